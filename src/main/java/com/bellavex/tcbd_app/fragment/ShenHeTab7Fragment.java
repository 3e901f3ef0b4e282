/*
 * Shows a list of entries fetched from the server for one record id, in a tab whose view is built
 * lazily, and lets the user expand one entry at a time. newInstance stores the id in the arguments
 * and onCreate reads it back. onCreateViewLazy inflates the layout and calls initView, which sets
 * up the list, shows the host's progress indicator and sends the request. The response arrives in
 * result, which parses the JSON data, marks the first entry open, fills the adapter and then hides
 * the progress indicator. The host activity is cast to YWLPShenHeActivity for loading and progress
 * handling, so it must be of that type.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.ShenHeTab7InfoActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.adapter.gson.GsonUtils;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YChakanDetails7;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab7Binding;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShenHeTab7Fragment extends LazyFragment implements IHttpResult{
    private Context context;
    private Activity mActivity;
    /**
     * Holds the rows; the click handler below changes the open flags in its mList directly and
     * then refreshes the whole list.
     */
    BaseRecyclerAdapter<YChakanDetails7.ChakanDet6> mAdapter = null;
    FragmentShenHeTab7Binding bind = null;
    /**
     * Stays "" until onCreate reads the argument, and is sent to the server as the "id" parameter.
     */
    String keyId = "";
    /**
     * Puts the id in the arguments Bundle rather than a field, so the value is still there when
     * the framework recreates the fragment.
     */
    public static ShenHeTab7Fragment newInstance(String keyId) {
        ShenHeTab7Fragment fragment = new ShenHeTab7Fragment();
        Bundle args = new Bundle();
        args.putString("keyId", keyId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been created through newInstance, because a fragment built
        // without arguments gets null from getArguments here.
        keyId = getArguments().getString("keyId");
    }
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates without a parent and hands the root to setContentView; bind must be set before
        // initView, which uses bind.loading and bind.rv.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab7,null,false);
        setContentView(bind.getRoot());
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    /**
     * mActivity is the reference used for the YWLPShenHeActivity casts, the layout manager and
     * starting the detail screen.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "ShenHeTab7Fragment 显示 " + this);
    }
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ShenHeTab7Fragment 掩藏 " + this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void initView(){
        ((YWLPShenHeActivity)mActivity).initLoadingShow(bind.loading,"暂无数据");
        // Starts in the empty state, so if the response has no rows, or no data at all, this is
        // what the user keeps seeing.
        bind.loading.showEmpty();
        bind.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // A transparent divider 10dp high works only as spacing between the cards.
        bind.rv.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(context)
                        .color(getResources().getColor(android.R.color.transparent))
                        .sizeResId(R.dimen.dimen_10dp)
                        .build());
        bind.rv.setHasFixedSize(true);
        bind.rv.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter<YChakanDetails7.ChakanDet6>(R.layout.item_shenhe_tab7) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails7.ChakanDet6 model, int position) {
                TextView tvOpen = holder.findViewById(R.id.tvOpen);
                LinearLayout llayBody = holder.findViewById(R.id.llayBody);
                EditText etName = holder.findViewById(R.id.etName);
                EditText etAgo = holder.findViewById(R.id.etAgo);
                EditText etYLFangshi = holder.findViewById(R.id.etYLFangshi);
                EditText etSex = holder.findViewById(R.id.etSex);
                EditText etTCType = holder.findViewById(R.id.etTCType);
                EditText etYLTotal = holder.findViewById(R.id.etYLTotal);

                // The open state is copied into the view's tag, so the click handler acts on the
                // state the row was bound with.
                boolean isopen = model.isOpen();
                tvOpen.setTag(isopen);
                if (isopen) {
                    tvOpen.setText("明细");
                    llayBody.setVisibility(View.VISIBLE);
                } else {
                    tvOpen.setText("展开");
                    llayBody.setVisibility(View.GONE);
                }

                String name = model.getName();
                String age = model.getAge();
                String treatmentType = model.getTreatmentType();
                String sex = model.getSex();
                String overallType = model.getOverallType();
                String amount = model.getAmount();

                etName.setText(name);
                etAgo.setText(age);
                etYLFangshi.setText(treatmentType);
                etSex.setText(sex);
                etTCType.setText(overallType);
                etYLTotal.setText(amount);

                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores clicks on a view whose tag was never set.
                        if(view.getTag()==null)return;
                        boolean isOpen = (Boolean) view.getTag();
                        // An open row goes to the detail screen. A closed row becomes the only
                        // open one: with three rows and row 0 open, tapping "展开" on row 2 clears
                        // every flag and sets row 2, so row 0 collapses and row 2 shows its body
                        // and "明细".
                        if (isOpen) {
                            //跳转明细页面
                            ShenHeTab7InfoActivity.startActivity(mActivity,model);
                        } else {
                            for (YChakanDetails7.ChakanDet6 t : mAdapter.mList) {
                                t.setOpen(false);
                            }
                            // position is the value captured when this row was bound;
                            // notifyDataSetChanged rebinds every row, so each listener is rebuilt
                            // with a current position.
                            mAdapter.mList.get(position).setOpen(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        bind.rv.setAdapter(mAdapter);

        ((YWLPShenHeActivity)mActivity).showProgressToast(mActivity);
        YChakanDetails7();
    }
    /**
     * Sends a request with a single "id" parameter and passes this fragment as the IHttpResult, so
     * the reply comes back through result.
     */
    private void YChakanDetails7() {
        IChakanAction chakanAction = new ChakanActionImpl();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", keyId);

        chakanAction.YChakanDetails7(mActivity, map, this);
    }

    @Override
    public void result(Object... objects) {
        // The callback packs its values by position: [0] is the success flag, [1] the request code
        // and [2] the data map.
        boolean operSuccess = (boolean) objects[0];// 是否请求成功
        int requestCode = (int) objects[1];// 请求值
        if (operSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];// 存放的数据

            // Only request code 7 is handled here; other codes fall through to hiding the progress
            // indicator.
            if (requestCode == 7) {
                if (map != null && map.size() != 0) {
                    // When the map is non-empty, it is expected to hold an AppJsonBean under
                    // "appJsonBean".
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    String code = appJsonBean.getCode();
                    // A code of "0" means success. Any other code shows the server's msg as a
                    // toast, and "" + msg turns a null msg into the text "null".
                    if ("0".equals(code)) {
                        String data = appJsonBean.getData();
                        // An empty data string leaves the list as it was, still in the empty state
                        // set by initView.
                        if (!TextUtils.isEmpty(data)) {
                            GsonUtils g = new GsonUtils();
                            YChakanDetails7 details = g.getGson().fromJson(data,YChakanDetails7.class);
                            if(details!=null){
                                ArrayList<YChakanDetails7.ChakanDet6> tmpList = details.getTABLENAME_ChakanDet6();
                                if (tmpList == null || tmpList.size() == 0) {
                                    bind.loading.showEmpty();
                                } else {
                                    // Opens the first entry so that one row is expanded on load,
                                    // which matches the one-open-row behavior of the click
                                    // handler.
                                    tmpList.get(0).setOpen(true);
                                    mAdapter.refresh(tmpList);
                                    bind.loading.showContent();
                                }
                            }
                        }
                    } else {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                }
            }
        }
        ((YWLPShenHeActivity)mActivity).hideProgressToast();
    }
}
