// Small stand-in for the WeBank face verification SDK (com.webank.facelight): only the members this app calls.
package com.webank.facelight.contants;

import java.io.Serializable;

/**
 * Outcome of a verification: success, or the error.
 */
public class WbFaceVerifyResult implements Serializable {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
