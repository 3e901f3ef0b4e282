/*
 * Payment prompt popup whose pay button shows a fixed label, the currency symbol resource and the
 * price string. Pressing pay calls the callback and dismisses; the close icon dismisses without
 * calling back.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 自定义弹出层
 */
public class ChoicePayListPopup extends BasePopupWindow implements View.OnClickListener {

    ImageView ivClose;
    TextView tvPay;
    public interface IChoicePhotoPopCallBack {
        void popupCallBack(String btnEnable);
    }

    public ChoicePayListPopup(Activity activity, final IChoicePhotoPopCallBack api,String price) {
        super(activity);
        this.ivClose = (ImageView) findViewById(R.id.ivClose);
        this.tvPay = (TextView) findViewById(R.id.tvPay);
        String txt ="去支付 ";
        // The price is appended as given, with no formatting, e.g. price "99.00" yields the label,
        // the symbol, then "99.00".
        txt+= activity.getString(R.string.str_yuan_symbol)+price;
        tvPay.setText(txt);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback argument is always an empty string; the call itself is the signal
                // to pay.
                if(api!=null)api.popupCallBack("");
                dismiss();
            }
        });
    }



    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_pay_list);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        // Default fade combined with the 400 ms enter animation, loaded through BaseActivity's
        // static context.
        Animation animation = AnimationUtils.loadAnimation(BaseActivity.mContext, R.anim.pop_enter_anim);
        animation.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(animation);
        return set;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

}
