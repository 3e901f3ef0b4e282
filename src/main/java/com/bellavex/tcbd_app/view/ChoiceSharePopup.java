package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opened after the share text was copied: picks the app to paste it in and launches that app.
 * 微信 and 朋友圈 both open WeChat, where the user picks chat or moments.
 */
public class ChoiceSharePopup extends BasePopupWindow implements View.OnClickListener {

    Activity context;

    public ChoiceSharePopup(Activity context) {
        super(context);
        this.context = context;
        findViewById(R.id.tvWeChat).setOnClickListener(this);
        findViewById(R.id.tvPYQ).setOnClickListener(this);
        findViewById(R.id.tvQQ).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvWeChat:
            case R.id.tvPYQ:
                openApp("com.tencent.mm", "微信");
                break;
            case R.id.tvQQ:
                openApp("com.tencent.mobileqq", "QQ");
                break;
        }
        dismiss();
    }

    void openApp(String packageName, String appName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.getToastUtil().showToast(context, "未安装" + appName);
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_share);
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
}
