// Small stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no
// registry serves: two linked wheels (first level, and the second level of the chosen first item).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private List<List<T>> options2Items;
    private final int select1;
    private final int select2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textColorCenter,
                             int contentTextSize, int cancelColor, int submitColor, int select1, int select2) {
        super(context, null, cancelColor, submitColor, null);
        this.listener = listener;
        this.select1 = select1;
        this.select2 = select2;
        tvTitle.setText(title);
        picker1 = addPicker();
        picker2 = addPicker();
        for (NumberPicker picker : new NumberPicker[]{picker1, picker2}) {
            picker.setTextColor(textColorCenter);
            if (contentTextSize > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
        }
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(newVal, 0);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(picker1, options1Items, select1);
        fillSecond(picker1.getValue(), select2);
    }

    private void fillSecond(int first, int select) {
        List<T> items = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        fill(picker2, items, select);
    }

    private static void fill(NumberPicker picker, List<?> items, int select) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(select, texts.length - 1)));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(picker1.getValue(), picker2.getValue(), 0, null);
        }
    }
}
