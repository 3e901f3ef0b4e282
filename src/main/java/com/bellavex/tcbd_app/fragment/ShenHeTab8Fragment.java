/*
 * Shows the details of one record, fetched from the server by id, in a tab whose view is built
 * lazily and filled through data binding. newInstance stores the id in the arguments, onCreate
 * reads it back, and onCreateViewLazy inflates the layout and calls initView. initView shows the
 * host's progress indicator and sends the request. result parses the reply into YChakanDetails8,
 * passes it to the binding and hides the progress indicator. The host activity must be a
 * YWLPShenHeActivity, because it is cast to that type.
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
import com.bellavex.tcbd_app.bean.YChakanDetails8;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab8Binding;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShenHeTab8Fragment extends LazyFragment implements IHttpResult{
    private Context context;
    private Activity mActivity;
    FragmentShenHeTab8Binding bind = null;
    /**
     * Stays "" until onCreate reads the argument, and is sent as the "id" request parameter.
     */
    String keyId = "";
    public static ShenHeTab8Fragment newInstance(String keyId) {
        ShenHeTab8Fragment fragment = new ShenHeTab8Fragment();
        Bundle args = new Bundle();
        args.putString("keyId", keyId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been created through newInstance; without arguments,
        // getArguments returns null here.
        keyId = getArguments().getString("keyId");
    }
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // bind must be set before initView runs, because result later writes the parsed details
        // into it.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab8,null,false);
        setContentView(bind.getRoot());
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "ShenHeTab8Fragment 显示 " + this);
    }
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ShenHeTab8Fragment 掩藏 " + this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Shows the progress indicator first; result hides it at the end of the callback.
     */
    void initView(){
        ((YWLPShenHeActivity)mActivity).showProgressToast(mActivity);
        YChakanDetails8();
    }
    private void YChakanDetails8() {
        IChakanAction chakanAction = new ChakanActionImpl();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", keyId);

        // This fragment is passed as the IHttpResult, so the reply arrives in result.
        chakanAction.YChakanDetails8(mActivity, map, this);
    }
    @Override
    public void result(Object... objects) {
        // The values arrive by position: [0] is the success flag, [1] the request code and [2] the
        // data map.
        boolean operSuccess = (boolean) objects[0];// 是否请求成功
        int requestCode = (int) objects[1];// 请求值
        if (operSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];// 存放的数据

            // Only request code 8 is handled; any other code just hides the progress indicator.
            if (requestCode == 8) {
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    String code = appJsonBean.getCode();
                    // "0" is the success code. Any other code shows the server's msg as a toast
                    // instead of updating the view.
                    if ("0".equals(code)) {
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            GsonUtils g = new GsonUtils();
                            // The data string is parsed into YChakanDetails8, and setDetails hands
                            // it to the layout, which shows its fields through binding
                            // expressions.
                            YChakanDetails8 details = g.getGson().fromJson(data,YChakanDetails8.class);
                            bind.setDetails(details);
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
