/*
 * Holds the update check's result: the version shown to the user, release notes, download address,
 * and two int flags.
 */
package com.bellavex.tcbd_app.bean;

/**
 * UPDATEVERSION data. isShowTip 1 shows the update popup, isMustUpdate 1 makes it forced.
 */
public class Version {
    int versionCode;
    int isShowTip;
    String version;
    String updateContent;
    String downloadUrl;
    /**
     * A flag the data leaves out keeps Java's default 0, which reads as no popup and not forced.
     */
    int isMustUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public int getIsShowTip() {
        return isShowTip;
    }

    public String getVersion() {
        return version;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsMustUpdate() {
        return isMustUpdate;
    }
}
