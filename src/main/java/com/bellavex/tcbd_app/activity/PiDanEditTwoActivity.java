/*
 * Runs the second step of editing a batch-order draft. It shows a claims count taken from a
 * FindCheXian passed in the intent, lists that object's date/amount records, and shows the
 * province and city already held in the application-wide PiDanBeanPost draft. A two-level
 * province/city picker is built from province.json, and a selection updates the province and city
 * fields and the address text. On Next, a non-empty count goes to next(), which writes the count,
 * province and city into the shared draft, saves it and opens PiDanEditBaseInfoActivity. The
 * province and city fields are written by init and the picker and read by next.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.bean.FindCheXian;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.pickview.JsonBean;
import com.bellavex.tcbd_app.utils.GetJsonDataUtil;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 第二个页面
 */
public class PiDanEditTwoActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvNum)
    EditText tvNum;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlay11)
    RelativeLayout rlay11;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.rlayData)
    RelativeLayout rlayData;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Starts this screen for a result with request code 1; init reads the object back with
     * getSerializableExtra under the same "bean" key.
     */
    public static final void startActivity(Activity context, FindCheXian data) {
        Intent intent = new Intent(context, PiDanEditTwoActivity.class);
        intent.putExtra("bean", data);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_add_two);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout, and init uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        FindCheXian data = (FindCheXian) getIntent().getSerializableExtra("bean");
        if (data != null) {
            // TextUtils.isEmpty is true for both null and "", so either case shows "0" in the
            // count field.
            String serviceSumCount = TextUtils.isEmpty(data.getServiceSumCount()) ? "0" : data.getServiceSumCount();
            tvNum.setText(serviceSumCount);
            ArrayList<FindCheXian.RecordItem> list = data.getList2();
            // A null or empty record list hides the whole scroll container instead of showing an
            // empty list.
            if (list != null && list.size() != 0) {
                scrollView.setVisibility(View.VISIBLE);
                //列表显示
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#E4E4E4")).sizeResId(R.dimen.dimen_1dp)
                        .build());
                rv.setHasFixedSize(true);
                // Disables nested scrolling on the list so it does not take part in nested scroll
                // handling with a scrolling parent.
                rv.setNestedScrollingEnabled(false);
                // mAdapter is assigned inline so refresh can be called on it right after; each row
                // shows the record's danger date and service money as plain text.
                rv.setAdapter(mAdapter = new BaseRecyclerAdapter<FindCheXian.RecordItem>(R.layout.item_cx_record) {
                    @Override
                    protected void onBindViewHolder(SmartViewHolder holder, FindCheXian.RecordItem model, int position) {
                        TextView tvTime = holder.findViewById(R.id.tvTime);
                        TextView tvMoney = holder.findViewById(R.id.tvMoney);
                        String time = model.getDangerDate();
                        String money = model.getServiceMoney();
                        tvTime.setText(time);
                        tvMoney.setText(money);
                    }
                });
                mAdapter.refresh(list);
            } else {
                scrollView.setVisibility(View.GONE);
            }
        }

        // This read is null-checked, so with no draft the address text keeps its layout default
        // and province/city stay null.
        PiDanBeanPost postData = BaseApplication.getInstance().getPostData2();
        if (postData != null) {
            province = postData.getProvince();
            city = postData.getCities();
            tvAddress.setText(province + city);
        }
        // Appends to options2Items and options3Items without clearing them, so it must run only
        // once per activity instance or the picker lists would duplicate.
        initJsonData();
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹批单信息");
    }

    BaseRecyclerAdapter<FindCheXian.RecordItem> mAdapter = null;

    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds parallel lists where index i means the same province in all three. For example, a
     * province with 2 cities of 3 areas each adds one 2-name list to options2Items and one list of
     * two 3-area lists to options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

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
     * objects[0] is the success flag and objects[1] the request mode; objects[2] is read as a map
     * only on success. The progress toast is hidden whether or not the call succeeded.
     */
    @Override
    public void result(Object... objects) {
        boolean isSuccess = (boolean) objects[0];
        int ModeID = (int) objects[1];
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            switch (ModeID) {
                case 1:
                    if (map != null) {
                        map.size();
                    }
                    break;
            }
        }
        hideProgressToast();
    }

    private void pushlist() {

    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson. Any exception is printed
     * and stops the loop, so the result holds only the entries parsed before it and may be empty.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Single handler for the three clickable views, dispatched by view id.
     */
    @OnClick({R.id.tvLeft, R.id.tvNext, R.id.tvAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                onBackPressed();
                break;
            case R.id.tvNext:
                String num = tvNum.getText().toString();
                // An empty count shows the field's own hint text as the toast instead of moving
                // on.
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + tvNum.getHint().toString());
                } else {
                    String str = tvAddress.getText().toString();
                    next(num);


                }
                break;
            case R.id.tvAddress:
                showPickerView();
                break;
        }
    }

    /**
     * Stores the claims count and the picked region in the draft and opens the next step. MyTongAddTwoActivity overrides
     * it for the coverage-order draft.
     */
    protected void next(String num) {
        PiDanBeanPost data = BaseApplication.getInstance().getPostData2();
        data.setChuxianCIShu(num);//更改出险次数
        data.setProvince(province);
        data.setCities(city);
        BaseApplication.getInstance().savePostData2(data);

        PiDanEditBaseInfoActivity.startActivity(this);
    }

    /**
     * Only province and city lists are passed, so the picker has two columns. setSelectOptions
     * reopens it at the last picked indices, starting at 0,0.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PiDanEditTwoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                optionsOne = options1;
                optionsTwo = options2;

                String tx = "";
                String tx2 = "";
                // Guards against an empty province list so an empty data file gives an empty
                // province instead of an index error.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                } else {
                    tx = "";
                }
                // The second check covers a province with no cities, which gives an empty city
                // string.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx2 = options2Items.get(options1).get(options2);
                } else {
                    tx2 = "";
                }

                // For province "A" and city "B" the address shows "AB", the same concatenation
                // init uses when filling from the draft.
                String str = tx + tx2;

                // The picked values are kept in the fields; Next writes them to the post data.
                province = tx;
                city = tx2;

                tvAddress.setText(str);


            }
        }).setTitleText("地区选择")

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))
                .setSelectOptions(optionsOne, optionsTwo)
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Indices of the last selection, kept across picker openings so the picker opens where the
     * user left it.
     */
    int optionsOne = 0;
    int optionsTwo = 0;

    /**
     * Shared between init, the picker callback and next; next copies them into the draft.
     */
    String province;//省
    String city;//市
}
