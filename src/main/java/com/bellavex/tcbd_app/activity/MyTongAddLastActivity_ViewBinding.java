/*
 * Attaches the views of an already-inflated layout to fields of MyTongAddLastActivity, and routes
 * clicks from six views (tvLeft, tvTBAdd, tvNext, tvSave, tvSaveSubmit, tvIsPublic) to its one
 * onViewClicked method. The two-argument constructor does all the work. It looks up each id under
 * the source view, casts the result to the field's declared type, and assigns it to the activity.
 * For each clickable view it also keeps the View in a private field so the listener can be removed
 * later. unbind reverses this exactly once: it nulls the activity's fields, then uses the private
 * references to clear the listeners and drop them.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyGridView;

public class MyTongAddLastActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and a null here means
   * the bindings are already gone.
   */
  private MyTongAddLastActivity target;

  /**
   * One private reference per clickable view, six in all; unbind reads these after it has already
   * nulled the matching activity fields.
   */
  private View tvLeftView;

  private View tvTBAddView;

  private View tvNextView;

  private View tvSaveView;

  private View tvSaveSubmitView;

  private View tvIsPublicView;

  @UiThread
  public MyTongAddLastActivity_ViewBinding(MyTongAddLastActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTongAddLastActivity_ViewBinding(final MyTongAddLastActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tvLeft is absent under source, with the quoted text naming the field
    // and method in the message; castView throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Each clickable view gets its own listener, and all of them call the same onViewClicked,
    // which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views are found and cast in one step with findRequiredViewAsType; nothing
    // extra is stored for them because unbind has no listener to remove.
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
    // tvTBAdd sits among the plain fields but is bound like the other clickable views, so its View
    // is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvTBAdd, "field 'tvTBAdd' and method 'onViewClicked'");
    target.tvTBAdd = Utils.castView(view, R.id.tvTBAdd, "field 'tvTBAdd'", TextView.class);
    tvTBAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTB = Utils.findRequiredViewAsType(source, R.id.etTB, "field 'etTB'", EditText.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    // The photo grid is cast to MyGridView, so the type check fails if the layout puts a different
    // grid class under this id.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
    // tvNext, tvSave and tvSaveSubmit all report to onViewClicked as well; none of them has a
    // separate handler here.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llayEdit = Utils.findRequiredViewAsType(source, R.id.llayEdit, "field 'llayEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveSubmit, "field 'tvSaveSubmit' and method 'onViewClicked'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tvSaveSubmit, "field 'tvSaveSubmit'", TextView.class);
    tvSaveSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining bindings are plain text and edit fields plus one LinearLayout container; an
    // absent id among them still throws from the constructor after the earlier listeners are
    // already attached.
    target.tvDeductiblePercent = Utils.findRequiredViewAsType(source, R.id.tvDeductiblePercent, "field 'tvDeductiblePercent'", TextView.class);
    target.llayFee = Utils.findRequiredViewAsType(source, R.id.llayFee, "field 'llayFee'", LinearLayout.class);
    target.etCostProportion = Utils.findRequiredViewAsType(source, R.id.etCostProportion, "field 'etCostProportion'", EditText.class);
    target.etActualCostProportion = Utils.findRequiredViewAsType(source, R.id.etActualCostProportion, "field 'etActualCostProportion'", EditText.class);
    target.etBranchAmount = Utils.findRequiredViewAsType(source, R.id.etBranchAmount, "field 'etBranchAmount'", EditText.class);
    target.etTotalAmount = Utils.findRequiredViewAsType(source, R.id.etTotalAmount, "field 'etTotalAmount'", EditText.class);
    target.etBranchTaxes = Utils.findRequiredViewAsType(source, R.id.etBranchTaxes, "field 'etBranchTaxes'", EditText.class);
    target.etTotalTaxes = Utils.findRequiredViewAsType(source, R.id.etTotalTaxes, "field 'etTotalTaxes'", EditText.class);
    // tvIsPublic is the last clickable view; like the others, it has no handler of its own here.
    view = Utils.findRequiredView(source, R.id.tvIsPublic, "field 'tvIsPublic' and method 'onViewClicked'");
    target.tvIsPublic = Utils.castView(view, R.id.tvIsPublic, "field 'tvIsPublic'", TextView.class);
    tvIsPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Binding ends with three more EditText fields; the binder only assigns them and sets no
    // listeners or text.
    target.etFenMoney = Utils.findRequiredViewAsType(source, R.id.etFenMoney, "field 'etFenMoney'", EditText.class);
    target.etZongMoney = Utils.findRequiredViewAsType(source, R.id.etZongMoney, "field 'etZongMoney'", EditText.class);
    target.etTuiTongMoney = Utils.findRequiredViewAsType(source, R.id.etTuiTongMoney, "field 'etTuiTongMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTongAddLastActivity target = this.target;
    // A second unbind reaches this check with target already null and throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the binder count as cleared even if a later line in
    // this method throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, 47 of them, so the activity no
    // longer holds onto the views. A field added to the constructor also needs a line here.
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
    target.tvNext = null;
    target.llayEdit = null;
    target.tvSave = null;
    target.tvSaveSubmit = null;
    target.tvDeductiblePercent = null;
    target.llayFee = null;
    target.etCostProportion = null;
    target.etActualCostProportion = null;
    target.etBranchAmount = null;
    target.etTotalAmount = null;
    target.etBranchTaxes = null;
    target.etTotalTaxes = null;
    target.tvIsPublic = null;
    target.etFenMoney = null;
    target.etZongMoney = null;
    target.etTuiTongMoney = null;

    // Listeners must be removed through the private references because the activity fields were
    // nulled above. Removing them also drops each anonymous listener's captured reference to the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTBAddView.setOnClickListener(null);
    tvTBAddView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSaveSubmitView.setOnClickListener(null);
    tvSaveSubmitView = null;
    tvIsPublicView.setOnClickListener(null);
    tvIsPublicView = null;
  }
}
