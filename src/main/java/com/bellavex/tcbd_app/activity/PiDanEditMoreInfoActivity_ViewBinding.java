/*
 * Binds the views of an activity's layout to fields on that activity and routes clicks on sixteen
 * of those views to the activity's single onViewClicked handler. The constructor looks up every id
 * under a root view, casts each view to the field's declared type and stores it on the target. For
 * each clickable view it also installs a listener and keeps its own reference to that view. unbind
 * reverses both steps: it nulls the activity's fields, then detaches and drops each listener. The
 * layout must already be inflated when the constructor runs, and unbind may run only once per
 * binding.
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

public class PiDanEditMoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, and that null is how a second unbind call
     * is detected.
     */
    private PiDanEditMoreInfoActivity target;

    /**
     * These sixteen references are kept apart from the activity's fields because unbind nulls
     * those fields before it detaches the listeners, so the views would otherwise be unreachable
     * at that point.
     */
    private View tvLeftView;
    private View tvSearchView;
    private View tvCarTypeView;
    private View tvJGTypeView;
    private View tvUseXZView;
    private View tvHPTypeView;
    private View tvSameCarUserView;
    private View tvKHTypeView;
    private View tvZJTypeView;
    private View tvSameCTUserView;
    private View tvNextView;
    private View tvB_KHTypeView;
    private View tvB_ZJTypeView;
    private View tvCTSTimeView;
    private View tvCTETimeView;
    private View tvRightView;

    @UiThread
    public PiDanEditMoreInfoActivity_ViewBinding(PiDanEditMoreInfoActivity target) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // hierarchy can be found; setContentView must have run before this, or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PiDanEditMoreInfoActivity_ViewBinding(final PiDanEditMoreInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and its message
        // includes this description; the description names both the field and onViewClicked
        // because the view is stored and also wired for clicks.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        // castView checks that the found view is a TextView (or a subclass) and throws with the
        // given description if it is not, so the layout's widget type must stay compatible with
        // the field.
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        // Stored here so unbind can later remove the listener from this exact view.
        tvLeftView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous click
        // has been re-enabled on the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All clicks share this one method and pass the clicked view, so the activity must
                // tell the views apart, for example by id; the anonymous class captures the final
                // target, which is why it is declared final.
                target.onViewClicked(clicked);
            }
        });
        // For views that have no click handler, lookup and type check are combined in one call,
        // with the same throw-on-missing and throw-on-wrong-type behaviour.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // Bound with TextView as the expected class, so the layout may declare a TextView or any
        // subclass such as EditText here.
        target.etCarTypeName = Utils.findRequiredViewAsType(source, R.id.etCarTypeName, "field 'etCarTypeName'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
        tvCarTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvJGType, "field 'tvJGType' and method 'onViewClicked'");
        target.tvJGType = Utils.castView(view, R.id.tvJGType, "field 'tvJGType'", TextView.class);
        tvJGTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // Requires an EditText or subclass; a plain TextView at this id makes the cast throw
        // during construction.
        target.etUserNum = Utils.findRequiredViewAsType(source, R.id.etUserNum, "field 'etUserNum'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.etZhongLiang = Utils.findRequiredViewAsType(source, R.id.etZhongLiang, "field 'etZhongLiang'", EditText.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
        target.etNewCarPrice = Utils.findRequiredViewAsType(source, R.id.etNewCarPrice, "field 'etNewCarPrice'", EditText.class);
        target.tv222 = Utils.findRequiredViewAsType(source, R.id.tv222, "field 'tv222'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvUseXZ, "field 'tvUseXZ' and method 'onViewClicked'");
        target.tvUseXZ = Utils.castView(view, R.id.tvUseXZ, "field 'tvUseXZ'", TextView.class);
        tvUseXZView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvHPType, "field 'tvHPType' and method 'onViewClicked'");
        target.tvHPType = Utils.castView(view, R.id.tvHPType, "field 'tvHPType'", TextView.class);
        tvHPTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSameCarUser, "field 'tvSameCarUser' and method 'onViewClicked'");
        target.tvSameCarUser = Utils.castView(view, R.id.tvSameCarUser, "field 'tvSameCarUser'", TextView.class);
        tvSameCarUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        // The field name differs from a similarly named field bound later only by the B prefix;
        // each maps to its own id, so editing one pair leaves the other unchanged.
        target.etCanTongName = Utils.findRequiredViewAsType(source, R.id.etCanTongName, "field 'etCanTongName'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvKHType, "field 'tvKHType' and method 'onViewClicked'");
        target.tvKHType = Utils.castView(view, R.id.tvKHType, "field 'tvKHType'", TextView.class);
        tvKHTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv77 = Utils.findRequiredViewAsType(source, R.id.tv77, "field 'tv77'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvZJType, "field 'tvZJType' and method 'onViewClicked'");
        target.tvZJType = Utils.castView(view, R.id.tvZJType, "field 'tvZJType'", TextView.class);
        tvZJTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv88 = Utils.findRequiredViewAsType(source, R.id.tv88, "field 'tv88'", TextView.class);
        target.etIdNo = Utils.findRequiredViewAsType(source, R.id.etIdNo, "field 'etIdNo'", EditText.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.tv666 = Utils.findRequiredViewAsType(source, R.id.tv666, "field 'tv666'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSameCTUser, "field 'tvSameCTUser' and method 'onViewClicked'");
        target.tvSameCTUser = Utils.castView(view, R.id.tvSameCTUser, "field 'tvSameCTUser'", TextView.class);
        tvSameCTUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same click wiring as above, so tvNext also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
        // The layout id keeps its underscore (etB_CanTongName) while the field name drops it
        // (etBCanTongName); renaming either side means editing this line.
        target.etBCanTongName = Utils.findRequiredViewAsType(source, R.id.etB_CanTongName, "field 'etBCanTongName'", EditText.class);
        // Containers are bound as RelativeLayout, so the layout element at this id must be a
        // RelativeLayout or subclass.
        target.rlayBCanTongName = Utils.findRequiredViewAsType(source, R.id.rlayB_CanTongName, "field 'rlayBCanTongName'", RelativeLayout.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
        // The description uses the field name tvBKHType while the id is tvB_KHType; only the field
        // name appears in error messages.
        view = Utils.findRequiredView(source, R.id.tvB_KHType, "field 'tvBKHType' and method 'onViewClicked'");
        target.tvBKHType = Utils.castView(view, R.id.tvB_KHType, "field 'tvBKHType'", TextView.class);
        // The private reference keeps the id's underscore spelling, unlike the activity field.
        tvB_KHTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlayBKHType = Utils.findRequiredViewAsType(source, R.id.rlayB_KHType, "field 'rlayBKHType'", RelativeLayout.class);
        target.tv077 = Utils.findRequiredViewAsType(source, R.id.tv077, "field 'tv077'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvB_ZJType, "field 'tvBZJType' and method 'onViewClicked'");
        target.tvBZJType = Utils.castView(view, R.id.tvB_ZJType, "field 'tvBZJType'", TextView.class);
        tvB_ZJTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlayBZJType = Utils.findRequiredViewAsType(source, R.id.rlayB_ZJType, "field 'rlayBZJType'", RelativeLayout.class);
        target.tv088 = Utils.findRequiredViewAsType(source, R.id.tv088, "field 'tv088'", TextView.class);
        target.etBIdNo = Utils.findRequiredViewAsType(source, R.id.etB_IdNo, "field 'etBIdNo'", EditText.class);
        target.rlayBIdNo = Utils.findRequiredViewAsType(source, R.id.rlayB_IdNo, "field 'rlayBIdNo'", RelativeLayout.class);
        target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
        target.etBPhoneNo = Utils.findRequiredViewAsType(source, R.id.etB_PhoneNo, "field 'etBPhoneNo'", EditText.class);
        target.rlayBPhoneNo = Utils.findRequiredViewAsType(source, R.id.rlayB_PhoneNo, "field 'rlayBPhoneNo'", RelativeLayout.class);
        target.tv010 = Utils.findRequiredViewAsType(source, R.id.tv010, "field 'tv010'", TextView.class);
        target.etBAddress = Utils.findRequiredViewAsType(source, R.id.etB_Address, "field 'etBAddress'", EditText.class);
        target.rlayBAddress = Utils.findRequiredViewAsType(source, R.id.rlayB_Address, "field 'rlayBAddress'", RelativeLayout.class);
        target.tv0666 = Utils.findRequiredViewAsType(source, R.id.tv0666, "field 'tv0666'", TextView.class);
        // The start and end views are both routed to the shared handler like the other clickable
        // rows.
        view = Utils.findRequiredView(source, R.id.tvCTSTime, "field 'tvCTSTime' and method 'onViewClicked'");
        target.tvCTSTime = Utils.castView(view, R.id.tvCTSTime, "field 'tvCTSTime'", TextView.class);
        tvCTSTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv008 = Utils.findRequiredViewAsType(source, R.id.tv008, "field 'tv008'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCTETime, "field 'tvCTETime' and method 'onViewClicked'");
        target.tvCTETime = Utils.castView(view, R.id.tvCTETime, "field 'tvCTETime'", TextView.class);
        tvCTETimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These six containers are bound after the B-prefixed ones; the order does not matter for
        // correctness, but the first id missing in source is the one reported when construction
        // fails.
        target.rlayCanTongName = Utils.findRequiredViewAsType(source, R.id.rlayCanTongName, "field 'rlayCanTongName'", RelativeLayout.class);
        target.rlayKHType = Utils.findRequiredViewAsType(source, R.id.rlayKHType, "field 'rlayKHType'", RelativeLayout.class);
        target.rlayZJType = Utils.findRequiredViewAsType(source, R.id.rlayZJType, "field 'rlayZJType'", RelativeLayout.class);
        target.rlayIdNo = Utils.findRequiredViewAsType(source, R.id.rlayIdNo, "field 'rlayIdNo'", RelativeLayout.class);
        target.rlayPhoneNo = Utils.findRequiredViewAsType(source, R.id.rlayPhoneNo, "field 'rlayPhoneNo'", RelativeLayout.class);
        target.rlayAddress = Utils.findRequiredViewAsType(source, R.id.rlayAddress, "field 'rlayAddress'", RelativeLayout.class);
        // Last lookup; if any earlier lookup threw, no later view, including this one, is bound or
        // wired.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PiDanEditMoreInfoActivity target = this.target;
        // A second call finds target already null and fails here instead of dereferencing null
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining work so that the binding no longer refers to the activity
        // even while the fields below are being reset.
        this.target = null;

        // Nulling every bound field drops the activity's references into the view tree; code in
        // the activity that touches these fields after unbind gets null.
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.tv1 = null;
        target.etCarTypeName = null;
        target.tv11 = null;
        target.tvCarType = null;
        target.tv111 = null;
        target.tvJGType = null;
        target.tv3 = null;
        target.etUserNum = null;
        target.tv4 = null;
        target.etZhongLiang = null;
        target.tv22 = null;
        target.etNewCarPrice = null;
        target.tv222 = null;
        target.tvUseXZ = null;
        target.tv33 = null;
        target.tvHPType = null;
        target.tv6 = null;
        target.tvSameCarUser = null;
        target.tv8 = null;
        target.etCanTongName = null;
        target.tv7 = null;
        target.tvKHType = null;
        target.tv77 = null;
        target.tvZJType = null;
        target.tv88 = null;
        target.etIdNo = null;
        target.tv9 = null;
        target.etPhoneNo = null;
        target.tv10 = null;
        target.etAddress = null;
        target.tv666 = null;
        target.tvSameCTUser = null;
        target.tvNext = null;
        target.tv08 = null;
        target.etBCanTongName = null;
        target.rlayBCanTongName = null;
        target.tv07 = null;
        target.tvBKHType = null;
        target.rlayBKHType = null;
        target.tv077 = null;
        target.tvBZJType = null;
        target.rlayBZJType = null;
        target.tv088 = null;
        target.etBIdNo = null;
        target.rlayBIdNo = null;
        target.tv09 = null;
        target.etBPhoneNo = null;
        target.rlayBPhoneNo = null;
        target.tv010 = null;
        target.etBAddress = null;
        target.rlayBAddress = null;
        target.tv0666 = null;
        target.tvCTSTime = null;
        target.tv008 = null;
        target.tvCTETime = null;
        target.rlayCanTongName = null;
        target.rlayKHType = null;
        target.rlayZJType = null;
        target.rlayIdNo = null;
        target.rlayPhoneNo = null;
        target.rlayAddress = null;
        target.tvRight = null;

        // Removing each listener matters because the anonymous listener holds the captured target,
        // so a view that outlives the binding would otherwise keep the activity reachable; these
        // references are non-null here because the constructor either set all of them or threw.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvCarTypeView.setOnClickListener(null);
        tvCarTypeView = null;
        tvJGTypeView.setOnClickListener(null);
        tvJGTypeView = null;
        tvUseXZView.setOnClickListener(null);
        tvUseXZView = null;
        tvHPTypeView.setOnClickListener(null);
        tvHPTypeView = null;
        tvSameCarUserView.setOnClickListener(null);
        tvSameCarUserView = null;
        tvKHTypeView.setOnClickListener(null);
        tvKHTypeView = null;
        tvZJTypeView.setOnClickListener(null);
        tvZJTypeView = null;
        tvSameCTUserView.setOnClickListener(null);
        tvSameCTUserView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvB_KHTypeView.setOnClickListener(null);
        tvB_KHTypeView = null;
        tvB_ZJTypeView.setOnClickListener(null);
        tvB_ZJTypeView = null;
        tvCTSTimeView.setOnClickListener(null);
        tvCTSTimeView = null;
        tvCTETimeView.setOnClickListener(null);
        tvCTETimeView = null;
        // Last of the sixteen; after this point the binding keeps no views and no listeners that
        // point back to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
