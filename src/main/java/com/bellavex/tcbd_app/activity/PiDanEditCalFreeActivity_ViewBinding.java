/*
 * Fills the activity's view fields from a root view and sends clicks on six of them to the
 * activity's onViewClicked, which must then tell them apart by view ID. The constructor binds
 * everything in one pass, in the order of the lookups below. unbind reverses this by nulling the
 * nineteen activity fields and then detaching the six listeners through the views kept here.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds the views of PiDanEditCalFreeActivity to its fields and routes six clickable views to its
 * single onViewClicked handler. Each binding instance serves one target and can be unbound only
 * once.
 */
public class PiDanEditCalFreeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks this binding as spent.
   */
  private PiDanEditCalFreeActivity target;

  /**
   * Kept apart from the activity's fields so the listener can still be removed once unbind has
   * nulled those fields.
   */
  private View tvLeftView;

  private View rlayMoreView;

  private View tvCalBtnView;

  private View tvCheckInfoView;

  private View tvReCalView;

  private View tvNextView;

  @UiThread
  public PiDanEditCalFreeActivity_ViewBinding(PiDanEditCalFreeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiDanEditCalFreeActivity_ViewBinding(final PiDanEditCalFreeActivity target, View source) {
    this.target = target;

    View view;
    // A missing tvLeft ID makes findRequiredView throw with a message naming the field and
    // onViewClicked; a view that is not a TextView makes castView throw.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Every listener forwards the clicked view to the same onViewClicked; the debouncing base
    // class ignores clicks that come before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The RecyclerView is only located and typed here; nothing in this binding sets its adapter or
    // layout manager.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayMore, "field 'rlayMore' and method 'onViewClicked'");
    // rlayMore is a RelativeLayout rather than a TextView, yet it takes the same click binding,
    // since setOnClickListener is defined on View.
    target.rlayMore = Utils.castView(view, R.id.rlayMore, "field 'rlayMore'", RelativeLayout.class);
    rlayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.etDis = Utils.findRequiredViewAsType(source, R.id.etDis, "field 'etDis'", EditText.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCalBtn, "field 'tvCalBtn' and method 'onViewClicked'");
    target.tvCalBtn = Utils.castView(view, R.id.tvCalBtn, "field 'tvCalBtn'", TextView.class);
    tvCalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llayBottom = Utils.findRequiredViewAsType(source, R.id.llayBottom, "field 'llayBottom'", LinearLayout.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tvFree, "field 'tvFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckInfo, "field 'tvCheckInfo' and method 'onViewClicked'");
    target.tvCheckInfo = Utils.castView(view, R.id.tvCheckInfo, "field 'tvCheckInfo'", TextView.class);
    tvCheckInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlayFreeResult = Utils.findRequiredViewAsType(source, R.id.rlayFreeResult, "field 'rlayFreeResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReCal, "field 'tvReCal' and method 'onViewClicked'");
    target.tvReCal = Utils.castView(view, R.id.tvReCal, "field 'tvReCal'", TextView.class);
    tvReCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // etCKDis is the last lookup, so a missing or mistyped etCKDis fails only after the six
    // listeners are already set on their views.
    target.etCKDis = Utils.findRequiredViewAsType(source, R.id.etCKDis, "field 'etCKDis'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiDanEditCalFreeActivity target = this.target;
    // Calling unbind twice throws; the local copy keeps the activity reachable for the field
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads any of these fields after unbind sees null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rv = null;
    target.ivMore = null;
    target.rlayMore = null;
    target.tv4 = null;
    target.etDis = null;
    target.tv22 = null;
    target.tvCalBtn = null;
    target.llayBottom = null;
    target.tvFree = null;
    target.tvCheckInfo = null;
    target.rlayFreeResult = null;
    target.tvReCal = null;
    target.tvNext = null;
    target.etCKDis = null;

    // Removing each listener drops the view's reference to the activity, because every listener
    // captured target.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    rlayMoreView.setOnClickListener(null);
    rlayMoreView = null;
    tvCalBtnView.setOnClickListener(null);
    tvCalBtnView = null;
    tvCheckInfoView.setOnClickListener(null);
    tvCheckInfoView = null;
    tvReCalView.setOnClickListener(null);
    tvReCalView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
