/*
 * Concrete binding that locates the inflated views, records which inputs changed as bits in
 * mDirtyFlags, and copies thirteen string getters of the details object into text fields. The
 * constructor gathers 43 view slots with mapBindings, passes them to the parent constructor,
 * clears the views' tags and ends with invalidateAll, which marks everything dirty and schedules
 * the first executeBindings. setDetails and title bar changes only set bits under the object's
 * lock. executeBindings takes and clears those bits in one step, writes text when details-related
 * bits are set, and always rebinds the included title bar last.
 */
package com.bellavex.tcbd_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.YChakanDetails5;

public class ActivityShenHeTab5InfoBindingImpl extends ActivityShenHeTab5InfoBinding {

  /**
   * Declares one include under slot 0, the root LinearLayout: the include_titlebar_new binding
   * goes to slot 22, and 43 is the slot count also passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(0,
        new String[] {"include_titlebar_new"},
        new int[] {22},
        new int[] {R.layout.include_titlebar_new});
    // Views without binding expressions are located by id into slots 23 to 42; slots 0 to 21 come
    // from the binding tags on the other views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 23);
    sViewsWithIds.put(R.id.tv2, 24);
    sViewsWithIds.put(R.id.tv3, 25);
    sViewsWithIds.put(R.id.tv4, 26);
    sViewsWithIds.put(R.id.tv5, 27);
    sViewsWithIds.put(R.id.tv6, 28);
    sViewsWithIds.put(R.id.tv7, 29);
    sViewsWithIds.put(R.id.rvPJ, 30);
    sViewsWithIds.put(R.id.tvPJPrice, 31);
    sViewsWithIds.put(R.id.tvPJNum, 32);
    sViewsWithIds.put(R.id.tvPJMoney, 33);
    sViewsWithIds.put(R.id.rvGS, 34);
    sViewsWithIds.put(R.id.tvGSPrice, 35);
    sViewsWithIds.put(R.id.tvGSNum, 36);
    sViewsWithIds.put(R.id.tvGSMoney, 37);
    sViewsWithIds.put(R.id.tv8, 38);
    sViewsWithIds.put(R.id.tv9, 39);
    sViewsWithIds.put(R.id.tv10, 40);
    sViewsWithIds.put(R.id.tv11, 41);
    sViewsWithIds.put(R.id.tv12, 42);
  }
  /**
   * Kept only so their tags can be cleared in the constructor; nothing else in this class reads
   * these RelativeLayouts.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView10;
  @NonNull
  private final android.widget.RelativeLayout mboundView14;
  @NonNull
  private final android.widget.RelativeLayout mboundView16;
  @NonNull
  private final android.widget.RelativeLayout mboundView18;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final android.widget.RelativeLayout mboundView8;

  /**
   * mapBindings walks the root view once and fills a 43-slot array from sIncludes and
   * sViewsWithIds; the private constructor casts each slot.
   */
  public ActivityShenHeTab5InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ActivityShenHeTab5InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the title bar, watched as local field 0 in onFieldChange. Slot order
    // is fixed by the mapping: for example, etCJNo takes slot 11, etTel takes slot 1 and the root
    // llay takes slot 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[1]
        , (com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) bindings[22]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.EditText) bindings[21]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        );
    this.etCJNo.setTag(null);
    this.etCKSJFee.setTag(null);
    this.etCKSJFeeTotal.setTag(null);
    this.etCLKS.setTag(null);
    this.etCLPinPai.setTag(null);
    this.etCanVal.setTag(null);
    this.etCarNo.setTag(null);
    this.etCarTypeName.setTag(null);
    this.etDSTotal.setTag(null);
    this.etFDJNo.setTag(null);
    this.etPJTotal.setTag(null);
    this.etTel.setTag(null);
    this.llay.setTag(null);
    this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.tvDSInfo.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on the same view returns
    // it. invalidateAll comes last because it schedules executeBindings, which reads every field
    // set above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) means rebind everything. Assigning instead of OR-ing drops other pending
        // bits, since a full pass covers them, and 0x4 & 0x6 is nonzero, so every text field is
        // rewritten.
        mDirtyFlags = 0x4L;
    }
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while either this binding or the title bar still has changes not yet applied; the flag
    // read is locked like the writes to mDirtyFlags.
    synchronized(this) {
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
    boolean variableSet = true;
        // Id 2 is the id this binding uses for details, the same one setDetails notifies. Any
        // other id returns false to say the variable was not taken, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setDetails((YChakanDetails5.ChakanDet4) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

  @Override
  public void setDetails(@Nullable YChakanDetails5.ChakanDet4 Details) {
    this.mDetails = Details;
    synchronized(this) {
        // Bit 1 (0x2) marks details as changed; there is no equality check, so passing the same
        // object again still refreshes every text field.
        mDirtyFlags |= 0x2L;
    }
    // Listeners of property 2 are told before the rebind is requested; requestRebind schedules the
    // pass rather than binding at once.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar binding; any other id returns false, meaning nothing needs
    // rebinding.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTitleBar((com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitleBar(com.bellavex.tcbd_app.databinding.IncludeTitlebarNewBinding LayoutTitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for all properties of the title bar. It sets bit 0 (0x1), which lies
      // outside the 0x6 mask, so the pass it triggers only rebinds the title bar.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a change made while this pass runs sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String detailsPricingRescue = null;
    java.lang.String detailsResidualValue = null;
    java.lang.String detailsPartsTotal = null;
    java.lang.String detailsTelphone = null;
    java.lang.String detailsSurveyRescue = null;
    java.lang.String detailsVehicleType = null;
    java.lang.String detailsVehicleDesign = null;
    java.lang.String detailsVehicleNo = null;
    java.lang.String detailsEngineNo = null;
    java.lang.String detailsTotalCount = null;
    java.lang.String detailsLossExplain = null;
    java.lang.String detailsVehicleBrand = null;
    java.lang.String detailsFrameNo = null;
    com.bellavex.tcbd_app.bean.YChakanDetails5.ChakanDet4 details = mDetails;

    // Mask 0x6 covers bit 1 (details set) and bit 2 (invalidateAll). After setDetails the flags
    // are 0x2, and 0x2 & 0x6 = 0x2, so the getters run. After only a title bar change they are
    // 0x1, and 0x1 & 0x6 = 0, so the text fields keep their current text.
    if ((dirtyFlags & 0x6L) != 0) {



                // With null details every local stays null, so all thirteen fields get null text
                // in the block below.
                if (details != null) {
                    detailsPricingRescue = details.getPricingRescue();
                    detailsResidualValue = details.getResidualValue();
                    detailsPartsTotal = details.getPartsTotal();
                    detailsTelphone = details.getTelphone();
                    detailsSurveyRescue = details.getSurveyRescue();
                    detailsVehicleType = details.getVehicleType();
                    detailsVehicleDesign = details.getVehicleDesign();
                    detailsVehicleNo = details.getVehicleNo();
                    detailsEngineNo = details.getEngineNo();
                    detailsTotalCount = details.getTotalCount();
                    detailsLossExplain = details.getLossExplain();
                    detailsVehicleBrand = details.getVehicleBrand();
                    detailsFrameNo = details.getFrameNo();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Getter names and field names do not line up: for example, getFrameNo fills etCJNo and
        // getLossExplain fills tvDSInfo, so follow this list rather than the names.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCJNo, detailsFrameNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCKSJFee, detailsSurveyRescue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCKSJFeeTotal, detailsPricingRescue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCLKS, detailsVehicleDesign);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCLPinPai, detailsVehicleBrand);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCanVal, detailsResidualValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNo, detailsVehicleNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarTypeName, detailsVehicleType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDSTotal, detailsTotalCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFDJNo, detailsEngineNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPJTotal, detailsPartsTotal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, detailsTelphone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDSInfo, detailsLossExplain);
    }
    // Runs on every pass whatever the flags; the included binding checks its own flags and does
    // nothing if none are set.
    executeBindingsOn(layoutTitleBar);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitleBar
      flag 1 (0x2L): details
      flag 2 (0x4L): null
    flag mapping end*/
}
