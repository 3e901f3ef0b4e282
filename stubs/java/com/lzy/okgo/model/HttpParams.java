// Small stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.model;

/**
 * Common request parameters; the app only ever passes an empty set.
 */
public class HttpParams {
}
