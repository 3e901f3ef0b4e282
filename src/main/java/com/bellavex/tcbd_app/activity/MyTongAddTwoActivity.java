package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.bean.FindCheXian;
import com.bellavex.tcbd_app.bean.TongChouPost;

/**
 * 第二个页面 of a new coverage order: the same screen as PiDanEditTwoActivity (claims count,
 * claim records, region), working on the coverage-order draft in BaseApplication.getPostData().
 */
public class MyTongAddTwoActivity extends PiDanEditTwoActivity {

    /**
     * Stays false when the "isEdit" extra is absent, which selects the new-order title.
     */
    boolean isEdit = false;

    /**
     * Opens this screen for a result with request code 1. The FindCheXian object travels as the
     * "bean" extra, as PiDanEditTwoActivity reads it.
     */
    public static final void startActivity(Activity context, FindCheXian findCheXian, boolean isEdit) {
        Intent intent = new Intent(context, MyTongAddTwoActivity.class);
        intent.putExtra("bean", findCheXian);
        intent.putExtra("isEdit", isEdit);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The province and city come from the coverage-order draft, not the endorsement draft.
        TongChouPost postData = BaseApplication.getInstance().getPostData();
        if (postData != null) {
            province = postData.getProvince();
            city = postData.getCities();
            tvAddress.setText(province + city);
        }
        tvTitle.setText(isEdit ? "统筹单修改" : "统筹单录入");
    }

    @Override
    protected void next(String num) {
        // Unlike onCreate, this step has no null check, so the draft must exist when next is
        // called.
        TongChouPost data = BaseApplication.getInstance().getPostData();
        data.setChuxianCIShu(num);//更改出险次数
        data.setProvince(province);
        data.setCities(city);
        BaseApplication.getInstance().savePostData(data);

        // isEdit is passed on, so the next screen keeps the same new-or-edit mode.
        MyTongAddBaseInfoActivity.startActivity(this, isEdit);
    }
}
