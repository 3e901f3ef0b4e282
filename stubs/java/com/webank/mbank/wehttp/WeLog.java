// Small stand-in for WeBank's wehttp (com.webank.mbank.wehttp): only the members this app calls.
package com.webank.mbank.wehttp;

public class WeLog {

    /** HTTP log level; this stand-in never logs. */
    public enum Level {
        NONE
    }
}
