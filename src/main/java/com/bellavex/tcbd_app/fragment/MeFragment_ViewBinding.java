package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
    private MeFragment target;

    /**
     * Each clickable view is kept here so unbind can detach its listener.
     */
    private View view7f080142;
    private View view7f080137;
    private View view7f0803a0;
    private View view7f080318;
    private View view7f08037c;
    private View view7f0803c2;
    private View view7f0803c1;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // findRequired* throws when the layout lacks the id, naming the field in the message, so
        // every bound id must exist in fragment_me.
        target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.ivTitleBg, "field 'ivTitleBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.ivSet, "field 'ivSet'", ImageView.class);
        view7f080142 = view;
        // Debounced, so a quick second tap does not reach onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
        view7f080137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
        view7f0803a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAuth, "field 'tvAuth' and method 'onViewClicked'");
        target.tvAuth = Utils.castView(view, R.id.tvAuth, "field 'tvAuth'", TextView.class);
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        view7f08037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gvMenu, "field 'gvMenu'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvJdNum = Utils.findRequiredViewAsType(source, R.id.tvJdNum, "field 'tvJdNum'", TextView.class);
        target.tvClNum = Utils.findRequiredViewAsType(source, R.id.tvClNum, "field 'tvClNum'", TextView.class);
        target.tvZHW = Utils.findRequiredViewAsType(source, R.id.tvZHW, "field 'tvZHW'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvJdText = Utils.findRequiredViewAsType(source, R.id.tvJdText, "field 'tvJdText'", TextView.class);
        target.tvClText = Utils.findRequiredViewAsType(source, R.id.tvClText, "field 'tvClText'", TextView.class);
        // tvSetHB and tvSendJB have no field in MeFragment; only their click listeners are set up.
        view = Utils.findRequiredView(source, R.id.tvSetHB, "method 'onViewClicked'");
        view7f0803c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSendJB, "method 'onViewClicked'");
        view7f0803c1 = view;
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
        // A second unbind throws, because target has already been cleared.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled, so MeFragment code running after unbind would see null views.
        target.ivTitleBg = null;
        target.ivSet = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvAuth = null;
        target.tvInfo = null;
        target.gvMenu = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.tvJdNum = null;
        target.tvClNum = null;
        target.tvZHW = null;
        target.tvCompany = null;
        target.tvJdText = null;
        target.tvClText = null;

        // The listeners are removed so the views no longer hold the fragment through their
        // callbacks.
        view7f080142.setOnClickListener(null);
        view7f080142 = null;
        view7f080137.setOnClickListener(null);
        view7f080137 = null;
        view7f0803a0.setOnClickListener(null);
        view7f0803a0 = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
        view7f08037c.setOnClickListener(null);
        view7f08037c = null;
        view7f0803c2.setOnClickListener(null);
        view7f0803c2 = null;
        view7f0803c1.setOnClickListener(null);
        view7f0803c1 = null;
    }
}
