package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "引用入单" chooser for a new endorsement (批单): the screen of TinyunChoiceListActivity listing
 * the coverage orders from YCorrectingQuoteList. The confirmed order is loaded with
 * YOverallUpdateFront and opens PiDanEditOneActivity as a new endorsement.
 */
public class PiDanEditCopyListActivity extends TinyunChoiceListActivity {

    /**
     * Started with request code 1, as the stop-running chooser is.
     */
    public static final void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, PiDanEditCopyListActivity.class);
        mActivity.startActivityForResult(intent, 1);
    }

    @Override
    protected void quoteList(LinkedHashMap<String, String> params, IHttpResult callback) {
        IData iData = new DataImpl();
        // The parent's callback gets this reply under code 1. result() below renames it to 2.
        iData.YCorrectingQuoteList(this, params, callback);
    }

    /**
     * 获取统筹前段数据
     */
    @Override
    protected void startInfo(String id) {
        showProgressToast(this);
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        // The reply comes back to result() under code 3.
        iData.YOverallUpdateFront(this, map, this);
    }

    @Override
    public void result(Object... obj) {
        int where = (int) obj[1];
        // Code 3 is the chosen coverage order. It becomes a new endorsement, as in
        // PiDanInfoActivity.
        if (where == 3) {
            if ((boolean) obj[0]) {
                Map<String, Object> map = (Map<String, Object>) obj[2];
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    if ("0".equals(appJsonBean.getCode())) {
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            PiDanBeanPost postBean = new Gson().fromJson(data, PiDanBeanPost.class);
                            // setEdit(false) hands the loaded order to PiDanEditOneActivity as a
                            // new endorsement, not as an edit of it.
                            postBean.setEdit(false);
                            PiDanEditOneActivity.startActivity(this, postBean);
                        }
                    } else {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                    }
                }
            }
            // The progress is hidden for every code 3 reply, including failures and empty data.
            hideProgressToast();
            return;
        }
        // YCorrectingQuoteList replies under code 1; the parent reads the list reply under code 2.
        if (where == 1) {
            // The array is changed in place before the parent reads it.
            obj[1] = 2;
        }
        // Every other request code reaches the parent unchanged.
        super.result(obj);
    }
}
