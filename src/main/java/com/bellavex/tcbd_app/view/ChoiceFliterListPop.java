/*
 * Modal list popup that closes on the first tap. Entries are a bare name or "name,index"; each row
 * shows the name, and the row at position checkIndex is drawn in the highlight color. A tap splits
 * the tapped entry, passes name, index and list position to the callback, and dismisses; cancel
 * dismisses without calling back.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 自定义弹出层
 */
public class ChoiceFliterListPop extends BasePopupWindow implements View.OnClickListener {

    Activity context;
    IChoiceBanAnTypeCallBack api;
    BaseRecyclerAdapter<String> mAdapter = null;

    /**
     * checkIndex is a list position fixed for the popup's lifetime, so a value outside the list,
     * such as -1, highlights no row.
     */
    public ChoiceFliterListPop(Activity context, List<String> list, int checkIndex, IChoiceBanAnTypeCallBack api) {
        super(context);
        this.context = context;
        this.api = api;
        // Touches outside do not close the popup; only a row tap or cancel does.
        setAllowDismissWhenTouchOutside(false);
        ListView lv = findViewById(R.id.lv);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_choice_baoan_type_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                TextView tv = holder.findViewById(R.id.tv);
                String showName = model.contains(",") ? model.split(",")[0] : model;
                tv.setText(showName);
                if (checkIndex == position) {
                    tv.setTextColor(Color.parseColor("#F08418"));
                } else {
                    tv.setTextColor(Color.parseColor("#26282B"));
                }
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter != null) {
                    String model = mAdapter.mList.get(position);
                    // These locals shadow the constructor's checkIndex parameter; the String here
                    // is the text after the comma, while the int position goes out separately as
                    // listIndex.
                    String checkVal = "";
                    String checkIndex = "";
                    // For "Tax,3" at position 0 the callback gets ("Tax", "3", 0), and a bare
                    // "Tax" gives ("Tax", "", 0); only the first two comma-separated parts are
                    // used.
                    if (model.contains(",")) {
                        checkVal = model.split(",")[0];
                        checkIndex = model.split(",")[1];
                    } else {
                        checkVal = model;
                    }
                    if (api != null) {
                        api.popupCallBack(checkVal, checkIndex, position);
                    }
                    dismiss();
                }
            }
        });
        mAdapter.refresh(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_fliter_list);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        // Default fade plus the 400 ms enter animation, loaded through BaseActivity's static
        // context.
        Animation animation = AnimationUtils.loadAnimation(BaseActivity.mContext, R.anim.pop_enter_anim);
        animation.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(animation);
        return set;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public interface IChoiceBanAnTypeCallBack {
        void popupCallBack(String title, String index, int listIndex);
    }

}
