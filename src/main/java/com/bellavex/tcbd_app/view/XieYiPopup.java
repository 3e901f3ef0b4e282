package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.HYXieYiActivity;
import com.bellavex.tcbd_app.activity.YSZhengCeActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Terms-and-privacy consent dialog; declining finishes the host activity.
 */
public class XieYiPopup extends BasePopupWindow implements View.OnClickListener {
    Activity context;
    TextView tvTitle, tvDes, tvSubmit, tvCancel;
    View line;

    public XieYiPopup(final Activity context, final ITextPopCallBack api) {
        super(context);
        this.context = context;
        tvTitle = findViewById(R.id.tvTitle);
        tvDes = findViewById(R.id.tvDes);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        line = findViewById(R.id.line);
        tvTitle.setText("服务协议和隐私政策");
        tvDes.setText("    请在使用我们的产品（或服务）前，仔细阅读并了解《服务协议》和《隐私政策》中规定的多有权利和限制。我们一向尊重并会严格保护用户在使用本产品时的合法权益（包括用户隐私、用户数据等）不受到侵犯。点击“同意”即表示您认可并接受本政策（含更新版本）所有内容。");
        // Transparent highlight keeps the tapped link text from flashing a background colour.
        tvDes.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder style = new SpannableStringBuilder("    请在使用我们的产品（或服务）前，仔细阅读并了解《服务协议》和《隐私政策》中规定的多有权利和限制。我们一向尊重并会严格保护用户在使用本产品时的合法权益（包括用户隐私、用户数据等）不受到侵犯。点击“同意”即表示您认可并接受本政策（含更新版本）所有内容。");
        //设置部分文字点击事件
        style.setSpan(new firstClick(), 27, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new secondClick(), 34, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        // This replaces the plain text set earlier with the version that carries the spans.
        tvDes.setText(style);

        line.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        setAllowDismissWhenTouchOutside(true);
        tvCancel.setText("取消");
        tvSubmit.setText("同意");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (api != null)
                    api.popupCallBack("确定");
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Declining the terms closes the host activity, so the app cannot be used without
                // consent.
                context.finish();
            }
        });
    }

    /**
     * Opens the service agreement page and draws its link in blue.
     */
    private class firstClick extends ClickableSpan {

        @Override
        public void onClick(View v) {
            HYXieYiActivity.startActivity(context);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }
    }

    /**
     * Opens the privacy policy page and draws its link in blue.
     */
    private class secondClick extends ClickableSpan {
        @Override
        public void onClick(View v) {
            YSZhengCeActivity.startActivity(context);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_xieyi);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * All key events are consumed, so Back cannot dismiss the consent dialog.
     */
    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        return true;
    }

    public interface ITextPopCallBack {
        void popupCallBack(String text);
    }
}
