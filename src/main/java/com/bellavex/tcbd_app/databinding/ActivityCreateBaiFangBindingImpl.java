/*
 * Connects a CreateBaiFangActivity.EventListener to four clickable text views of the create screen
 * and keeps the included title-bar binding in step with this one. A static table gives each named
 * view and the include a fixed slot in a 26-entry array, which mapBindings fills from the view
 * tree. Changes are recorded as bits in mDirtyFlags: bit 0x1 for a title-bar change, 0x2 for a new
 * listener and 0x4 for a full invalidation. Reads and writes of the flags happen under the
 * object's lock. executeBindings takes and clears the bits, then sets the click handlers and runs
 * the title bar's bindings.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.BR;
import com.bellavex.tcbd_app.R;

public class ActivityCreateBaiFangBindingImpl extends ActivityCreateBaiFangBinding {

    /**
     * Describes the one include: the title bar sits under root slot 0 and is stored at slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the remaining views to slots 9 through 25 so mapBindings can place them;
     * slots 1 to 7 are the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 equals the slot count passed to mapBindings, covering slots 0 through 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {8},
            new int[] {R.layout.include_titlebar_new});
        // These views take no bound values, so they are only looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.rlay123, 11);
        sViewsWithIds.put(R.id.tv655, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tvGJName, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.rlay4, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.rlay5, 19);
        sViewsWithIds.put(R.id.tv5, 20);
        sViewsWithIds.put(R.id.etInfo, 21);
        sViewsWithIds.put(R.id.rlay6, 22);
        sViewsWithIds.put(R.id.tv6, 23);
        sViewsWithIds.put(R.id.sbDk, 24);
        sViewsWithIds.put(R.id.tvHint, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private ActivityCreateBaiFangBindingImpl.KHNameClickListener mKHNameClickListener;
    /**
     * These three fields and the KHName one above start null. executeBindings creates each stub
     * the first time it is needed and reuses it later, pointing it at the current listener.
     */
    private ActivityCreateBaiFangBindingImpl.ChoiceTimeClickListener mChoiceTimeClickListener;
    private ActivityCreateBaiFangBindingImpl.ChoiceLevelClickListener mChoiceLevelClickListener;
    private ActivityCreateBaiFangBindingImpl.CreateClickListener mCreateClickListener;

    /**
     * mapBindings walks the tree under root and returns the 26-slot array read by the private
     * constructor.
     */
    public ActivityCreateBaiFangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local-field count; field 0 is the title bar, as handled in onFieldChange. Each
     * array index is cast to the type of the matching superclass parameter.
     */
    private ActivityCreateBaiFangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so later tag use on them starts
        // empty.
        this.rootLayout.setTag(null);
        this.rlay1.setTag(null);
        this.rlay2.setTag(null);
        this.rlay3.setTag(null);
        this.tvCName.setTag(null);
        this.tvChoiceLevel.setTag(null);
        this.tvCreate.setTag(null);
        this.tvGJTime.setTag(null);
        // Links the root view to this binding so a bind on the same view can find it again.
        setRootTag(root);
        // Queues the first binding pass, in which the click handlers are attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, which stands for "everything changed". Because 0x4 is inside
     * the 0x6 mask in executeBindings, the next pass always resets all four click handlers. The
     * title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlayTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included title bar has some, so executing this
     * binding settles both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1, the same id passed to notifyPropertyChanged for the listener, is accepted. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock. The binding pass that
     * follows therefore reads the new listener.
     */
    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener Listener) {

        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title bar so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 0, the title bar, is observed. Other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlayTitleBar((com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the title bar's properties (BR._all) marks bit 0x1. Any single-field
     * change returns false and leaves the flags as they are.
     */
    private boolean onChangeRlayTitleBar(com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding RlayTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step, so a change arriving while bindings
        // run sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works with a single listener value.
        com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener listener = mListener;
        ActivityCreateBaiFangBindingImpl.KHNameClickListener listenerKHNameOnClickAndroidViewViewOnClickListener = null;
        ActivityCreateBaiFangBindingImpl.ChoiceTimeClickListener listenerChoiceTimeOnClickAndroidViewViewOnClickListener = null;
        ActivityCreateBaiFangBindingImpl.ChoiceLevelClickListener listenerChoiceLevelOnClickAndroidViewViewOnClickListener = null;
        ActivityCreateBaiFangBindingImpl.CreateClickListener listenerCreateOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the listener bit and the full-invalidation bit. Example: after setListener
        // only, the flags are 0x2 and 0x2 & 0x6 = 2, so the handlers are rebuilt. After a
        // title-bar change only, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the four locals stay null. The views below then get null
                // click handlers, which removes any handlers set earlier.
                if (listener != null) {
                    // read listener::clickKHName
                    listenerKHNameOnClickAndroidViewViewOnClickListener = (((mKHNameClickListener == null) ? (mKHNameClickListener = new ActivityCreateBaiFangBindingImpl.KHNameClickListener()) : mKHNameClickListener).setValue(listener));
                    // read listener::clickChoiceTime
                    listenerChoiceTimeOnClickAndroidViewViewOnClickListener = (((mChoiceTimeClickListener == null) ? (mChoiceTimeClickListener = new ActivityCreateBaiFangBindingImpl.ChoiceTimeClickListener()) : mChoiceTimeClickListener).setValue(listener));
                    // read listener::clickChocieLevel
                    listenerChoiceLevelOnClickAndroidViewViewOnClickListener = (((mChoiceLevelClickListener == null) ? (mChoiceLevelClickListener = new ActivityCreateBaiFangBindingImpl.ChoiceLevelClickListener()) : mChoiceLevelClickListener).setValue(listener));
                    // read listener::clickCreate
                    listenerCreateOnClickAndroidViewViewOnClickListener = (((mCreateClickListener == null) ? (mCreateClickListener = new ActivityCreateBaiFangBindingImpl.CreateClickListener()) : mCreateClickListener).setValue(listener));
                }
        }
        // Repeats the same test so the views are updated, with null or with stubs, whenever the
        // listener bits were set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCName.setOnClickListener(listenerKHNameOnClickAndroidViewViewOnClickListener);
            this.tvChoiceLevel.setOnClickListener(listenerChoiceLevelOnClickAndroidViewViewOnClickListener);
            this.tvCreate.setOnClickListener(listenerCreateOnClickAndroidViewViewOnClickListener);
            this.tvGJTime.setOnClickListener(listenerChoiceTimeOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included title bar's pending bindings after this binding's own.
        executeBindingsOn(rlayTitleBar);
    }
    // Listener Stub Implementations
    public static class KHNameClickListener implements android.view.View.OnClickListener{
        /**
         * The EventListener that onClick forwards to. setValue replaces it on each binding pass.
         */
        private com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value;
        /**
         * Returns this only for a non-null value. Null is returned otherwise, so the view gets no
         * handler instead of one that would call through a null.
         */
        public ActivityCreateBaiFangBindingImpl.KHNameClickListener setValue(com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the listener's clickKHName.
            this.value.clickKHName(arg0); 
        }
    }
    /**
     * Same pattern as KHNameClickListener: holds the listener and forwards clicks on tvGJTime to
     * clickChoiceTime.
     */
    public static class ChoiceTimeClickListener implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value;
        public ActivityCreateBaiFangBindingImpl.ChoiceTimeClickListener setValue(com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChoiceTime(arg0); 
        }
    }
    /**
     * Holds the listener and forwards clicks on tvChoiceLevel to clickChocieLevel.
     */
    public static class ChoiceLevelClickListener implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value;
        public ActivityCreateBaiFangBindingImpl.ChoiceLevelClickListener setValue(com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChocieLevel(arg0); 
        }
    }
    /**
     * Holds the listener and forwards clicks on tvCreate to clickCreate.
     */
    public static class CreateClickListener implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value;
        public ActivityCreateBaiFangBindingImpl.CreateClickListener setValue(com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCreate(arg0); 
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
