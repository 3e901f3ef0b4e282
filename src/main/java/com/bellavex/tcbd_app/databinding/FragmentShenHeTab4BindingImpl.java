/*
 * Fills the ten text fields of fragment_shen_he_tab4 from a YChakanDetails4. setDetails or
 * invalidateAll sets a bit in mDirtyFlags and calls requestRebind. When the scheduled pass runs,
 * executeBindings takes and clears those bits under the object lock, reads each string property of
 * the details once, and writes each value to its EditText. Both bits lead to the same full
 * refresh, and a null details object leaves every field empty. The lists and count and amount
 * views are only located and handed to the parent.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.fragment_shen_he_tab4; mDirtyFlags bits are
 * 0x1 details, 0x2 full invalidate.
 */
public class FragmentShenHeTab4BindingImpl extends FragmentShenHeTab4Binding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 16 belong to views found by id; slots 0 to 10 hold the root and the ten
        // expression-bound EditTexts, which are reached through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPJ, 11);
        sViewsWithIds.put(R.id.tvPJNum, 12);
        sViewsWithIds.put(R.id.tvPJMoney, 13);
        sViewsWithIds.put(R.id.rvGS, 14);
        sViewsWithIds.put(R.id.tvGSNum, 15);
        sViewsWithIds.put(R.id.tvGSMoney, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN field holds the EditText at binding slot N.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;

    public FragmentShenHeTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShenHeTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are passed out of sequence:
        // 14, 11, 16, 15, 13, 12.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's marker tag is cleared once the view is stored, since it was needed
        // only for mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root for later bind() calls; invalidateAll then
        // queues the first pass, which runs even without a setDetails call and leaves every field
        // empty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; executeBindings tests the mask 0x3, so this redraws
                // the same ten fields that a details change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, from construction until the next executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "details" variable
        if (2 == variableId) {
            // A value of any other type under id 2 throws ClassCastException here; null is
            // accepted and empties the fields on the next pass.
            setDetails((com.bellavex.tcbd_app.bean.YChakanDetails4) variable);
        }
        else {
            // Unknown ids report false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.bellavex.tcbd_app.bean.YChakanDetails4 Details) {
        // The field is assigned before the lock is taken; only the flag update is synchronized.
        this.mDetails = Details;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit: flags 0x2 become 0x3, which still triggers a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that property id 2 changed.
        notifyPropertyChanged(2);
        // Only schedules executeBindings, so several calls before the pass runs are handled by one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a property changed inside details shows up only
        // after another setDetails or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a setDetails call after this point
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsVehicle = null;
        java.lang.String detailsBrandTye = null;
        java.lang.String detailsFrameNo = null;
        java.lang.String detailsEngineNo = null;
        java.lang.String detailsThisCarSurveyRescue = null;
        java.lang.String detailsThisCarPricingRescue = null;
        java.lang.String detailsThisCarResidualValue = null;
        java.lang.String detailsThisCarPartsTotal = null;
        java.lang.String detailsThisCarTotal = null;
        java.lang.String detailsThisCarLossExplain = null;
        // Reading the field once means every text in this pass comes from the same object, even if
        // setDetails runs meanwhile.
        com.bellavex.tcbd_app.bean.YChakanDetails4 details = mDetails;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the getters
        // run; flags of 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null details every string stays null, and each field below receives null.
                if (details != null) {
                    // read details.vehicle
                    detailsVehicle = details.getVehicle();
                    // read details.brandTye
                    detailsBrandTye = details.getBrandTye();
                    // read details.frameNo
                    detailsFrameNo = details.getFrameNo();
                    // read details.engineNo
                    detailsEngineNo = details.getEngineNo();
                    // read details.thisCarSurveyRescue
                    detailsThisCarSurveyRescue = details.getThisCarSurveyRescue();
                    // read details.thisCarPricingRescue
                    detailsThisCarPricingRescue = details.getThisCarPricingRescue();
                    // read details.thisCarResidualValue
                    detailsThisCarResidualValue = details.getThisCarResidualValue();
                    // read details.thisCarPartsTotal
                    detailsThisCarPartsTotal = details.getThisCarPartsTotal();
                    // read details.thisCarTotal
                    detailsThisCarTotal = details.getThisCarTotal();
                    // read details.thisCarLossExplain
                    detailsThisCarLossExplain = details.getThisCarLossExplain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots map as 1 vehicle, 2 brandTye, 3 frameNo, 4 engineNo, 5 to 7 survey rescue,
            // pricing rescue and residual value, 8 parts total, 9 total, and 10 loss explain.
            // TextViewBindingAdapter.setText calls setText only when the value differs from the
            // current text, and it treats null as matching empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsVehicle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailsThisCarLossExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsBrandTye);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsFrameNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsEngineNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailsThisCarSurveyRescue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsThisCarPricingRescue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailsThisCarResidualValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailsThisCarPartsTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailsThisCarTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
