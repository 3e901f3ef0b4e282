/*
 * Shows an introduction screen whose text arrives as an HTML string in the launching intent and is
 * rendered through StringUtil.fromHtml. The back button in the title bar closes it.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.databinding.ActivityAboutBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;

/**
 * 简介
 */
public class AboutActivity extends BaseActivity {

    ActivityAboutBinding bind=null;

    /**
     * Starts the screen for a result with request code 1, passing the text under the extra key
     * "data" that init reads back.
     */
    public static final void startActivity(Activity activit,String data){
        Intent intent=new Intent(activit,AboutActivity.class);
        intent.putExtra("data",data);
        activit.startActivityForResult(intent,1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to its views, including the
        // included title bar used in init.
        bind= DataBindingUtil.setContentView(this,R.layout.activity_about);
        init();
    }

    void init(){
        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);
        bind.rlayTitleBar.tvTitle.setText("简介");
        //左边按钮
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String data=getIntent().getStringExtra("data");
        bind.tvDes.setText(StringUtil.fromHtml(data));

    }
}
