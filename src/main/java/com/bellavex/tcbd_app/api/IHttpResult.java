/*
 * Callback that receives a result as any number of untyped values.
 */
package com.bellavex.tcbd_app.api;

public interface IHttpResult {
    void result(Object... e);
}
