/*
 * Callback with one method for a permission request's success and one for its failure.
 */
package com.bellavex.tcbd_app.api;

public interface IPermissionsCallback {
    void permissionsCallBackSuc();
    void permissionsCallBackFaile();
}
