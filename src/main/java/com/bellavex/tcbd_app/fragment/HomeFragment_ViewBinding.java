/*
 * Connects HomeFragment's annotated fields and its click handler to the views under a given root.
 * The constructor looks up every field by id and casts it to the declared type. It sets debounced
 * click listeners on tvPFRate and ivMsg, both of which call onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.CustomTextSwitcher;
import com.bellavex.tcbd_app.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the target and the two clickable views. ivMsg has no field on the fragment, and both
 * listeners must be detached in unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvPFRateView;

  private View ivMsgView;

  /**
   * The findRequired helpers throw when an id is absent from source or its view has another type,
   * so the layout must contain every id listed here.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.ivTitleBg, "field 'ivTitleBg'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.vline = Utils.findRequiredView(source, R.id.vline, "field 'vline'");
    target.rlayMsg = Utils.findRequiredViewAsType(source, R.id.rlayMsg, "field 'rlayMsg'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gvMenu, "field 'gvMenu'", MyGridView.class);
    target.textSwitcherView = Utils.findRequiredViewAsType(source, R.id.textSwitcherView, "field 'textSwitcherView'", CustomTextSwitcher.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tvYearMonth, "field 'tvYearMonth'", TextView.class);
    // tvPFRate is both a field and a click target, so it is found once, cast for the field, and
    // kept in tvPFRateView.
    view = Utils.findRequiredView(source, R.id.tvPFRate, "field 'tvPFRate' and method 'onViewClicked'");
    target.tvPFRate = Utils.castView(view, R.id.tvPFRate, "field 'tvPFRate'", TextView.class);
    tvPFRateView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthRDNum = Utils.findRequiredViewAsType(source, R.id.tvMonthRDNum, "field 'tvMonthRDNum'", TextView.class);
    target.tvMonthRDMoney = Utils.findRequiredViewAsType(source, R.id.tvMonthRDMoney, "field 'tvMonthRDMoney'", TextView.class);
    target.tvMonthRDMoney_Zong = Utils.findRequiredViewAsType(source, R.id.tvMonthRDMoney_Zong, "field 'tvMonthRDMoney_Zong'", TextView.class);
    target.tvMonthRDMoney_Fen = Utils.findRequiredViewAsType(source, R.id.tvMonthRDMoney_Fen, "field 'tvMonthRDMoney_Fen'", TextView.class);
    target.tvMonthCXNum = Utils.findRequiredViewAsType(source, R.id.tvMonthCXNum, "field 'tvMonthCXNum'", TextView.class);
    target.tvMonthPFMoney = Utils.findRequiredViewAsType(source, R.id.tvMonthPFMoney, "field 'tvMonthPFMoney'", TextView.class);
    target.tvMonthTTNum = Utils.findRequiredViewAsType(source, R.id.tvMonthTTNum, "field 'tvMonthTTNum'", TextView.class);
    target.tvMonthTTMoney = Utils.findRequiredViewAsType(source, R.id.tvMonthTTMoney, "field 'tvMonthTTMoney'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.llayMoneyInfo = Utils.findRequiredViewAsType(source, R.id.llayMoneyInfo, "field 'llayMoneyInfo'", LinearLayout.class);
    // ivMsg only triggers onViewClicked; its view is kept solely so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivMsg, "method 'onViewClicked'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException. target is cleared first,
   * then each field is nulled and both listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.ivTitleBg = null;
    target.iv = null;
    target.vline = null;
    target.rlayMsg = null;
    target.tv2 = null;
    target.gvMenu = null;
    target.textSwitcherView = null;
    target.tvDay = null;
    target.tvYearMonth = null;
    target.tvPFRate = null;
    target.tvMonthRDNum = null;
    target.tvMonthRDMoney = null;
    target.tvMonthRDMoney_Zong = null;
    target.tvMonthRDMoney_Fen = null;
    target.tvMonthCXNum = null;
    target.tvMonthPFMoney = null;
    target.tvMonthTTNum = null;
    target.tvMonthTTMoney = null;
    target.tvCarNo = null;
    target.llayMoneyInfo = null;

    tvPFRateView.setOnClickListener(null);
    tvPFRateView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
