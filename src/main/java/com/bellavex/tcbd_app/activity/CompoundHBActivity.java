/*
 * Builds a poster preview from an image URL, the user's poster QR code and copy text, then
 * captures the on-screen poster layout as a JPEG and hands it to the system share sheet. The flow
 * runs from clickOne, which asks for storage permissions, to getShareImg, which captures
 * clayoutBody after a one-second delay. savePicture then writes the file and copies the info text
 * to the clipboard before calling toShare and ziyuanShareNum. The info and id extras read in init
 * are kept in fields because they are used only later, when saving and reporting the share.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.databinding.ActivityCompoundHbBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.utils.share.DealFileClass;

import gdut.bsx.share2.Share2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

public class CompoundHBActivity extends BaseActivity {
    ActivityCompoundHbBinding bind = null;

    /**
     * Text copied to the clipboard once the poster image has been written; read from the "info"
     * extra in init.
     */
    String info = "";
    /**
     * Sent as the "id" parameter of the share-count report after the share sheet opens.
     */
    String id = "";

    /**
     * Starts the screen for a result with request code 1, so the caller's onActivityResult sees
     * this screen close under that code.
     */
    public static final void startActivity(Activity activity, String imgUrl, String info, String id){
        Intent intent = new Intent(activity, CompoundHBActivity.class);
        intent.putExtra("imgUrl",imgUrl);
        intent.putExtra("info",info);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout must be set and the listener attached before init, which reads
        // the bound views.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_compound_hb);
        bind.setListener(new EventListener());
        init();
    }

    void init(){
        info = getIntent().getStringExtra("info");
        id = getIntent().getStringExtra("id");

        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvTitle.setText("海报预览");
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String imgUrl = getIntent().getStringExtra("imgUrl");
        String postersCode = BaseApplication.getInstance().userInfo.getPostersCode();
        String postersCopywriting = BaseApplication.getInstance().userInfo.getPostersCopywriting();
        // With a poster URL the share button is shown and the remote image loads; without one the
        // share button is hidden and a bundled image is shown, so sharing is only offered when a
        // URL was passed.
        if(!TextUtils.isEmpty(imgUrl)){
            bind.tvShare.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().loadGlide(this.getApplicationContext(),imgUrl,bind.ivSC);
        }else{
            bind.tvShare.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().loadGlide(this.getApplicationContext(), R.mipmap.haibao,bind.ivSC);
        }
        // The QR code and title come from the logged-in user's info rather than the intent, so
        // they are the same whatever poster URL is passed in.
        GlideUtils.getGlideUtils().loadGlide(this.getApplicationContext(),postersCode,bind.ivQrCode);
        bind.tvTitle.setText(postersCopywriting);
    }

    /**
     * Click target for the layout's data binding, attached through bind.setListener in onCreate.
     */
    public class EventListener{
        public void clickOne(View view){
            // Both storage permissions are requested before capturing, because savePicture writes
            // into a directory from MyConfig; if they are refused the failure callback does
            // nothing.
            requestPermission(CompoundHBActivity.this, new IPermissionsCallback() {
                @Override
                public void permissionsCallBackSuc() {
                    getShareImg();
                }

                @Override
                public void permissionsCallBackFaile() {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Turns on the drawing cache of the poster layout and shows a progress toast, then captures
     * and saves the layout one second later on this thread's looper.
     */
    private void getShareImg() {
        bind.clayoutBody.setDrawingCacheEnabled(true);
        bind.clayoutBody.buildDrawingCache();
        showProgressToast(this);

        // 长图可以实现截屏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When no cache is available, the layout is drawn into a new ARGB_8888 bitmap of
                // its current width and height. From API 11 it is measured exactly at that size
                // and laid out in place with getX and getY; older versions lack those methods, so
                // it is measured unconstrained and laid out at the origin.
                Bitmap drawingCache = bind.clayoutBody.getDrawingCache();
                if (drawingCache == null) { // no cache available, draw the view manually
                    drawingCache = Bitmap.createBitmap(bind.clayoutBody.getWidth(), bind.clayoutBody.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawingCache);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        bind.clayoutBody.measure(View.MeasureSpec.makeMeasureSpec(bind.clayoutBody.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(bind.clayoutBody.getHeight(), View.MeasureSpec.EXACTLY));
                        bind.clayoutBody.layout((int) bind.clayoutBody.getX(), (int) bind.clayoutBody.getY(),
                                (int) bind.clayoutBody.getX() + bind.clayoutBody.getMeasuredWidth(), (int) bind.clayoutBody.getY() + bind.clayoutBody.getMeasuredHeight());
                    } else {
                        bind.clayoutBody.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        bind.clayoutBody.layout(0, 0, bind.clayoutBody.getMeasuredWidth(), bind.clayoutBody.getMeasuredHeight());
                    }
                    bind.clayoutBody.draw(canvas);
                }
                savePicture(drawingCache,"zddshare.jpg");

                // The cache is released only after savePicture has compressed the bitmap, since
                // the cached bitmap may be the one being written.
                bind.clayoutBody.destroyDrawingCache();
            }
        },1000);
    }

    // 保存图片为.jpg格式
    public void savePicture(Bitmap bmp, String strFileName) {
        // A null bitmap returns at once, with no file written and no share.
        if(null == bmp){
            return;
        }
        String path = MyConfig.getFilePath(this);
        File s = new File(path);
        if (!s.exists()) {
            s.mkdirs();//创建文件夹
        }
        // 字符串 图片名称
        File file = new File(s, strFileName);
        // The file name is fixed and FileOutputStream truncates an existing file, so each capture
        // overwrites the previous share image.
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {//不存在则创建
                file.createNewFile();//创建文件
            }
            fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // 设置90
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            // The clipboard copy, share sheet and share-count report run only after the image is
            // fully written; an IOException skips all three and only logs the trace.
            if(StringUtil.copy(this,info,false)){
                ToastUtil.getToastUtil().showToast(getApplicationContext(),"分享文案已自动复制");
            }

            toShare(file);
            ziyuanShareNum(id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The progress toast shown in getShareImg is hidden here whether or not writing succeeded.
        hideProgressToast();
    }

    /**
     * Reports the share to the server through DataImpl with the poster id as the only parameter;
     * no result callback is passed.
     */
    private void ziyuanShareNum(String id) {
        IData data = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("id",id);
        data.ziyuanShareNum(this,map);
    }

    @SuppressLint("WrongConstant")
    void toShare(File file){
        Uri fileUri = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            fileUri = DealFileClass.getFileUri(this,"image/*",file);
        }else {
            fileUri = Uri.fromFile(file);
        }

        Share2.Builder builder = new Share2.Builder(this)
                .setContentType("image/*")
                .setShareFileUri(fileUri)
                .setTitle("分享海报");
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }
}
