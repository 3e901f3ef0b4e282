// Small stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), which no registry serves in
// the 2.x form this app uses: a full-screen android.widget.PopupWindow over the activity with a dim
// background and the subclass's content view in the middle.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final View contentView;
    private final FrameLayout container;
    private final Popup popup;
    private boolean allowDismissWhenTouchOutside = true;
    private boolean pendingShow;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        container = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                return onDispatchKeyEvent(event) || super.dispatchKeyEvent(event);
            }
        };
        container.setBackgroundColor(0x80000000);
        FrameLayout.LayoutParams lp;
        if (contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        container.addView(contentView, lp);
        // Taps inside the content stay there; taps on the dim area reach the container.
        contentView.setClickable(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allowDismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        popup = new Popup(container);
    }

    public BasePopupWindow(Activity activity) {
        this((Context) activity);
    }

    /** The popup's content; usually createPopupById(layout). */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** @return true to consume the key (Back then does not dismiss the popup) */
    public boolean onDispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /** Inflates a layout, keeping the root's layout_width/height/gravity for the popup. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /** A 300 ms fade in. */
    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public Context getContext() {
        return context;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        allowDismissWhenTouchOutside = allow;
    }

    /** Shows over the whole window of the activity; waits for that window if it is not attached yet. */
    public void showPopupWindow() {
        final View decor = activity(context).getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            pendingShow = true;
            decor.post(new Runnable() {
                @Override
                public void run() {
                    if (pendingShow) {
                        showPopupWindow();
                    }
                }
            });
            return;
        }
        pendingShow = false;
        if (popup.isShowing()) {
            return;
        }
        popup.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            contentView.startAnimation(show);
        }
    }

    public void dismiss() {
        pendingShow = false;
        if (!popup.isShowing() || dismissing) {
            return;
        }
        Animation hide = onCreateDismissAnimation();
        if (hide == null) {
            popup.dismissNow();
            return;
        }
        dismissing = true;
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                popup.dismissNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(hide);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private class Popup extends PopupWindow {

        Popup(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
        }

        /**
         * PopupWindow itself calls dismiss() for the Back key (it takes Back before the content
         * sees it), so Back is offered to onDispatchKeyEvent here first.
         */
        @Override
        public void dismiss() {
            if (onDispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
                return;
            }
            BasePopupWindow.this.dismiss();
        }

        void dismissNow() {
            super.dismiss();
        }
    }
}
