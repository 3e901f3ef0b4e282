// Small stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.model;

/**
 * Download progress: fraction done (0..1), bytes so far and total bytes (-1 when unknown).
 */
public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;
}
