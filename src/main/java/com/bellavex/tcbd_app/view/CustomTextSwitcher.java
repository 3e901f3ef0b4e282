package com.bellavex.tcbd_app.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line marquee for the home announcements: shows the bound strings one after another, every
 * startSwitch interval, with the given in/out animations. The caller keeps the array in the tag.
 */
public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    String[] data;
    int index;
    long switchTime;
    /**
     * Bound to the main looper because the runnable calls setText, which must run on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last string: with 3 strings the index goes 1, 2, 0, 1. The cycle is
            // posted only when there are at least 2 strings, so the length is never 0 here.
            index = (index + 1) % data.length;
            setText(data[index]);
            // Re-posts itself, so the cycle runs until startSwitch or onDetachedFromWindow removes
            // it.
            handler.postDelayed(this, switchTime);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any setText, so that both children come from makeView.
        setFactory(this);
    }

    public CustomTextSwitcher setInAnimation(int animRes) {
        setInAnimation(getContext(), animRes);
        return this;
    }

    public CustomTextSwitcher setOutAnimation(int animRes) {
        setOutAnimation(getContext(), animRes);
        return this;
    }

    public CustomTextSwitcher bindData(String[] data) {
        this.data = data;
        // startSwitch shows data[0] but does not reset index, so this reset is what makes the
        // first switch go to data[1].
        index = 0;
        return this;
    }

    /**
     * Shows the first string at once and then the next one every time ms. A second call (the home
     * page reloads) replaces the running cycle instead of adding one.
     */
    public void startSwitch(long time) {
        handler.removeCallbacks(switchRunnable);
        switchTime = time;
        if (data == null || data.length == 0) {
            setCurrentText("");
            return;
        }
        // setCurrentText shows the text without the in/out animations.
        setCurrentText(data[0]);
        // A single string stays put and no cycle is posted.
        if (data.length > 1) {
            handler.postDelayed(switchRunnable, time);
        }
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle so the handler does not keep a removed view alive.
        handler.removeCallbacks(switchRunnable);
        super.onDetachedFromWindow();
    }
}
