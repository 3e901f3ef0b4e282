/*
 * Concrete binding for fragment_shen_he_tab8 that copies eighteen string properties of a
 * YChakanDetails8 object into the layout's EditTexts. The constructor maps fifty views into slots,
 * clears their tags and calls invalidateAll. setDetails, or setVariable with id 2, records the new
 * object and raises a dirty bit, and executeBindings, run on the next binding pass, snapshots and
 * clears the bits, calls every getter once and pushes each string to its view. The details object
 * itself is not observed, so edits made inside it show only after setDetails is called again or
 * the bindings are invalidated.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.YChakanDetails8;

public class FragmentShenHeTab8BindingImpl extends FragmentShenHeTab8Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id go in slots 33 to 49: tv1, tv2 and tv3 take 33 to 35, and tv8 to
        // tv21 take 36 to 49. Slots 0 to 32 hold the root, the RelativeLayouts and the EditTexts,
        // so every index in the 50-slot array is distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 33);
        sViewsWithIds.put(R.id.tv2, 34);
        sViewsWithIds.put(R.id.tv3, 35);
        sViewsWithIds.put(R.id.tv8, 36);
        sViewsWithIds.put(R.id.tv9, 37);
        sViewsWithIds.put(R.id.tv10, 38);
        sViewsWithIds.put(R.id.tv11, 39);
        sViewsWithIds.put(R.id.tv12, 40);
        sViewsWithIds.put(R.id.tv13, 41);
        sViewsWithIds.put(R.id.tv14, 42);
        sViewsWithIds.put(R.id.tv15, 43);
        sViewsWithIds.put(R.id.tv16, 44);
        sViewsWithIds.put(R.id.tv17, 45);
        sViewsWithIds.put(R.id.tv18, 46);
        sViewsWithIds.put(R.id.tv19, 47);
        sViewsWithIds.put(R.id.tv20, 48);
        sViewsWithIds.put(R.id.tv21, 49);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These containers are held so the constructor can clear their tags; no binding expression
     * writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public FragmentShenHeTab8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 50 must exceed the highest slot used, which is 49 for tv21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentShenHeTab8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // etAJLCType comes from slot 2 and etAJState from slot 15, so moving a line here would
        // change which view a field refers to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[32]
            );
        // Once each view is captured in a field its tag is cleared, so getTag on these views
        // returns null afterwards.
        this.etAJLCType.setTag(null);
        this.etAJState.setTag(null);
        this.etBANo.setTag(null);
        this.etBCPCMoney.setTag(null);
        this.etBCSFMoney.setTag(null);
        this.etBDWQC.setTag(null);
        this.etDWQC.setTag(null);
        this.etIsPKPay.setTag(null);
        this.etLSJG.setTag(null);
        this.etLSRen.setTag(null);
        this.etLSTime.setTag(null);
        this.etLSYJ.setTag(null);
        this.etNewCarPrice.setTag(null);
        this.etPFTotalPrice.setTag(null);
        this.etTCNo.setTag(null);
        this.etYFMoney.setTag(null);
        this.etZRRD.setTag(null);
        // Slot 0 is the root NestedScrollView; it is kept privately because the abstract class has
        // no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLSInfo.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil can find it from the
        // view, and invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending details bit is replaced by bit 1; bit
                // 1 still passes the 0x3 mask in executeBindings, so all eighteen fields are
                // rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the field starts with every bit
            // set and the constructor leaves bit 1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setDetails announces through
        // notifyPropertyChanged; any other id returns false, and a value that is not a
        // YChakanDetails8 makes the cast throw ClassCastException.
        if (2 == variableId) {
            setDetails((YChakanDetails8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable YChakanDetails8 Details) {
        // The field is written outside the lock, which guards only the dirty bits; executeBindings
        // copies mDetails into a local once, so one pass works with a single object.
        this.mDetails = Details;
        synchronized(this) {
            // ORing in bit 0 keeps any pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because the details object is not registered as
        // observable, so changes inside it never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a setDetails call during this pass
        // sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string starts as null, so when details is null every EditText below receives null
        // and ends up empty.
        java.lang.String detailsCaseFlowType1 = null;
        java.lang.String detailsAdjustmentTime = null;
        java.lang.String detailsAdjustmentTotalAmount = null;
        java.lang.String detailsAdjustmentOverallNo = null;
        java.lang.String detailsAdjustmentPeople = null;
        java.lang.String detailsAdjustmentIsAppointment = null;
        java.lang.String detailsAdjustmentBillNo = null;
        java.lang.String detailsAdjustmentCaseStatus = null;
        java.lang.String detailsAdjustmentExplain = null;
        java.lang.String detailsAdjustmentMechanism = null;
        java.lang.String detailsAdjustmentCompensationAmount = null;
        java.lang.String detailsAdjustmentOpinion = null;
        java.lang.String detailsAdjustmentPrepaymentAmount = null;
        java.lang.String detailsAdjustmentPaymentAmount = null;
        java.lang.String detailsAdjustmentAmount = null;
        java.lang.String detailsDellaClaim = null;
        java.lang.String detailsCoverDellaClaim = null;
        java.lang.String detailsAdjustmentResponsibility = null;
        com.bellavex.tcbd_app.bean.YChakanDetails8 details = mDetails;

        // Example: after setDetails the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so they run as well. Only a zero
        // snapshot skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (details != null) {
                    // read details.caseFlowType1
                    detailsCaseFlowType1 = details.getCaseFlowType1();
                    // read details.adjustmentTime
                    detailsAdjustmentTime = details.getAdjustmentTime();
                    // read details.adjustmentTotalAmount
                    detailsAdjustmentTotalAmount = details.getAdjustmentTotalAmount();
                    // read details.adjustmentOverallNo
                    detailsAdjustmentOverallNo = details.getAdjustmentOverallNo();
                    // read details.adjustmentPeople
                    detailsAdjustmentPeople = details.getAdjustmentPeople();
                    // read details.adjustmentIsAppointment
                    detailsAdjustmentIsAppointment = details.getAdjustmentIsAppointment();
                    // read details.adjustmentBillNo
                    detailsAdjustmentBillNo = details.getAdjustmentBillNo();
                    // read details.adjustmentCaseStatus
                    detailsAdjustmentCaseStatus = details.getAdjustmentCaseStatus();
                    // read details.adjustmentExplain
                    detailsAdjustmentExplain = details.getAdjustmentExplain();
                    // read details.adjustmentMechanism
                    detailsAdjustmentMechanism = details.getAdjustmentMechanism();
                    // read details.adjustmentCompensationAmount
                    detailsAdjustmentCompensationAmount = details.getAdjustmentCompensationAmount();
                    // read details.adjustmentOpinion
                    detailsAdjustmentOpinion = details.getAdjustmentOpinion();
                    // read details.adjustmentPrepaymentAmount
                    detailsAdjustmentPrepaymentAmount = details.getAdjustmentPrepaymentAmount();
                    // read details.adjustmentPaymentAmount
                    detailsAdjustmentPaymentAmount = details.getAdjustmentPaymentAmount();
                    // read details.adjustmentAmount
                    detailsAdjustmentAmount = details.getAdjustmentAmount();
                    // read details.dellaClaim
                    detailsDellaClaim = details.getDellaClaim();
                    // read details.coverDellaClaim
                    detailsCoverDellaClaim = details.getCoverDellaClaim();
                    // read details.adjustmentResponsibility
                    detailsAdjustmentResponsibility = details.getAdjustmentResponsibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText changes a view only when the new string differs from
            // its current text, so a repeated pass with the same details leaves unchanged fields
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAJLCType, detailsCaseFlowType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAJState, detailsAdjustmentCaseStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBANo, detailsAdjustmentBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBCPCMoney, detailsAdjustmentCompensationAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBCSFMoney, detailsAdjustmentPaymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBDWQC, detailsCoverDellaClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDWQC, detailsDellaClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsPKPay, detailsAdjustmentIsAppointment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLSJG, detailsAdjustmentMechanism);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLSRen, detailsAdjustmentPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLSTime, detailsAdjustmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLSYJ, detailsAdjustmentOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewCarPrice, detailsAdjustmentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPFTotalPrice, detailsAdjustmentTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTCNo, detailsAdjustmentOverallNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYFMoney, detailsAdjustmentPrepaymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZRRD, detailsAdjustmentResponsibility);
            // tvLSInfo is an EditText and is written in the same pass; the seventeen tv TextView
            // fields are never set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLSInfo, detailsAdjustmentExplain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
