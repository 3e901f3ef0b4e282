// Small stand-in for LazyFragment (com.shizhefei.fragment.LazyFragment), which no registry serves:
// a fragment whose real view is built by onCreateViewLazy the first time it is visible to the user.
package com.shizhefei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {

    protected LayoutInflater inflater;
    private Context applicationContext;
    private FrameLayout root;
    private Bundle savedInstanceState;
    /** onCreateViewLazy has run for the current view. */
    private boolean isInit;
    /** onFragmentStartLazy was the last of start/stop to be called. */
    private boolean isStart;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        applicationContext = context.getApplicationContext();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        root = new FrameLayout(inflater.getContext());
        // A fragment outside a pager keeps the default hint (true) and is built at once.
        if (getUserVisibleHint()) {
            initLazy();
        }
        return root;
    }

    private void initLazy() {
        isInit = true;
        onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (root == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!isInit) {
                initLazy();
                if (isResumed()) {
                    onResumeLazy();
                }
            }
            if (isResumed()) {
                startLazy();
            }
        } else {
            stopLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit) {
            onResumeLazy();
            if (getUserVisibleHint()) {
                startLazy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit) {
            stopLazy();
            onPauseLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        root = null;
    }

    private void startLazy() {
        if (!isStart) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    private void stopLazy() {
        if (isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    /** Puts the fragment's real content in place (call from onCreateViewLazy). */
    public void setContentView(View view) {
        root.removeAllViews();
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The first time the fragment is visible: build the content and call setContentView. */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /** The fragment became visible to the user (after onCreateViewLazy). */
    protected void onFragmentStartLazy() {
    }

    /** The fragment stopped being visible to the user. */
    protected void onFragmentStopLazy() {
    }

    /** onResume, once the lazy content exists. */
    protected void onResumeLazy() {
    }

    /** onPause, once the lazy content exists. */
    protected void onPauseLazy() {
    }
}
