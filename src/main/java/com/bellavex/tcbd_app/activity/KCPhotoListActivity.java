/*
 * Keeps a grid of local photo paths followed by an add tile, and fills it from the camera or the
 * album through the TakePhoto success callback. On submit, each path becomes its own upload.
 * result() treats request code 10 as an upload reply and adds it to urls in reply order. When urls
 * reaches uploadCount, Photograph sends the joined URLs, and result() handles its reply under code
 * 1. urls and uploadCount are reset on every submit.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.bellavex.tcbd_app.view.MyGridView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Survey photos of a case (理赔中心拍照): up to 8 photos are picked, uploaded one by one, and the
 * joined URLs are sent with Photograph. Returns result code 11 once the server accepts them.
 */
public class KCPhotoListActivity extends BaseActivity implements IHttpResult, View.OnClickListener {
    /**
     * Views looked up in onCreate; they are null before it runs.
     */
    TextView tvLeft;
    TextView tvTitle;
    MyGridView gv;
    TextView tvSubmit;

    /**
     * Its mList is changed in place by the delete buttons and by takeSuccess, then read by the
     * submit loop; each change is followed by both notify calls.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * Server URLs of the uploaded photos; "" marks an upload that failed.
     */
    ArrayList<String> urls = new ArrayList<>();
    /**
     * Case id taken from the start intent and sent with Photograph. getStringExtra returns null
     * when the extra is absent, which replaces this "" default.
     */
    String id = "";
    /**
     * Number of uploads the current submit started; uploaded() compares urls.size() with it.
     */
    int uploadCount = 0;

    /**
     * Most photos the grid holds. The add tile is re-added only while the list is shorter than
     * this.
     */
    final int MAXSIZE = 8;

    /**
     * Started with request code 1; id is the case the photos belong to.
     */
    public static final void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, KCPhotoListActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_photo_list);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        gv = findViewById(R.id.gv);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvLeft.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        init();
    }

    private void init() {
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("查勘拍照");
        // The grid holds local image paths plus at most one "" entry, the add-photo tile.
        gv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                if (!TextUtils.isEmpty(model)) {
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                    ivDel.setVisibility(View.VISIBLE);
                    ivDel.setEnabled(true);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.icon_shangchuan, iv);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除一张照片，并保留添加入口
                        if (!TextUtils.isEmpty(model)) {
                            // remove(Object) drops the first entry equal to this path, so if the
                            // same path was added twice, one copy stays.
                            mAdapter.mList.remove(model);
                            if (!mAdapter.mList.contains("")) {
                                mAdapter.mList.add("");
                            }
                            mAdapter.notifyListDataSetChanged();
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add tile opens the picker; tapping a photo does nothing.
                if (TextUtils.isEmpty(mAdapter.mList.get(position))) {
                    new ChoicePhotoPopup(KCPhotoListActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                        @Override
                        public void popupCallBack(String txt) {
                            switch (txt) {
                                case "拍照":
                                    requestPermission(KCPhotoListActivity.this, new IPermissionsCallback() {
                                        @Override
                                        public void permissionsCallBackSuc() {
                                            // The camera adds one photo per call, so no count is
                                            // passed. The tile only exists while there is room.
                                            CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                        }

                                        @Override
                                        public void permissionsCallBackFaile() {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    break;
                                case "相册":
                                    requestPermission(KCPhotoListActivity.this, new IPermissionsCallback() {
                                        @Override
                                        public void permissionsCallBackSuc() {
                                            // The "" tile takes no slot, so it is added back.
                                            int count = MAXSIZE - mAdapter.mList.size() + 1;
                                            // Example: 3 photos plus the tile make size 4, which
                                            // gives 8 - 4 + 1 = 5 more picks.
                                            CustomHelper.of().getAlbum(getTakePhoto(), true, false, count);
                                        }

                                        @Override
                                        public void permissionsCallBackFaile() {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                    break;
                            }
                        }
                    }, "拍照", "相册").showPopupWindow();
                }
            }
        });
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        mAdapter.refresh(list);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        for (TImage file : result.getImages()) {
            // The "" tile is dropped, the path appended, and the tile re-added while there is room.
            mAdapter.mList.remove("");
            mAdapter.mList.add(file.getCompressPath());
            if (mAdapter.mList.size() < MAXSIZE)
                mAdapter.mList.add("");
        }
        // New compressed paths end up before the tile, and the adapter is told only after the
        // whole batch is in.
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Each photo is uploaded on its own; Photograph is sent once every upload has
                // answered in result().
                urls.clear();
                uploadCount = 0;
                // The "" tile is skipped, and every other entry starts one upload. urls fills in
                // the order replies arrive, not in grid order.
                for (String url : mAdapter.mList) {
                    if (!TextUtils.isEmpty(url)) {
                        uploadCount++;
                        uploadfile(new File(url));
                    }
                }
                // With no photos nothing is sent. Otherwise the progress toast stays up until
                // Photograph's reply or a failure closes it.
                if (uploadCount == 0) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "请添加照片");
                } else {
                    showProgressToast(this);
                }
                break;
        }
    }

    //上传图片
    private void uploadfile(File file) {
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The same fixed form fields go with every photo; only the file differs.
        map.put("operation", "uploadfile");
        map.put("filetype", "img");
        map.put("filename", "timg");
        map.put("format", "jpg");
        data.uploadfile(this, map, file, this);
    }

    /*提交拍照信息*/
    private void Photograph() {
        // Joins the uploaded URLs with ";"; failed uploads ("") are skipped.
        StringBuffer sb = new StringBuffer();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                sb.append(url).append(";");
            }
        }
        String pic = sb.toString();
        // When every upload failed, pic is empty, so no request is sent and the progress toast is
        // closed here.
        if (TextUtils.isEmpty(pic)) {
            hideProgressToast();
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "图片上传失败");
            return;
        }
        if (!TextUtils.isEmpty(pic)) {
            // Drops the trailing ";", so "a;b;" becomes "a;b".
            pic = pic.substring(0, pic.length() - 1);
        }
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("pic", pic);
        data.Photograph(this, map, this);
    }

    @Override
    public void result(Object... objects) {
        // objects holds the success flag, the request code and, on success, a map whose
        // "appJsonBean" entry carries code, msg and data.
        boolean flag = (boolean) objects[0];
        int requestWhat = (int) objects[1];
        if (flag) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            switch (requestWhat) {
                case 1:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        // Code "0" means accepted: result 11 is set and the screen closes. The
                        // server message is shown in either case.
                        if ("0".equals(bean.getCode())) {
                            setResult(11);
                            finish();
                        }
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + bean.getMsg());
                    }
                    // The progress toast closes on every successful Photograph reply, accepted or
                    // not.
                    hideProgressToast();
                    break;
                case 10:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        // An upload answered with a code other than "0" still counts as a reply
                        // and is recorded as "".
                        urls.add("0".equals(bean.getCode()) ? bean.getData() : "");
                        uploaded();
                    }
                    break;
            }
        } else {
            // A failed upload still counts as a reply, so the others can complete the count.
            if (requestWhat == 10) {
                urls.add("");
                uploaded();
            } else {
                hideProgressToast();
            }
        }
    }

    /**
     * Sends Photograph once every photo sent has an upload reply.
     */
    private void uploaded() {
        // The check is equality, so Photograph is sent on the reply that brings urls up to
        // uploadCount.
        if (urls.size() == uploadCount) {
            Photograph();
        }
    }
}
