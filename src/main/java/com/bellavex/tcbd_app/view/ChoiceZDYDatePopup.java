package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

/**
 * Custom date range for the reports and the visit list. The range goes in and comes back as
 * "yyyy-MM-dd&yyyy-MM-dd"; 清除 sends "" to drop the range. 确定 needs both dates and refuses an
 * end before the start, because no caller checks the order.
 */
public class ChoiceZDYDatePopup extends BasePopupWindow implements View.OnClickListener {

    Activity context;
    ITextPopCallBack api;
    TextView tvStartDate, tvEndDate;

    public ChoiceZDYDatePopup(Activity context, String oldDate, ITextPopCallBack api) {
        super(context);
        this.context = context;
        this.api = api;
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        if (!TextUtils.isEmpty(oldDate)) {
            String[] split = oldDate.split("&");
            tvStartDate.setText(split[0]);
            tvEndDate.setText(split[1]);
        }
        tvStartDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvClear).setOnClickListener(this);
        findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStartDate:
            case R.id.tvEndDate:
                choiceDate((TextView) v);
                break;
            case R.id.tvClear:
                if (api != null) api.popupCallBack("");
                dismiss();
                break;
            case R.id.tvSubmit: {
                String start = tvStartDate.getText().toString();
                String end = tvEndDate.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    ToastUtil.getToastUtil().showToast(context, "请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    ToastUtil.getToastUtil().showToast(context, "请选择结束日期");
                    return;
                }
                // Both are yyyy-MM-dd, so the string order is the date order.
                if (end.compareTo(start) < 0) {
                    ToastUtil.getToastUtil().showToast(context, "结束日期不能早于开始日期");
                    return;
                }
                if (api != null) api.popupCallBack(start + "&" + end);
                dismiss();
            }
            break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * Opens a date picker on the date already in tv (today when empty) and writes the pick back
     * as yyyy-MM-dd.
     */
    void choiceDate(final TextView tv) {
        Calendar calendar = Calendar.getInstance();
        String old = tv.getText().toString();
        if (!TextUtils.isEmpty(old)) {
            String[] ymd = old.split("-");
            calendar.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tv.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_zdy_date);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        Animation animation = AnimationUtils.loadAnimation(BaseActivity.mContext, R.anim.pop_enter_anim);
        animation.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(animation);
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface ITextPopCallBack {
        void popupCallBack(String date);
    }
}
