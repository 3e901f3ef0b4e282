package com.bellavex.tcbd_app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

import ezy.ui.layout.LoadingLayout;

/**
 * LoadingLayout whose empty view (loading_view) also has a button label, tvEmptyBtn.
 */
public class MyLoadingLayout extends LoadingLayout {

    public MyLoadingLayout(Context context) {
        super(context);
    }

    public MyLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text on the empty view's button; "" hides it. An empty layout without a
     * tvEmptyBtn shows no button.
     */
    public MyLoadingLayout setEmptyBtn(String text) {
        TextView btn = getEmptyView().findViewById(R.id.tvEmptyBtn);
        // A null check, so an empty layout without tvEmptyBtn is left as is.
        if (btn != null) {
            btn.setText(text);
            // Visibility follows the text on every call, so the same layout can switch between
            // showing the button and hiding it.
            btn.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
        return this;
    }
}
