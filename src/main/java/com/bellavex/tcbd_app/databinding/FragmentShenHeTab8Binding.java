/*
 * Abstract binding for the fragment_shen_he_tab8 layout, holding eighteen EditText fields that
 * display strings read from a YChakanDetails8 object, seventeen TextView fields that get no bound
 * text, and the bindable details variable. A caller obtains an instance from the static inflate or
 * bind factories and then calls setDetails; the concrete subclass records the object, marks it
 * dirty and writes its strings into the EditTexts on the next binding pass. getDetails returns
 * whatever was last set, which is null before the first call. The factories without a component
 * use DataBindingUtil's default component.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.YChakanDetails8;

public abstract class FragmentShenHeTab8Binding extends ViewDataBinding {

    /**
     * Filled from details.caseFlowType1 on each binding pass; the binding only writes this text
     * and adds no listener that reads it back.
     */
    @NonNull
    public final EditText etAJLCType;
    /**
     * Filled from details.adjustmentCaseStatus.
     */
    @NonNull
    public final EditText etAJState;
    /**
     * Filled from details.adjustmentBillNo.
     */
    @NonNull
    public final EditText etBANo;
    /**
     * Filled from details.adjustmentCompensationAmount.
     */
    @NonNull
    public final EditText etBCPCMoney;
    /**
     * Filled from details.adjustmentPaymentAmount.
     */
    @NonNull
    public final EditText etBCSFMoney;
    /**
     * Filled from details.coverDellaClaim.
     */
    @NonNull
    public final EditText etBDWQC;
    /**
     * Filled from details.dellaClaim.
     */
    @NonNull
    public final EditText etDWQC;
    /**
     * Filled from details.adjustmentIsAppointment.
     */
    @NonNull
    public final EditText etIsPKPay;
    /**
     * Filled from details.adjustmentMechanism.
     */
    @NonNull
    public final EditText etLSJG;
    /**
     * Filled from details.adjustmentPeople.
     */
    @NonNull
    public final EditText etLSRen;
    /**
     * Filled from details.adjustmentTime.
     */
    @NonNull
    public final EditText etLSTime;
    /**
     * Filled from details.adjustmentOpinion.
     */
    @NonNull
    public final EditText etLSYJ;
    /**
     * Filled from details.adjustmentAmount.
     */
    @NonNull
    public final EditText etNewCarPrice;
    /**
     * Filled from details.adjustmentTotalAmount.
     */
    @NonNull
    public final EditText etPFTotalPrice;
    /**
     * Filled from details.adjustmentOverallNo.
     */
    @NonNull
    public final EditText etTCNo;
    /**
     * Filled from details.adjustmentPrepaymentAmount.
     */
    @NonNull
    public final EditText etYFMoney;
    /**
     * Filled from details.adjustmentResponsibility.
     */
    @NonNull
    public final EditText etZRRD;
    /**
     * tv1, tv2, tv3 and tv8 through tv21 are found by id only; the binding never sets their text,
     * so they show whatever the layout gives them.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv16;
    @NonNull
    public final TextView tv17;
    @NonNull
    public final TextView tv18;
    @NonNull
    public final TextView tv19;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv20;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tv9;
    /**
     * An EditText rather than a TextView; it is filled from details.adjustmentExplain.
     */
    @NonNull
    public final EditText tvLSInfo;
    /**
     * Written only by setDetails in the subclass and null until then; the binding reads it at the
     * start of each pass.
     */
    @Bindable
    protected YChakanDetails8 mDetails;
    /**
     * Only stores the views in the order the subclass passes them; the subclass passes 0 observed
     * fields.
     */
    protected FragmentShenHeTab8Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etAJLCType, EditText etAJState, EditText etBANo, EditText etBCPCMoney, EditText etBCSFMoney, EditText etBDWQC, EditText etDWQC, EditText etIsPKPay, EditText etLSJG, EditText etLSRen, EditText etLSTime, EditText etLSYJ, EditText etNewCarPrice, EditText etPFTotalPrice, EditText etTCNo, EditText etYFMoney, EditText etZRRD, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19, TextView tv2, TextView tv20, TextView tv21, TextView tv3, TextView tv8, TextView tv9, EditText tvLSInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAJLCType = etAJLCType;
        this.etAJState = etAJState;
        this.etBANo = etBANo;
        this.etBCPCMoney = etBCPCMoney;
        this.etBCSFMoney = etBCSFMoney;
        this.etBDWQC = etBDWQC;
        this.etDWQC = etDWQC;
        this.etIsPKPay = etIsPKPay;
        this.etLSJG = etLSJG;
        this.etLSRen = etLSRen;
        this.etLSTime = etLSTime;
        this.etLSYJ = etLSYJ;
        this.etNewCarPrice = etNewCarPrice;
        this.etPFTotalPrice = etPFTotalPrice;
        this.etTCNo = etTCNo;
        this.etYFMoney = etYFMoney;
        this.etZRRD = etZRRD;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tv19 = tv19;
        this.tv2 = tv2;
        this.tv20 = tv20;
        this.tv21 = tv21;
        this.tv3 = tv3;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvLSInfo = tvLSInfo;
    }
    /**
     * Implementations store the object, set a dirty bit and request a rebind; passing null leaves
     * every bound EditText empty after the next pass.
     */
    public abstract void setDetails(@Nullable YChakanDetails8 Details);
    @Nullable
    public YChakanDetails8 getDetails() {
        // Returns the last value given to setDetails, or null if it was never called.
        return mDetails;
    }
    @NonNull
    public static FragmentShenHeTab8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShenHeTab8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding class registered for this layout id, and the cast
        // narrows the result to this type.
        return (FragmentShenHeTab8Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab8, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShenHeTab8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShenHeTab8Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // A null parent and false leave the inflated hierarchy detached, so the caller must attach
        // the root itself.
        return (FragmentShenHeTab8Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab8, null, false, component);
    }
    public static FragmentShenHeTab8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShenHeTab8Binding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from fragment_shen_he_tab8 for the binding to map its children.
        return (FragmentShenHeTab8Binding)bind(component, view, R.layout.fragment_shen_he_tab8);
    }
}
