package com.bellavex.tcbd_app.bean;

/**
 * The common reply envelope {code, msg, data}, made by StringUtil.jsonData. code "0" is success;
 * data is the raw JSON text of the reply's data ("" when there is none).
 */
public class AppJsonBean {
    private String code;
    private String msg;
    /**
     * Kept as text, so it is parsed wherever the reply is read, into the type that reply holds.
     */
    private String data;

    public AppJsonBean(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
