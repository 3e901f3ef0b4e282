/*
 * Maps the inflated activity_baifang_info tree into a 39-slot array, passes the slots to the
 * abstract parent, and keeps the click handlers in step with the current EventListener. Changes
 * are recorded as bits in mDirtyFlags under a lock: 0x1 for the nested title bar, 0x2 for the
 * listener and 0x4 for a full refresh. requestRebind later runs executeBindings, which takes and
 * clears the bits and rewires the two clickable views only when 0x2 or 0x4 is set. Invalidation,
 * pending checks, the lifecycle owner and every binding pass are also forwarded to the title bar
 * binding.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaifangInfoBindingImpl extends ActivityBaifangInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to match the bindings array. Slot 0, the root, contains one include of
        // include_titlebar_new, whose binding is stored at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {9},
            new int[] {com.bellavex.tcbd_app.R.layout.include_titlebar_new});
        // Maps view ids to slots 10 through 38, which are views found by id only. Slots 1 to 8 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv, 10);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.etCName, 11);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay123, 12);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv6, 13);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv1, 14);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.etGJName, 15);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv3, 16);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvGJTime, 17);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay4, 18);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv4, 19);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvAddress, 20);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay5, 21);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv5, 22);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvInfo, 23);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv11, 24);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvDKTime, 25);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv33, 26);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvDKAddress, 27);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv331, 28);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvPfr, 29);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay44, 30);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv44, 31);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tvDKDes, 32);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay444, 33);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv444, 34);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.etFP, 35);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.rlay55, 36);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.tv55, 37);
        sViewsWithIds.put(com.bellavex.tcbd_app.R.id.gv, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerClickDKAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that sees a non-null listener and reused
     * afterwards, so a later listener only replaces the value held inside them.
     */
    private OnClickListenerImpl1 mListenerClickChocieLevelAndroidViewViewOnClickListener;

    public ActivityBaifangInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 39-element array using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBaifangInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is an array slot, so the order must match the parent constructor's
        // parameters. The 1 is the number of observed local fields, which onFieldChange handles as
        // id 0 for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (com.bellavex.tcbd_app.view.MyGridView) bindings[38]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the views from slots 1 to 8 once the array has been
        // filled.
        this.mboundView0.setTag(null);
        this.rlay1.setTag(null);
        this.rlay2.setTag(null);
        this.rlay22.setTag(null);
        this.rlay3.setTag(null);
        this.rlay33.setTag(null);
        this.rlay331.setTag(null);
        this.tvChoiceLevel.setTag(null);
        this.tvDK.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer set every bit, but this call replaces them with 0x4. The first
        // executeBindings therefore sees 0x4, and 0x4 & 0x6 is nonzero, so the click handlers are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 alone triggers every step that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it must be invalidated on its own before the
        // rebind is requested.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that this binding or the nested title bar still has unprocessed
            // changes. The read is locked like the writers that set the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known here. Any other id leaves all state untouched and returns
        // false so the caller can tell the variable was not applied.
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener Listener) {
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new
        // listener. notifyPropertyChanged(1) informs the listener property's observers, and
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Forwarded so that the nested title bar follows the same lifecycle as this binding.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested title bar. Any other id is ignored by returning false.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both handlers in this pass are built from the same
        // listener.
        com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener listener = mListener;
        OnClickListenerImpl listenerClickDKAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickChocieLevelAndroidViewViewOnClickListener = null;

        // 0x6 selects the listener and full-refresh bits. After setListener the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the handlers are rebuilt. After a title bar change alone they are
        // 0x1, and 0x1 & 0x6 = 0, so the click handlers stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener both locals stay null, and the next block then removes the
                // click handlers from tvChoiceLevel and tvDK.
                if (listener != null) {
                    // read listener::clickDK(android.view.View)
                    listenerClickDKAndroidViewViewOnClickListener = (((mListenerClickDKAndroidViewViewOnClickListener == null) ? (mListenerClickDKAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickDKAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickChocieLevel(android.view.View)
                    listenerClickChocieLevelAndroidViewViewOnClickListener = (((mListenerClickChocieLevelAndroidViewViewOnClickListener == null) ? (mListenerClickChocieLevelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickChocieLevelAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the block above, so the views get either the refreshed
            // stubs or null.
            this.tvChoiceLevel.setOnClickListener(listenerClickChocieLevelAndroidViewViewOnClickListener);
            this.tvDK.setOnClickListener(listenerClickDKAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set here, so pending changes in the title bar are
        // applied together with this binding's.
        executeBindingsOn(layoutTitleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener the click is forwarded to. setValue replaces it on each pass that rewires
         * the handlers.
         */
        private com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener value;
        /**
         * Returns null for a null value, so the caller ends up with no handler at all. Otherwise
         * it returns this, so one instance can be reused across passes.
         */
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the listener's clickDK.
            value.clickDK(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to clickChocieLevel. A separate class per
     * target method lets the two cached stubs hold the listener independently.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity.EventListener value) {
            this.value = value;
            // As in OnClickListenerImpl, a null value yields no handler, so tvChoiceLevel's click
            // handler is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the listener's clickChocieLevel.
            value.clickChocieLevel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutTitleBar
        0x2L: listener
        0x4L: invalidate all
    */
}
