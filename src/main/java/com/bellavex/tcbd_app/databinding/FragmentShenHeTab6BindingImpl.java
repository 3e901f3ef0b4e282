package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.fragment_shen_he_tab6; mDirtyFlags bits are
 * 0x1 details, 0x2 full invalidate.
 */
public class FragmentShenHeTab6BindingImpl extends FragmentShenHeTab6Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 7 to 12 hold the views without expressions. Index 0 is the root and 1 to 6 are
        // the bound EditTexts, so mapBindings allocates 13.
        sViewsWithIds.put(R.id.rvCW, 7);
        sViewsWithIds.put(R.id.tvCWNum, 8);
        sViewsWithIds.put(R.id.tvCWMoney, 9);
        sViewsWithIds.put(R.id.rvGS, 10);
        sViewsWithIds.put(R.id.tvGSNum, 11);
        sViewsWithIds.put(R.id.tvGSMoney, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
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

    public FragmentShenHeTab6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShenHeTab6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor parameters: rvCW is bindings[7] but rvGS is
        // bindings[10]. In each pair the Num view has the lower index than its Money view, yet it
        // is passed second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag is cleared once mapping has located the bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // This leaves only 0x2 set and schedules the first pass, which clears all six EditTexts
        // while details is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 rather than OR-ing it is harmless, because 0x2 alone
                // passes the 0x3 test.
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
            // A bean of another type under id 2 throws ClassCastException.
            setDetails((com.bellavex.tcbd_app.bean.YChakanDetails6) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.bellavex.tcbd_app.bean.YChakanDetails6 Details) {
        // The reference is stored before the bit is raised, so whichever pass consumes the bit
        // reads this value.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 are told now, but the EditTexts change only on the scheduled
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrent setDetails from being lost;
            // its bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsThreeCarSurveyRescue = null;
        java.lang.String detailsThreeCarPricingRescue = null;
        java.lang.String detailsThreeCarResidualValue = null;
        java.lang.String detailsThreeCarFinanceTotal = null;
        java.lang.String detailsThreeCarTotal = null;
        java.lang.String detailsThreeCarLossExplain = null;
        com.bellavex.tcbd_app.bean.YChakanDetails6 details = mDetails;

        // 0x3 is details or full invalidate, and either reloads all six values.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null details leaves all six strings null, so every EditText is cleared.
                if (details != null) {
                    // read details.threeCarSurveyRescue
                    detailsThreeCarSurveyRescue = details.getThreeCarSurveyRescue();
                    // read details.threeCarPricingRescue
                    detailsThreeCarPricingRescue = details.getThreeCarPricingRescue();
                    // read details.threeCarResidualValue
                    detailsThreeCarResidualValue = details.getThreeCarResidualValue();
                    // read details.threeCarFinanceTotal
                    detailsThreeCarFinanceTotal = details.getThreeCarFinanceTotal();
                    // read details.threeCarTotal
                    detailsThreeCarTotal = details.getThreeCarTotal();
                    // read details.threeCarLossExplain
                    detailsThreeCarLossExplain = details.getThreeCarLossExplain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the value of the same index: mboundView1 the survey rescue through
            // mboundView6 the loss explanation. setText skips a view whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsThreeCarSurveyRescue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsThreeCarPricingRescue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsThreeCarResidualValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsThreeCarFinanceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailsThreeCarTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsThreeCarLossExplain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
