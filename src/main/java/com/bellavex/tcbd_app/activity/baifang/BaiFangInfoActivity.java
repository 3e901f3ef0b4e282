/*
 * Shows one visit record, lets the user change its client, client stage and reply, and sends the
 * change back. init builds the stage list, wires the title bar and photo grid, then requests the
 * details. The reply arrives in result, which branches on an action code either to fill the form
 * or, after an update, to close with result code 11. The chosen client id and stage id are kept as
 * the tags of etCName and tvChoiceLevel, and checkIndex holds the stage position. The details
 * reply, the stage popup and a client picked on another screen all write this state, and the
 * confirm button reads it.
 */
package com.bellavex.tcbd_app.activity.baifang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IBaiFang;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.BaiFangImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.KeHuChoiceItem;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.databinding.ActivityBaifangInfoBinding;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.zoompreview.PreviewImage;
import com.bellavex.tcbd_app.view.zoompreview.ZoomPreviewImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult so it can pass itself as the callback to BaiFangImpl. result expects
 * args[0] to be the success flag, args[1] an int action code, and args[2] a map holding an
 * "appJsonBean".
 */
public class BaiFangInfoActivity extends BaseActivity implements IHttpResult {
    /**
     * Set in onCreate before init runs. Every view access goes through it, so no other method may
     * run before setContentView.
     */
    ActivityBaifangInfoBinding bind = null;

    /**
     * Opens the screen for the record id under the extra "id", using request code 1. This screen
     * sets result code 11 after a successful update, or when a child returns 11 under request code
     * 1, so callers can check request 1 with result 11.
     */
    public static final void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, BaiFangInfoActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static final void startActivity(Fragment fragment, String id) {
        Intent intent = new Intent(fragment.getActivity(), BaiFangInfoActivity.class);
        intent.putExtra("id", id);
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * The listener must be bound before init so the layout's click handlers reach EventListener.
     * init then reads the intent and starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_baifang_info);
        bind.setListener(new EventListener());
        init();
    }

    /**
     * Holds the click handlers bound from the layout through setListener; each receives the
     * clicked View.
     */
    public class EventListener {
        //签到
        public void clickDK(View v) {
            // Passes the record id. If the opened screen answers request code 1 with result 11,
            // onActivityResult closes this screen as well.
            DaKaActivity.startActivity(BaiFangInfoActivity.this, id);
        }

        //选择客户姓名
        public void clickKH(View v) {
            // Uses the current client id from the tag, or an empty string when no client has been
            // loaded or picked yet.
            String clientsId = "";
            if (bind.etCName.getTag() != null) {
                clientsId = (String) bind.etCName.getTag();
            }
            ChoiceKHListActivity.startActivity(BaiFangInfoActivity.this, clientsId);
        }

        //选择客户等级
        public void clickChocieLevel(View v) {
            // The popup gets the "label,id" entries and checkIndex, which is -1 while nothing is
            // chosen. The callback stores the new index and writes the label as text and the id as
            // tag; the confirm button later sends that tag as ClientsRank.
            ChoiceFliterListPop pop = new ChoiceFliterListPop(BaiFangInfoActivity.this,
                    levels, checkIndex
                    , new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String currSelectDw, String currSelectDwId, int index) {
                    checkIndex = index;
                    bind.tvChoiceLevel.setText(currSelectDw);
                    bind.tvChoiceLevel.setTag(currSelectDwId);
                }
            });
            pop.showPopupWindow();

        }

    }

    /**
     * Backs the photo grid. result replaces its mList, and the item click reads it to build the
     * preview.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * Each entry is "label,id". Splitting on the comma gives the label at index 0 and the id at
     * index 1, and the list order fixes the values of checkIndex.
     */
    ArrayList<String> levels = null;

    void init() {
        // The loader must be registered with ZoomMediaLoader before GPreviewBuilder opens a
        // preview from the grid click.
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());

        levels = new ArrayList<>();
        levels.add("开场白,1");
        levels.add("挖需求,2");
        levels.add("解决争议（认知）,3");
        levels.add("产品介绍,4");
        levels.add("报价,5");

        // Read before any request is made; used by the details request, the update request and the
        // sign-in screen.
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(BaiFangInfoActivity.this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvTitle.setText("拜访详情");
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm button; result shows or hides it according to updateRight.
        bind.layoutTitleBar.tvRight.setText("确认");
        bind.layoutTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing tag becomes an empty string, so the update sends "" rather than null
                // for a stage or client never set.
                String levelId = "";
                if (bind.tvChoiceLevel.getTag() != null) {
                    levelId = (String) bind.tvChoiceLevel.getTag();
                }
                String content = bind.etFP.getText().toString();
                String kehuid = "";
                if (bind.etCName.getTag() != null) {
                    kehuid = (String) bind.etCName.getTag();
                }
                // Hidden again by hideProgressToast at the end of result.
                showProgressToast(BaiFangInfoActivity.this);
                ClientsVisitingRecordsUpdate(levelId, content, kehuid);
            }
        });


        // The grid is read-only here, so the delete icon on each photo is hidden and disabled.
        bind.gv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                ivDel.setVisibility(View.GONE);
                ivDel.setEnabled(false);
                if (!TextUtils.isEmpty(model)) {
                    if (model.contains("https://") || model.contains("http://")) {
                        //完整路径网络图片
                    } else {
                        //相对路径网络图片
                        model = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + model;
                    }
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                }
                Logger.i("position--", position);
            }
        });
        // Builds a preview list from every photo in the grid and opens it at the clicked position.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PreviewImage> thumbViewInfoList = new ArrayList<>();
                for (String datum : mAdapter.mList) {
                    // Unlike the binding code, this test needs the scheme at the very start of the
                    // string.
                    if (datum.indexOf("http:") == 0 || datum.indexOf("https:") == 0) {
                        //完整路径
                    } else {
                        //相对路径
                        datum = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + datum;
                    }
                    // Every entry gets the clicked view's on-screen bounds, which the preview uses
                    // as its start rectangle.
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    thumbViewInfoList.add(new PreviewImage(datum, rect));
                }

                // Allows single fling, no drag, and uses a numbered indicator.
                GPreviewBuilder.from(BaiFangInfoActivity.this)
                .setData(thumbViewInfoList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        // Initial load; the progress toast stays up until result runs.
        showProgressToast(BaiFangInfoActivity.this);
        ClientsVisitingRecordsDetails();
    }

    /**
     * Visit record id; sent as "id" in both requests and passed to the sign-in screen.
     */
    String id = "";//拜访记录id

    //获取详情
    private void ClientsVisitingRecordsDetails() {
        // Creates a new BaiFangImpl for each call. The only parameter is id, and the reply comes
        // back through result.
        IBaiFang api = new BaiFangImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        api.ClientsVisitingRecordsDetails(BaiFangInfoActivity.this, map, BaiFangInfoActivity.this);
    }

    //编辑详情
    private void ClientsVisitingRecordsUpdate(String levelId, String content, String kehuid) {
        // Sends the record id, stage id, reply text and client id. The stage id and client id come
        // from view tags, not from fields.
        IBaiFang api = new BaiFangImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("ClientsRank", levelId);
        map.put("ReplyTo", content);
        map.put("ClientsID", kehuid);
        api.ClientsVisitingRecordsUpdate(BaiFangInfoActivity.this, map, BaiFangInfoActivity.this);
    }

    /**
     * Only the success branch reads data, and only action codes 2 and 5 are handled.
     * hideProgressToast runs on every path, including failure and unknown codes.
     */
    @Override
    public void result(Object... args) {
        boolean isSuccess = (boolean) args[0];
        int action = (int) args[1];
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) args[2];
            switch (action) {
                case 2:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean2 = (AppJsonBean) map.get("appJsonBean");
                        // A code of "0" is treated as success; any other code shows the server
                        // message as a toast.
                        if ("0".equals(bean2.getCode())) {
                            String data = bean2.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                // Gson maps JSON strings to String, booleans to Boolean and
                                // numbers to Double, so the String casts below assume the server
                                // sends these fields as text.
                                Map<String, Object> info = gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                if (info != null) {
                                    //签到信息
                                    String isYeahClock = (String) info.get("isYeahClock");
                                    // A value of "1" allows sign-in, so the button is enabled and
                                    // the sign-in rows are hidden. Any other value, including a
                                    // missing one, disables the button and shows the time,
                                    // address, notes and photos.
                                    if ("1".equals(isYeahClock)) {
                                        //可签到，隐藏签到信息
                                        bind.tvDK.setEnabled(true);
                                        bind.tvDK.setBackgroundResource(R.drawable.shape_5dp_f08418_bg);
                                        bind.rlay22.setVisibility(View.GONE);
                                        bind.rlay33.setVisibility(View.GONE);
                                        bind.rlay44.setVisibility(View.GONE);
                                        bind.rlay55.setVisibility(View.GONE);
                                    } else {
                                        //不可签到，显示签到信息
                                        bind.tvDK.setEnabled(false);
                                        bind.tvDK.setBackgroundResource(R.drawable.shape_5dp_bfbfbf_bg);
                                        bind.rlay22.setVisibility(View.VISIBLE);
                                        bind.rlay33.setVisibility(View.VISIBLE);
                                        bind.rlay44.setVisibility(View.VISIBLE);
                                        bind.rlay55.setVisibility(View.VISIBLE);

                                        String time = (String) info.get("ClockTime");
                                        bind.tvDKTime.setText(time);
                                        String address = (String) info.get("ClockAddress");
                                        bind.tvDKAddress.setText(address);
                                        String des = (String) info.get("ClockNotes");
                                        bind.tvDKDes.setText(des);
                                        String thumb = (String) info.get("Picture");
                                        // Picture holds one path, or several separated by ";". For
                                        // example, "a.jpg;b.jpg" gives two grid items. An empty
                                        // value leaves the grid unchanged.
                                        if (!TextUtils.isEmpty(thumb)) {
                                            List<String> mlist = new ArrayList<>();
                                            if (thumb.contains(";")) {
                                                String[] ss = thumb.split(";");
                                                List<String> urls = Arrays.asList(ss);
                                                mlist = urls;
                                            } else {
                                                mlist.add(thumb);
                                            }
                                            mAdapter.mList = mlist;
                                            mAdapter.notifyListDataSetChanged();
                                        }
                                    }
                                    //详情信息
                                    String kehuName = (String) info.get("Name");
                                    bind.etCName.setText(kehuName);
                                    String kehuId = (String) info.get("ClientsID");
                                    // The client id is stored as the tag. clickKH and the confirm
                                    // button read it, and picking another client replaces it.
                                    bind.etCName.setTag(kehuId);

                                    String gjzName = (String) info.get("FollowUp");
                                    bind.etGJName.setText(gjzName);
                                    String date = (String) info.get("FollowUpTime");
                                    bind.tvGJTime.setText(date);
                                    String address = (String) info.get("VisitAddress");
                                    bind.tvAddress.setText(address);
                                    String info2 = (String) info.get("Content");
                                    bind.tvInfo.setText(info2);

                                    String pfrName = (String) info.get("ApprovedBy");
                                    bind.tvPfr.setText(pfrName + "");

                                    // Decides at the end of this branch whether the confirm button
                                    // is visible.
                                    boolean edit = (boolean) info.get("updateRight");


                                    //等级
                                    String level = (String) info.get("ClientsRank");
                                    // ClientsRank is matched against the id part of each entry.
                                    // For example, "3" matches the third entry, so checkIndex
                                    // becomes 2 and the label before the comma is shown with tag
                                    // "3". With no match, checkIndex keeps its value and the text
                                    // and tag become "".
                                    if (!TextUtils.isEmpty(level)) {
                                        String kehuLevelName = "";
                                        String kehuLevelId = "";
                                        for (int i = 0; i < levels.size(); i++) {
                                            String string = levels.get(i);
                                            String[] ss2 = string.split(",");
                                            if (ss2[1].equals(level)) {
                                                kehuLevelId = ss2[1];
                                                checkIndex = i;
                                                kehuLevelName = ss2[0];
                                                break;
                                            }
                                        }
                                        bind.tvChoiceLevel.setText(kehuLevelName);
                                        bind.tvChoiceLevel.setTag(kehuLevelId);
                                    }

                                    String reply = (String) info.get("ReplyTo");
                                    // An empty reply keeps whatever text etFP already holds.
                                    if (!TextUtils.isEmpty(reply)) {
                                        bind.etFP.setText(reply);
                                    }

                                    if (edit) {
                                        bind.layoutTitleBar.tvRight.setVisibility(View.VISIBLE);
                                    } else {
                                        bind.layoutTitleBar.tvRight.setVisibility(View.GONE);
                                    }
                                }
                            }

                        } else {
                            String msg = bean2.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                // Action 5 handles the update reply. On code "0" it sets result 11 and finishes.
                // The server message is shown as a toast whether or not the code is "0".
                case 5:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean2 = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(bean2.getCode())) {
                            setResult(11);
                            finish();
                        }
                        String msg = bean2.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                    break;
            }
        }
        hideProgressToast();
    }

    /**
     * Stays -1 until a stage is set. The popup uses it as its initial selection, and the details
     * reply, the popup and a picked client each update it.
     */
    int checkIndex = -1;//选中的等级索引

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result 11 from a child started with request code 1 on to this screen's own
        // caller, then closes.
        if (requestCode == 1 && resultCode == 11) {
            setResult(11);
            finish();
        }
        // Handles request code 2 with result code 22 carrying a KeHuChoiceItem under "data". The
        // picked client's stage, name, id and address are written to the form, and nothing is sent
        // until confirm is pressed.
        if (requestCode == 2 && resultCode == 22) {
            if (data != null) {
                KeHuChoiceItem itemInfo = (KeHuChoiceItem) data.getSerializableExtra("data");
                if (itemInfo != null) {
                    String level = itemInfo.getClientsRank();
                    // Uses the same lookup as the details reply. An empty rank leaves the current
                    // stage, its tag and checkIndex unchanged.
                    if (!TextUtils.isEmpty(level)) {
                        String kehuLevelName = "";
                        String kehuLevelId = "";
                        for (int i = 0; i < levels.size(); i++) {
                            String string = levels.get(i);
                            String[] ss2 = string.split(",");
                            if (ss2[1].equals(level)) {
                                kehuLevelId = ss2[1];
                                checkIndex = i;
                                kehuLevelName = ss2[0];
                                break;
                            }
                        }
                        bind.tvChoiceLevel.setText(kehuLevelName);
                        bind.tvChoiceLevel.setTag(kehuLevelId);
                    }

                    String kehuName = itemInfo.getClientsName();
                    bind.etCName.setText(kehuName);
                    String kehuId = itemInfo.getId();
                    bind.etCName.setTag(kehuId);

                    String address = itemInfo.getAddress();
                    bind.tvAddress.setText(address);
                }
            }
        }
    }
}
