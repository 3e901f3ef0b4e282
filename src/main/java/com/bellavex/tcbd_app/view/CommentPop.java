/*
 * Popup with a comment box and cancel and submit buttons, tied to one ResourcesBean. Submit trims
 * the text, and if it is empty it shows a toast and leaves the popup open. Otherwise it hands the
 * bean's id and the text to the callback, when one was given, and closes. Cancel only closes.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.ResourcesBean;
import com.bellavex.tcbd_app.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Input for a comment on a 商学院 resource. 发送 passes the resource id and the trimmed text back;
 * an empty comment is refused.
 */
public class CommentPop extends BasePopupWindow implements View.OnClickListener {

    Activity context;
    ResourcesBean bean;
    IChoiceBanAnTypeCallBack api;
    EditText etComment;

    public CommentPop(Activity context, ResourcesBean bean, IChoiceBanAnTypeCallBack api) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.api = api;
        etComment = (EditText) findViewById(R.id.etComment);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than submit falls through to dismiss, so cancel needs no branch of its
        // own.
        if (v.getId() == R.id.tvSubmit) {
            String comment = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.getToastUtil().showToast(context, "请输入评论内容");
                // Returning here skips dismiss, so the user can still fix the empty comment.
                return;
            }
            // With a null callback, submit just closes and the comment is dropped.
            if (api != null) api.popupCallBack(bean.getId(), comment);
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_comment);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The set holds only the default alpha fade; false lets each child keep its own
        // interpolator.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface IChoiceBanAnTypeCallBack {
        void popupCallBack(String id, String comment);
    }
}
