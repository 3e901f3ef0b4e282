/*
 * Binds the views of the activity's layout to the activity's fields and sends clicks on 19 of
 * those views to the activity's single onViewClicked handler. The constructor looks each view up
 * by resource id under a root view, checks its type, assigns it to the matching field on the
 * target, and for clickable views installs a debounced listener and keeps its own reference in a
 * clickTv* field. unbind reverses this: it clears every field on the target, then detaches each
 * stored listener. It must be called at most once, after a constructor has finished.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class MyTongAddMoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, so a null value also marks the
   * binding as already released.
   */
  private MyTongAddMoreInfoActivity target;

  /**
   * Each clickTv* field holds a clickable view separately from the target's field. unbind nulls
   * the target's fields before removing listeners, so these handles are the only way left to reach
   * those views.
   */
  private View clickTvLeft;

  private View clickTvSearch;

  private View clickTvCarType;

  private View clickTvJGType;

  private View clickTvUseXZ;

  private View clickTvHPType;

  private View clickTvSameCarUser;

  private View clickTvKHType;

  private View clickTvZJType;

  private View clickTvSameCTUser;

  private View clickTvNext;

  private View clickTvBKHType;

  private View clickTvBZJType;

  private View clickTvCTSTime;

  private View clickTvCTETime;

  private View clickTvRight;

  private View clickTvUnderwriting;

  private View clickTvIsSpecial2;

  private View clickTvIsAnZhuangSB;

  /**
   * Binds against the whole window. Call it only after the activity's content view is set; before
   * that the ids are absent and the first required lookup throws.
   */
  @UiThread
  public MyTongAddMoreInfoActivity_ViewBinding(MyTongAddMoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches for every id under source. All lookups are required, so the first missing id or wrong
   * view type throws and stops binding. Fields assigned before that point stay set and later ones
   * stay unset.
   */
  @UiThread
  public MyTongAddMoreInfoActivity_ViewBinding(final MyTongAddMoreInfoActivity target,
      View source) {
    this.target = target;

    // One local is reused for every clickable view: it is cast into the target's field, stored in
    // its clickTv* handle, and given a listener.
    View view;
    // Throws IllegalStateException if tvLeft is missing under source. The description string names
    // both the field and the click method, so the error message names what needs the view.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    // Checks that the view found is a TextView or subclass before assigning; any other type fails
    // with the same kind of descriptive error.
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    clickTvLeft = view;
    // The debouncing listener drops a click on any debounced view while an earlier click is still
    // being handled. This stops a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method with itself, so the handler has to tell the
        // views apart by the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Lookup and type check in one call for views that only need a field and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    clickTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Checked only as a TextView, so an EditText in the layout also passes because it is a
    // subclass. The target field must be able to hold a TextView.
    target.etCarTypeName = Utils.findRequiredViewAsType(source, R.id.etCarTypeName, "field 'etCarTypeName'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    clickTvCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvJGType, "field 'tvJGType' and method 'onViewClicked'");
    target.tvJGType = Utils.castView(view, R.id.tvJGType, "field 'tvJGType'", TextView.class);
    clickTvJGType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // Input fields are checked as EditText; a plain TextView with this id would fail the cast and
    // abort binding.
    target.etUserNum = Utils.findRequiredViewAsType(source, R.id.etUserNum, "field 'etUserNum'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.etZhongLiang = Utils.findRequiredViewAsType(source, R.id.etZhongLiang, "field 'etZhongLiang'", EditText.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.etNewCarPrice = Utils.findRequiredViewAsType(source, R.id.etNewCarPrice, "field 'etNewCarPrice'", EditText.class);
    target.tv222 = Utils.findRequiredViewAsType(source, R.id.tv222, "field 'tv222'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUseXZ, "field 'tvUseXZ' and method 'onViewClicked'");
    target.tvUseXZ = Utils.castView(view, R.id.tvUseXZ, "field 'tvUseXZ'", TextView.class);
    clickTvUseXZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHPType, "field 'tvHPType' and method 'onViewClicked'");
    target.tvHPType = Utils.castView(view, R.id.tvHPType, "field 'tvHPType'", TextView.class);
    clickTvHPType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSameCarUser, "field 'tvSameCarUser' and method 'onViewClicked'");
    target.tvSameCarUser = Utils.castView(view, R.id.tvSameCarUser, "field 'tvSameCarUser'", TextView.class);
    clickTvSameCarUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    // Input field in the first group of details, later paired with the rlay* row containers bound
    // further down.
    target.etCanTongName = Utils.findRequiredViewAsType(source, R.id.etCanTongName, "field 'etCanTongName'", EditText.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvKHType, "field 'tvKHType' and method 'onViewClicked'");
    target.tvKHType = Utils.castView(view, R.id.tvKHType, "field 'tvKHType'", TextView.class);
    clickTvKHType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv77 = Utils.findRequiredViewAsType(source, R.id.tv77, "field 'tv77'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvZJType, "field 'tvZJType' and method 'onViewClicked'");
    target.tvZJType = Utils.castView(view, R.id.tvZJType, "field 'tvZJType'", TextView.class);
    clickTvZJType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.etIdNo, "field 'etIdNo'", EditText.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tv666 = Utils.findRequiredViewAsType(source, R.id.tv666, "field 'tv666'", TextView.class);
    // Another clickable view in the same pattern: store in the target, keep a handle, attach the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tvSameCTUser, "field 'tvSameCTUser' and method 'onViewClicked'");
    target.tvSameCTUser = Utils.castView(view, R.id.tvSameCTUser, "field 'tvSameCTUser'", TextView.class);
    clickTvSameCTUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on tvNext go to the same onViewClicked handler as all the other clickable views.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    clickTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    // The resource id uses an underscore (etB_CanTongName) but the description names the Java
    // field. An error therefore reports the field name, while the layout must use the underscored
    // id.
    target.etBCanTongName = Utils.findRequiredViewAsType(source, R.id.etB_CanTongName, "field 'etBCanTongName'", EditText.class);
    // Row containers are checked as RelativeLayout; the layout element must be a RelativeLayout or
    // a subclass.
    target.rlayBCanTongName = Utils.findRequiredViewAsType(source, R.id.rlayB_CanTongName, "field 'rlayBCanTongName'", RelativeLayout.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    // The B-prefixed selectors follow the same id-versus-field naming split as the B input fields.
    view = Utils.findRequiredView(source, R.id.tvB_KHType, "field 'tvBKHType' and method 'onViewClicked'");
    target.tvBKHType = Utils.castView(view, R.id.tvB_KHType, "field 'tvBKHType'", TextView.class);
    clickTvBKHType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayBKHType = Utils.findRequiredViewAsType(source, R.id.rlayB_KHType, "field 'rlayBKHType'", RelativeLayout.class);
    target.tv077 = Utils.findRequiredViewAsType(source, R.id.tv077, "field 'tv077'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvB_ZJType, "field 'tvBZJType' and method 'onViewClicked'");
    target.tvBZJType = Utils.castView(view, R.id.tvB_ZJType, "field 'tvBZJType'", TextView.class);
    clickTvBZJType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayBZJType = Utils.findRequiredViewAsType(source, R.id.rlayB_ZJType, "field 'rlayBZJType'", RelativeLayout.class);
    target.tv088 = Utils.findRequiredViewAsType(source, R.id.tv088, "field 'tv088'", TextView.class);
    target.etBIdNo = Utils.findRequiredViewAsType(source, R.id.etB_IdNo, "field 'etBIdNo'", EditText.class);
    target.rlayBIdNo = Utils.findRequiredViewAsType(source, R.id.rlayB_IdNo, "field 'rlayBIdNo'", RelativeLayout.class);
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
    target.etBPhoneNo = Utils.findRequiredViewAsType(source, R.id.etB_PhoneNo, "field 'etBPhoneNo'", EditText.class);
    target.rlayBPhoneNo = Utils.findRequiredViewAsType(source, R.id.rlayB_PhoneNo, "field 'rlayBPhoneNo'", RelativeLayout.class);
    target.tv010 = Utils.findRequiredViewAsType(source, R.id.tv010, "field 'tv010'", TextView.class);
    target.etBAddress = Utils.findRequiredViewAsType(source, R.id.etB_Address, "field 'etBAddress'", EditText.class);
    target.rlayBAddress = Utils.findRequiredViewAsType(source, R.id.rlayB_Address, "field 'rlayBAddress'", RelativeLayout.class);
    target.tv0666 = Utils.findRequiredViewAsType(source, R.id.tv0666, "field 'tv0666'", TextView.class);
    // Clickable time fields are bound the same way as the other selectors and share the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tvCTSTime, "field 'tvCTSTime' and method 'onViewClicked'");
    target.tvCTSTime = Utils.castView(view, R.id.tvCTSTime, "field 'tvCTSTime'", TextView.class);
    clickTvCTSTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv008 = Utils.findRequiredViewAsType(source, R.id.tv008, "field 'tv008'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCTETime, "field 'tvCTETime' and method 'onViewClicked'");
    target.tvCTETime = Utils.castView(view, R.id.tvCTETime, "field 'tvCTETime'", TextView.class);
    clickTvCTETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers for the first group's rows; they are located after the B group only because of
    // the order of the calls here.
    target.rlayCanTongName = Utils.findRequiredViewAsType(source, R.id.rlayCanTongName, "field 'rlayCanTongName'", RelativeLayout.class);
    target.rlayKHType = Utils.findRequiredViewAsType(source, R.id.rlayKHType, "field 'rlayKHType'", RelativeLayout.class);
    target.rlayZJType = Utils.findRequiredViewAsType(source, R.id.rlayZJType, "field 'rlayZJType'", RelativeLayout.class);
    target.rlayIdNo = Utils.findRequiredViewAsType(source, R.id.rlayIdNo, "field 'rlayIdNo'", RelativeLayout.class);
    target.rlayPhoneNo = Utils.findRequiredViewAsType(source, R.id.rlayPhoneNo, "field 'rlayPhoneNo'", RelativeLayout.class);
    target.rlayAddress = Utils.findRequiredViewAsType(source, R.id.rlayAddress, "field 'rlayAddress'", RelativeLayout.class);
    // Bound late in the sequence even though it sits next to tvLeft in use. Because binding stops
    // at the first failure, this order decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    clickTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1230 = Utils.findRequiredViewAsType(source, R.id.tv1230, "field 'tv1230'", TextView.class);
    // Checked as LinearLayout, unlike the rlay* containers, which are RelativeLayouts.
    target.llay1230 = Utils.findRequiredViewAsType(source, R.id.llay1230, "field 'llay1230'", LinearLayout.class);
    // Second-to-last group of clickable views; each gets its own clickTv* handle so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tvUnderwriting, "field 'tvUnderwriting' and method 'onViewClicked'");
    target.tvUnderwriting = Utils.castView(view, R.id.tvUnderwriting, "field 'tvUnderwriting'", TextView.class);
    clickTvUnderwriting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked as EditText; only a field reference is kept, with no listener.
    target.etChuxianCIShu2 = Utils.findRequiredViewAsType(source, R.id.etChuxianCIShu2, "field 'etChuxianCIShu2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvIsSpecial2, "field 'tvIsSpecial2' and method 'onViewClicked'");
    target.tvIsSpecial2 = Utils.castView(view, R.id.tvIsSpecial2, "field 'tvIsSpecial2'", TextView.class);
    clickTvIsSpecial2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view bound; after this point all 19 clickTv* handles are non-null.
    view = Utils.findRequiredView(source, R.id.tvIsAnZhuangSB, "field 'tvIsAnZhuangSB' and method 'onViewClicked'");
    target.tvIsAnZhuangSB = Utils.castView(view, R.id.tvIsAnZhuangSB, "field 'tvIsAnZhuangSB'", TextView.class);
    clickTvIsAnZhuangSB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups are plain field bindings checked as EditText; a missing id here throws
    // after all click listeners are already attached.
    target.etSBLinkName = Utils.findRequiredViewAsType(source, R.id.etSBLinkName, "field 'etSBLinkName'", EditText.class);
    target.etSBLinkPhone = Utils.findRequiredViewAsType(source, R.id.etSBLinkPhone, "field 'etSBLinkPhone'", EditText.class);
    target.etSBLinkAddress = Utils.findRequiredViewAsType(source, R.id.etSBLinkAddress, "field 'etSBLinkAddress'", EditText.class);
    target.etEquipmentSalesman = Utils.findRequiredViewAsType(source, R.id.etEquipmentSalesman, "field 'etEquipmentSalesman'", EditText.class);
    target.etEquipmentSalesmanTelephone = Utils.findRequiredViewAsType(source, R.id.etEquipmentSalesmanTelephone, "field 'etEquipmentSalesmanTelephone'", EditText.class);
  }

  /**
   * Releases the views held by the target and detaches the click listeners. A subclass that
   * overrides this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTongAddMoreInfoActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails fast.
    this.target = null;

    // Nulls every field the constructor assigned, so the target no longer references the views
    // after unbinding; the list must stay in step with the assignments above.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.tv1 = null;
    target.etCarTypeName = null;
    target.tv11 = null;
    target.tvCarType = null;
    target.tv111 = null;
    target.tvJGType = null;
    target.tv3 = null;
    target.etUserNum = null;
    target.tv4 = null;
    target.etZhongLiang = null;
    target.tv22 = null;
    target.etNewCarPrice = null;
    target.tv222 = null;
    target.tvUseXZ = null;
    target.tv33 = null;
    target.tvHPType = null;
    target.tv6 = null;
    target.tvSameCarUser = null;
    target.tv8 = null;
    target.etCanTongName = null;
    target.tv7 = null;
    target.tvKHType = null;
    target.tv77 = null;
    target.tvZJType = null;
    target.tv88 = null;
    target.etIdNo = null;
    target.tv9 = null;
    target.etPhoneNo = null;
    target.tv10 = null;
    target.etAddress = null;
    target.tv666 = null;
    target.tvSameCTUser = null;
    target.tvNext = null;
    target.tv08 = null;
    target.etBCanTongName = null;
    target.rlayBCanTongName = null;
    target.tv07 = null;
    target.tvBKHType = null;
    target.rlayBKHType = null;
    target.tv077 = null;
    target.tvBZJType = null;
    target.rlayBZJType = null;
    target.tv088 = null;
    target.etBIdNo = null;
    target.rlayBIdNo = null;
    target.tv09 = null;
    target.etBPhoneNo = null;
    target.rlayBPhoneNo = null;
    target.tv010 = null;
    target.etBAddress = null;
    target.rlayBAddress = null;
    target.tv0666 = null;
    target.tvCTSTime = null;
    target.tv008 = null;
    target.tvCTETime = null;
    target.rlayCanTongName = null;
    target.rlayKHType = null;
    target.rlayZJType = null;
    target.rlayIdNo = null;
    target.rlayPhoneNo = null;
    target.rlayAddress = null;
    target.tvRight = null;
    target.tv1230 = null;
    target.llay1230 = null;
    target.tvUnderwriting = null;
    target.etChuxianCIShu2 = null;
    target.tvIsSpecial2 = null;
    target.tvIsAnZhuangSB = null;
    target.etSBLinkName = null;
    target.etSBLinkPhone = null;
    target.etSBLinkAddress = null;
    target.etEquipmentSalesman = null;
    target.etEquipmentSalesmanTelephone = null;

    // The anonymous listeners capture target, so removing them breaks the path from the views back
    // to the activity. No null checks are needed: a binding object exists only if the constructor
    // finished, which sets every clickTv* handle.
    clickTvLeft.setOnClickListener(null);
    clickTvLeft = null;
    clickTvSearch.setOnClickListener(null);
    clickTvSearch = null;
    clickTvCarType.setOnClickListener(null);
    clickTvCarType = null;
    clickTvJGType.setOnClickListener(null);
    clickTvJGType = null;
    clickTvUseXZ.setOnClickListener(null);
    clickTvUseXZ = null;
    clickTvHPType.setOnClickListener(null);
    clickTvHPType = null;
    clickTvSameCarUser.setOnClickListener(null);
    clickTvSameCarUser = null;
    clickTvKHType.setOnClickListener(null);
    clickTvKHType = null;
    clickTvZJType.setOnClickListener(null);
    clickTvZJType = null;
    clickTvSameCTUser.setOnClickListener(null);
    clickTvSameCTUser = null;
    clickTvNext.setOnClickListener(null);
    clickTvNext = null;
    clickTvBKHType.setOnClickListener(null);
    clickTvBKHType = null;
    clickTvBZJType.setOnClickListener(null);
    clickTvBZJType = null;
    clickTvCTSTime.setOnClickListener(null);
    clickTvCTSTime = null;
    clickTvCTETime.setOnClickListener(null);
    clickTvCTETime = null;
    clickTvRight.setOnClickListener(null);
    clickTvRight = null;
    clickTvUnderwriting.setOnClickListener(null);
    clickTvUnderwriting = null;
    clickTvIsSpecial2.setOnClickListener(null);
    clickTvIsSpecial2 = null;
    clickTvIsAnZhuangSB.setOnClickListener(null);
    // Last handle released. After this the binding holds no views and no target.
    clickTvIsAnZhuangSB = null;
  }
}
