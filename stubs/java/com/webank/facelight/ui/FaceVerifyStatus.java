// Small stand-in for the WeBank face verification SDK (com.webank.facelight): only the members this app calls.
package com.webank.facelight.ui;

public class FaceVerifyStatus {

    /** Liveness check mode. */
    public enum Mode {
        REFLECTION
    }
}
