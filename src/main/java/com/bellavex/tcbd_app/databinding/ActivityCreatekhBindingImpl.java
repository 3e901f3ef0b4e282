/*
 * Connects the views of the activity_createkh layout to a CreateKHActivity.EventListener. The
 * constructor pulls 20 views out of the inflated tree and hands them to the base class.
 * setListener stores the listener and marks it dirty, and executeBindings later attaches four
 * click stubs that forward taps to it. Changes are tracked as bits in mDirtyFlags, which is read
 * and cleared under the object's lock and then applied outside it. Invalidation, pending-binding
 * checks, the lifecycle owner and each binding pass are all passed on to the llayTitleBar include.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.activity_createkh; mDirtyFlags bits are
 * 0x1 title bar, 0x2 listener, 0x4 full invalidate.
 */
public class ActivityCreatekhBindingImpl extends ActivityCreatekhBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 tracked views, indices 0 to 19; must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The title bar include sits under root index 0 and takes slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {5},
            new int[] {R.layout.include_titlebar_new});
        // Views with ids map to slots 6 to 19. Slots 1 to 4 have no id entry, so mapBindings
        // locates them by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llay1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.etKHNo, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.etKHName, 10);
        sViewsWithIds.put(R.id.tv22, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.etAddress, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.etHint, 16);
        sViewsWithIds.put(R.id.llay2, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.rvPersons, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerClickAddUserAndroidViewViewOnClickListener;
    /**
     * Each stub is created once, the first time it is needed, and after that only has its target
     * swapped, so a new listener does not allocate new click handlers.
     */
    private OnClickListenerImpl1 mListenerClickChocieAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerClickChocieLevelAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerClickBFRecordAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and returns a 20-entry array indexed by slot, which
     * the private constructor unpacks.
     */
    public ActivityCreatekhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreatekhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0 for the title bar include, which
        // onFieldChange relies on. The other arguments pick each view out of the array by its
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on the four clickable text views were needed only to find them
        // during mapBindings, so they are reset to null here.
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBFRecord.setTag(null);
        this.tvChoiceAddress.setTag(null);
        this.tvChoiceLevel.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass run the listener branch even
        // if setListener is never called; in that case the four views get null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own selects every branch in executeBindings
                // because those tests mask with 0x6. It also replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        // requestRebind then schedules one pass that covers both, through executeBindingsOn.
        llayTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here or pending work in the include both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener Listener) {
        // mListener is written before the bit is set under the lock, so a pass that sees bit 0x2
        // also reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own observers follow this screen's lifecycle.
        llayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar include, is observed; any other id returns false and
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlayTitleBar((com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlayTitleBar(com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding LlayTitleBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 does not meet the 0x6 tests in executeBindings, so a title bar
                    // change reruns only the include's pass and leaves the click listeners
                    // untouched.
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
            // The flags are snapshotted and cleared under the lock. A setListener that arrives
            // after this point sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener listener = mListener;
        OnClickListenerImpl listenerClickAddUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickChocieAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerClickChocieLevelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 listenerClickBFRecordAndroidViewViewOnClickListener = null;

        // Runs when the listener changed (0x2) or everything was invalidated (0x4). For example,
        // dirtyFlags 0x4 gives 0x4 & 0x6 = 0x4 and rewires, while 0x1 gives 0 and skips.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null listener the four locals stay null, so the views below get null
                // click listeners and stop forwarding taps.
                if (listener != null) {
                    // read listener::clickAddUser(android.view.View)
                    listenerClickAddUserAndroidViewViewOnClickListener = (((mListenerClickAddUserAndroidViewViewOnClickListener == null) ? (mListenerClickAddUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickAddUserAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickChocieAddress(android.view.View)
                    listenerClickChocieAddressAndroidViewViewOnClickListener = (((mListenerClickChocieAddressAndroidViewViewOnClickListener == null) ? (mListenerClickChocieAddressAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickChocieAddressAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickChocieLevel(android.view.View)
                    listenerClickChocieLevelAndroidViewViewOnClickListener = (((mListenerClickChocieLevelAndroidViewViewOnClickListener == null) ? (mListenerClickChocieLevelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerClickChocieLevelAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickBFRecord(android.view.View)
                    listenerClickBFRecordAndroidViewViewOnClickListener = (((mListenerClickBFRecordAndroidViewViewOnClickListener == null) ? (mListenerClickBFRecordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerClickBFRecordAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Each view gets the stub for its own method: tvAdd calls clickAddUser, tvBFRecord
        // clickBFRecord, tvChoiceAddress clickChocieAddress, and tvChoiceLevel clickChocieLevel.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAdd.setOnClickListener(listenerClickAddUserAndroidViewViewOnClickListener);
            this.tvBFRecord.setOnClickListener(listenerClickBFRecordAndroidViewViewOnClickListener);
            this.tvChoiceAddress.setOnClickListener(listenerClickChocieAddressAndroidViewViewOnClickListener);
            this.tvChoiceLevel.setOnClickListener(listenerClickChocieLevelAndroidViewViewOnClickListener);
        }
        // The include's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(llayTitleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value;
        /**
         * Returns this so the call can be chained in executeBindings, or null for a null value,
         * which leaves the view with no click listener.
         */
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged to clickAddUser on whichever listener setValue last
            // stored.
            this.value.clickAddUser(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value;
        /**
         * Same pattern as OnClickListenerImpl, but it forwards to clickChocieAddress.
         */
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChocieAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value;
        /**
         * Same pattern, forwarding to clickChocieLevel.
         */
        public OnClickListenerImpl2 setValue(com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChocieLevel(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value;
        /**
         * Same pattern, forwarding to clickBFRecord.
         */
        public OnClickListenerImpl3 setValue(com.bellavex.tcbd_app.activity.kh.CreateKHActivity.EventListener value) {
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
        flag 0 (0x1L): llayTitleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
