// Small stand-in for LFilePicker (com.leon.lfilepickerlibrary): only the members this app calls.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Starts LFilePickerActivity for a result. It lets the user choose files with the system picker
 * and returns their local paths under Constant.RESULT_INFO. The system picker opens where it
 * likes, so the start path is not used; only files are chosen, never folders.
 */
public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private final Intent intent = new Intent();

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        intent.putExtra(LFilePickerActivity.KEY_TITLE, title);
        return this;
    }

    /** true: several files may be chosen (up to the max number). */
    public LFilePicker withMutilyMode(boolean multiMode) {
        intent.putExtra(LFilePickerActivity.KEY_MULTI_MODE, multiMode);
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        intent.putExtra(LFilePickerActivity.KEY_MAX_NUM, maxNum);
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        // The start path is ignored here; LFilePicker's own file list opens at this path.
        return this;
    }

    /** Message shown when no acceptable file was chosen. */
    public LFilePicker withNotFoundBooks(String notFoundBooks) {
        intent.putExtra(LFilePickerActivity.KEY_NOT_FOUND, notFoundBooks);
        return this;
    }

    /** true: keep files larger than the file size; false: keep files up to it. */
    public LFilePicker withIsGreater(boolean isGreater) {
        intent.putExtra(LFilePickerActivity.KEY_IS_GREATER, isGreater);
        return this;
    }

    public LFilePicker withFileSize(long fileSize) {
        intent.putExtra(LFilePickerActivity.KEY_FILE_SIZE, fileSize);
        return this;
    }

    public LFilePicker withChooseMode(boolean chooseFile) {
        // Ignored here, so only files are chosen; in LFilePicker, false lets the user choose
        // folders instead.
        return this;
    }

    /** File extensions (without the dot) the picker offers. */
    public LFilePicker withFileFilter(String[] extensions) {
        intent.putExtra(LFilePickerActivity.KEY_FILTER, extensions);
        return this;
    }

    public void start() {
        intent.setClass(activity, LFilePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
