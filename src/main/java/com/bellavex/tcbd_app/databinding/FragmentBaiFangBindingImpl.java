/*
 * Concrete binding for fragment_bai_fang that turns the listener variable into click handlers on
 * three TextViews. The constructor collects the layout's views into a ten-slot array and hands the
 * id-bearing ones to the parent. It then clears the tags on the bound views and calls
 * invalidateAll to schedule the first pass. setListener and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits, reuses or creates one stub per handler, each forwarding to one listener method, and
 * assigns them to views 1, 2 and 3.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.fragment_bai_fang; mDirtyFlags bits are
 * 0x1 listener, 0x2 full invalidate.
 */
public class FragmentBaiFangBindingImpl extends FragmentBaiFangBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 hold the root LinearLayout and
     * the three bound TextViews, so views found only by id start at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rbBaiFang, 5);
        sViewsWithIds.put(R.id.rbPiFu, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.load, 8);
        sViewsWithIds.put(R.id.lv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mListenerClickMyBFAndroidViewViewOnClickListener;
    /**
     * Each stub is created on the first pass that has a non-null listener and is reused after
     * that; only the listener it wraps is replaced.
     */
    private OnClickListenerImpl1 mListenerClickMyKHAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerClickBFRecordAndroidViewViewOnClickListener;

    public FragmentBaiFangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9; the highest is 9, for the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBaiFangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is tracked. The parent's view arguments
        // are pulled by index from slots 8, 9, 5, 6, 7 and 4, so any slot change in sViewsWithIds
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (ezy.ui.layout.LoadingLayout) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked this view for binding leaves the view's tag free for app
        // code once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding, so later lookups of the root's binding return this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1. Nothing is lost, because
                // executeBindings tests the 0x3 mask and treats 0x2 the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener Listener) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1 changed. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A setter running during
        // the pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener listener = mListener;
        OnClickListenerImpl listenerClickMyBFAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickMyKHAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerClickBFRecordAndroidViewViewOnClickListener = null;

        // 0x3 covers both the listener bit and the invalidate bit. After setListener the flags are
        // 0x1 and 0x1 & 0x3 is 1; after invalidateAll, 0x2 & 0x3 is 2. Either one takes this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the three locals stay null, so the block below removes the
                // click handlers instead of leaving stale ones.
                if (listener != null) {
                    // read listener::clickMyBF(android.view.View)
                    listenerClickMyBFAndroidViewViewOnClickListener = (((mListenerClickMyBFAndroidViewViewOnClickListener == null) ? (mListenerClickMyBFAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickMyBFAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickMyKH(android.view.View)
                    listenerClickMyKHAndroidViewViewOnClickListener = (((mListenerClickMyKHAndroidViewViewOnClickListener == null) ? (mListenerClickMyKHAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickMyKHAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickBFRecord(android.view.View)
                    listenerClickBFRecordAndroidViewViewOnClickListener = (((mListenerClickBFRecordAndroidViewViewOnClickListener == null) ? (mListenerClickBFRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerClickBFRecordAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1, 2 and 3 map to clickMyBF, clickMyKH and clickBFRecord, in that order.
            this.mboundView1.setOnClickListener(listenerClickMyBFAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(listenerClickMyKHAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(listenerClickBFRecordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value;
        /**
         * Returns null for a null value, so the caller gets null and no handler is installed.
         */
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because an instance is installed only when setValue returned
            // it, and that needs a non-null listener.
            this.value.clickMyBF(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value;
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickMyKH(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value;
        public OnClickListenerImpl2 setValue(com.bellavex.tcbd_app.fragment.BaiFangFragment.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBFRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
