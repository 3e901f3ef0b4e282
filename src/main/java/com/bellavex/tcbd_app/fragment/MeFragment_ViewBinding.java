/*
 * Connects MeFragment's annotated fields to views in the inflated layout, and routes clicks on
 * seven of them to onViewClicked. The constructor looks up each id in the source view, throws if
 * it is absent or of the wrong type, and assigns the matching fragment field. For clickable views
 * it also installs a debouncing listener and keeps the view so the listener can be detached later.
 * unbind nulls the fragment fields and the listeners, and a second call throws
 * IllegalStateException.
 */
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
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private MeFragment target;

    /**
     * Clickable views are held here and not only through target, because tvSetHB and tvSendJB have
     * no fragment field, yet unbind must still clear their listeners.
     */
    private View ivSetView;
    private View ivHeadView;
    private View tvNameView;
    private View tvAuthView;
    private View tvInfoView;
    private View tvSetHBView;
    private View tvSendJBView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // The description string names the field in the exception message if the id is missing
        // from the layout.
        target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.ivTitleBg, "field 'ivTitleBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.ivSet, "field 'ivSet'", ImageView.class);
        ivSetView = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap launches one screen instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAuth, "field 'tvAuth' and method 'onViewClicked'");
        target.tvAuth = Utils.castView(view, R.id.tvAuth, "field 'tvAuth'", TextView.class);
        tvAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        tvInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only looked up, cast and assigned.
        target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gvMenu, "field 'gvMenu'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvJdNum = Utils.findRequiredViewAsType(source, R.id.tvJdNum, "field 'tvJdNum'", TextView.class);
        target.tvClNum = Utils.findRequiredViewAsType(source, R.id.tvClNum, "field 'tvClNum'", TextView.class);
        target.tvZHW = Utils.findRequiredViewAsType(source, R.id.tvZHW, "field 'tvZHW'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.tvJdText = Utils.findRequiredViewAsType(source, R.id.tvJdText, "field 'tvJdText'", TextView.class);
        target.tvClText = Utils.findRequiredViewAsType(source, R.id.tvClText, "field 'tvClText'", TextView.class);
        // tvSetHB and tvSendJB are looked up only to attach the click listener; onViewClicked
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tvSetHB, "method 'onViewClicked'");
        tvSetHBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSendJB, "method 'onViewClicked'");
        tvSendJBView = view;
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
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind fails the null check above
        // instead of running twice.
        this.target = null;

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

        // Removing each listener drops the anonymous listener's reference back to the fragment, so
        // views that outlive the binding no longer keep it reachable.
        ivSetView.setOnClickListener(null);
        ivSetView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvAuthView.setOnClickListener(null);
        tvAuthView = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
        tvSetHBView.setOnClickListener(null);
        tvSetHBView = null;
        tvSendJBView.setOnClickListener(null);
        tvSendJBView = null;
    }
}
