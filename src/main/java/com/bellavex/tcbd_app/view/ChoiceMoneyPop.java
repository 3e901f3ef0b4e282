/*
 * Grid popup for picking one amount from TongChouFreeItemList entries. Selection lives in two
 * places: each item's check flag drives the red highlight, and the chosen "money,describe" string
 * is stored as the submit button's tag. Submit passes that tag to the callback, cancel passes a
 * fixed string, and both then dismiss. Touching outside closes the popup with no callback.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.bean.TongChouFreeItem;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ChoiceMoneyPop extends BasePopupWindow implements View.OnClickListener {
    BaseRecyclerAdapter<TongChouFreeItem.TongChouFreeItemList> mAdapter = null;

    public ChoiceMoneyPop(Activity activity, String title, ArrayList<TongChouFreeItem.TongChouFreeItemList> list, final ITextPopCallBack api) {
        super(activity);
        this.tvCancel = (TextView) findViewById(R.id.tvCancel);
        this.tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        this.gv = (GridView) findViewById(R.id.gv);
        this.tvTitle = (TextView) findViewById(R.id.tvTitle);

        tvTitle.setText(title);
        // Unlike the list popups, touching outside closes this one.
        setAllowDismissWhenTouchOutside(true);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (api != null) {
                    // The tag is set only by a tap or by a preselected item, so with neither, the
                    // callback receives null.
                    String check = (String) tvSubmit.getTag();
                    api.popupCallBack(check);
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (api != null) {
                    // Cancel reports a fixed choice string instead of an amount, so callers can
                    // tell it apart from a "money,describe" value.
                    api.popupCallBack("不投保");
                }
                dismiss();
            }
        });

        gv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouFreeItem.TongChouFreeItemList>(R.layout.item_money_choice) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChouFreeItem.TongChouFreeItemList model, int position) {
                TextView tv = holder.findViewById(R.id.tv);
                tv.setText(model.getDescribe());
                if (model.isCheck()) {
                    tv.setTextColor(Color.parseColor("#FF3E3E"));
                    tv.setBackgroundResource(R.drawable.shape_5dp_ffffff_ff3e3e_empty);
                } else {
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setBackgroundResource(R.drawable.shape_5dp_ffffff_bfbfbf_empty);
                }
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one leaves exactly one item
                // checked after any tap.
                for (TongChouFreeItem.TongChouFreeItemList model : mAdapter.mList) {
                    model.setCheck(false);
                }
                mAdapter.mList.get(position).setCheck(true);
                String money=mAdapter.mList.get(position).getMoney();
                String describe=mAdapter.mList.get(position).getDescribe();
                // e.g. money "100" and describe "Basic" give the tag "100,Basic", which is exactly
                // what the callback receives on submit.
                tvSubmit.setTag(money +","+describe);
                mAdapter.notifyListDataSetChanged();
            }
        });
        // Seeds the tag from items the caller has already checked; if several are checked, the
        // last one sets the tag while all of them stay highlighted until the first tap.
        for (TongChouFreeItem.TongChouFreeItemList model : list) {
            if(model.isCheck()){
                String money=model.getMoney();
                String describe=model.getDescribe();
                tvSubmit.setTag(money +","+describe);
            }
        }
        mAdapter.refresh(list);
    }

    TextView tvTitle;
    GridView gv;
    TextView tvSubmit;
    TextView tvCancel;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choice_money);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        // Only the default fade is used, with no slide-in animation.
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface ITextPopCallBack {
        void popupCallBack(String choice);
    }

}
