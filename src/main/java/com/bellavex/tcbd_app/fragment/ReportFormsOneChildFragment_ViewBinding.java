/*
 * Binds the views of ReportFormsOneChildFragment's layout into the fragment's fields and sends
 * clicks on two of them, tvChoiceDate and llayZDYDate, to its onViewClicked handler. Each lookup
 * is by id under the source view and fails with an exception if the view is absent or of the wrong
 * type, so a successfully built binding has every field set. unbind clears the fragment's fields,
 * removes the two listeners and nulls the stored target, so it works only once per binding.
 */
package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

/**
 * Report Forms One Screen
 */
public class ReportFormsOneChildFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is nulled by unbind, and a null here means the bindings are already
   * cleared.
   */
  private ReportFormsOneChildFragment target;

  /**
   * Kept separately from the fragment's fields so that unbind can still reach the clickable views
   * to remove their listeners.
   */
  private View tvChoiceDateView;
  private View llayZDYDateView;

  /**
   * The constructor must run on the UI thread; source is the inflated root that contains every id
   * looked up below.
   */
  @UiThread
  public ReportFormsOneChildFragment_ViewBinding(final ReportFormsOneChildFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup is done untyped and then cast because the same View is used for the field, for
    // the listener and for unbind. The quoted description names both the field and the method in
    // any failure message.
    view = Utils.findRequiredView(source, R.id.tvChoiceDate, "field 'tvChoiceDate' and method 'onViewClicked'");
    target.tvChoiceDate = Utils.castView(view, R.id.tvChoiceDate, "field 'tvChoiceDate'", TextView.class);
    tvChoiceDateView = view;
    // The debouncing listener ignores a click that comes right after another. It calls the
    // captured target parameter directly, so only the listener removal in unbind stops the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZDYDate = Utils.findRequiredViewAsType(source, R.id.tvZDYDate, "field 'tvZDYDate'", TextView.class);
    // llayZDYDate uses the same onViewClicked as tvChoiceDate. The handler tells the two apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.llayZDYDate, "field 'llayZDYDate' and method 'onViewClicked'");
    target.llayZDYDate = Utils.castView(view, R.id.llayZDYDate, "field 'llayZDYDate'", LinearLayout.class);
    llayZDYDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlay1 = Utils.findRequiredViewAsType(source, R.id.rlay1, "field 'rlay1'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.llay = Utils.findRequiredViewAsType(source, R.id.llay, "field 'llay'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv2Subtotal = Utils.findRequiredViewAsType(source, R.id.tv2Subtotal, "field 'tv2Subtotal'", TextView.class);
    target.tv3Subtotal = Utils.findRequiredViewAsType(source, R.id.tv3Subtotal, "field 'tv3Subtotal'", TextView.class);
    target.tv4Subtotal = Utils.findRequiredViewAsType(source, R.id.tv4Subtotal, "field 'tv4Subtotal'", TextView.class);
    target.tv5Subtotal = Utils.findRequiredViewAsType(source, R.id.tv5Subtotal, "field 'tv5Subtotal'", TextView.class);
    target.tv6Subtotal = Utils.findRequiredViewAsType(source, R.id.tv6Subtotal, "field 'tv6Subtotal'", TextView.class);
    target.tv7Subtotal = Utils.findRequiredViewAsType(source, R.id.tv7Subtotal, "field 'tv7Subtotal'", TextView.class);
    target.tv8Subtotal = Utils.findRequiredViewAsType(source, R.id.tv8Subtotal, "field 'tv8Subtotal'", TextView.class);
    target.tv9Subtotal = Utils.findRequiredViewAsType(source, R.id.tv9Subtotal, "field 'tv9Subtotal'", TextView.class);
    // line010 and line10 are bound without a cast, so their fields take a plain View. A missing id
    // still throws.
    target.line010 = Utils.findRequiredView(source, R.id.line010, "field 'line010'");
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.line10 = Utils.findRequiredView(source, R.id.line10, "field 'line10'");
    target.tv10Subtotal = Utils.findRequiredViewAsType(source, R.id.tv10Subtotal, "field 'tv10Subtotal'", TextView.class);
    target.llay22 = Utils.findRequiredViewAsType(source, R.id.llay22, "field 'llay22'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormsOneChildFragment target = this.target;
    // A second unbind throws here instead of failing later on the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so the guard above catches any repeat call.
    this.target = null;

    // Every field set in the constructor is nulled so that the fragment no longer holds the view
    // tree once its view is gone.
    target.tvChoiceDate = null;
    target.tvZDYDate = null;
    target.llayZDYDate = null;
    target.rlay1 = null;
    target.tv1 = null;
    target.rv1 = null;
    target.tv11 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.llay = null;
    target.rv = null;
    target.tv2Subtotal = null;
    target.tv3Subtotal = null;
    target.tv4Subtotal = null;
    target.tv5Subtotal = null;
    target.tv6Subtotal = null;
    target.tv7Subtotal = null;
    target.tv8Subtotal = null;
    target.tv9Subtotal = null;
    target.line010 = null;
    target.tv10 = null;
    target.line10 = null;
    target.tv10Subtotal = null;
    target.llay22 = null;

    // Removing the listeners breaks their link to the fragment. The view references are then
    // dropped so this object holds nothing from the layout.
    tvChoiceDateView.setOnClickListener(null);
    tvChoiceDateView = null;
    llayZDYDateView.setOnClickListener(null);
    llayZDYDateView = null;
  }
}
