/*
 * Builds a new Gson on each call whose String values are read through StringAdapter.
 */
package com.bellavex.tcbd_app.adapter.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/*
Gson解析工具类，通过StringAdapterFactory过滤解析属性为"null"。
 */
public class GsonUtils {
    public static Gson getGson(){
        return new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory())
                .create();
    }
}
