/*
 * Runs the screen that creates a new client record or edits an existing one, together with a list
 * of contact rows. The "id" extra picks the mode: with an id it requests the saved record and
 * fills the form, and without one it requests a blank form whose only used value is a bill number.
 * Each contact row's text watchers write every edit straight into the adapter's list, so the
 * confirm button can serialize that list to JSON and send it with the header fields as an add or
 * an update. Region choices come from a bundled province JSON, parsed on a background thread into
 * nested lists that the picker reads. Every server reply arrives in result(), which branches on an
 * integer flag and hides the progress toast at the end.
 */
package com.bellavex.tcbd_app.activity.kh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.activity.baifang.BaiFangRecordListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.Ikh;
import com.bellavex.tcbd_app.api.impl.khImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.KeHuInfoBean;
import com.bellavex.tcbd_app.bean.pickview.JsonBean;
import com.bellavex.tcbd_app.databinding.ActivityCreatekhBinding;
import com.bellavex.tcbd_app.utils.CommonUtil;
import com.bellavex.tcbd_app.utils.GetJsonDataUtil;
import com.bellavex.tcbd_app.utils.StatusBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implementing IHttpResult lets the activity pass itself as the callback to each khImpl request,
 * so all replies come back through result().
 */
public class CreateKHActivity extends BaseActivity implements IHttpResult {
    ActivityCreatekhBinding bind = null;
    /**
     * mAdapter.mList holds the contact rows that get submitted. Row edits change its items in
     * place, and a details reply replaces the whole list object.
     */
    BaseRecyclerAdapter<KeHuInfoBean.KeHuInfoLinkItem> mAdapter = null;
    /**
     * An empty or null id means create mode. The confirm button checks it to choose between
     * ClientsAdd and ClientsUpdate.
     */
    String id = "";
    ArrayList<String> sexs = null;
    /**
     * Each entry is a label and a number joined by a comma. The numbers 1 to 5 are the same rank
     * codes that result() turns back into these labels.
     */
    ArrayList<String> levels = null;

    /**
     * These three lists run in parallel: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The province and city indexes of the last pick, fed back into setSelectOptions so the picker
     * reopens on the previous choice.
     */
    int optionsOne = 0;
    int optionsTwo = 0;
    /**
     * The index of the chosen level in levels, or -1 while none is chosen. It is passed to the
     * level popup as the preselected entry and is set to 0 to 4 when a saved rank is loaded.
     */
    int checkIndex = -1;
    /**
     * province and city are sent as Province and Cities on confirm. They are set by the picker or
     * by a loaded record, and stay null until one of those happens. area is only stored.
     */
    String province, city, area;

    /**
     * Launches with request code 1. After a successful save the screen sets result code 111 before
     * finishing, which the caller can check to refresh its data.
     */
    public static final void startActivity(Activity ctx, String id) {
        Intent intent = new Intent(ctx, CreateKHActivity.class);
        intent.putExtra("id", id);
        ctx.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.getStatusBarLightMode(getWindow());
        bind = DataBindingUtil.setContentView(this, R.layout.activity_createkh);
        // The listener is bound before init() so the layout's click bindings reach EventListener
        // as soon as the views exist.
        bind.setListener(new EventListener());
        init();
    }

    void init() {
        sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");

        levels = new ArrayList<>();
        levels.add("开场白,1");
        levels.add("挖需求,2");
        levels.add("解决争议（认知）,3");
        levels.add("产品介绍,4");
        levels.add("报价,5");

        // Read before the confirm handler and the mode branch below, because both depend on it.
        id = getIntent().getStringExtra("id");

        //解析省市区、
        new Thread(new Runnable() {
            // The province file is parsed off the main thread. The picker uses whatever the option
            // lists hold at the moment it opens.
            @Override
            public void run() {
                initJsonData();
            }
        }).start();

        bind.llayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.llayTitleBar.tvRight.setText("确认");
        bind.llayTitleBar.tvRight.setVisibility(View.VISIBLE);
        bind.llayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.llayTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads the header fields as they stand at the moment of the tap.
                String billNo = bind.etKHNo.getText().toString();
                String clientsName = bind.etKHName.getText().toString();
                String address = bind.etAddress.getText().toString();
                // The rank comes from the view's tag, which holds the numeric code and not the
                // visible label. It is empty when no level was chosen or loaded.
                String clientsRank = (bind.tvChoiceLevel.getTag() == null) ? "" : bind.tvChoiceLevel.getTag().toString();
                String remarks = bind.etHint.getText().toString();
                Gson gson = new Gson();
                // Serializes the contact rows as they currently stand in mList. The row watchers
                // keep that list in step with what the user typed.
                String details = gson.toJson(mAdapter.mList);
                if (TextUtils.isEmpty(id)) {
                    showProgressToast(CreateKHActivity.this, "正在添加..");
                    ClientsAdd(billNo, clientsName, province, city, address, clientsRank, remarks, details);
                } else {
                    showProgressToast(CreateKHActivity.this, "正在修改..");
                    ClientsUpdate(billNo, clientsName, province, city, address, clientsRank, remarks, details, id);
                }
            }
        });
        //添加用户列表
        bind.rvPersons.setHasFixedSize(true);
        bind.rvPersons.setLayoutManager(new LinearLayoutManager(this));
        // Binds one contact row. Every listener built here captures this call's position and
        // writes into mList at that index.
        bind.rvPersons.setAdapter(mAdapter = new BaseRecyclerAdapter<KeHuInfoBean.KeHuInfoLinkItem>(R.layout.item_create_kh_user) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, KeHuInfoBean.KeHuInfoLinkItem model, int position) {
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                EditText etName = holder.findViewById(R.id.etName);
                EditText etDep = holder.findViewById(R.id.etDep);
                EditText etPhone = holder.findViewById(R.id.etPhone);
                EditText etTel = holder.findViewById(R.id.etTel);
                EditText etQQ = holder.findViewById(R.id.etQQ);
                EditText etEmail = holder.findViewById(R.id.etEmail);
                EditText etHint = holder.findViewById(R.id.etHint);
                LinearLayout llayBody = holder.findViewById(R.id.llayBody);
                TextView tvChoiceSex = holder.findViewById(R.id.tvChoiceSex);
                TextView tvShow = holder.findViewById(R.id.tvShow);
                TextView tvCallPhoneNo = holder.findViewById(R.id.tvCallPhoneNo);
                TextView tvCallTelNo = holder.findViewById(R.id.tvCallTelNo);
                // The first row's delete button is hidden and disabled, so the row at position 0
                // cannot be removed with it.
                if (position == 0) {
                    ivDel.setVisibility(View.INVISIBLE);
                    ivDel.setEnabled(false);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    ivDel.setEnabled(true);
                }
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time, then rebinds every row so
                        // later rows pick up their new positions.
                        mAdapter.mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                String name = model.getName();
                String sex = model.getSex();
                String department = model.getDepartment();
                String phone = model.getPhone();
                // The call button appears only when a mobile number exists. Its tag carries the
                // number that is dialed, and the phone watcher below keeps that tag up to date.
                if(!TextUtils.isEmpty(phone)){
                    tvCallPhoneNo.setVisibility(View.VISIBLE);
                    tvCallPhoneNo.setTag(phone);
                }else{
                    tvCallPhoneNo.setVisibility(View.GONE);
                    tvCallPhoneNo.setTag(null);
                }
                tvCallPhoneNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if(tag != null){
                            String phone = (String) tag;
                            if (!TextUtils.isEmpty(phone)) {
                                // Permission is requested on every tap. The dial happens only in
                                // the success callback, and a denial does nothing.
                                requestPermission(CreateKHActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CommonUtil.callPhone(CreateKHActivity.this,phone);
                                    }
                                    @Override
                                    public void permissionsCallBackFaile() {
                                    }
                                },Manifest.permission.CALL_PHONE);
                            }
                        }
                    }
                });
                String telephone = model.getTelephone();
                if(!TextUtils.isEmpty(telephone)){
                    tvCallTelNo.setVisibility(View.VISIBLE);
                    tvCallTelNo.setTag(telephone);
                }else{
                    tvCallTelNo.setVisibility(View.GONE);
                    tvCallTelNo.setTag(null);
                }
                tvCallTelNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        if(tag != null){
                            String telephone = (String) tag;
                            if (!TextUtils.isEmpty(telephone)) {
                                requestPermission(CreateKHActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CommonUtil.callPhone(CreateKHActivity.this,telephone);
                                    }
                                    @Override
                                    public void permissionsCallBackFaile() {
                                    }
                                },Manifest.permission.CALL_PHONE);
                            }
                        }
                    }
                });
                String qQ = model.getQQ();
                String mail = model.getMail();
                String remarks = model.getRemarks();
                // bindText replaces the watcher left on a recycled EditText before setting the
                // text, so the watchers below write only to this row's model.
                bindText(etName, name, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every change, including an emptied field, is written back to the
                        // model. The other fields follow the same rule.
                        String n = s.toString();
                        mAdapter.mList.get(position).setName(n);
                    }
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etDep, department, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String dep = s.toString();
                        mAdapter.mList.get(position).setDepartment(dep);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etPhone, phone, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Besides storing the number, this watcher shows or hides the call button
                        // as the field fills or empties. An empty field is stored as "" and its
                        // tag is cleared.
                        if(!TextUtils.isEmpty(s)){
                            String ph = s.toString();
                            mAdapter.mList.get(position).setPhone(ph);
                            tvCallPhoneNo.setTag(ph);
                            tvCallPhoneNo.setVisibility(View.VISIBLE);
                        }else{
                            mAdapter.mList.get(position).setPhone("");
                            tvCallPhoneNo.setVisibility(View.GONE);
                            tvCallPhoneNo.setTag(null);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etTel, telephone, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Works the same as the mobile field, but for the landline value and its
                        // own call button.
                        if(!TextUtils.isEmpty(s)){
                            String te = s.toString();
                            mAdapter.mList.get(position).setTelephone(te);
                            tvCallTelNo.setVisibility(View.VISIBLE);
                            tvCallTelNo.setTag(te);
                        }else{
                            mAdapter.mList.get(position).setTelephone("");
                            tvCallTelNo.setVisibility(View.GONE);
                            tvCallTelNo.setTag(null);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etQQ, qQ, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String qq = s.toString();
                        mAdapter.mList.get(position).setQQ(qq);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etEmail, mail, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String ma = s.toString();
                        mAdapter.mList.get(position).setMail(ma);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                bindText(etHint, remarks, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String remarks = s.toString();
                        mAdapter.mList.get(position).setRemarks(remarks);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Shows the stored sex text. Choosing a new value goes through choiceSex, which
                // updates both this view and the model.
                tvChoiceSex.setText(sex);
                tvChoiceSex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choiceSex(tvChoiceSex, position);
                    }
                });
                // The expanded state lives in the model, so a recycled view restores each row's
                // own open or closed state instead of keeping the previous row's.
                if (model.isOpen()) {
                    llayBody.setVisibility(View.VISIBLE);
                    tvShow.setText("收起");
                } else {
                    llayBody.setVisibility(View.GONE);
                    tvShow.setText("展开");
                }
                tvShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles based on the body's current visibility and records the new state
                        // in the model for later rebinds.
                        if (llayBody.getVisibility() == View.GONE) {
                            llayBody.setVisibility(View.VISIBLE);
                            mAdapter.mList.get(position).setOpen(true);
                            tvShow.setText("收起");
                        } else {
                            llayBody.setVisibility(View.GONE);
                            mAdapter.mList.get(position).setOpen(false);
                            tvShow.setText("展开");
                        }
                    }
                });
            }
        });
        // The form starts with one blank, expanded contact row. In edit mode the details reply
        // replaces it with the saved rows.
        ArrayList<KeHuInfoBean.KeHuInfoLinkItem> list = new ArrayList<>();
        list.add(new KeHuInfoBean.KeHuInfoLinkItem(true));
        mAdapter.refresh(list);
        // Mode branch: with an id the screen is titled as details, shows the visit-record entry
        // tagged with the id, and loads the record. Otherwise it asks the server to prepare a new
        // client.
        if (!TextUtils.isEmpty(id)) {
            bind.llayTitleBar.tvTitle.setText("客户详情");
            bind.tvBFRecord.setVisibility(View.VISIBLE);
            bind.tvBFRecord.setTag(id);
            showProgressToast(this);
            ClientsDetails();
        } else {
            bind.llayTitleBar.tvTitle.setText("新增客户");
            bind.tvBFRecord.setVisibility(View.GONE);
            showProgressToast(this);
            ClientsAddForward();
        }
    }


    /**
     * Sends an empty parameter map. The reply's BillNo fills the number field in result().
     */
    private void ClientsAddForward() {
        Ikh ikh = new khImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        ikh.ClientsAddForward(CreateKHActivity.this, params, this);
    }
    //客户详情
    private void ClientsDetails() {
        Ikh ikh = new khImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The id is the only parameter. The reply fills the whole form in result().
        params.put("id", id);
        ikh.ClientsDetails(CreateKHActivity.this, params, this);
    }
    //新增客户
    private void ClientsAdd(String BillNo, String ClientsName, String Province, String Cities, String Address, String ClientsRank, String Remarks, String tblClientsDet1) {
        Ikh ikh = new khImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("BillNo", BillNo);
        params.put("ClientsName", ClientsName);
        params.put("Province", Province);
        params.put("Cities", Cities);
        params.put("Address", Address);
        params.put("ClientsRank", ClientsRank);
        params.put("Remarks", Remarks);
        params.put("tblClientsDet1", tblClientsDet1);
        ikh.ClientsAdd(CreateKHActivity.this, params, this);
    }
    //编辑客户
    private void ClientsUpdate(String BillNo, String ClientsName, String Province, String Cities, String Address, String ClientsRank, String Remarks, String tblClientsDet1, String id) {
        Ikh ikh = new khImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("BillNo", BillNo);
        params.put("ClientsName", ClientsName);
        params.put("Province", Province);
        params.put("Cities", Cities);
        params.put("Address", Address);
        params.put("ClientsRank", ClientsRank);
        params.put("Remarks", Remarks);
        params.put("tblClientsDet1", tblClientsDet1);
        params.put("id", id);
        ikh.ClientsUpdate(CreateKHActivity.this, params, this);
    }

    /**
     * Opens the sex list with no preselected entry (-1). The chosen text is written to both the
     * row's view and mList at pos.
     */
    void choiceSex(TextView tvChoiceSex, int pos) {
        new ChoiceFliterListPop(this, sexs, -1, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
            @Override
            public void popupCallBack(String text, String value, int checkIndex) {
                tvChoiceSex.setText(text);
                mAdapter.mList.get(pos).setSex(text);
            }
        }).showPopupWindow();
    }

    /**
     * Every EditText uses the tag slot R.id.etName to remember its current watcher. The old
     * watcher is removed before setText so it cannot write the new text into the row it was bound
     * to before. The new watcher is added after setText, so filling the field here does not
     * trigger it.
     */
    private void bindText(EditText et, String text, TextWatcher watcher) {
        Object old = et.getTag(R.id.etName);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setText(text);
        et.setTag(R.id.etName, watcher);
        et.addTextChangedListener(watcher);
    }

    /**
     * Its public methods are the click handlers that the layout binds through setListener.
     */
    public class EventListener {
        public void clickAddUser(View view) {
            // New rows start expanded so they can be filled in right away.
            KeHuInfoBean.KeHuInfoLinkItem item = new KeHuInfoBean.KeHuInfoLinkItem(true);
            mAdapter.mList.add(item);
            mAdapter.notifyDataSetChanged();
        }

        public void clickChocieAddress(View view) {
            showPickerView();
        }

        public void clickChocieLevel(View view) {
            // The popup opens at checkIndex. Its callback stores the index, shows the label, and
            // keeps the value in the tag that confirm sends as ClientsRank.
            new ChoiceFliterListPop(CreateKHActivity.this, levels, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String text, String value, int checkIndex) {
                    CreateKHActivity.this.checkIndex = checkIndex;
                    bind.tvChoiceLevel.setText(text);
                    bind.tvChoiceLevel.setTag(value);
                }
            }).showPopupWindow();
        }

        public void clickBFRecord(View view) {
            // The tag is set only in edit mode, so this does nothing on a new client.
            if(bind.tvBFRecord.getTag() != null){
                String id = (String) bind.tvBFRecord.getTag();
                BaiFangRecordListActivity.startActivity(CreateKHActivity.this, id, true);
            }
        }

    }

    /**
     * Turns the province file into the picker's nested lists. For example, a province with two
     * cities of 3 and 4 areas adds one list of 2 city names to options2Items and one list [[3
     * areas], [4 areas]] to options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies each city's areas into a new list rather than reusing the bean's list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     *
     * 解析数据
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Entries are parsed one array element at a time. Any exception stops the loop, and the
        // entries parsed so far are returned, which is an empty list if parsing failed at the
        // start.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器

        // The listener turns the picked indexes into names, stores them in the fields that confirm
        // sends, and shows them on the address view.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CreateKHActivity.this.optionsOne = options1;
                CreateKHActivity.this.optionsTwo = options2;
                String tx_province = "";
                String tx_city = "";
                String tx_area = "";

                // The size checks let a pick on empty lists, for example before the background
                // parse has filled them, give empty names instead of indexing into nothing.
                if(CreateKHActivity.this.options1Items.size()>0){
                    tx_province = CreateKHActivity.this.options1Items.get(options1).getPickerViewText();
                }

                if (CreateKHActivity.this.options2Items.size()>0
                        && CreateKHActivity.this.options2Items.get(options1).size()>0) {
                    tx_city = CreateKHActivity.this.options2Items.get(options1).get(options2);
                } else {
                    tx_city = "";
                }

                // The area is looked up only when the selected province has city entries and that
                // city has areas. Otherwise it stays "".
                if (CreateKHActivity.this.options2Items.size()>0
                        && CreateKHActivity.this.options3Items.get(options1).size()>0
                        && CreateKHActivity.this.options3Items.get(options1).get(options2).size() > 0) {
                    tx_area = CreateKHActivity.this.options3Items.get(options1).get(options2).get(options3);
                } else {
                    tx_area = "";
                }

                // Province and city are joined with no separator, for example "A" and "B" show as
                // "AB". The details reply builds the address text the same way.
                String tx = tx_province + tx_city;
                CreateKHActivity.this.province = tx_province;
                CreateKHActivity.this.city = tx_city;
                CreateKHActivity.this.area = tx_area;
                CreateKHActivity.this.bind.tvChoiceAddress.setText(tx);
            }
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))
                .setSelectOptions(optionsOne, optionsTwo)
                .build();

        // Only the province and city lists are handed to the picker, so it shows two columns.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    @Override
    public void result(Object... jsonData) {
        // Each reply carries a success flag at index 0, an integer flag at index 1 naming the
        // branch below, and at index 2 a map whose "appJsonBean" entry holds the server code,
        // message and data.
        boolean isOK = (boolean) jsonData[0];
        final int flag = (int) jsonData[1];
        if (isOK) {
            Map<String, Object> map = (Map<String, Object>) jsonData[2];
            switch (flag) {
                case 2:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // A code of "0" counts as success. Any other code shows the server's
                        // message.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                // Parses the record and copies its header fields into the form,
                                // then its contact rows into the adapter.
                                KeHuInfoBean bean = gson.fromJson(data, KeHuInfoBean.class);
                                if (bean != null) {
                                    String clientsName = bean.getClientsName();
                                    bind.etKHName.setText(clientsName);
                                    String remarks = bean.getRemarks();
                                    bind.etHint.setText(remarks);
                                    String billNo = bean.getBillNo();
                                    bind.etKHNo.setText(billNo);
                                    String province = bean.getProvince();
                                    String cities = bean.getCities();
                                    String address = province + cities;
                                    bind.tvChoiceAddress.setText(address);
                                    String address1 = bean.getAddress();
                                    bind.etAddress.setText(address1);
                                    String clientsRank = bean.getClientsRank();
                                    // A missing rank becomes "" so the switch below can run. That
                                    // empty value matches no case, so the level text and tag end
                                    // up blank.
                                    if(TextUtils.isEmpty(clientsRank)){
                                        clientsRank = "";
                                    }
                                    bind.tvChoiceLevel.setTag(clientsRank);
                                    // Maps a saved code back to its label and popup index. For
                                    // example, "3" shows the third level label and sets checkIndex
                                    // to 2, so the level popup opens on that entry.
                                    switch (clientsRank) {
                                        case "1":
                                            clientsRank = "开场白";
                                            checkIndex = 0;
                                            break;
                                        case "2":
                                            checkIndex = 1;
                                            clientsRank = "挖需求";
                                            break;
                                        case "3":
                                            checkIndex = 2;
                                            clientsRank = "解决争议（认知）";
                                            break;
                                        case "4":
                                            checkIndex = 3;
                                            clientsRank = "产品介绍";
                                            break;
                                        case "5":
                                            checkIndex = 4;
                                            clientsRank = "报价";
                                            break;
                                    }
                                    bind.tvChoiceLevel.setText(clientsRank);
                                    // Seeds the fields that confirm sends, so saving without
                                    // repicking keeps the loaded province and city.
                                    CreateKHActivity.this.province = bean.getProvince();
                                    CreateKHActivity.this.city = bean.getCities();
                                    ArrayList<KeHuInfoBean.KeHuInfoLinkItem> tablename_tblClientsDet1 = bean.getTABLENAME_tblClientsDet1();
                                    if(tablename_tblClientsDet1 != null){
                                        // Replaces the adapter's list object with the server's
                                        // rows. Later edits and the confirm serialization use this
                                        // new list.
                                        mAdapter.mList = tablename_tblClientsDet1;
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            String message = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + message);
                        }
                    }
                    break;
                case 3:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                // The data is read as a generic map, and only its BillNo entry is
                                // used, filled into the number field.
                                HashMap<String, Object> res = gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                String billNo = (String) res.get("BillNo");
                                bind.etKHNo.setText(billNo);
                            }
                        } else {
                            String message = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + message);
                        }
                    }
                    break;
                case 4:
                case 5:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // On code "0" this sets result 111 and closes the screen. The server
                        // message is shown whether or not the save succeeded.
                        if ("0".equals(appJsonBean.getCode())) {
                            setResult(111);
                            finish();
                        }
                        String message = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + message);
                    }
                    break;
            }
        }
        // Runs after every reply, including failures and unknown flags, so the progress toast
        // started before each request is always dismissed.
        hideProgressToast();
    }

}
