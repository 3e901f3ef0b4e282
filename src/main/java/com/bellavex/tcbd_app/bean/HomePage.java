/*
 * Holds home page data: an introduction text, a root path string, a carousel picture string and an
 * array of announcements, each with a plain getter and setter.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class HomePage implements Serializable {

    String Introduction ,rootpath ,carouselPic ;
    String[] Announcement ;

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    /**
     * Returns the stored array itself, so changing an element changes the bean.
     */
    public String[] getAnnouncement() {
        return Announcement;
    }

    public void setAnnouncement(String[] announcement) {
        Announcement = announcement;
    }

    public String getCarouselPic() {
        return carouselPic;
    }

    public void setCarouselPic(String carouselPic) {
        this.carouselPic = carouselPic;
    }

    public String getRootpath() {
        return rootpath;
    }

    public void setRootpath(String rootpath) {
        this.rootpath = rootpath;
    }
}
