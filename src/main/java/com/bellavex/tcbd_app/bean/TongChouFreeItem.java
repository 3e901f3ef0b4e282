/*
 * Holds one named entry with an id, a check flag, display and check strings, and a list of
 * TongChouFreeItemList rows. Each row carries its own flag, description and amount. Setters store
 * values unchanged, and the list setter keeps the caller's list itself, not a copy.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TongChouFreeItem implements Serializable{
    String OveralName;

    public String getCheckVal() {
        return checkVal;
    }

    public void setCheckVal(String checkVal) {
        this.checkVal = checkVal;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    String checkVal;
    /**
     * The row class's isCheck gets the same false from Java's default, so both flags start
     * unchecked and change independently.
     */
    boolean isCheck=false;

    public String getShowVal() {
        return showVal;
    }

    public void setShowVal(String showVal) {
        this.showVal = showVal;
    }

    String showVal;


    public String getOveralName() {
        return OveralName;
    }

    public void setOveralName(String overalName) {
        OveralName = overalName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<TongChouFreeItemList> getList() {
        return list;
    }

    public void setList(ArrayList<TongChouFreeItemList> list) {
        this.list = list;
    }

    String id;
    ArrayList<TongChouFreeItemList> list;
    /**
     * Inner class: each row keeps a reference to its TongChouFreeItem, and money is a String with
     * no numeric parsing.
     */
    public class TongChouFreeItemList implements Serializable{
        boolean isCheck;
        String describe;
        String money;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
