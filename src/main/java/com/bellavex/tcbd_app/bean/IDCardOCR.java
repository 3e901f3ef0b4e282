/*
 * Holds the fields of one identity card read-out: address, issuing authority, birth, ID number,
 * name, nation, sex and validity date, plus AdvancedInfo and a RequestId. Each field has a setter
 * and a getter that only store and return it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class IDCardOCR implements Serializable {

    private String Address;

    /**
     * AdvancedInfo is a single String, and any structure inside it is left for the caller to
     * decode.
     */
    private String AdvancedInfo;

    private String Authority;

    /**
     * Birth and ValidDate are Strings, not date types. Nothing here parses them, so their format
     * is whatever the setter received.
     */
    private String Birth;

    private String IdNum;

    private String Name;

    private String Nation;

    /**
     * RequestId is stored alongside the card data and is not used by any method here.
     */
    private String RequestId;

    private String Sex;

    private String ValidDate;

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAddress() {
        return this.Address;
    }

    public void setAdvancedInfo(String AdvancedInfo) {
        this.AdvancedInfo = AdvancedInfo;
    }

    public String getAdvancedInfo() {
        return this.AdvancedInfo;
    }

    public void setAuthority(String Authority) {
        this.Authority = Authority;
    }

    public String getAuthority() {
        return this.Authority;
    }

    public void setBirth(String Birth) {
        this.Birth = Birth;
    }

    public String getBirth() {
        return this.Birth;
    }

    public void setIdNum(String IdNum) {
        this.IdNum = IdNum;
    }

    public String getIdNum() {
        return this.IdNum;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return this.Name;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public String getNation() {
        return this.Nation;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getRequestId() {
        return this.RequestId;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getSex() {
        return this.Sex;
    }

    public void setValidDate(String ValidDate) {
        this.ValidDate = ValidDate;
    }

    public String getValidDate() {
        return this.ValidDate;
    }

}
