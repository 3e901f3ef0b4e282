/*
 * Builds a modal loading dialog with a message through a chained Builder that collects the
 * settings, after which create() builds the Dialog.
 */
package com.bellavex.tcbd_app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

/**
 * Small spinner box with a message, shown while a request runs (BaseActivity.showProgressToast).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        Context context;
        String message;
        /**
         * Both flags default to false, so unless the caller changes them, only its own dismiss()
         * closes the dialog.
         */
        boolean isCancelable = false;
        boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // This must come before setContentView, because Android refuses window features once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            // The layout draws its own rounded box; the window frame stays clear.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialog.findViewById(R.id.tvMsg)).setText(message);
            dialog.setCancelable(isCancelable);
            // On Android, setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
            // isCancelOutside true overrides isCancelable false from the line above.
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
