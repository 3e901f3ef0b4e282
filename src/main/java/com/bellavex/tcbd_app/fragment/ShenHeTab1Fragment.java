/*
 * Loads and shows one record's details. newInstance stores keyId in the arguments, and onCreate
 * reads it back. When the lazy view is created, the fragment shows the host's progress toast and
 * requests the details through ChakanActionImpl, passing itself as the callback. result receives
 * the reply: a successful flag-1 response with code "0" is parsed into YChakanDetails1 and bound
 * to the layout, any other code shows the server message, and the toast is hidden at the end. The
 * host activity must be a YWLPShenHeActivity.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.gson.GsonUtils;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YChakanDetails1;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab1Binding;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements IHttpResult so it can pass itself as the callback for the details request.
 */
public class ShenHeTab1Fragment extends LazyFragment implements IHttpResult {
    private Activity mActivity;
    private Context context;
    FragmentShenHeTab1Binding bind = null;

    /**
     * Storing keyId in the arguments bundle lets it be read back when the fragment is recreated.
     */
    public static ShenHeTab1Fragment newInstance(String keyId) {
        ShenHeTab1Fragment fragment = new ShenHeTab1Fragment();
        Bundle args = new Bundle();
        args.putString("keyId", keyId);
        fragment.setArguments(args);
        return fragment;
    }

    String keyId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Relies on the arguments bundle set by newInstance; keyId keeps its "" default only until
        // this point.
        keyId = args.getString("keyId");
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The Context overload keeps its own reference, separate from mActivity set below.
        context = activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab1, null, false);
        setContentView(bind.getRoot());
        // The order is inflate, show progress, then request; result hides the progress toast
        // again.
        initView();
        ((YWLPShenHeActivity) mActivity).showProgressToast(mActivity);
        YChakanDetails1();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "ShenHeTab1Fragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ShenHeTab1Fragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    void initView() {

    }

    /**
     * 按 keyId 请求详情数据
     */
    private void YChakanDetails1() {
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The request carries a single "id" parameter set to keyId.
        params.put("id", keyId);
        action.YChakanDetails1(mActivity, params, this);
    }

    @Override
    public void result(Object... datas) {
        // datas holds a success flag at index 0, a request flag at index 1 and, on success, a map
        // holding "appJsonBean" at index 2.
        boolean isSucceed = (boolean) datas[0];
        int flag = (int) datas[1];
        if (isSucceed) {
            Map<String, Object> mapDatas = (Map<String, Object>) datas[2];
            // Only flag 1 is handled here; a failure or another flag goes straight to hiding the
            // progress toast.
            if (flag == 1) {
                if (mapDatas != null && mapDatas.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) mapDatas.get("appJsonBean");
                    // Code "0" means the data can be parsed. Otherwise the message is toasted, and
                    // "" + msg shows "null" when msg is null.
                    if ("0".equals(appJsonBean.getCode())) {
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            // Parses the JSON string with the shared Gson and pushes it into the
                            // layout via the data-binding variable; empty data leaves the view
                            // unchanged.
                            YChakanDetails1 details = GsonUtils.getGson().fromJson(data, YChakanDetails1.class);
                            bind.setDetails(details);
                        }
                    } else {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                }
            }
        }
        ((YWLPShenHeActivity) mActivity).hideProgressToast();
    }
}
