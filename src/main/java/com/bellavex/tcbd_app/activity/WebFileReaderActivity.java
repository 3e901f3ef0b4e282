/*
 * Downloads a document from a url given in the intent, shows it inside Tencent's TbsReaderView and
 * lets the user pass the downloaded file to the system share sheet. init builds the local file
 * name and the full url, then starts an OkGo download; its success callback hands the file to
 * displayFile. displayFile stores the file in shareFile and opens it in the reader. If the reader
 * cannot open it yet, displayFile first loads the X5 core. The share button reads shareFile, so it
 * only works after displayFile has run.
 */
package com.bellavex.tcbd_app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.databinding.ActivityFileReaderWebBinding;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.share.DealFileClass;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.LinkedHashMap;

public class WebFileReaderActivity extends BaseActivity implements TbsReaderView.ReaderCallback{
    ActivityFileReaderWebBinding bind = null;
    TbsReaderView mTbsReaderView = null;
    /**
     * Written by displayFile and read by the share button's listener.
     */
    File shareFile = null;
    /**
     * Opened for a result with request code 1. A url without an extension gives a file name
     * without one.
     */
    public static final void startActivity(Activity activity,String url,String name,String id){
        Intent intent = new Intent(activity,WebFileReaderActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("name",name);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this,R.layout.activity_file_reader_web);
        init();
    }

    void init(){
        final String url = getIntent().getStringExtra("url");
        final String name = getIntent().getStringExtra("name");
        final String id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.white,true,true);
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bind.rlayTitleBar.tvRight.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvRight.setText("分享");
        bind.rlayTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (shareFile == null) return;
                // With a resource id, the share is reported to the server before the chooser
                // opens; without one, the file is shared and nothing is reported.
                if(!TextUtils.isEmpty(id)){
                    ziyuanShareNum(id);
                    StringUtil.copy(WebFileReaderActivity.this,"",false);
                }
                Uri uri=null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // shareFile stays null until a download succeeds, so tapping share earlier
                    // does nothing.
                    uri=DealFileClass.getFileUri(WebFileReaderActivity.this, "*/*",shareFile);
                }else {
                    uri = Uri.fromFile(shareFile);
                }
                new Share2.Builder(WebFileReaderActivity.this)
                        .setContentType("*/*")
                        .setShareFileUri(uri)
                        .setTitle(name)
                        .build()
                        .shareBySystem();
            }
        });
        //腾讯
        mTbsReaderView = new TbsReaderView(this, this);
        bind.llayBody.addView(mTbsReaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The extension is taken from the url's last dot, for example url "/upload/doc/report.pdf"
        // with name "Report" gives "Report.pdf".
        int dot = url.lastIndexOf(".");
        String fileName = dot >= 0 ? name + url.substring(dot,url.length()) : name;
        String mainUrl   = "";
        // Only urls that start with http: or https: are used as given; anything else is treated as
        // a path on the stored root, so "/files/a.docx" becomes the KEY_ROOTPATH value followed by
        // "/files/a.docx".
        if(url.indexOf("http:") == 0 || url.indexOf("https:") == 0){
            mainUrl = url;
        }else{
            mainUrl = SystemPreferences.getString(MyConfig.KEY_ROOTPATH)+url;
        }
        bind.rlayTitleBar.tvTitle.setText(fileName);
        showProgressToast(this,"正在下载..");
        // FileCallback saves the response body under MyConfig.getFilePath with fileName, so a
        // second download of the same name writes to the same path.
        OkGo.<File>get(mainUrl)
                .execute(new FileCallback(MyConfig.getFilePath(this), fileName) {  //文件下载时，需要指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        // A null body only hides the progress toast, which leaves the reader empty
                        // and sharing disabled.
                        if(file != null) displayFile(file);
                        hideProgressToast();
                    }
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        hideProgressToast();
                    }
                });

    }
    // 资源被分享
    private void ziyuanShareNum(String id){
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        data.ziyuanShareNum(this,  map);
    }
    //加载文档
    void displayFile(final File file) {
            // Set before the reader is tried, so the file can be shared even if opening it fails.
            shareFile = file;
        // TbsReaderView is given this folder as its "tempPath"; a failed mkdir is only logged and
        // opening still goes ahead.
        String tbs = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File bsReaderTemp = new File(tbs);
        if (!bsReaderTemp.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            boolean mkdir = bsReaderTemp.mkdir();
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }

        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", file.getPath());
        localBundle.putString("tempPath", tbs);
        // preOpen takes the extension without its dot, for example "pdf". When it returns false,
        // the X5 environment is initialised, and the callback repeats preOpen and openFile once.
        // If the core fails to load, a toast is shown and the activity closes.
        boolean b = mTbsReaderView.preOpen(getFileType(file.getName()), false);
        Log.d("print","查看文档---"+ b);
        if (b) {
            mTbsReaderView.openFile(localBundle);
            hideProgressToast();
        } else {
            showProgressToast(WebFileReaderActivity.this,"正在初始化..");
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    Logger.i("腾讯X5","加载内核是否成功1:" + arg0);
                    if(arg0){
                        mTbsReaderView.preOpen(getFileType(file.getName()), false);
                        mTbsReaderView.openFile(localBundle);
                    }else{
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),"初始化失败，请重试！");
                        finish();
                    }
                    hideProgressToast();
                }
                @Override
                public void onCoreInitFinished() {

                }
            });
        }
    }
    /**
     * Returns the text after the last dot, for example "report.final.pdf" gives "pdf". A name with
     * no dot, or an empty name, gives "", and so does a name ending in a dot.
     */
    private String getFileType(String paramString)
    {
        String str = "";

        if (TextUtils.isEmpty(paramString)){
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1){
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTbsReaderView is always created by init during onCreate, so it is not null here.
        mTbsReaderView.onStop();

    }
}
