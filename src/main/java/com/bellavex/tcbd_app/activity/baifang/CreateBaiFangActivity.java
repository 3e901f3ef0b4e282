/*
 * Form for recording a customer visit: customer, level, content, follow-up employee, time, address
 * and a check-in switch. Data binding wires the layout's click handlers to EventListener. Picking
 * a customer opens ChoiceKHListActivity, and onActivityResult copies its name, address, id and
 * matching level back into the form. clickCreate checks the required fields and reads values from
 * view texts and tags, ClientsVisitingRecordsAdd sends them, and result() ends the screen with
 * result code 11 when the server reports success.
 */
package com.bellavex.tcbd_app.activity.baifang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.Ikh;
import com.bellavex.tcbd_app.api.impl.khImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.KeHuChoiceItem;
import com.bellavex.tcbd_app.databinding.ActivityCreateBaiFangBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/*
创建拜访
 */
public class CreateBaiFangActivity extends BaseActivity implements IHttpResult {

    /**
     * Binding for activity_create_bai_fang. It is set in onCreate and read by every handler, so no
     * handler can run before onCreate.
     */
    ActivityCreateBaiFangBinding bind = null;

    public static final void startActivity(Activity act) {
        Intent it = new Intent(act, CreateBaiFangActivity.class);
        act.startActivityForResult(it, 1);
    }

    /**
     * The Fragment overload starts the screen through the fragment, so request code 1 and the
     * result return to that fragment's onActivityResult.
     */
    public static final void startActivity(Fragment act) {
        Intent it = new Intent(act.getActivity(), CreateBaiFangActivity.class);
        act.startActivityForResult(it, 1);
    }

    /**
     * The layout calls these methods as click handlers through setListener. Each one receives the
     * clicked View, and none of them uses it.
     */
    public class EventListener {
        /**
         * Opens the picker preset to the time currently shown in tvGJTime.
         */
        public void clickChoiceTime(View v) {
            choiceDate(bind.tvGJTime);
        }

        //创建拜访
        public void clickCreate(View v) {
            //客户名称
            String cname = bind.tvCName.getText().toString();
            // Each required check toasts the field's own hint text and stops. The order is name,
            // then level, then content, so only the first missing field is reported.
            if (TextUtils.isEmpty(cname)) {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.tvCName.getHint().toString());
                return;
            }
            //客户等级
            String crank = "";
            // A level counts only through its tag, which is set by the popup callback or by
            // onActivityResult; text alone is not enough.
            if (bind.tvChoiceLevel.getTag() == null) {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.tvChoiceLevel.getHint().toString());
                return;
            } else {
                crank = (String) bind.tvChoiceLevel.getTag();
            }
            //内容
            String info = "";
            if (TextUtils.isEmpty(bind.etInfo.getText().toString())) {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.etInfo.getHint().toString());
                return;
            }
            // Customer id and employee id are optional and fall back to empty strings when their
            // views carry no tag.
            String cid = "";
            String gjId = "";
            //获取客户id
            if (bind.tvCName.getTag() != null) {
                cid = bind.tvCName.getTag().toString();
            }
            if (bind.tvGJName.getTag() != null) {
                gjId = bind.tvGJName.getTag().toString();
            }
            String gjTime = bind.tvGJTime.getText().toString();
            String address = bind.tvAddress.getText().toString();
            info = bind.etInfo.getText().toString();
            // The check-in switch is sent as "1" when on and "2" when off.
            String dk = bind.sbDk.isChecked() ? "1" : "2";
            showProgressToast(CreateBaiFangActivity.this);
            ClientsVisitingRecordsAdd(cname, cid, gjId, gjTime, address, info, dk, crank);
        }

        /**
         * Passes the current customer id so the list can mark it; the id is an empty string before
         * any customer is picked.
         */
        public void clickKHName(View v) {
            //传入客户id
            String id = "";
            if (bind.tvCName.getTag() != null) {
                id = (String) bind.tvCName.getTag();
            }
            ChoiceKHListActivity.startActivity(CreateBaiFangActivity.this, id);
        }

        public void clickChocieLevel(View v) {
            // The popup receives levels and the current checkIndex. Its callback stores the new
            // index, shows the title, and keeps the key as the tag that clickCreate sends as
            // ClientsRank.
            ChoiceFliterListPop pop = new ChoiceFliterListPop(CreateBaiFangActivity.this, levels, checkIndex
                    , new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String title, String key, int mCheckedIndex) {
                    checkIndex = mCheckedIndex;
                    bind.tvChoiceLevel.setText(title);
                    bind.tvChoiceLevel.setTag(key);
                }
            });
            pop.showPopupWindow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_create_bai_fang);
        bind.setListener(new EventListener());
        init();
    }

    /**
     * Index into levels of the current level, -1 until one is set. It is shared by the popup and
     * onActivityResult, so the popup reopens on the row that was filled in last.
     */
    int checkIndex = -1;
    ArrayList<String> levels = null;

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true, null, false);
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvTitle.setText("我要拜访");

        levels = new ArrayList<>();
        // Each level is "label,key"; the key after the comma is what onActivityResult compares
        // with a customer's rank. Labels must not contain a comma, because split[1] is taken as
        // the key.
        levels.add("开场白," + "1");
        levels.add("挖需求," + "2");
        levels.add("解决争议（认知）," + "3");
        levels.add("产品介绍," + "4");
        levels.add("报价," + "5");

        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.sbDk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        //业务员
        if (BaseApplication.getInstance().userInfo != null) {
            // The follow-up employee defaults to the logged-in user, with the name as text and the
            // employee id as tag. With no user info both stay empty, and gjId is sent as "".
            String empFullName = BaseApplication.getInstance().userInfo.getEmpFullName();
            bind.tvGJName.setText(empFullName);
            String id = BaseApplication.getInstance().userInfo.getEmployeeID();
            bind.tvGJName.setTag(id);
        }
        //拜访时间
        String current = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // The visit time defaults to now, in the same yyyy-MM-dd HH:mm:ss layout that choiceDate
        // parses back.
        bind.tvGJTime.setText(current);
    }

    //创建拜访信息
    private void ClientsVisitingRecordsAdd(String cname, String cid, String gjId, String gjTime, String address, String info, String dk, String crank) {
        Ikh api = new khImpl();
        LinkedHashMap<String, String> pMap = new LinkedHashMap<>();
        // The keys are the request's field names, and LinkedHashMap keeps them in insertion order.
        pMap.put("Name", cname);
        pMap.put("ClientsID", cid);
        pMap.put("FollowUp", gjId);
        pMap.put("FollowUpTime", gjTime);
        pMap.put("VisitAddress", address);
        pMap.put("Content", info);
        pMap.put("IsOpenClock", dk);
        pMap.put("ClientsRank", crank);

        // The reply arrives in result(), because this activity is the callback.
        api.ClientsVisitingRecordsAdd(this, pMap, this);
    }

    void choiceDate(final TextView tv) {
        final Calendar mCalendar = Calendar.getInstance();
        String date = tv.getText().toString();
        // Text containing a space is split into a date part and a time part, then on "-" and ":".
        // The month is reduced by one because Calendar months start at 0, so "03" becomes index 2.
        // Text without a space leaves the calendar at the current time.
        if (!TextUtils.isEmpty(date) && date.contains(" ")) {
            String[] split = date.split(" ");
            String dateStr = split[0];
            String timeStr = split[1];
            String[] ymd = dateStr.split("-");
            String[] hms = timeStr.split(":");
            mCalendar.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2])
                    , Integer.parseInt(hms[0]), Integer.parseInt(hms[1]), Integer.parseInt(hms[2]));
        }

        // Shows all six columns, year to second, and writes the picked time back to tv in the same
        // format, so the next opening starts from it.
        TimePickerView pvCustomTime = new TimePickerBuilder(CreateBaiFangActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                tv.setText(s);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setDate(mCalendar)
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // When the picker has a dialog, its container is stretched to full width and anchored to
        // the bottom. The window also gets the slide animation, bottom gravity and a 0.3 dim.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to the customer list's request code 2 with result code 22. Leaving the list
        // with back gives neither, so the form is left unchanged.
        if (requestCode == 2 && resultCode == 22 && data != null) {
            //选择客户
            KeHuChoiceItem item = (KeHuChoiceItem) data.getSerializableExtra("data");
            if (item != null) {
                //等级带出
                String rank = item.getClientsRank();
                if (!TextUtils.isEmpty(rank)) {
                    String name = "";
                    String key = "";
                    // If no level key matches the rank, the text and tag stay empty, so a level
                    // must be picked, and checkIndex keeps its old value.
                    for (int i = 0; i < levels.size(); i++) {
                        String cl = levels.get(i);
                        String[] split = cl.split(",");
                        if (split[1].equals(rank)) {
                            key = split[1];
                            checkIndex = i;
                            name = split[0];
                            break;
                        }
                    }
                    bind.tvChoiceLevel.setText(name);
                    bind.tvChoiceLevel.setTag(TextUtils.isEmpty(key) ? null : key);
                }
                //客户名称
                bind.tvCName.setText(item.getClientsName());

                //客户地址
                bind.tvAddress.setText(item.getAddress());
                // The tag carries the customer id, which clickCreate sends as ClientsID and
                // clickKHName passes back to the list.
                bind.tvCName.setTag(item.getId());
            }
        }
    }

    @Override
    public void result(Object... params) {
        // params follow the same layout as in ChoiceKHListActivity: success flag, task id, then a
        // map holding "appJsonBean".
        boolean isSuccess = (boolean) params[0];
        int taskId = (int) params[1];
        if (isSuccess) {
            Map result = (Map) params[2];
            if (result != null && result.size() != 0) {
                switch (taskId) {
                    // Task id 7 is the only case handled.
                    case 7:
                        //客户拜访记录添加
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        //请求成功：0标示成功
                        if ("0".equals(appJsonBean.getCode())) {
                            // Code "0" returns result code 11 and closes the screen. The server
                            // message is toasted on both success and failure, because the toast
                            // sits outside the check.
                            setResult(11);
                            finish();
                        }
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);

                        break;
                }
            }
        }
        // Hides the progress started by clickCreate whatever the outcome.
        hideProgressToast();
    }
}
