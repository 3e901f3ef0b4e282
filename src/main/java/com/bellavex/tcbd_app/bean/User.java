/*
 * Holds the signed-in user's profile, counters and poster data. Being Serializable, it can be put
 * into an Intent or Bundle whole.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

/**
 * The signed-in user, read from the LOGIN and MYPAGE data and cached as JSON under
 * MyConfig.KEY_USER. isAuthentication "1" means the real-name check is done.
 */
public class User implements Serializable {
    /**
     * token is kept alongside the profile so one cached object holds both.
     */
    String token;
    String username;
    String phone;
    String headimgurl;
    String introduction;
    /**
     * Field names keep the capitals of the data keys, EmpFullName through PostersCopywriting, so
     * renaming one changes which key it matches.
     */
    String EmpFullName;
    String EmployeeID;
    String DepartmentAliases;
    String PositionAliases;
    String Handle;
    String HandleNum;
    String Progress;
    String ProgressNum;
    String PostersCode;
    String PostersCopywriting;
    String isAuthentication;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getEmpFullName() {
        return EmpFullName;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getDepartmentAliases() {
        return DepartmentAliases;
    }

    public String getPositionAliases() {
        return PositionAliases;
    }

    public String getHandle() {
        return Handle;
    }

    public String getHandleNum() {
        return HandleNum;
    }

    public String getProgress() {
        return Progress;
    }

    public String getProgressNum() {
        return ProgressNum;
    }

    public String getPostersCode() {
        return PostersCode;
    }

    public String getPostersCopywriting() {
        return PostersCopywriting;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    /**
     * The only setter, so isAuthentication is the only field code outside this package can change
     * after the object is built.
     */
    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }
}
