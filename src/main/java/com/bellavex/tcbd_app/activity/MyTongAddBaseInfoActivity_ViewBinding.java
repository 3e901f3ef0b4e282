/*
 * Looks up the activity's views under a given root, stores them in the activity's fields and sends
 * clicks on nine of them to its onViewClicked; unbind later undoes both. The constructor does all
 * binding in one pass. unbind may run at most once, and afterwards the activity's view fields are
 * null and the nine views have no click listener. Each click view is also kept in this object,
 * because unbind nulls the activity's fields before it detaches the listeners.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

/**
 * Binds the views of MyTongAddBaseInfoActivity. Nine clickable views share onViewClicked, which
 * tells them apart by view ID.
 */
public class MyTongAddBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private MyTongAddBaseInfoActivity target;

  /**
   * These hold the same View objects as the matching activity fields, typed as plain View, so
   * unbind can still reach them to remove listeners after it has nulled the activity's fields.
   */
  private View tvLeftClickView;
  private View tvRightClickView;
  private View tvDateClickView;
  private View tvCarTypeClickView;
  private View tvZJTypeClickView;
  private View tvNextClickView;
  private View tvPersonGXClickView;
  private View tvGetPhotoClickView;
  private View tvGetCarUserPhotoClickView;

  @UiThread
  public MyTongAddBaseInfoActivity_ViewBinding(MyTongAddBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window;
    // the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTongAddBaseInfoActivity_ViewBinding(final MyTongAddBaseInfoActivity target,
      View source) {
    // source is the root under which every ID below is searched.
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing under source, and the description string goes
    // into that error, so a missing tvLeft reports both the field and onViewClicked; castView then
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The anonymous listener captures target, so all nine clicks land in the same onViewClicked
    // with the clicked view, and the activity has to branch on its ID; the debouncing base class
    // drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound with findRequiredViewAsType, which finds and casts in
    // one call and throws on a missing ID or wrong type; nothing is kept here for them, since
    // unbind only needs to null the activity's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etInputCarNo = Utils.findRequiredViewAsType(source, R.id.etInputCarNo, "field 'etInputCarNo'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etCJNo = Utils.findRequiredViewAsType(source, R.id.etCJNo, "field 'etCJNo'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etFDJNo = Utils.findRequiredViewAsType(source, R.id.etFDJNo, "field 'etFDJNo'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.etCarUserName = Utils.findRequiredViewAsType(source, R.id.etCarUserName, "field 'etCarUserName'", EditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    tvCarTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvZJType, "field 'tvZJType' and method 'onViewClicked'");
    target.tvZJType = Utils.castView(view, R.id.tvZJType, "field 'tvZJType'", TextView.class);
    tvZJTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.etZJNo = Utils.findRequiredViewAsType(source, R.id.etZJNo, "field 'etZJNo'", EditText.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonGX, "field 'tvPersonGX' and method 'onViewClicked'");
    target.tvPersonGX = Utils.castView(view, R.id.tvPersonGX, "field 'tvPersonGX'", TextView.class);
    tvPersonGXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetPhoto, "field 'tvGetPhoto' and method 'onViewClicked'");
    target.tvGetPhoto = Utils.castView(view, R.id.tvGetPhoto, "field 'tvGetPhoto'", TextView.class);
    tvGetPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCarUserPhoto, "field 'tvGetCarUserPhoto' and method 'onViewClicked'");
    target.tvGetCarUserPhoto = Utils.castView(view, R.id.tvGetCarUserPhoto, "field 'tvGetCarUserPhoto'", TextView.class);
    tvGetCarUserPhotoClickView = view;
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
    MyTongAddBaseInfoActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again; the local copy lets
    // the method keep using the activity after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not run after
    // unbind.
    target.tvLeft = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.etInputCarNo = null;
    target.tv2 = null;
    target.etCJNo = null;
    target.tv3 = null;
    target.etFDJNo = null;
    target.tv4 = null;
    target.tvDate = null;
    target.tv5 = null;
    target.etCarUserName = null;
    target.tv6 = null;
    target.tvCarType = null;
    target.tv7 = null;
    target.tvZJType = null;
    target.tv8 = null;
    target.etZJNo = null;
    target.tv9 = null;
    target.etPhoneNo = null;
    target.tv10 = null;
    target.etAddress = null;
    target.tvNext = null;
    target.tvPersonGX = null;
    target.tvGetPhoto = null;
    target.tvGetCarUserPhoto = null;

    // Each listener holds target, so removing it drops the view's link back to the activity; the
    // stored click views are then nulled too.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvCarTypeClickView.setOnClickListener(null);
    tvCarTypeClickView = null;
    tvZJTypeClickView.setOnClickListener(null);
    tvZJTypeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvPersonGXClickView.setOnClickListener(null);
    tvPersonGXClickView = null;
    tvGetPhotoClickView.setOnClickListener(null);
    tvGetPhotoClickView = null;
    tvGetCarUserPhotoClickView.setOnClickListener(null);
    tvGetCarUserPhotoClickView = null;
  }
}
