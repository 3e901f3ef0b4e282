/*
 * Connects the views of the info activity's layout to its fields and routes clicks on seven of
 * them into the activity's single onViewClicked handler. The constructor looks each view up by id
 * under a root view, casts it to the field's type and assigns it, and it also keeps the clickable
 * ones in this object's own fields. unbind reverses this by clearing every activity field and
 * detaching each listener, and it may run only once per binding.
 */
package com.bellavex.tcbd_app.activity.tuitong;

import android.view.View;
import android.widget.EditText;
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
import com.bellavex.tcbd_app.view.MyGridView;

public class TuiTongInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity the views are written into; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TuiTongInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the six fields below do the
   * same for their views.
   */
  private View tvLeftClick;

  private View tvTtDateClick;

  private View tvDepNameClick;

  private View tvDepPersonClick;

  private View tvSaveClick;

  private View tvSaveSubmitClick;

  private View tvNextClick;

  @UiThread
  public TuiTongInfoActivity_ViewBinding(TuiTongInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiTongInfoActivity_ViewBinding(final TuiTongInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, remembered for
    // unbind, then given a listener.
    View view;
    // The description string only appears in the exception thrown when no view with this id exists
    // under source.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    // Throws if the found view is not a TextView, so the view type in the layout must match the
    // field type.
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClick = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once; all seven views share that handler, which tells them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click get lookup and cast in one step, which throws on a missing id or a
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etDjNo = Utils.findRequiredViewAsType(source, R.id.etDjNo, "field 'etDjNo'", EditText.class);
    target.tvTcNo = Utils.findRequiredViewAsType(source, R.id.tvTcNo, "field 'tvTcNo'", TextView.class);
    target.tvCartNo = Utils.findRequiredViewAsType(source, R.id.tvCartNo, "field 'tvCartNo'", TextView.class);
    target.tvTcSTime = Utils.findRequiredViewAsType(source, R.id.tvTcSTime, "field 'tvTcSTime'", TextView.class);
    target.tvTcETime = Utils.findRequiredViewAsType(source, R.id.tvTcETime, "field 'tvTcETime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTtDate, "field 'tvTtDate' and method 'onViewClicked'");
    target.tvTtDate = Utils.castView(view, R.id.tvTtDate, "field 'tvTtDate'", TextView.class);
    tvTtDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDepName, "field 'tvDepName' and method 'onViewClicked'");
    target.tvDepName = Utils.castView(view, R.id.tvDepName, "field 'tvDepName'", TextView.class);
    tvDepNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDepPerson, "field 'tvDepPerson' and method 'onViewClicked'");
    target.tvDepPerson = Utils.castView(view, R.id.tvDepPerson, "field 'tvDepPerson'", TextView.class);
    tvDepPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYJFree = Utils.findRequiredViewAsType(source, R.id.tvYJFree, "field 'tvYJFree'", TextView.class);
    target.tvZongMoney = Utils.findRequiredViewAsType(source, R.id.tvZongMoney, "field 'tvZongMoney'", TextView.class);
    target.tvFenMoney = Utils.findRequiredViewAsType(source, R.id.tvFenMoney, "field 'tvFenMoney'", TextView.class);
    target.tvTotalTtMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalTtMoney, "field 'tvTotalTtMoney'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
    // The layout must use the app's own grid view class for this id, or the cast fails.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveSubmit, "field 'tvSaveSubmit' and method 'onViewClicked'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tvSaveSubmit, "field 'tvSaveSubmit'", TextView.class);
    tvSaveSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayEdit = Utils.findRequiredViewAsType(source, R.id.llayEdit, "field 'llayEdit'", LinearLayout.class);
    target.rlayZongMoney = Utils.findRequiredViewAsType(source, R.id.rlayZongMoney, "field 'rlayZongMoney'", RelativeLayout.class);
    target.rlayFenMoney = Utils.findRequiredViewAsType(source, R.id.rlayFenMoney, "field 'rlayFenMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the activity's fields are
    // nulled.
    TuiTongInfoActivity target = this.target;
    // A second call fails here and does not touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released along with the layout while the
    // activity object stays alive.
    target.tvLeft = null;
    target.tvTitle = null;
    target.etDjNo = null;
    target.tvTcNo = null;
    target.tvCartNo = null;
    target.tvTcSTime = null;
    target.tvTcETime = null;
    target.tvTtDate = null;
    target.tvDepName = null;
    target.tvDepPerson = null;
    target.tvYJFree = null;
    target.tvZongMoney = null;
    target.tvFenMoney = null;
    target.tvTotalTtMoney = null;
    target.rvDetails = null;
    target.gvPhoto = null;
    target.tvSave = null;
    target.tvSaveSubmit = null;
    target.tvNext = null;
    target.llayEdit = null;
    target.rlayZongMoney = null;
    target.rlayFenMoney = null;

    // Each removed listener drops the anonymous class from the view, and that class holds a
    // reference to the activity.
    tvLeftClick.setOnClickListener(null);
    tvLeftClick = null;
    tvTtDateClick.setOnClickListener(null);
    tvTtDateClick = null;
    tvDepNameClick.setOnClickListener(null);
    tvDepNameClick = null;
    tvDepPersonClick.setOnClickListener(null);
    tvDepPersonClick = null;
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    tvSaveSubmitClick.setOnClickListener(null);
    tvSaveSubmitClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
