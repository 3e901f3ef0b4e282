/*
 * Shows one YChakanDetails1 object in a scrolling form by copying 34 of its string getters into 34
 * text views each time the binding is refreshed. The constructor first finds every view of the
 * inflated layout and stores it in a 97-slot array. It then passes the typed views to the parent
 * binding, clears the views' tags and marks the whole binding dirty. After that, setDetails stores
 * a new object and sets a dirty bit, and executeBindings takes and clears those bits and rewrites
 * the text when either bit is set. mDirtyFlags is the only state the setter and the refresh pass
 * share, and after construction it is read and written only inside synchronized(this) blocks.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Holds no text of its own: each refresh reads the current mDetails again, so a view always shows
 * whatever the stored object returned during the latest executeBindings.
 */
public class FragmentShenHeTab1BindingImpl extends FragmentShenHeTab1Binding  {

    /**
     * Stays null because this layout pulls in no included sub-layouts, so mapBindings has no
     * nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 61 hold views found through their layout tags. This table adds slots 62 to
        // 96, so 97 slots are needed in all.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id tv1 lands in bindings[62], and the constructor passes it
        // to the parent as a TextView.
        sViewsWithIds.put(R.id.tv1, 62);
        sViewsWithIds.put(R.id.tv2, 63);
        sViewsWithIds.put(R.id.tv3, 64);
        sViewsWithIds.put(R.id.tv4, 65);
        sViewsWithIds.put(R.id.tv5, 66);
        sViewsWithIds.put(R.id.tv6, 67);
        sViewsWithIds.put(R.id.tv7, 68);
        sViewsWithIds.put(R.id.tv8, 69);
        sViewsWithIds.put(R.id.tv9, 70);
        sViewsWithIds.put(R.id.tv10, 71);
        sViewsWithIds.put(R.id.tv11, 72);
        // tv121 takes slot 73 and tv12 takes slot 74, so slot numbers do not follow the
        // alphabetical order of the ids.
        sViewsWithIds.put(R.id.tv121, 73);
        sViewsWithIds.put(R.id.tv12, 74);
        sViewsWithIds.put(R.id.tv13, 75);
        sViewsWithIds.put(R.id.tv14, 76);
        sViewsWithIds.put(R.id.tv15, 77);
        sViewsWithIds.put(R.id.tv16, 78);
        sViewsWithIds.put(R.id.tv17, 79);
        sViewsWithIds.put(R.id.tv18, 80);
        sViewsWithIds.put(R.id.tv19, 81);
        sViewsWithIds.put(R.id.tv20, 82);
        sViewsWithIds.put(R.id.tv21, 83);
        sViewsWithIds.put(R.id.tv22, 84);
        sViewsWithIds.put(R.id.tv23, 85);
        sViewsWithIds.put(R.id.tv24, 86);
        sViewsWithIds.put(R.id.tv25, 87);
        sViewsWithIds.put(R.id.tv26, 88);
        sViewsWithIds.put(R.id.tv27, 89);
        // This is the only non-TextView in the table: slot 90 is cast to RelativeLayout when it is
        // passed to the parent.
        sViewsWithIds.put(R.id.rlayB_Address, 90);
        sViewsWithIds.put(R.id.tv28, 91);
        sViewsWithIds.put(R.id.tv29, 92);
        sViewsWithIds.put(R.id.tv30, 93);
        sViewsWithIds.put(R.id.tv31, 94);
        sViewsWithIds.put(R.id.tv32, 95);
        sViewsWithIds.put(R.id.tv33, 96);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The RelativeLayout wrappers from the odd slots (1, 3, 5 and so on) are kept only so the
     * constructor can clear their tags. executeBindings never reads them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView44;
    @NonNull
    private final android.widget.RelativeLayout mboundView46;
    @NonNull
    private final android.widget.RelativeLayout mboundView48;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView50;
    @NonNull
    private final android.widget.RelativeLayout mboundView52;
    @NonNull
    private final android.widget.RelativeLayout mboundView55;
    @NonNull
    private final android.widget.RelativeLayout mboundView58;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Builds the binding from a layout that has already been inflated, by first turning root into
     * the array of found views.
     */
    public FragmentShenHeTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 97 is the array size. It must be greater than the largest slot used (96), or the casts
        // in the private constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Every cast must match the real view type at that slot, or
     * construction fails with a ClassCastException.
     */
    private FragmentShenHeTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the parent
        // constructor's parameter order, not slot order: for example, bindings[74] comes before
        // bindings[73]. Reordering this list would hand the wrong views to the parent's fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[61]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tags no
        // longer sit on the views once lookup is done.
        this.etAnJianLCType.setTag(null);
        this.etAnJianState.setTag(null);
        this.etAnJianType.setTag(null);
        this.etBTongChouRen.setTag(null);
        this.etBTongChouTel.setTag(null);
        this.etBaoAnNo.setTag(null);
        this.etBaoAnRen.setTag(null);
        this.etBaoAnTel.setTag(null);
        this.etBaoAnTime.setTag(null);
        this.etCLBuMen.setTag(null);
        this.etCXAddress.setTag(null);
        this.etCXArea.setTag(null);
        this.etCXJinGuo.setTag(null);
        this.etCarNo.setTag(null);
        this.etChuXianReason.setTag(null);
        this.etChuXianTime.setTag(null);
        this.etGSJinEr.setTag(null);
        this.etIsShangWangNum.setTag(null);
        this.etIsShiJiu.setTag(null);
        this.etIsXianChang.setTag(null);
        this.etIsZDJiaShiYuan.setTag(null);
        this.etIsZhongDa.setTag(null);
        this.etJSNo.setTag(null);
        this.etJiaShiSex.setTag(null);
        this.etJiaShiYuan.setTag(null);
        this.etKanChaJG.setTag(null);
        this.etKanChaYuan.setTag(null);
        this.etOtherCXBuMen.setTag(null);
        this.etRoadType.setTag(null);
        this.etSGType.setTag(null);
        this.etSGZeRen.setTag(null);
        this.etSJJianShiYuan.setTag(null);
        this.etZhuiJiaZheng.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView, which holds the whole form.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.RelativeLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.RelativeLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.RelativeLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.RelativeLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (android.widget.RelativeLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView55 = (android.widget.RelativeLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView58 = (android.widget.RelativeLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvChaKanYJ is the 34th bound view, and executeBindings fills it from getSurveyOpinions.
        this.tvChaKanYJ.setTag(null);
        // Ties this binding object to the root view, which lets the root view be traced back to
        // the binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first refresh
        // writes every view even if setDetails is never called. With no details set, every view is
        // then given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any pending 0x1 bit is dropped. That is harmless, because
        // 0x2 alone passes the 0x3 test in executeBindings and rewrites all the same views.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. Once executeBindings has cleared the flags, this
            // returns false until the next setDetails or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. For it, the object is cast to
        // YChakanDetails1, so passing another type throws a ClassCastException instead of
        // returning false.
        if (2 == variableId) {
            setDetails((com.bellavex.tcbd_app.bean.YChakanDetails1) variable);
        }
        else {
            // Unknown ids are ignored and reported through the false return, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.bellavex.tcbd_app.bean.YChakanDetails1 Details) {
        // The field is written before the dirty bit is set, so a refresh that sees bit 0x1 also
        // sees the new object.
        this.mDetails = Details;
        synchronized(this) {
            // ORs in bit 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so any listeners on that property are told
        // the details changed.
        notifyPropertyChanged(2);
        // Schedules a refresh instead of running one, so several setDetails calls in a row can
        // collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, which fits the zero field count passed to the parent: no
        // observable sub-fields are watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. If setDetails runs after this point,
        // it sets the bit again and causes one more pass, so no update is lost between the two
        // steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsDrivingLicenses = null;
        java.lang.String detailsDepartmentCode = null;
        java.lang.String detailsDangerDate = null;
        java.lang.String detailsDangerPlace = null;
        java.lang.String detailsRealDriver = null;
        java.lang.String detailsManagementDepartment = null;
        java.lang.String detailsFirstSite = null;
        java.lang.String detailsEmployeeID = null;
        java.lang.String detailsRoadType = null;
        java.lang.String detailsAccidentResponsibility = null;
        java.lang.String detailsDriver = null;
        java.lang.String detailsPrepaidAmount = null;
        java.lang.String detailsGeDanger = null;
        java.lang.String detailsDrivingLicenseNo = null;
        java.lang.String detailsVehicleNo = null;
        java.lang.String detailsMajorCases = null;
        // Reads mDetails once into a local, so every getter call below works on the same object
        // even if setDetails swaps the field during this pass.
        com.bellavex.tcbd_app.bean.YChakanDetails1 details = mDetails;
        java.lang.String detailsCaseFlowType = null;
        java.lang.String detailsHandlingDepartments = null;
        java.lang.String detailsReporter = null;
        java.lang.String detailsChuxianArea = null;
        java.lang.String detailsReporterPhone = null;
        java.lang.String detailsNeedRescued = null;
        java.lang.String detailsSurveyOpinions = null;
        java.lang.String detailsRenYuanShangwang = null;
        java.lang.String detailsBillDate = null;
        java.lang.String detailsStateCase = null;
        java.lang.String detailsShifouDriver = null;
        java.lang.String detailsBillNo = null;
        java.lang.String detailsCTelephone = null;
        java.lang.String detailsChuXianYuanyin = null;
        java.lang.String detailsDriverSex = null;
        java.lang.String detailsAccidentTypes = null;
        java.lang.String detailsCoordinator = null;
        java.lang.String detailsCaseType = null;

        // 0x3 covers both bits. Example: after setDetails alone, dirtyFlags is 0x1, and 0x1 & 0x3
        // = 0x1, which is not zero, so the getters run. Since no other bits are defined, any
        // nonzero value here has at least one of these bits set.
        if ((dirtyFlags & 0x3L) != 0) {



                // When details is null, every local keeps its starting null, and each view below
                // is then given null.
                if (details != null) {
                    // read details.drivingLicenses
                    detailsDrivingLicenses = details.getDrivingLicenses();
                    // read details.departmentCode
                    detailsDepartmentCode = details.getDepartmentCode();
                    // read details.dangerDate
                    detailsDangerDate = details.getDangerDate();
                    // read details.dangerPlace
                    detailsDangerPlace = details.getDangerPlace();
                    // read details.realDriver
                    detailsRealDriver = details.getRealDriver();
                    // read details.managementDepartment
                    detailsManagementDepartment = details.getManagementDepartment();
                    // read details.firstSite
                    detailsFirstSite = details.getFirstSite();
                    // read details.employeeID
                    detailsEmployeeID = details.getEmployeeID();
                    // read details.roadType
                    detailsRoadType = details.getRoadType();
                    // read details.accidentResponsibility
                    detailsAccidentResponsibility = details.getAccidentResponsibility();
                    // read details.driver
                    detailsDriver = details.getDriver();
                    // read details.prepaidAmount
                    detailsPrepaidAmount = details.getPrepaidAmount();
                    // read details.geDanger
                    detailsGeDanger = details.getGeDanger();
                    // read details.drivingLicenseNo
                    detailsDrivingLicenseNo = details.getDrivingLicenseNo();
                    // read details.vehicleNo
                    detailsVehicleNo = details.getVehicleNo();
                    // read details.majorCases
                    detailsMajorCases = details.getMajorCases();
                    // read details.caseFlowType
                    detailsCaseFlowType = details.getCaseFlowType();
                    // read details.handlingDepartments
                    detailsHandlingDepartments = details.getHandlingDepartments();
                    // read details.reporter
                    detailsReporter = details.getReporter();
                    // read details.chuxianArea
                    detailsChuxianArea = details.getChuxianArea();
                    // read details.reporterPhone
                    detailsReporterPhone = details.getReporterPhone();
                    // read details.needRescued
                    detailsNeedRescued = details.getNeedRescued();
                    // read details.surveyOpinions
                    detailsSurveyOpinions = details.getSurveyOpinions();
                    // read details.renYuanShangwang
                    detailsRenYuanShangwang = details.getRenYuanShangwang();
                    // read details.billDate
                    detailsBillDate = details.getBillDate();
                    // read details.stateCase
                    detailsStateCase = details.getStateCase();
                    // read details.shifouDriver
                    detailsShifouDriver = details.getShifouDriver();
                    // read details.billNo
                    detailsBillNo = details.getBillNo();
                    // read details.CTelephone
                    detailsCTelephone = details.getCTelephone();
                    // read details.ChuXianYuanyin
                    detailsChuXianYuanyin = details.getChuXianYuanyin();
                    // read details.driverSex
                    detailsDriverSex = details.getDriverSex();
                    // read details.accidentTypes
                    detailsAccidentTypes = details.getAccidentTypes();
                    // read details.Coordinator
                    detailsCoordinator = details.getCoordinator();
                    // read details.caseType
                    detailsCaseType = details.getCaseType();
                }
        }
        // Uses the same mask as the read step above, so the views are written only in passes where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call pairs one view with one getter. For example, etAnJianLCType receives
            // getCaseFlowType. To add a field, it must be read in the block above and written here
            // under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnJianLCType, detailsCaseFlowType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnJianState, detailsStateCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnJianType, detailsCaseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBTongChouRen, detailsCoordinator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBTongChouTel, detailsCTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBaoAnNo, detailsBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBaoAnRen, detailsReporter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBaoAnTel, detailsReporterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBaoAnTime, detailsBillDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCLBuMen, detailsManagementDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCXAddress, detailsDangerPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCXArea, detailsChuxianArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCXJinGuo, detailsGeDanger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNo, detailsVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChuXianReason, detailsChuXianYuanyin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChuXianTime, detailsDangerDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGSJinEr, detailsPrepaidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsShangWangNum, detailsRenYuanShangwang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsShiJiu, detailsNeedRescued);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsXianChang, detailsFirstSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsZDJiaShiYuan, detailsShifouDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIsZhongDa, detailsMajorCases);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJSNo, detailsDrivingLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJiaShiSex, detailsDriverSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJiaShiYuan, detailsDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKanChaJG, detailsDepartmentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKanChaYuan, detailsEmployeeID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherCXBuMen, detailsHandlingDepartments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRoadType, detailsRoadType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSGType, detailsAccidentTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSGZeRen, detailsAccidentResponsibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSJJianShiYuan, detailsRealDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZhuiJiaZheng, detailsDrivingLicenses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChaKanYJ, detailsSurveyOpinions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
