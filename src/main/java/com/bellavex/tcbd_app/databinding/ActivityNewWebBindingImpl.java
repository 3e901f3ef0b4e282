/*
 * Keeps R.layout.activity_new_web and its included title bar in step, without holding any variable
 * of its own. The public constructor walks the inflated tree into a three-slot array and passes
 * slots 1 and 2 to the base class. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on rlayTitleBar. Dirty bits in mDirtyFlags are
 * set under the instance lock. executeBindings takes and clears them before handing the rebind to
 * the include.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.activity_new_web; mDirtyFlags bits are
 * 0x1 title bar, 0x2 full invalidate.
 */
public class ActivityNewWebBindingImpl extends ActivityNewWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 tracked views, indices 0 to 2; must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The title bar include sits under root index 0 and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_new});
        // Views with an id are found by that id, so llayBody lands in slot 2; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayBody, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[3] from root using sIncludes and sViewsWithIds, and the
        // private constructor then reads slots 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the title bar is local field 0, the one case
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag read during mapping lets setRootTag then store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because it touches rlayTitleBar and schedules the first executeBindings, so
        // every field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced by the single
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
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
        // A pending change inside the include counts as pending here, so callers see the state of
        // the whole tree.
        if (rlayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored whatever the id, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner as this binding.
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
                    // OR keeps bits already set, e.g. 0x2 from invalidateAll plus this 0x1 gives
                    // 0x3.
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
            // Reset inside the lock, so a change that arrives while the include rebinds sets fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlayTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlayTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
