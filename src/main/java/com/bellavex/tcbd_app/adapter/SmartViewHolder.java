/*
 * Wraps a RecyclerView row so that clicks on the whole row reach an
 * AdapterView.OnItemClickListener, and offers chainable setters that fill text, colour and images
 * by view id. The constructor makes the holder the row's click listener and gives rows without a
 * background the theme's selectable background. onClick uses the live adapter position and falls
 * back to one stored through setPosition.
 */
package com.bellavex.tcbd_app.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

//默认 Item 点击事件处理
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * -1 means no position was stored; onClick only uses values above -1.
     */
    private int mPosition = -1;
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);

        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Setting a background drawable can replace the view's padding, so the padding is
            // saved first and restored afterwards.
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // getAdapterPosition is negative while the holder is unbound or a layout is pending;
            // then the stored position is used, and if neither is valid the click is dropped. The
            // AdapterView argument is always null.
            int position = getAdapterPosition();
            if (position >= 0) {
                mListener.onItemClick(null, v, position, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Id 0 returns the row view itself; the cast is unchecked, so asking for the wrong type
        // fails only where the result is assigned.
        return (T) (id == 0 ? itemView : itemView.findViewById(id));
    }

    /**
     * Each setter skips ids that are missing or of another widget type, and returns this so that
     * calls can be chained.
     */
    public SmartViewHolder text(int id, CharSequence val) {
        View v = findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(val);
        return this;
    }

    public SmartViewHolder text(int id, @StringRes int resid) {
        View v = findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(resid);
        return this;
    }

    public SmartViewHolder textColorId(int id, int colorId) {
        View v = findViewById(id);
        if (v instanceof TextView) ((TextView) v).setTextColor(ContextCompat.getColor(v.getContext(), colorId));
        return this;
    }

    public SmartViewHolder image(int id, int resid) {
        View v = findViewById(id);
        if (v instanceof ImageView) ((ImageView) v).setImageResource(resid);
        return this;
    }



}
