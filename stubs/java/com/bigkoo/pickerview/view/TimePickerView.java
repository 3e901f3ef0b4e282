// Small stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no
// registry serves: year / month / day / hour / minute / second wheels, shown per type.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String cancelText, int cancelColor,
                          int submitColor, View.OnClickListener cancelListener) {
        super(context, cancelText, cancelColor, submitColor, cancelListener);
        this.listener = listener;
        if (startDate != null) {
            start = (Calendar) startDate.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate != null) {
            end = (Calendar) endDate.clone();
        } else {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        current = date != null ? (Calendar) date.clone() : Calendar.getInstance();

        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.ROOT, "%02d", value);
            }
        };
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = addPicker();
            if (i > 0) {
                pickers[i].setFormatter(twoDigits);
            }
            pickers[i].setOnValueChangedListener(onChange);
            if (type != null && i < type.length && !type[i]) {
                pickers[i].setVisibility(View.GONE);
            }
        }
        clampAndShow();
    }

    private void readPickers() {
        int year = pickers[0].getValue();
        int month = pickers[1].getValue() - 1;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(pickers[2].getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        clampAndShow();
    }

    private void clampAndShow() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        setRange(pickers[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        setRange(pickers[1], 1, 12);
        setRange(pickers[2], 1, current.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(pickers[3], 0, 23);
        setRange(pickers[4], 0, 59);
        setRange(pickers[5], 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setValue(current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), null);
        }
    }
}
