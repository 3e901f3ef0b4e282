/*
 * Shows the bundled page hy_xieyi.html from the app's assets in a WebView below a title bar whose
 * left button goes back. onCreate binds the views, configures the WebView in initView, then starts
 * the load. A progress toast shown before loading is hidden by myWebChrome once progress reaches
 * 100.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

public class HYXieYiActivity  extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;

    public static final void startActivity(Context context){
        context.startActivity(new Intent(context,HYXieYiActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView so the annotated views already exist in the layout.
        ButterKnife.bind(this);

        // initView runs first so the chrome client that hides the progress toast is attached
        // before loading starts.
        initView();
        loadUrl();
    }

    private void loadUrl() {

        showProgressToast(this);
        webLoad();
    }
    private void webLoad() {
        web.loadUrl("file:///android_asset/hy_xieyi.html");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void initView() {

        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);

        tvTitle.setText("服务协议");
        tvLeft.setVisibility(View.VISIBLE);
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        web.setWebChromeClient(new myWebChrome());
        web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web.getSettings().setSavePassword(false);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.setHorizontalScrollBarEnabled(false);
        web.getSettings().setSupportZoom(true);
        web.setBackgroundColor(Color.parseColor("#ffffff"));
        web.getSettings().setBuiltInZoomControls(false);
        // Text zoom is a percentage, so page text is drawn at 250% of its normal size.
        web.getSettings().setTextZoom(250);
        web.getSettings().setDomStorageEnabled(true);
        web.clearMatches();

    }
    @Override
    @OnClick({R.id.tvLeft})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                onBackPressed();
                break;
            default:
                break;
        }
    }
    class myWebChrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress toast stays up until the page reports 100 percent.
            if(newProgress==100){
                hideProgressToast();
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
