/*
 * Pairs an image url with an int progress value, both set by the only constructor and replaceable
 * later through plain setters; unlike PiDanBeanPost it is not Serializable.
 */
package com.bellavex.tcbd_app.bean;

public class PictureBean {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    int progress;
    public PictureBean(String url,int progress){
        this.url=url;
        this.progress=progress;
    }
}
