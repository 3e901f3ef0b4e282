/*
 * Wires the views of a TinYunHFInfoActivity to its fields and sends clicks on eight of them to the
 * activity's one onViewClicked handler. The constructor finds each view by id in the source view
 * and casts it into the matching target field. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind undoes all of this by clearing every
 * field and listener. It may run only once, because a second call finds target null and throws.
 */
package com.bellavex.tcbd_app.activity.hf_tingyun;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyGridView;

public class TinYunHFInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null target means the binding has
   * already been cleared.
   */
  private TinYunHFInfoActivity target;

  /**
   * These eight references are the views that were given click listeners. They are kept apart from
   * the target's fields so unbind can still remove each listener after the fields have been
   * nulled.
   */
  private View tvLeftClickView;
  private View tvDepNameClickView;
  private View tvDepPersonClickView;
  private View tvSaveClickView;
  private View tvSaveSubmitClickView;
  private View tvNextClickView;
  private View tvStopSTimeClickView;
  private View tvStopETimeClickView;

  @UiThread
  public TinYunHFInfoActivity_ViewBinding(TinYunHFInfoActivity target) {
    // Binding against the window's decor view searches the whole content tree. That tree exists
    // only after setContentView, so calling this earlier makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TinYunHFInfoActivity_ViewBinding(final TinYunHFInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the tree. The description string names the
    // field and the method, so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap gives one onViewClicked call. All eight clickable views share that handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or fills are found and cast in one step, with no listener
    // and no kept reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etDjNo = Utils.findRequiredViewAsType(source, R.id.etDjNo, "field 'etDjNo'", EditText.class);
    target.tvTcNo = Utils.findRequiredViewAsType(source, R.id.tvTcNo, "field 'tvTcNo'", TextView.class);
    target.tvCartNo = Utils.findRequiredViewAsType(source, R.id.tvCartNo, "field 'tvCartNo'", TextView.class);
    target.tvTcSTime = Utils.findRequiredViewAsType(source, R.id.tvTcSTime, "field 'tvTcSTime'", TextView.class);
    target.tvTcETime = Utils.findRequiredViewAsType(source, R.id.tvTcETime, "field 'tvTcETime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDepName, "field 'tvDepName' and method 'onViewClicked'");
    target.tvDepName = Utils.castView(view, R.id.tvDepName, "field 'tvDepName'", TextView.class);
    tvDepNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDepPerson, "field 'tvDepPerson' and method 'onViewClicked'");
    target.tvDepPerson = Utils.castView(view, R.id.tvDepPerson, "field 'tvDepPerson'", TextView.class);
    tvDepPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveSubmit, "field 'tvSaveSubmit' and method 'onViewClicked'");
    target.tvSaveSubmit = Utils.castView(view, R.id.tvSaveSubmit, "field 'tvSaveSubmit'", TextView.class);
    tvSaveSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayEdit = Utils.findRequiredViewAsType(source, R.id.llayEdit, "field 'llayEdit'", LinearLayout.class);
    target.tvIsBuy = Utils.findRequiredViewAsType(source, R.id.tvIsBuy, "field 'tvIsBuy'", TextView.class);
    target.tvStopSDate = Utils.findRequiredViewAsType(source, R.id.tvStopSDate, "field 'tvStopSDate'", TextView.class);
    target.tvStopEDate = Utils.findRequiredViewAsType(source, R.id.tvStopEDate, "field 'tvStopEDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStopSTime, "field 'tvStopSTime' and method 'onViewClicked'");
    target.tvStopSTime = Utils.castView(view, R.id.tvStopSTime, "field 'tvStopSTime'", TextView.class);
    tvStopSTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStopETime, "field 'tvStopETime' and method 'onViewClicked'");
    target.tvStopETime = Utils.castView(view, R.id.tvStopETime, "field 'tvStopETime'", TextView.class);
    tvStopETimeClickView = view;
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
    TinYunHFInfoActivity target = this.target;
    // A second unbind call stops here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree.
    target.tvLeft = null;
    target.tvTitle = null;
    target.etDjNo = null;
    target.tvTcNo = null;
    target.tvCartNo = null;
    target.tvTcSTime = null;
    target.tvTcETime = null;
    target.tvDepName = null;
    target.tvDepPerson = null;
    target.rvDetails = null;
    target.gvPhoto = null;
    target.tvSave = null;
    target.tvSaveSubmit = null;
    target.tvNext = null;
    target.llayEdit = null;
    target.tvIsBuy = null;
    target.tvStopSDate = null;
    target.tvStopEDate = null;
    target.tvStopSTime = null;
    target.tvStopETime = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvDepNameClickView.setOnClickListener(null);
    tvDepNameClickView = null;
    tvDepPersonClickView.setOnClickListener(null);
    tvDepPersonClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvSaveSubmitClickView.setOnClickListener(null);
    tvSaveSubmitClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvStopSTimeClickView.setOnClickListener(null);
    tvStopSTimeClickView = null;
    tvStopETimeClickView.setOnClickListener(null);
    tvStopETimeClickView = null;
  }
}
