/*
 * Wraps a list of String-keyed maps with Object values, readable only through getList.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MsgBean implements Serializable {

    ArrayList<HashMap<String, Object>> list;

    public ArrayList<HashMap<String, Object>> getList() {
        return list;
    }
}
