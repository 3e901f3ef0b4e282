/*
 * Shows a searchable list of customers, marks the one whose id came in with the launch intent, and
 * hands the tapped customer back to the caller. init loads the list once with an empty name
 * filter, and the keyboard search action reloads it with the typed text. Both loads go through
 * ClientsQuoteList, and the reply comes back in result(), which parses the JSON array into the
 * adapter. Tapping a row ends the screen with result code 22 and the chosen KeHuChoiceItem under
 * "data".
 */
package com.bellavex.tcbd_app.activity.baifang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.Ikh;
import com.bellavex.tcbd_app.api.impl.khImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.KeHuChoiceItem;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * function: 选择客户的列表
 */

public class ChoiceKHListActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;

    BaseRecyclerAdapter<KeHuChoiceItem> mAdapter = null;

    /**
     * Id of the customer the caller already chose, read from the "id" extra in init; rows with the
     * same id get the selected icon, all others the unselected one.
     */
    String id = "";
    //按名称查询
    String name = "";

    /**
     * Opens the list for a result with request code 2, which
     * CreateBaiFangActivity.onActivityResult checks. The id may be an empty string when nothing
     * has been chosen yet.
     */
    public static final void startActivity(Activity act, String id) {
        Intent it = new Intent(act, ChoiceKHListActivity.class);
        it.putExtra("id", id);
        act.startActivityForResult(it, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_employee_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        etSearch.setHint("请输入客户名称或客户编号");
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("选择客户");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads the list, using the field's text as the name
                // filter; returning false leaves the event to the default handling too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = v.getText().toString();
                    showProgressToast(ChoiceKHListActivity.this);
                    ClientsQuoteList();
                }
                return false;
            }
        });
        // Each row shows the customer name and bill number, with a right-hand icon on the number
        // that marks whether the row is the current choice.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<KeHuChoiceItem>(R.layout.item_choice_employee) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, KeHuChoiceItem model, int position) {
                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvJG = holder.findViewById(R.id.tvJG);
                String name = model.getClientsName();
                String jg = model.getBillNo();
                String rid = model.getId();

                // The comparison is called on the activity's id rather than on rid, so a row with
                // a null id simply shows as unselected.
                if (ChoiceKHListActivity.this.id.equals(rid)) {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_xuanzhong, 0);
                } else {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_wxz, 0);
                }
                tvJG.setText(jg);
                tvName.setText(name);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAdapter.mList directly, so it must refer to the list last
                // given to refresh.
                KeHuChoiceItem item = mAdapter.mList.get(position);
                Intent extra = new Intent();
                extra.putExtra("data", item);
                // Result code 22 together with request code 2 is the pair the creating screen
                // waits for.
                ChoiceKHListActivity.this.setResult(22, extra);
                ChoiceKHListActivity.this.finish();
            }
        });

        // The first load runs with name still empty.
        showProgressToast(this);
        ClientsQuoteList();
    }

    //客户列表
    private void ClientsQuoteList() {
        Ikh api = new khImpl();
        LinkedHashMap<String, String> pMap = new LinkedHashMap<>();
        pMap.put("name", name);
        // This activity is passed as the callback, so the reply is delivered to result().
        api.ClientsQuoteList(this, pMap, this);
    }

    @OnClick(R.id.tvLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
        }
    }

    @Override
    public void result(Object... params) {
        // params have a fixed layout: [0] success flag, [1] task id, [2] a map that holds the
        // parsed AppJsonBean under "appJsonBean".
        boolean isSuccess = (boolean) params[0];
        int taskId = (int) params[1];
        if (isSuccess) {
            Map result = (Map) params[2];
            if (result != null && result.size() != 0) {
                switch (taskId) {
                    // Task id 6 is the only case handled; any other id only hides the progress.
                    case 6:
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        //请求成功：0标示成功
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                // data holds a JSON array string that Gson turns into items, and
                                // refresh replaces the adapter contents. An empty data string or a
                                // null parse result leaves the previous list shown.
                                ArrayList<KeHuChoiceItem> list = gson.fromJson(data, new TypeToken<ArrayList<KeHuChoiceItem>>() {
                                }.getType());
                                if (list != null) {
                                    mAdapter.refresh(list);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                        break;
                }
            }
        }
        // Reached on success, failure and unknown task ids alike, so the progress shown before
        // each request is dismissed.
        hideProgressToast();
    }
}
