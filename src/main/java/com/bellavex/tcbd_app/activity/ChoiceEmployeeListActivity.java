/*
 * Lets the user pick one employee from a server list, filtered by a typed name and an optional
 * TitleID, and hands the choice back to the caller. All three startActivity overloads start it for
 * request code 1 with the selected EmployeeID and isHavaReset, and one also passes TitleID. init()
 * reads these extras, shows the reset button only when isHavaReset is true and loads the list. The
 * keyboard search action stores the text in name and reloads, and result() parses the response
 * into the adapter. Tapping a row returns that EmployeeItem under "data" with result code 11, and
 * reset returns a new empty EmployeeItem the same way.
 */
package com.bellavex.tcbd_app.activity;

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
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 人员选择-公用页面
 * 传入参数TitleID--筛选条件
 * 传入参数【isHavaReset】－－是否出现重置按钮
 */
public class ChoiceEmployeeListActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;

    BaseRecyclerAdapter<EmployeeList.EmployeeItem> mAdapter = null;
    /**
     * The row whose employee ID equals this value gets the selected icon.
     */
    String EmployeeID = "";//已选的员工ID
    boolean isHavaReset = false;

    //跳转_传入已选的员工ID
    public static final void startActivity(Activity activity,String EmployeeID)
    {
        Intent intent = new Intent(activity, ChoiceEmployeeListActivity.class);
        intent.putExtra("EmployeeID",EmployeeID);
        // No TitleID extra is set, so init() reads null and the list request leaves that filter
        // out.
        intent.putExtra("isHavaReset",false);
        activity.startActivityForResult(intent,1);
    }

    //跳转_传入已选的员工ID,是否出现重置按钮
    public static final void startActivity(Activity activity,String EmployeeID, boolean isHavaReset)
    {
        Intent intent = new Intent(activity, ChoiceEmployeeListActivity.class);
        intent.putExtra("EmployeeID",EmployeeID);
        intent.putExtra("isHavaReset",isHavaReset);
        activity.startActivityForResult(intent,1);
    }

    //跳转_传入已选的员工ID,是否出现重置按钮,传入TitleID
    public static final void startActivity(Activity activity,String EmployeeID, boolean isHavaReset,String TitleID)
    {
        Intent intent = new Intent(activity, ChoiceEmployeeListActivity.class);
        intent.putExtra("EmployeeID",EmployeeID);
        intent.putExtra("isHavaReset",isHavaReset);
        intent.putExtra("TitleID",TitleID);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_employee_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // getStringExtra returns null for an absent extra, replacing the "" defaults;
        // TextUtils.isEmpty in EmployeeList() treats that null like an empty string.
        TitleID = getIntent().getStringExtra("TitleID");
        isHavaReset = getIntent().getBooleanExtra("isHavaReset",false);
        EmployeeID = getIntent().getStringExtra("EmployeeID");
        //设置沉浸式
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);

        //标题
        tvTitle.setText("选择创建人");
        // The reset button appears only when the caller asked for it; otherwise it is GONE and
        // takes no space.
        if (isHavaReset)
        {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("重置");
        }else
        {
            tvRight.setVisibility(View.GONE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; returning false leaves the event unconsumed, so
                // the editor's default handling still runs.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    // name is kept for later requests, so the filter stays until another search
                    // replaces it; an empty search sends an empty name.
                    name = v.getText().toString();
                    showProgressToast(ChoiceEmployeeListActivity.this);
                    EmployeeList();
                }
                return false;
            }
        });
        //列表
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<EmployeeList.EmployeeItem>(R.layout.item_choice_employee) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, EmployeeList.EmployeeItem model, int position) {
                //绑定控件
                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvJG = holder.findViewById(R.id.tvJG);
                //赋值
                String EmployeeName = model.getEmpFullName();//人员姓名
                String AgencyName = model.getDeptFullName();//部门
                // equals against a null EmployeeID is false, so no row is marked when the caller
                // passed no ID.
                if(model.getEmployeeID().equals(EmployeeID))
                {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.lp_xuanzhong,0);
                }else
                {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.lp_wxz,0);
                }

                tvJG.setText(AgencyName);
                tvName.setText(EmployeeName);
            }
        });

        //设置列表点击事件
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //position为点击的行索引
                EmployeeList.EmployeeItem employeeItem = mAdapter.mList.get(position);
                //返回处理
                Intent intent = new Intent();
                intent.putExtra("data",employeeItem);
                // Result code 11 with the item under "data" is the value the caller receives;
                // finish() delivers it.
                setResult(11,intent);
                finish();
            }
        });

        showProgressToast(this);
        EmployeeList();
    }

    /**
     * Both start as ""; TitleID is overwritten from the intent in init(), and name by each search.
     */
    String TitleID = "";
    String name = "";
    private void EmployeeList()
    {
        IData data = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        // name is always sent, even when empty, while TitleID is added only when it is non-empty.
        map.put("name",name);
        if (!TextUtils.isEmpty(TitleID))
        {
            map.put("TitleID",TitleID);
        }
        data.EmployeeList(this,map,this);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                //返回处理
                Intent intent = new Intent();
                // Reset returns a new, unfilled EmployeeItem under the same key and result code as
                // a pick, so the caller receives both the same way.
                intent.putExtra("data",new EmployeeList.EmployeeItem());
                setResult(11,intent);
                finish();
                break;
        }

    }

    @Override
    public void result(Object... objects) {
        Boolean isSuccess = (boolean) objects[0];
        Integer requestType = (int) objects[1];
        if (isSuccess)
        {
            Map<String,Object> resultMap = (Map<String,Object>) objects[2];
            if (requestType == 1)
            {
                if (resultMap != null && resultMap.size() != 0)
                {
                    //所有服务器返回的值
                    AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                    //返回状态
                    String code = appJsonBean.getCode();
                    if ("0".equals(code))
                    {
                        //返回的值
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data))
                        {
                            //解析
                            EmployeeList employeeList = new Gson().fromJson(data,EmployeeList.class);
                            ArrayList<EmployeeList.EmployeeItem> list = employeeList.getList();

                            // A null list leaves the adapter showing its previous rows.
                            if (list != null)
                            {
                                mAdapter.refresh(list);
                            }

                        }
                    }else
                    {
                        String msg = appJsonBean.getMsg();
                        // "" + msg turns a null message into the text "null" instead of passing
                        // null.
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),"" + msg);
                    }
                }
            }
        }
        // Runs for every response, closing the toast shown in init() or by a search.
        hideProgressToast();
    }
}
