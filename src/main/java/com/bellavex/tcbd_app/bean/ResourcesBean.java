/*
 * Holds one resource record as String fields with getters and setters, plus an open flag and a
 * list of comment entries. Setters store their argument unchanged and getters return the stored
 * reference, so a field never set reads as null; nothing is parsed or validated. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * serial version, and instances serialized before the change no longer deserialize.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResourcesBean implements Serializable {
    private String Name;

    private String Describe;

    /**
     * This field has a getter but no setter, so only code in this package or reflection can assign
     * it.
     */
    String EmpFullName;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Starts false on every new instance; isOpen() and setOpen() expose it as the bean property
     * "open".
     */
    boolean isOpen = false;

    public String getEmpFullName() {
        return EmpFullName;
    }

    private String id;

    String Label;
    String createTime;
    String isCollect;
    String Commentary;

    /**
     * This is an inner, non-static class, so each entry holds a reference to a ResourcesBean and
     * can only be built through one. Serializing an entry also writes that outer bean. Its fields
     * have getters only.
     */
    public class CommentaryItem implements Serializable{
        String AppUserID;
        String CommentTime;
        String Comments;
        String username;

        public String getAppUserID() {
            return AppUserID;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public String getComments() {
            return Comments;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean. It
     * stays null until the field is assigned, and no setter exists here.
     */
    public ArrayList<CommentaryItem> getCommentaryList() {
        return CommentaryList;
    }

    ArrayList<CommentaryItem> CommentaryList;

    public void setCommentary(String commentary) {
        Commentary = commentary;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getLabel() {
        return Label;
    }

    public String getCommentary() {
        return Commentary;
    }

    public String getCreateTime() {
        return createTime;
    }

    private String pic_bre;

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getDescribe() {
        return this.Describe;
    }

    private String Documents;

    public void setDocuments(String Documents) {
        this.Documents = Documents;
    }

    public String getDocuments() {
        return this.Documents;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return this.Name;
    }

    private String Picture;

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getPicture() {
        return this.Picture;
    }

    private String ShareNum;

    public void setShareNum(String ShareNum) {
        this.ShareNum = ShareNum;
    }

    public String getShareNum() {
        return this.ShareNum;
    }

    private String Type;

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return this.Type;
    }

    private String Video;

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public String getVideo() {
        return this.Video;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setPic_bre(String pic_bre) {
        this.pic_bre = pic_bre;
    }

    public String getPic_bre() {
        return this.pic_bre;
    }

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

}
