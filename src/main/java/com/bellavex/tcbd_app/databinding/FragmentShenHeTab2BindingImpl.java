/*
 * Concrete binding for fragment_shen_he_tab2 that copies eleven string properties of a
 * YChakanDetails2 into eleven text views. The constructor maps the layout into a 22-slot array,
 * passes its views to the parent, clears the tags of the bound views and schedules a first pass.
 * setDetails and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, reads each getter once from the current details
 * object and writes each value through TextViewBindingAdapter.setText.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.fragment_shen_he_tab2; mDirtyFlags bits are
 * 0x1 details, 0x2 full invalidate.
 */
public class FragmentShenHeTab2BindingImpl extends FragmentShenHeTab2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 11 hold the root NestedScrollView and the eleven bound EditTexts. The ten
     * TextViews found only by id therefore take slots 12 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.tv7, 18);
        sViewsWithIds.put(R.id.tv8, 19);
        sViewsWithIds.put(R.id.tv9, 20);
        sViewsWithIds.put(R.id.tv10, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentShenHeTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots span indexes 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentShenHeTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot index in the parent's parameter order, so slot 3 comes first
        // and slot 1 ninth. Changing a slot number means changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[11]
            );
        // Tags are cleared on each bound view so they are free for app use once mapping is done.
        this.etBTCCar.setTag(null);
        this.etBTCName.setTag(null);
        this.etCJNo.setTag(null);
        this.etCarTypeName.setTag(null);
        this.etDJDate.setTag(null);
        this.etFDJNo.setTag(null);
        this.etTCDate.setTag(null);
        this.etTCETime.setTag(null);
        this.etTCNo.setTag(null);
        this.etTCSTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTByd.setTag(null);
        setRootTag(root);
        // The first pass runs with null details, so the bound views receive null text until
        // setDetails is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1. That loses nothing, because 0x2 also passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // The cast throws ClassCastException if the object is not a YChakanDetails2; null
            // passes through.
            setDetails((com.bellavex.tcbd_app.bean.YChakanDetails2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.bellavex.tcbd_app.bean.YChakanDetails2 Details) {
        // The object is stored before the dirty bit is set, so a pass that sees the bit reads this
        // object.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property id 2 changed. The views themselves update only when the
        // requested rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the same details object shows
        // only after setDetails or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setters' lock, so a setDetails during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so with null details every view receives null text.
        java.lang.String detailsOverallNo = null;
        java.lang.String detailsBCoordinator1 = null;
        java.lang.String detailsVehicle = null;
        java.lang.String detailsBrandTye = null;
        java.lang.String detailsFrameNo = null;
        java.lang.String detailsEngineNo = null;
        java.lang.String detailsRegisterDate = null;
        java.lang.String detailsOverallDate = null;
        java.lang.String detailsStartDate = null;
        java.lang.String detailsEndDate = null;
        java.lang.String detailsAppointment = null;
        // Read once into a local, so the whole pass uses one object even if setDetails runs
        // meanwhile.
        com.bellavex.tcbd_app.bean.YChakanDetails2 details = mDetails;

        // 0x3 catches both bits. Flags of 0x1 after setDetails, or 0x2 after invalidateAll, each
        // give a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (details != null) {
                    // read details.overallNo
                    detailsOverallNo = details.getOverallNo();
                    // read details.bCoordinator1
                    detailsBCoordinator1 = details.getBCoordinator1();
                    // read details.vehicle
                    detailsVehicle = details.getVehicle();
                    // read details.brandTye
                    detailsBrandTye = details.getBrandTye();
                    // read details.frameNo
                    detailsFrameNo = details.getFrameNo();
                    // read details.engineNo
                    detailsEngineNo = details.getEngineNo();
                    // read details.registerDate
                    detailsRegisterDate = details.getRegisterDate();
                    // read details.overallDate
                    detailsOverallDate = details.getOverallDate();
                    // read details.startDate
                    detailsStartDate = details.getStartDate();
                    // read details.endDate
                    detailsEndDate = details.getEndDate();
                    // read details.appointment
                    detailsAppointment = details.getAppointment();
                }
        }
        // Same mask as above, so the reads and the writes run together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the write when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBTCCar, detailsVehicle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBTCName, detailsBCoordinator1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCJNo, detailsFrameNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarTypeName, detailsBrandTye);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDJDate, detailsRegisterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFDJNo, detailsEngineNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTCDate, detailsOverallDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTCETime, detailsEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTCNo, detailsOverallNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTCSTime, detailsStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTByd, detailsAppointment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
