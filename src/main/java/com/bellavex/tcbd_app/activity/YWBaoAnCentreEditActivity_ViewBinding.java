/*
 * Connects the edit screen's activity fields to views in its layout, and sends clicks on eight of
 * those views to the activity's single onViewClicked handler. The constructor looks up every view
 * by id and fails at once if one is missing or has the wrong type. It stores each view in the
 * activity's field and attaches a debounced click listener where a handler is wired. unbind
 * reverses this: it drops the activity reference, nulls every field it set and detaches each
 * listener, and it may run only once per binding.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

/**
 * Holds the activity and the clickable views from binding until unbinding, so that each listener
 * can be removed later.
 */
public class YWBaoAnCentreEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private YWBaoAnCentreEditActivity target;

  /**
   * Each of these view fields exists only so that unbind can detach the click listener from that
   * exact view.
   */
  private View tvLeftView;

  private View tvBaoAnTimeView;

  private View tvBanAnCarNoView;

  private View tvBaoAnCXTimeView;

  private View tvBaoAnIsDieView;

  private View tvGoBaoAnView;

  private View tvBaoAnCXAreaView;

  private View tvBaoAnRoadTypeView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs; otherwise the lookups find nothing and throw.
   */
  @UiThread
  public YWBaoAnCentreEditActivity_ViewBinding(YWBaoAnCentreEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains all the ids below; the description strings only feed
   * the error message thrown when a lookup fails.
   */
  @UiThread
  public YWBaoAnCentreEditActivity_ViewBinding(final YWBaoAnCentreEditActivity target, View source) {
    this.target = target;

    // One temporary is reused for each clickable view: the view is cast into its field, remembered
    // for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The listener forwards the clicked view itself, so a handler shared by all clickable views
    // can tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call; an id bound to a different
    // widget type throws rather than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBaoAnTime, "field 'tvBaoAnTime' and method 'onViewClicked'");
    target.tvBaoAnTime = Utils.castView(view, R.id.tvBaoAnTime, "field 'tvBaoAnTime'", TextView.class);
    tvBaoAnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBanAnCarNo, "field 'tvBanAnCarNo' and method 'onViewClicked'");
    target.tvBanAnCarNo = Utils.castView(view, R.id.tvBanAnCarNo, "field 'tvBanAnCarNo'", TextView.class);
    tvBanAnCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvBaoAnTCHNo = Utils.findRequiredViewAsType(source, R.id.tvBaoAnTCHNo, "field 'tvBaoAnTCHNo'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvBaoAnBTCh = Utils.findRequiredViewAsType(source, R.id.tvBaoAnBTCh, "field 'tvBaoAnBTCh'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvBaoAnNo = Utils.findRequiredViewAsType(source, R.id.tvBaoAnNo, "field 'tvBaoAnNo'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // Input fields are typed as EditText, so the layout must use EditText or a subclass at these
    // ids.
    target.etBanAnPhone = Utils.findRequiredViewAsType(source, R.id.etBanAnPhone, "field 'etBanAnPhone'", EditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBaoAnCXTime, "field 'tvBaoAnCXTime' and method 'onViewClicked'");
    target.tvBaoAnCXTime = Utils.castView(view, R.id.tvBaoAnCXTime, "field 'tvBaoAnCXTime'", TextView.class);
    tvBaoAnCXTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBaoAnIsDie, "field 'tvBaoAnIsDie' and method 'onViewClicked'");
    target.tvBaoAnIsDie = Utils.castView(view, R.id.tvBaoAnIsDie, "field 'tvBaoAnIsDie'", TextView.class);
    tvBaoAnIsDieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.etBaoAnAddress = Utils.findRequiredViewAsType(source, R.id.etBaoAnAddress, "field 'etBaoAnAddress'", EditText.class);
    target.etShiGuDes = Utils.findRequiredViewAsType(source, R.id.etShiGuDes, "field 'etShiGuDes'", EditText.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.etBZ = Utils.findRequiredViewAsType(source, R.id.etBZ, "field 'etBZ'", EditText.class);
    target.tvCharNum = Utils.findRequiredViewAsType(source, R.id.tvCharNum, "field 'tvCharNum'", TextView.class);
    // A RelativeLayout container, not a text view; the cast here checks that type.
    target.rlay111 = Utils.findRequiredViewAsType(source, R.id.rlay111, "field 'rlay111'", RelativeLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.etBanAnJShYuan = Utils.findRequiredViewAsType(source, R.id.etBanAnJShYuan, "field 'etBanAnJShYuan'", EditText.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.etBanAnPerson = Utils.findRequiredViewAsType(source, R.id.etBanAnPerson, "field 'etBanAnPerson'", EditText.class);
    target.etBanAnPersonTel = Utils.findRequiredViewAsType(source, R.id.etBanAnPersonTel, "field 'etBanAnPersonTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGoBaoAn, "field 'tvGoBaoAn' and method 'onViewClicked'");
    target.tvGoBaoAn = Utils.castView(view, R.id.tvGoBaoAn, "field 'tvGoBaoAn'", TextView.class);
    tvGoBaoAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next receive clicks but are stored in no activity field; the local field
    // below is their only reference.
    view = Utils.findRequiredView(source, R.id.tvBaoAnCXArea, "method 'onViewClicked'");
    tvBaoAnCXAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBaoAnRoadType, "method 'onViewClicked'");
    tvBaoAnRoadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, on the main thread, when the activity's views go away; the activity's
   * bound fields become null afterwards, so code that still touches them will hit null.
   */
  @Override
  @CallSuper
  public void unbind() {
    YWBaoAnCentreEditActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even before the field cleanup below
    // finishes.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tvBaoAnTime = null;
    target.tv2 = null;
    target.tvBanAnCarNo = null;
    target.tv3 = null;
    target.tvBaoAnTCHNo = null;
    target.tv4 = null;
    target.tvBaoAnBTCh = null;
    target.tv5 = null;
    target.tvBaoAnNo = null;
    target.tv6 = null;
    target.tv7 = null;
    target.etBanAnPhone = null;
    target.tv8 = null;
    target.tvBaoAnCXTime = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tvBaoAnIsDie = null;
    target.tv12 = null;
    target.etBaoAnAddress = null;
    target.etShiGuDes = null;
    target.tv13 = null;
    target.etBZ = null;
    target.tvCharNum = null;
    target.rlay111 = null;
    target.tv14 = null;
    target.etBanAnJShYuan = null;
    target.tv15 = null;
    target.etBanAnPerson = null;
    target.etBanAnPersonTel = null;
    target.tvGoBaoAn = null;

    // Each anonymous listener holds the activity, so removing it stops a view from keeping the
    // activity alive or calling into it after unbind.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBaoAnTimeView.setOnClickListener(null);
    tvBaoAnTimeView = null;
    tvBanAnCarNoView.setOnClickListener(null);
    tvBanAnCarNoView = null;
    tvBaoAnCXTimeView.setOnClickListener(null);
    tvBaoAnCXTimeView = null;
    tvBaoAnIsDieView.setOnClickListener(null);
    tvBaoAnIsDieView = null;
    tvGoBaoAnView.setOnClickListener(null);
    tvGoBaoAnView = null;
    tvBaoAnCXAreaView.setOnClickListener(null);
    tvBaoAnCXAreaView = null;
    tvBaoAnRoadTypeView.setOnClickListener(null);
    tvBaoAnRoadTypeView = null;
  }
}
