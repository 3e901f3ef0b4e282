package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom chooser with two buttons (e.g. "拍照"/"相册" or "投保"/"不投保") and 取消. The text of the
 * tapped button goes back through the callback, so callers switch on the texts they passed in.
 */
public class ChoicePhotoPopup extends BasePopupWindow implements View.OnClickListener {

    TextView tvOne, tvTwo;
    IChoicePhotoPopCallBack api;

    public interface IChoicePhotoPopCallBack {
        void popupCallBack(String btnText);
    }

    public ChoicePhotoPopup(Activity context, IChoicePhotoPopCallBack api, String... btnTexts) {
        super(context);
        this.api = api;
        tvOne = (TextView) findViewById(R.id.tvOne);
        tvTwo = (TextView) findViewById(R.id.tvTwo);
        tvOne.setText(btnTexts[0]);
        tvTwo.setText(btnTexts[1]);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_photo);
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
    public void onClick(View v) {
        if ((v == tvOne || v == tvTwo) && api != null) {
            api.popupCallBack(((TextView) v).getText().toString());
        }
        dismiss();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
