// Small stand-in for LoadingLayout (ezy.ui.layout.LoadingLayout), which no registry serves: a
// FrameLayout that shows either its content children or an empty view with an image and a text.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private int emptyLayoutId;
    private int emptyImage;
    private String emptyText;
    private View emptyView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is passed on but no styled attributes are read. The library's LoadingLayout takes its
     * empty image, text and layouts from XML attributes, so here they must be set in code.
     */
    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout shown by showEmpty(); its first ImageView and first plain TextView get the image and text. */
    public LoadingLayout setEmpty(int layoutId) {
        if (emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        emptyLayoutId = layoutId;
        getEmptyView();
        return this;
    }

    public LoadingLayout setEmptyImage(int resId) {
        emptyImage = resId;
        applyEmpty();
        return this;
    }

    public LoadingLayout setEmptyText(String text) {
        emptyText = text;
        applyEmpty();
        return this;
    }

    public void showContent() {
        show(false);
    }

    public void showEmpty() {
        show(true);
    }

    private void show(boolean empty) {
        getEmptyView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) {
                child.setVisibility(empty ? VISIBLE : GONE);
            } else {
                child.setVisibility(empty ? GONE : VISIBLE);
            }
        }
    }

    /** The empty view (created hidden on first use), for subclasses that add to it. */
    protected View getEmptyView() {
        if (emptyView == null) {
            if (emptyLayoutId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
            } else {
                LinearLayout box = new LinearLayout(getContext());
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.addView(new ImageView(getContext()));
                TextView text = new TextView(getContext());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                box.addView(text);
                emptyView = box;
                emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            emptyView.setVisibility(GONE);
            addView(emptyView);
            applyEmpty();
        }
        return emptyView;
    }

    private void applyEmpty() {
        if (emptyView == null) {
            return;
        }
        if (emptyImage != 0) {
            // The image and text go to the first matching view found depth first. The library
            // instead targets views with fixed ids in the empty layout.
            ImageView image = (ImageView) find(emptyView, ImageView.class);
            if (image != null) {
                image.setImageResource(emptyImage);
            }
        }
        if (emptyText != null) {
            TextView text = (TextView) find(emptyView, TextView.class);
            if (text != null) {
                text.setText(emptyText);
            }
        }
    }

    /** First view of the type, depth first; buttons and edit fields do not count as text. */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && !(view instanceof Button) && !(view instanceof EditText)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
