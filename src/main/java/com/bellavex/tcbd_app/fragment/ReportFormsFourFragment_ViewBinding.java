/*
 * Binds the views of ReportFormsFourFragment's layout into the fragment's fields and sends clicks
 * on four of them to its onViewClicked handler, and unbind undoes all of it. The constructor looks
 * up each view by id under the given source view and casts it to the field's type. If an id is
 * missing or the type is wrong, Utils throws, so construction fails instead of leaving a field
 * null. The clickable views are also kept in this object's own fields so that unbind can remove
 * their listeners after it clears the fragment's references. Each binding can be unbound once; a
 * second call throws.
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
 * Report Forms Four Screen
 */
public class ReportFormsFourFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ReportFormsFourFragment target;

  /**
   * Extra references to the four clickable views, kept only so that unbind can remove their
   * listeners after the fragment's own fields have been nulled.
   */
  private View llayZDYDateView;
  private View tv3View;
  private View tv4View;
  private View tv10View;

  /**
   * Runs on the UI thread because it reads the view tree; source is the root whose descendants are
   * searched by id.
   */
  @UiThread
  public ReportFormsFourFragment_ViewBinding(final ReportFormsFourFragment target, View source) {
    this.target = target;

    View view;
    target.tvZDYDate = Utils.findRequiredViewAsType(source, R.id.tvZDYDate, "field 'tvZDYDate'", TextView.class);
    // The lookup and the cast are done in two steps because the untyped view is also needed to
    // attach the listener and for unbind. The description string appears in the exception message
    // if the lookup fails.
    view = Utils.findRequiredView(source, R.id.llayZDYDate, "field 'llayZDYDate' and method 'onViewClicked'");
    target.llayZDYDate = Utils.castView(view, R.id.llayZDYDate, "field 'llayZDYDate'", LinearLayout.class);
    llayZDYDateView = view;
    // The listener calls the captured constructor parameter, not this.target, so nulling
    // this.target alone would not stop clicks from reaching the fragment. Only removing the
    // listener in unbind does that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlay1 = Utils.findRequiredViewAsType(source, R.id.rlay1, "field 'rlay1'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // tv3, tv4 and tv10 share the same onViewClicked as llayZDYDate. The clicked view passed in is
    // the only thing that tells the handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onViewClicked'");
    target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
    tv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups are plain field bindings with no listener, so unbind only has to null
    // them.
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
    target.tv10Subtotal = Utils.findRequiredViewAsType(source, R.id.tv10Subtotal, "field 'tv10Subtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormsFourFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener removals below with
    // view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call hits the guard above.
    this.target = null;

    // Nulling the fragment's fields drops its hold on the view tree. After this, any use of these
    // fields in the fragment throws NullPointerException until a new binding is made.
    target.tvZDYDate = null;
    target.llayZDYDate = null;
    target.rlay1 = null;
    target.tv1 = null;
    target.rv1 = null;
    target.tv = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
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
    target.tv10Subtotal = null;

    // Removing each listener ends the anonymous listener's reference to the fragment. Nulling this
    // object's copy then drops the view itself.
    llayZDYDateView.setOnClickListener(null);
    llayZDYDateView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv10View.setOnClickListener(null);
    tv10View = null;
  }
}
