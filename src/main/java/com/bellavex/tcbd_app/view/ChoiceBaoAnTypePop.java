/*
 * Modal single-choice list popup whose entries are either a bare name or "name,index". Each row
 * shows only the name and is drawn dark when it equals checkVal. Tapping a row copies its name and
 * index into checkVal and checkIndex, then rebinds the list so the highlight moves. Submit stays
 * open while no name is chosen; otherwise it hands the name and index to the callback and
 * dismisses. Cancel dismisses without calling back.
 */
package com.bellavex.tcbd_app.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 自定义弹出层
 */
public class ChoiceBaoAnTypePop extends BasePopupWindow implements View.OnClickListener {

    Activity context;
    IChoiceBanAnTypeCallBack api;
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * Currently chosen display name, starting as the caller's checkTitle; an empty value blocks
     * submit.
     */
    String checkVal = "";
    /**
     * Index part of the chosen entry, or empty when the entry has no comma.
     */
    String checkIndex = "";

    public ChoiceBaoAnTypePop(Activity context, String title, ArrayList<String> list, String checkTitle, IChoiceBanAnTypeCallBack api) {
        super(context);
        this.context = context;
        this.api = api;
        this.checkVal = checkTitle;
        // Touches outside do not close the popup; only cancel or a successful submit does.
        setAllowDismissWhenTouchOutside(false);
        ListView lv = findViewById(R.id.lv);
        TextView tvSubmit = findViewById(R.id.tvSubmit);
        TextView tvTitle = findViewById(R.id.tv);
        tvTitle.setText(title);
        // Recovers the index for the preselected title from the first entry that contains it as a
        // substring, e.g. with ["A,1", "B,2"] and checkTitle "B", checkIndex becomes "2".
        // Substring matching means "A" would also match an earlier "AB,3", and an empty checkTitle
        // matches the first entry.
        if (list != null)
            for (String str : list) {
                if (str.contains(checkTitle)) {
                    if (str.contains(",")) {
                        checkIndex = str.split(",")[1];
                    }
                    break;
                }
            }
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty checkVal keeps the popup open and shows a prompt built from the title.
                if (TextUtils.isEmpty(checkVal)) {
                    ToastUtil.getToastUtil().showToast(context, "请选择" + title);
                    return;
                }
                if (api != null) {
                    api.popupCallBack(checkVal, checkIndex);
                }
                dismiss();
            }
        });
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_choice_baoan_type_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                TextView tv = holder.findViewById(R.id.tv);
                String showName = model.contains(",") ? model.split(",")[0] : model;
                tv.setText(showName);
                // Exact comparison of the display name, so a row is highlighted only when checkVal
                // is its name part, not the full "name,index" string.
                if (showName.equals(checkVal)) {
                    tv.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter != null) {
                    String model = mAdapter.mList.get(position);
                    if (model.contains(",")) {
                        checkVal = model.split(",")[0];
                        checkIndex = model.split(",")[1];
                    } else {
                        checkVal = model;
                        checkIndex = "";
                    }
                    // Rebinding is what recolors the rows; a selection alone changes only the two
                    // fields.
                    mAdapter.notifyListDataSetChanged();
                }
            }
        });
        mAdapter.refresh(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_baoan_type);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(false);
        // The enter animation is loaded through BaseActivity's static context, not the activity
        // passed to the constructor.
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
        void popupCallBack(String title, String index);
    }

}
