/*
 * Looks up each view of the activity's layout by ID, stores it in the activity's matching field,
 * and sends clicks on seven of those views to the activity's onViewClicked(View). That handler
 * tells the clicks apart by the view passed in. The View fields keep the seven clickable views so
 * that unbind can remove their listeners after it has nulled the activity's fields. A binding must
 * be created on the UI thread after the layout is set, and unbound at most once, because a second
 * unbind throws.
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

public class MyTongChouBaoAnCentreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; a null here is the sign that unbind
   * has already run.
   */
  private MyTongChouBaoAnCentreActivity target;

  /**
   * Kept apart from target.tvLeft because unbind nulls the activity's fields first and still needs
   * this reference to remove the listener; the six View fields below do the same for their views.
   */
  private View tvLeftView;

  private View tvBaoAnTypeView;

  private View tvBaoAnCXTimeView;

  private View tvBaoAnCXAreaView;

  private View tvBaoAnRoadTypeView;

  private View tvBaoAnIsDieView;

  private View tvGoBaoAnView;

  @UiThread
  public MyTongChouBaoAnCentreActivity_ViewBinding(MyTongChouBaoAnCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTongChouBaoAnCentreActivity_ViewBinding(final MyTongChouBaoAnCentreActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps so that the uncast View can also be kept
    // in its field for unbind.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so the activity has to branch on p0's
        // ID to decide what a click does.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBaoAnTime = Utils.findRequiredViewAsType(source, R.id.tvBaoAnTime, "field 'tvBaoAnTime'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvBanAnCarNo = Utils.findRequiredViewAsType(source, R.id.tvBanAnCarNo, "field 'tvBanAnCarNo'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvBaoAnTCHNo = Utils.findRequiredViewAsType(source, R.id.tvBaoAnTCHNo, "field 'tvBaoAnTCHNo'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvBaoAnBTCh = Utils.findRequiredViewAsType(source, R.id.tvBaoAnBTCh, "field 'tvBaoAnBTCh'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvBaoAnNo = Utils.findRequiredViewAsType(source, R.id.tvBaoAnNo, "field 'tvBaoAnNo'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBaoAnType, "field 'tvBaoAnType' and method 'onViewClicked'");
    target.tvBaoAnType = Utils.castView(view, R.id.tvBaoAnType, "field 'tvBaoAnType'", TextView.class);
    tvBaoAnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // Input fields are bound as EditText, so a layout that declares one of them as a plain
    // TextView fails the cast here.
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
    view = Utils.findRequiredView(source, R.id.tvBaoAnCXArea, "field 'tvBaoAnCXArea' and method 'onViewClicked'");
    target.tvBaoAnCXArea = Utils.castView(view, R.id.tvBaoAnCXArea, "field 'tvBaoAnCXArea'", TextView.class);
    tvBaoAnCXAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBaoAnRoadType, "field 'tvBaoAnRoadType' and method 'onViewClicked'");
    target.tvBaoAnRoadType = Utils.castView(view, R.id.tvBaoAnRoadType, "field 'tvBaoAnRoadType'", TextView.class);
    tvBaoAnRoadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.etBZ = Utils.findRequiredViewAsType(source, R.id.etBZ, "field 'etBZ'", EditText.class);
    target.tvCharNum = Utils.findRequiredViewAsType(source, R.id.tvCharNum, "field 'tvCharNum'", TextView.class);
    // Bound as RelativeLayout, so changing this container to another layout type in the XML makes
    // the cast throw.
    target.rlay111 = Utils.findRequiredViewAsType(source, R.id.rlay111, "field 'rlay111'", RelativeLayout.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.etBanAnJShYuan = Utils.findRequiredViewAsType(source, R.id.etBanAnJShYuan, "field 'etBanAnJShYuan'", EditText.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.etBanAnPerson = Utils.findRequiredViewAsType(source, R.id.etBanAnPerson, "field 'etBanAnPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGoBaoAn, "field 'tvGoBaoAn' and method 'onViewClicked'");
    target.tvGoBaoAn = Utils.castView(view, R.id.tvGoBaoAn, "field 'tvGoBaoAn'", TextView.class);
    tvGoBaoAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is nulled before clearing, so a second call
    // hits the null check and throws instead of clearing twice.
    MyTongChouBaoAnCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity release the view tree; activity code that reads
    // these fields after unbind gets a NullPointerException.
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
    target.tvBaoAnType = null;
    target.tv7 = null;
    target.etBanAnPhone = null;
    target.tv8 = null;
    target.tvBaoAnCXTime = null;
    target.tv9 = null;
    target.tvBaoAnCXArea = null;
    target.tv10 = null;
    target.tvBaoAnRoadType = null;
    target.tv11 = null;
    target.tvBaoAnIsDie = null;
    target.tv12 = null;
    target.etBaoAnAddress = null;
    target.tv13 = null;
    target.etBZ = null;
    target.tvCharNum = null;
    target.rlay111 = null;
    target.tv14 = null;
    target.etBanAnJShYuan = null;
    target.tv15 = null;
    target.etBanAnPerson = null;
    target.tvGoBaoAn = null;

    // Listeners are removed through the saved View references because the activity's fields are
    // already null at this point. This drops the anonymous listeners, which hold the activity,
    // from the views.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBaoAnTypeView.setOnClickListener(null);
    tvBaoAnTypeView = null;
    tvBaoAnCXTimeView.setOnClickListener(null);
    tvBaoAnCXTimeView = null;
    tvBaoAnCXAreaView.setOnClickListener(null);
    tvBaoAnCXAreaView = null;
    tvBaoAnRoadTypeView.setOnClickListener(null);
    tvBaoAnRoadTypeView = null;
    tvBaoAnIsDieView.setOnClickListener(null);
    tvBaoAnIsDieView = null;
    tvGoBaoAnView.setOnClickListener(null);
    tvGoBaoAnView = null;
  }
}
