/*
 * Carries four String values read through getters only; with no setters, they can be assigned only
 * by same-package code or reflection.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class TencentSign implements Serializable{
    String nonceStr;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrder_no() {
        return order_no;
    }

    String order_no;

    public String getSign() {
        return sign;
    }

    String sign;

    public String getUserId() {
        return userId;
    }

    String userId;
}
