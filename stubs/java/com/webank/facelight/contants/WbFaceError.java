// Small stand-in for the WeBank face verification SDK (com.webank.facelight): only the members this app calls.
package com.webank.facelight.contants;

import java.io.Serializable;

/**
 * Why a login or a verification failed: an error domain (e.g. "WBFaceErrorDomainParams"), a
 * description and a reason.
 */
public class WbFaceError implements Serializable {
    private final String domain;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String desc, String reason) {
        this.domain = domain;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
