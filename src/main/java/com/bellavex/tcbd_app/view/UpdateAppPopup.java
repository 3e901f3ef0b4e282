/*
 * Shows an update prompt with a title and description, where the confirm button reports to an
 * optional callback and both buttons close the popup. The isMust flag, fixed at construction,
 * decides whether the user can back out. When isMust is set, the cancel button and its divider are
 * hidden, outside touches are ignored, and key events are swallowed, so confirm is the popup's
 * only control that closes it. It fades in with the library's default alpha animation.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;

import razerdp.basepopup.BasePopupWindow;

public class UpdateAppPopup extends BasePopupWindow implements View.OnClickListener {
    TextView tvTitle, tvDes, tvSubmit, tvCancel;
    View line;
    boolean isMust = false;
    public UpdateAppPopup(Activity activity, final ITextPopCallBack api, final String title, String des, boolean isMust) {
        super(activity);
        this.isMust = isMust;
        tvTitle = findViewById(R.id.tvTitle);
        tvDes = findViewById(R.id.tvDes);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        line = findViewById(R.id.line);
        tvTitle.setText(title);
        tvDes.setText(des);
        if(isMust) {
            line.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            setAllowDismissWhenTouchOutside(false);
        }else{
            line.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            setAllowDismissWhenTouchOutside(true);
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed: the popup still dismisses, just without notifying
                // anyone.
                if (api != null)
                    api.popupCallBack("确定");
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Returning null gives no exit animation, so the popup closes at once.
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_update);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * For a forced update every key event, back included, is consumed so no key can close the
     * popup; otherwise the base class handles keys normally.
     */
    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        if(isMust) {
            return true;// true 为拦截事件，false 分发事件
        }else {
            return super.onDispatchKeyEvent(event);
        }
    }

    /**
     * Only the confirm button calls this, always with the same fixed label string.
     */
    public interface ITextPopCallBack {
        void popupCallBack(String text);
    }
}
