/*
 * Shows either a web page or an HTML string inside AgentWeb, under a title bar with back and share
 * buttons. init reads "data" and "id" from the intent. A value starting with http: or https: is
 * loaded as a page and enables sharing; any other value is rendered as HTML under a title taken
 * from the "key0" extra. The share flow reports the share, copies the title and url, then opens a
 * share-choice popup. Pause, resume and destroy are forwarded to AgentWeb's WebLifeCycle, and Back
 * moves through the web history before it closes the activity.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.databinding.ActivityNewWebBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.view.ChoiceSharePopup;
import com.bellavex.tcbd_app.view.ShareHintAppPopup;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import java.util.LinkedHashMap;

public class WebNewActivity extends BaseActivity {
    ActivityNewWebBinding bind = null;
    AgentWeb mAgentWeb;
    String data = "";
    String id = "";
    /**
     * Fills the title only while it is empty, so a title set from "key0" is kept. For a url, the
     * first page title received stays even after later pages load.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if(TextUtils.isEmpty(bind.rlayTitleBar.tvTitle.getText().toString())){
                bind.rlayTitleBar.tvTitle.setText(title);
            }
        }
    };

    public static final void startActivity(Activity activity,String data,String id){
        Intent intent = new Intent(activity,WebNewActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this,R.layout.activity_new_web);
        init();
    }

    void init(){
        data = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.white,true,true);

        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bind.rlayTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHintAppPopup popup = new ShareHintAppPopup(WebNewActivity.this, new ShareHintAppPopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack() {
                        ziyuanShareNum(id);
                        String url = WebNewActivity.this.bind.rlayTitleBar.tvTitle.getText().toString()+"\t"+data;
                        StringUtil.copy(WebNewActivity.this,url,false);
                        new ChoiceSharePopup(WebNewActivity.this).showPopupWindow();
                    }
                },"2");
                popup.showPopupWindow();
            }
        });
        // -1 for both sizes is MATCH_PARENT, so the web view fills llayBody.
        AgentWeb.PreAgentWeb b = AgentWeb.with(this)
                .setAgentWebParent(bind.llayBody,new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator(getResources().getColor(R.color.color_tab_click))
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb();

        // mAgentWeb is assigned on every branch below, which the lifecycle methods and
        // onBackPressed rely on.
        if(!TextUtils.isEmpty(data)){
            if(data.indexOf("http:") == 0 || data.indexOf("https:") == 0){
                // Only this branch makes the share button visible, so HTML content and empty data
                // cannot be shared.
                mAgentWeb   = b.ready().go(data);
                bind.rlayTitleBar.tvRight.setTag(data);
                bind.rlayTitleBar.tvRight.setText("分享");
                bind.rlayTitleBar.tvRight.setVisibility(View.VISIBLE);
            }else{
                String title = getIntent().getStringExtra("key0");
                bind.rlayTitleBar.tvTitle.setText(title);
                mAgentWeb = b.get();
                // With a null base url, relative links and resources in the HTML have nothing to
                // resolve against; "utf-8" keeps non-ASCII text intact.
                mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        }else{
            mAgentWeb = b.get();
            // Empty or missing data renders an empty HTML document, which gives a blank page with
            // no title from "key0".
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // AgentWeb.back() returns true when it could step back in the web history; only when there
        // is nothing to go back to does the activity close.
        if (!mAgentWeb.back()){
            super.onBackPressed();
        }
    }


    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause and resumed before its resume; it
        // is destroyed after super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info","onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    // 资源被分享
    private void ziyuanShareNum(String id){
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        data.ziyuanShareNum(this,  map);
    }
}
