/*
 * Concrete binding for activity_set_hb that routes clicks on ivCode and tvSave to the listener
 * variable and keeps the title bar include in step. setListener, or setVariable with id 1, stores
 * the listener, marks it dirty and schedules a rebind. executeBindings later takes and clears
 * mDirtyFlags and wraps the listener in two cached click objects. It then installs those on the
 * views only when the listener or full-invalidate bit is set. A title bar change alone skips that
 * wiring but still reaches the include through executeBindingsOn. Each flag update runs under the
 * instance lock.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.activity_set_hb; mDirtyFlags bits are
 * 0x1 title bar, 0x2 listener, 0x4 full invalidate.
 */
public class ActivitySetHbBindingImpl extends ActivitySetHbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 tracked views, indices 0 to 4; must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The title bar include sits under root index 0 and takes slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {3},
            new int[] {R.layout.include_titlebar_new});
        // Only etCopywriting is found by id, in slot 4; ivCode in slot 1 and tvSave in slot 2 are
        // reached through their mapping tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCopywriting, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerClickPhotoAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created the first time a non-null listener is bound and reused on later
     * passes.
     */
    private OnClickListenerImpl1 mListenerClickSaveAndroidViewViewOnClickListener;

    public ActivitySetHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an Object[5] using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar as field 0; the arguments take etCopywriting
        // from slot 4, ivCode 1, the include 3 and tvSave 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Mapping tags are cleared on the two clickable views and on the root so setRootTag can
        // tag the root with this binding.
        this.ivCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Runs last because it touches layoutTitleBar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which passes the 0x6 test in executeBindings, so
                // the click wiring is redone.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.SetHBActivity.EventListener) variable);
        }
        else {
            // Any other id gives false and leaves mListener untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.SetHBActivity.EventListener Listener) {
        // Stored before the bit is set so the scheduled pass reads this listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding LayoutTitleBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds 0x1 to bits already set, e.g. 0x2 becomes 0x3.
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
            // Cleared inside the lock, so a setListener during this pass sets 0x2 again for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so both wrappers get the same listener even if setListener runs
        // meanwhile.
        com.bellavex.tcbd_app.activity.SetHBActivity.EventListener listener = mListener;
        OnClickListenerImpl listenerClickPhotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickSaveAndroidViewViewOnClickListener = null;

        // 0x6 joins the listener bit 0x2 and the full-invalidate bit 0x4; a title bar change alone
        // gives 0x1 & 0x6 = 0, so no wrapper is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null listener both locals stay null, and the views below receive null and
                // lose their click handlers.
                if (listener != null) {
                    // read listener::clickPhoto(android.view.View)
                    listenerClickPhotoAndroidViewViewOnClickListener = (((mListenerClickPhotoAndroidViewViewOnClickListener == null) ? (mListenerClickPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickPhotoAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickSave(android.view.View)
                    listenerClickSaveAndroidViewViewOnClickListener = (((mListenerClickSaveAndroidViewViewOnClickListener == null) ? (mListenerClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickSaveAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Same mask as above, so the views change only on passes that recomputed the wrappers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCode.setOnClickListener(listenerClickPhotoAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(listenerClickSaveAndroidViewViewOnClickListener);
        }
        // Runs on each pass, letting the title bar carry out its own pending bindings.
        executeBindingsOn(layoutTitleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Only set through setValue, which this class only calls with a non-null listener, so an
         * attached wrapper has a value.
         */
        private com.bellavex.tcbd_app.activity.SetHBActivity.EventListener value;
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.activity.SetHBActivity.EventListener value) {
            this.value = value;
            // Returning null for a null value makes the caller install no click listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the listener's clickPhoto.
            this.value.clickPhoto(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to clickSave instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.SetHBActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.activity.SetHBActivity.EventListener value) {
            this.value = value;
            // Null in gives null out, as in OnClickListenerImpl.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
