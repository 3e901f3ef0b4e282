// Small stand-in for FloatingView (com.imuxuan.floatingview.FloatingView), which no registry serves:
// one floating view at a time, put over the content of the attached activity.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private WeakReference<FrameLayout> container;
    private FloatingMagnetView view;
    private int layoutId;
    private MagnetViewListener listener;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    /** Uses this activity's content area; a view already shown moves there. */
    public FloatingView attach(Activity activity) {
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        container = new WeakReference<>(content);
        if (view != null && view.getParent() != content) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addTo(content);
        }
        return this;
    }

    /** The layout the next add() shows. */
    public FloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
        return this;
    }

    /** Builds the view from the custom layout and shows it over the attached activity. */
    public FloatingView add() {
        FrameLayout content = container != null ? container.get() : null;
        if (view != null || content == null) {
            return this;
        }
        view = new FloatingMagnetView(content.getContext());
        if (layoutId != 0) {
            LayoutInflater.from(content.getContext()).inflate(layoutId, view, true);
        }
        view.setMagnetViewListener(listener);
        addTo(content);
        return this;
    }

    private void addTo(FrameLayout content) {
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public FloatingView remove() {
        if (view != null) {
            FloatingMagnetView removed = view;
            view = null;
            removed.onRemove();
        }
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }
}
