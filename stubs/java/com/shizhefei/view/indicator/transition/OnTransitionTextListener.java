// Small stand-in for the indicator library
// (com.shizhefei.view.indicator.transition.OnTransitionTextListener), which no registry serves:
// gives the selected tab's text one colour and size and the other tabs another.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private boolean hasColor;
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.hasColor = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** Text sizes in sp. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /** The text view of a tab; by default the tab view itself when it is one. */
    public TextView getTextView(View tabItemView, int position) {
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        // This stub snaps between the two styles at 0.5, while the real listener blends colour and
        // size by selectPercent.
        boolean selected = selectPercent >= 0.5f;
        if (hasColor) {
            textView.setTextColor(selected ? selectColor : unSelectColor);
        }
        if (selectSize > 0 && unSelectSize > 0) {
            textView.setTextSize(selected ? selectSize : unSelectSize);
        }
    }
}
