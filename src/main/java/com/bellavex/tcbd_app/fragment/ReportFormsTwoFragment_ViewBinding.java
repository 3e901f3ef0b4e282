/*
 * Connects ReportFormsTwoFragment's bound fields to the views in its layout and clears them again;
 * ButterKnife.bind builds it in onCreateViewLazy. The constructor looks up each id in the source
 * view and assigns it with the checked type, while unbind nulls the same fields and may be called
 * once.
 */
package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

/**
 * Holds the fragment only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class ReportFormsTwoFragment_ViewBinding implements Unbinder {
  private ReportFormsTwoFragment target;

  @UiThread
  public ReportFormsTwoFragment_ViewBinding(ReportFormsTwoFragment target, View source) {
    this.target = target;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields twice.
    ReportFormsTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the view hierarchy; the fragment must not use
    // these views after unbind.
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
  }
}
