/*
 * Loads a bundled HTML page into a WebView and shows a progress toast until the page reports full
 * progress; the back label returns. onCreate finds the views, wires the back click and configures
 * the WebView in initView before starting the load, so the settings and the progress client are in
 * place when loading begins.
 */
package com.bellavex.tcbd_app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

/**
 * Shows the bundled privacy policy page from the app's assets in a WebView, as HYXieYiActivity
 * shows the service agreement.
 */
public class YSZhengCeActivity extends BaseActivity implements View.OnClickListener {
    TextView tvLeft;
    TextView tvTitle;
    WebView web;

    public static final void startActivity(Context context) {
        context.startActivity(new Intent(context, YSZhengCeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        web = findViewById(R.id.web);
        tvLeft.setOnClickListener(this);

        initView();
        // myWebChrome hides this toast again when progress reaches 100.
        showProgressToast(this);
        // Loading starts only after initView, so the chrome client is already listening for
        // progress.
        web.loadUrl("file:///android_asset/ys_zhengce.html");
    }

    private void initView() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvTitle.setText("隐私政策");
        tvLeft.setVisibility(View.VISIBLE);
        // File access is turned off; android_asset URLs still load with it off.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        web.setWebChromeClient(new myWebChrome());
        web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web.getSettings().setSavePassword(false);
        // A wide viewport plus overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.setHorizontalScrollBarEnabled(false);
        web.getSettings().setSupportZoom(true);
        web.setBackgroundColor(Color.parseColor("#ffffff"));
        web.getSettings().setBuiltInZoomControls(false);
        // Draws text at 250% of its normal size.
        web.getSettings().setTextZoom(250);
        // Lets the page's scripts use DOM storage such as localStorage.
        web.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            // Same as the system back key, which closes this screen.
            onBackPressed();
        }
    }

    class myWebChrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100; lower values leave the toast up.
            if (newProgress == 100) {
                hideProgressToast();
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
