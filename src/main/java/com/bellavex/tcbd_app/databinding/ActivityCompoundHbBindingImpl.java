/*
 * Fills an 8-slot array from the inflated activity_compound_hb tree, passes the slots to the
 * abstract parent, and sets one click handler on tvShare that forwards to the current listener's
 * clickOne. Bits in mDirtyFlags record a whole change of the nested title bar (0x1), a new
 * listener (0x2) or a full refresh (0x4). executeBindings takes and clears these bits and
 * reattaches the handler only when 0x2 or 0x4 is set. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are also forwarded to the title bar binding.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCompoundHbBindingImpl extends ActivityCompoundHbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root at 0, tvShare at 1, the included title bar at 2, and the
        // views found by id at 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {2},
            new int[] {com.bellavex.tcbd_app.R.layout.include_titlebar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.clayoutBody, 3);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.ivSC, 4);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.ivSy, 5);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvTitle, 6);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.ivQrCode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerClickOneAndroidViewViewOnClickListener;

    public ActivityCompoundHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array using sIncludes and
        // sViewsWithIds before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompoundHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots must follow the parent constructor's parameter order. The 1 is the single
        // observed local field, which onFieldChange handles as id 0 for the title bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvShare, slots 0 and 1, have their tags cleared here.
        this.tvShare.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x4. The first pass then sees 0x4 & 0x6
        // nonzero and attaches the share handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x4 alone triggers every step that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        rlayTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that either this binding or the nested title bar still has unprocessed
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the listener, is accepted. Other ids change nothing and return false.
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.CompoundHBActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.CompoundHBActivity.EventListener Listener) {
        // The field is written before bit 0x2 is set, so the scheduled pass reads the new value.
        // notifyPropertyChanged(1) informs the listener property's observers.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlayTitleBar((com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlayTitleBar(com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding RlayTitleBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellavex.tcbd_app.activity.CompoundHBActivity.EventListener listener = mListener;
        OnClickListenerImpl listenerClickOneAndroidViewViewOnClickListener = null;

        // Example: after setListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so the stub is
        // refreshed. After a title bar change alone they are 0x1, and 0x1 & 0x6 = 0, so tvShare
        // keeps its handler.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the local stays null, and the block below then removes
                // tvShare's click handler.
                if (listener != null) {
                    // read listener::clickOne(android.view.View)
                    listenerClickOneAndroidViewViewOnClickListener = (((mListenerClickOneAndroidViewViewOnClickListener == null) ? (mListenerClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickOneAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvShare.setOnClickListener(listenerClickOneAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so pending changes in the title bar are applied whatever bits this
        // binding had.
        executeBindingsOn(rlayTitleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.CompoundHBActivity.EventListener value;
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.activity.CompoundHBActivity.EventListener value) {
            this.value = value;
            // Returns null for a null value so that no handler is attached, and otherwise returns
            // this so the cached stub is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the listener's clickOne.
            value.clickOne(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rlayTitleBar
        0x2L: listener
        0x4L: invalidate all
    */
}
