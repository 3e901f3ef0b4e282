/*
 * Shows 23 string properties of a ChakanDet6 details object in 23 EditText fields of
 * R.layout.activity_shen_he_tab7_info and keeps the included title bar in step. setDetails, or
 * setVariable with id 2, stores the object, marks it dirty and schedules a rebind. executeBindings
 * then takes and clears mDirtyFlags under the lock, reads every getter once into locals and writes
 * them to the views. The reads and writes happen only when the details or full-invalidate bit is
 * set, while the title bar is handed its rebind on each pass. The four views found by id receive
 * no values here.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.activity_shen_he_tab7_info; mDirtyFlags bits are
 * 0x1 title bar, 0x2 details, 0x4 full invalidate.
 */
public class ActivityShenHeTab7InfoBindingImpl extends ActivityShenHeTab7InfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 tracked views, indices 0 to 28; must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The title bar include sits under root index 0 and takes slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_new"},
            new int[] {24},
            new int[] {R.layout.include_titlebar_new});
        // Views found by id take slots 25 to 28, after the title bar's slot 24; slots 1 to 23 are
        // the bound text fields found by mapping tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 25);
        sViewsWithIds.put(R.id.rvFee, 26);
        sViewsWithIds.put(R.id.tvTotalPrice, 27);
        sViewsWithIds.put(R.id.rvBFY, 28);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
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

    public ActivityShenHeTab7InfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an Object[29] using sIncludes and sViewsWithIds, and the
        // private constructor reads it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityShenHeTab7InfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar as field 0; the root from slot 0 is handed over
        // as well, so no mboundView0 field exists here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[22]
            );
        // These base-class views are bound too, so their mapping tags are cleared like the unnamed
        // ones below.
        this.etName.setTag(null);
        this.llay.setTag(null);
        // Each mboundViewN takes slot N, for N from 2 to 21, and has its mapping tag cleared once
        // assigned.
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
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
        // The two remaining bound text fields held by the base class.
        this.tvCKLSInfo.setTag(null);
        this.tvZDInfo.setTag(null);
        // With the root's tag cleared above, setRootTag can store this binding on it.
        setRootTag(root);
        // Runs last because it touches layoutTitleBar and schedules the first pass that fills the
        // 23 fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which passes the 0x6 test, so every text field is
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unexecuted bit, including the initial all-ones value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar include also counts.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "details" variable
        if (2 == variableId) {
            setDetails((com.bellavex.tcbd_app.bean.YChakanDetails7.ChakanDet6) variable);
        }
        else {
            // Unknown ids give false and leave mDetails untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.bellavex.tcbd_app.bean.YChakanDetails7.ChakanDet6 Details) {
        // Stored before the bit is set so the scheduled pass reads this object; null is accepted
        // and blanks the fields on that pass.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id setVariable accepts for details.
        notifyPropertyChanged(2);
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
                    // Adds 0x1 to bits already set, e.g. 0x2 from setDetails becomes 0x3.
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
            // Cleared inside the lock, so a setDetails that races with this pass sets 0x2 again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // All 23 locals start null, so a null details object leaves each one null and each field
        // receives null text.
        java.lang.String detailsName = null;
        java.lang.String detailsSex = null;
        java.lang.String detailsAge = null;
        java.lang.String detailsIDNumber = null;
        java.lang.String detailsContactNumber = null;
        java.lang.String detailsCensus = null;
        java.lang.String detailsHomeAddress = null;
        java.lang.String detailsWorkUnit = null;
        java.lang.String detailsUnitAddress = null;
        java.lang.String detailsOfficeTelephone = null;
        java.lang.String detailsJobTitle = null;
        java.lang.String detailsOccupationalGroup = null;
        java.lang.String detailsWageIncome = null;
        java.lang.String detailsOverallType = null;
        java.lang.String detailsTreatmentType = null;
        java.lang.String detailsHospitalVisits = null;
        java.lang.String detailsDepartmentBed = null;
        java.lang.String detailsDateAdmission = null;
        java.lang.String detailsMaimedMax = null;
        java.lang.String detailsMaimedAttached = null;
        java.lang.String detailsTrafficConditions = null;
        java.lang.String detailsPrimaryDiagnosis = null;
        java.lang.String detailsAccountFor = null;
        // Read once into a local so every getter below uses the same object even if setDetails
        // runs meanwhile.
        com.bellavex.tcbd_app.bean.YChakanDetails7.ChakanDet6 details = mDetails;

        // 0x6 joins the details bit 0x2 and the full-invalidate bit 0x4; after setDetails the
        // flags are 0x2 and 0x2 & 0x6 = 2, so the getters run, while a title bar change alone
        // gives 0x1 & 0x6 = 0 and skips them all.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each getter runs once per pass, in the order of the slots it fills: name to slot
                // 1, sex to slot 2, up to trafficConditions in slot 21.
                if (details != null) {
                    // read details.name
                    detailsName = details.getName();
                    // read details.sex
                    detailsSex = details.getSex();
                    // read details.age
                    detailsAge = details.getAge();
                    // read details.iDNumber
                    detailsIDNumber = details.getIDNumber();
                    // read details.contactNumber
                    detailsContactNumber = details.getContactNumber();
                    // read details.census
                    detailsCensus = details.getCensus();
                    // read details.homeAddress
                    detailsHomeAddress = details.getHomeAddress();
                    // read details.workUnit
                    detailsWorkUnit = details.getWorkUnit();
                    // read details.unitAddress
                    detailsUnitAddress = details.getUnitAddress();
                    // read details.officeTelephone
                    detailsOfficeTelephone = details.getOfficeTelephone();
                    // read details.jobTitle
                    detailsJobTitle = details.getJobTitle();
                    // read details.occupationalGroup
                    detailsOccupationalGroup = details.getOccupationalGroup();
                    // read details.wageIncome
                    detailsWageIncome = details.getWageIncome();
                    // read details.overallType
                    detailsOverallType = details.getOverallType();
                    // read details.treatmentType
                    detailsTreatmentType = details.getTreatmentType();
                    // read details.hospitalVisits
                    detailsHospitalVisits = details.getHospitalVisits();
                    // read details.departmentBed
                    detailsDepartmentBed = details.getDepartmentBed();
                    // read details.dateAdmission
                    detailsDateAdmission = details.getDateAdmission();
                    // read details.maimedMax
                    detailsMaimedMax = details.getMaimedMax();
                    // read details.maimedAttached
                    detailsMaimedAttached = details.getMaimedAttached();
                    // read details.trafficConditions
                    detailsTrafficConditions = details.getTrafficConditions();
                    // read details.primaryDiagnosis
                    detailsPrimaryDiagnosis = details.getPrimaryDiagnosis();
                    // read details.accountFor
                    detailsAccountFor = details.getAccountFor();
                }
        }
        // Same mask as the reads, so views change only on passes that recomputed their values.
        if ((dirtyFlags & 0x6L) != 0) {

            // Calls follow view field names, not slot order, so mboundView10 with officeTelephone
            // comes before mboundView2 with sex; slot N gets the Nth value read above, e.g. slot 3
            // gets age.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, detailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailsOfficeTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailsJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, detailsOccupationalGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailsWageIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, detailsOverallType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailsTreatmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, detailsHospitalVisits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, detailsDepartmentBed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, detailsDateAdmission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, detailsMaimedMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, detailsMaimedAttached);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, detailsTrafficConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsIDNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailsContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsCensus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailsHomeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailsWorkUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailsUnitAddress);
            // tvCKLSInfo and tvZDInfo come from the base class but are filled the same way, with
            // accountFor and primaryDiagnosis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCKLSInfo, detailsAccountFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZDInfo, detailsPrimaryDiagnosis);
        }
        // Runs on each pass, letting the title bar carry out its own pending bindings even when no
        // text changed here.
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): details
        flag 2 (0x4L): null
    flag mapping end*/
}
