/*
 * Connects PiDanEditLastActivity to its layout: each view field of the activity is filled from a
 * view found by id, and taps on seven of those views are all sent to the activity's single
 * onViewClicked method. The constructor does the lookups and listener wiring, and unbind reverses
 * both. The binder holds the activity in target and keeps the seven clickable views in its own
 * fields, so unbind can detach their listeners after the activity's fields are cleared. Create it
 * once after the activity's layout is in place, and call unbind exactly once; a second unbind
 * throws.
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
import com.bellavex.tcbd_app.view.MyGridView;

public class PiDanEditLastActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks a binder that has
   * already been unbound.
   */
  private PiDanEditLastActivity target;

  /**
   * This and the other six View fields keep the clickable views so unbind can remove their
   * listeners even after the activity's own fields are nulled.
   */
  private View tvLeftView;

  private View tvTBAddView;

  private View tvSaveView;

  private View tvSaveSubmitView;

  private View tvIsTuiTongView;

  private View tvChoiceTuiTongTimeView;

  private View tvNextView;

  @UiThread
  public PiDanEditLastActivity_ViewBinding(PiDanEditLastActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiDanEditLastActivity_ViewBinding(final PiDanEditLastActivity target, View source) {
    // Stored before any lookup, so unbind can later reach the activity whose fields were filled
    // here.
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.tvLeft is missing,
    // and it names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Kept separately from target.tvLeft so that unbind can still reach this view after the
    // activity field has been nulled.
    tvLeftView = view;
    // ButterKnife's debouncing listener drops further clicks until its posted reset runs on the
    // main thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as p0, so the activity must tell
        // the seven views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a missing view or one of another class throws here, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etTBNo = Utils.findRequiredViewAsType(source, R.id.etTBNo, "field 'etTBNo'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTBBZHFree = Utils.findRequiredViewAsType(source, R.id.tvTBBZHFree, "field 'tvTBBZHFree'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTBDis = Utils.findRequiredViewAsType(source, R.id.tvTBDis, "field 'tvTBDis'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvTBYJFree = Utils.findRequiredViewAsType(source, R.id.tvTBYJFree, "field 'tvTBYJFree'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvTBSTime = Utils.findRequiredViewAsType(source, R.id.tvTBSTime, "field 'tvTBSTime'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvTBETime = Utils.findRequiredViewAsType(source, R.id.tvTBETime, "field 'tvTBETime'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvTBJG = Utils.findRequiredViewAsType(source, R.id.tvTBJG, "field 'tvTBJG'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvTBUser = Utils.findRequiredViewAsType(source, R.id.tvTBUser, "field 'tvTBUser'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvTBCreateTime = Utils.findRequiredViewAsType(source, R.id.tvTBCreateTime, "field 'tvTBCreateTime'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tvTBYWUser = Utils.findRequiredViewAsType(source, R.id.tvTBYWUser, "field 'tvTBYWUser'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tvTBCWUser = Utils.findRequiredViewAsType(source, R.id.tvTBCWUser, "field 'tvTBCWUser'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tvTBCreateUser = Utils.findRequiredViewAsType(source, R.id.tvTBCreateUser, "field 'tvTBCreateUser'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    // Same find, cast, keep and listen sequence as tvLeft; tvTBAdd is the only clickable view
    // between the read-only detail rows and the edit area.
    view = Utils.findRequiredView(source, R.id.tvTBAdd, "field 'tvTBAdd' and method 'onViewClicked'");
    target.tvTBAdd = Utils.castView(view, R.id.tvTBAdd, "field 'tvTBAdd'", TextView.class);
    tvTBAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTB = Utils.findRequiredViewAsType(source, R.id.etTB, "field 'etTB'", EditText.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    // Cast to the app's MyGridView, so the layout must declare that class for gvPhoto and not a
    // plain GridView.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
    target.llayEdit = Utils.findRequiredViewAsType(source, R.id.llayEdit, "field 'llayEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both save views feed the same onViewClicked as tvSave, so any difference between a plain
    // save and a save with submit is decided there by id.
    view = Utils.findRequiredView(source, R.id.tvSaveSubmit, "field 'tvSaveSubmit' and method 'onViewClicked'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tvSaveSubmit, "field 'tvSaveSubmit'", TextView.class);
    tvSaveSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayTuiTong = Utils.findRequiredViewAsType(source, R.id.llayTuiTong, "field 'llayTuiTong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvIsTuiTong, "field 'tvIsTuiTong' and method 'onViewClicked'");
    target.tvIsTuiTong = Utils.castView(view, R.id.tvIsTuiTong, "field 'tvIsTuiTong'", TextView.class);
    tvIsTuiTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only tvIsTuiTong and tvChoiceTuiTongTime in the TuiTong group take clicks; the money
    // EditTexts and RelativeLayout rows below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tvChoiceTuiTongTime, "field 'tvChoiceTuiTongTime' and method 'onViewClicked'");
    target.tvChoiceTuiTongTime = Utils.castView(view, R.id.tvChoiceTuiTongTime, "field 'tvChoiceTuiTongTime'", TextView.class);
    tvChoiceTuiTongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTuiTongMoney = Utils.findRequiredViewAsType(source, R.id.etTuiTongMoney, "field 'etTuiTongMoney'", EditText.class);
    target.etZongMoney = Utils.findRequiredViewAsType(source, R.id.etZongMoney, "field 'etZongMoney'", EditText.class);
    target.etFenMoney = Utils.findRequiredViewAsType(source, R.id.etFenMoney, "field 'etFenMoney'", EditText.class);
    target.rlayTuiTongMoney = Utils.findRequiredViewAsType(source, R.id.rlayTuiTongMoney, "field 'rlayTuiTongMoney'", RelativeLayout.class);
    target.rlayZongMoney = Utils.findRequiredViewAsType(source, R.id.rlayZongMoney, "field 'rlayZongMoney'", RelativeLayout.class);
    target.rlayFenMoney = Utils.findRequiredViewAsType(source, R.id.rlayFenMoney, "field 'rlayFenMoney'", RelativeLayout.class);
    target.rlayTuiTongTime = Utils.findRequiredViewAsType(source, R.id.rlayTuiTongTime, "field 'rlayTuiTongTime'", RelativeLayout.class);
    // tvNext is the last of the seven clickable views; adding another means also adding a View
    // field and matching detach lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain lookup with no listener, so it needs no extra field and is cleared only on the
    // activity in unbind.
    target.tvDeductiblePercent = Utils.findRequiredViewAsType(source, R.id.tvDeductiblePercent, "field 'tvDeductiblePercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiDanEditLastActivity target = this.target;
    // A second unbind, or one after a failed constructor, gets this exception instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call hits the exception above.
    this.target = null;

    // Every activity field set in the constructor is nulled here, so any use of these fields after
    // unbind will throw a NullPointerException.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.etTBNo = null;
    target.tv2 = null;
    target.tvTBBZHFree = null;
    target.tv3 = null;
    target.tvTBDis = null;
    target.tv4 = null;
    target.tvTBYJFree = null;
    target.tv5 = null;
    target.tvTBSTime = null;
    target.tv6 = null;
    target.tvTBETime = null;
    target.tv7 = null;
    target.tvTBJG = null;
    target.tv8 = null;
    target.tvTBUser = null;
    target.tv9 = null;
    target.tvTBCreateTime = null;
    target.tv10 = null;
    target.tvTBYWUser = null;
    target.tv11 = null;
    target.tvTBCWUser = null;
    target.tv12 = null;
    target.tvTBCreateUser = null;
    target.tv13 = null;
    target.tvTBAdd = null;
    target.etTB = null;
    target.tv14 = null;
    target.gvPhoto = null;
    target.llayEdit = null;
    target.tvSave = null;
    target.tvSaveSubmit = null;
    target.llayTuiTong = null;
    target.tvIsTuiTong = null;
    target.tvChoiceTuiTongTime = null;
    target.etTuiTongMoney = null;
    target.etZongMoney = null;
    target.etFenMoney = null;
    target.rlayTuiTongMoney = null;
    target.rlayZongMoney = null;
    target.rlayFenMoney = null;
    target.rlayTuiTongTime = null;
    target.tvNext = null;
    target.tvDeductiblePercent = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captured
    // target, so the views no longer keep the activity reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTBAddView.setOnClickListener(null);
    tvTBAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSaveSubmitView.setOnClickListener(null);
    tvSaveSubmitView = null;
    tvIsTuiTongView.setOnClickListener(null);
    tvIsTuiTongView = null;
    tvChoiceTuiTongTimeView.setOnClickListener(null);
    tvChoiceTuiTongTimeView = null;
    tvNextView.setOnClickListener(null);
    // Each of the seven kept views is detached and then dropped, so the binder holds no views once
    // unbind returns.
    tvNextView = null;
  }
}
