/*
 * Connects the views of R.layout.activity_daka to a DaKaActivity.EventListener. The constructor
 * pulls 7 views out of the inflated tree. setListener records the listener and marks it dirty, and
 * executeBindings attaches two click stubs that forward to clickOne and clickTwo. Dirty state
 * lives in mDirtyFlags, which is snapshotted and cleared under the object's lock. The included
 * title bar binding is invalidated, checked, given the lifecycle owner and executed along with
 * this one.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.activity_daka; mDirtyFlags bits are
 * 0x1 title bar, 0x2 listener, 0x4 full invalidate.
 */
public class ActivityDakaBindingImpl extends ActivityDakaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 tracked views, indices 0 to 6; must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title bar include sits under root index 0 and takes slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {3},
            new int[] {R.layout.include_titlebar_new});
        // Slots 4 to 6 are found by id. Slots 1 and 2 have no id entry and are located by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.etInfo, 5);
        sViewsWithIds.put(R.id.gv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mListenerClickOneAndroidViewViewOnClickListener;
    /**
     * There is one cached stub per listener method, created the first time it is needed and
     * retargeted on later passes.
     */
    private OnClickListenerImpl1 mListenerClickTwoAndroidViewViewOnClickListener;

    public ActivityDakaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-entry array indexed by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDakaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0 for rlayTitleBar. The arguments follow
        // the base constructor's order, so tvType comes from slot 1 and the title bar from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.bellavex.tcbd_app.view.MyGridView) bindings[6]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a text view with no public field; it is kept here to receive the clickTwo
        // handler.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvType.setTag(null);
        // setRootTag lets the binding be found again from its root view. invalidateAll then makes
        // the first pass install the click handlers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets the 0x6 mask in executeBindings, and assigning it replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        rlayTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (rlayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the listener, is accepted; any other id returns false.
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is set after mListener is written, so a pass that reads the bit under the
            // lock sees the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the same lifecycle owner.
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
                    // 0x1 does not meet the 0x6 mask, so a title bar change reruns only the
                    // include's pass, not the click wiring.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener listener = mListener;
        OnClickListenerImpl listenerClickOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickTwoAndroidViewViewOnClickListener = null;

        // For example, after setListener dirtyFlags holds 0x2, and 0x2 & 0x6 = 0x2, so the stubs
        // are rebuilt. After a title bar change alone it holds 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener leaves both locals null, which removes the click handlers below.
                if (listener != null) {
                    // read listener::clickOne(android.view.View)
                    listenerClickOneAndroidViewViewOnClickListener = (((mListenerClickOneAndroidViewViewOnClickListener == null) ? (mListenerClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickOneAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickTwo(android.view.View)
                    listenerClickTwoAndroidViewViewOnClickListener = (((mListenerClickTwoAndroidViewViewOnClickListener == null) ? (mListenerClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickTwoAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The slot-2 view calls clickTwo and tvType calls clickOne.
            this.mboundView2.setOnClickListener(listenerClickTwoAndroidViewViewOnClickListener);
            this.tvType.setOnClickListener(listenerClickOneAndroidViewViewOnClickListener);
        }
        // The include's bindings run on every pass.
        executeBindingsOn(rlayTitleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener value;
        /**
         * Returns null for a null value, so the view ends up with no listener; otherwise it
         * returns this for chaining.
         */
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOne(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener value;
        /**
         * Same as OnClickListenerImpl, but it forwards the tapped view to clickTwo.
         */
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.activity.baifang.DaKaActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTwo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlayTitleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
