// Small stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder), which
// no registry serves: only the builder methods this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int textColorCenter = Color.BLACK;
    private int contentTextSize;
    private int cancelColor = Color.parseColor("#057DFF");
    private int submitColor = Color.parseColor("#057DFF");
    private int option1;
    private int option2;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Wheel look only; plain NumberPickers keep their own divider. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // This stub drops the colour; Android-PickerView's builder stores it and uses it for the
        // wheel dividers.
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** Text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, textColorCenter, contentTextSize, cancelColor,
                submitColor, option1, option2);
    }
}
