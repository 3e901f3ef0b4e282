// Small stand-in for LFilePicker (com.leon.lfilepickerlibrary): only the members this app calls.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    /** Result extra: ArrayList<String> of the chosen files' local paths. */
    public static final String RESULT_INFO = "paths";
}
