/*
 * Offline transfer screen. It shows the account text, the Alipay and WeChat images and the
 * explanation taken from a TongChouInfo extra, and lets the user attach up to MAXSIZE photos in a
 * grid. An empty-string entry in the grid acts as the add tile. On submit, each photo is uploaded
 * in its own request, and result() collects the returned paths in urls. Once the number of answers
 * equals the number of photos, offlineTransfer posts id and the ';'-joined paths, and a "0" code
 * returns result 22 and closes the screen. mAdapter.mList, urls and id are shared across these
 * steps.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChouInfo;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.bellavex.tcbd_app.view.MyGridView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 线下转账
 *
 * 所选方案支付明细，通过方法传递参数获取
 *
 * 点击保存按钮上传图片
 *
 * 点击保存按钮，线下转账接口
 */
public class UnLineZZActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAccountInfo)
    TextView tvAccountInfo;
    @BindView(R.id.ivAlipay)
    ImageView ivAlipay;
    @BindView(R.id.ivWX)
    ImageView ivWX;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llay11)
    LinearLayout llay11;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * mList holds local photo paths plus at most one "" placeholder that acts as the add tile.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * This gets one entry per upload answer: the server's data string on success, or "" when the
     * request fails.
     */
    ArrayList<String> urls = new ArrayList<>();
    /**
     * Sent as the transfer id; it stays "" if no info extra was passed.
     */
    String id = "";

    public static final void startActivity(Activity activity, TongChouInfo info) {
        Intent intent = new Intent(activity, UnLineZZActivity.class);
        intent.putExtra("info", info);
        // Request code 1 lets the caller see result code 22 after a successful transfer.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unline_zz);
        ButterKnife.bind(this);
        init();
    }

    //1.渲染
    TongChouInfo info = null;

    private void init() {
        // The info extra may be null, in which case the views keep their layout defaults and id
        // stays empty.
        info = (TongChouInfo) getIntent().getSerializableExtra("info");
        if (info != null) {
            id = info.getId();
            String bankCard = info.getBankCard();//账户.银行卡
            String alipay = info.getAlipay();
            String weChat = info.getWeChat();
            String explain = info.getExplain();
            if (!TextUtils.isEmpty(bankCard))
                tvAccountInfo.setText(bankCard);
            // An empty Alipay or WeChat value hides its image view instead of showing a blank
            // placeholder.
            if (!TextUtils.isEmpty(alipay)) {
                ivAlipay.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), alipay, R.drawable.shape_default_bg_gray, ivAlipay);
            } else {
                ivAlipay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(weChat)) {
                ivWX.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), weChat, R.drawable.shape_default_bg_gray, ivWX);
            } else {
                ivWX.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(explain))
                tvHint.setText(explain);
        }

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("线下转账");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        gv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                // A non-empty model is a photo with a working delete button; the empty placeholder
                // shows the upload icon and has its delete hidden and disabled.
                if (!TextUtils.isEmpty(model)) {
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                    ivDel.setVisibility(View.VISIBLE);
                    ivDel.setEnabled(true);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.icon_shangchuan, iv);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }
                ivDel.setTag(model);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除一张照片，并保留添加入口
                        if (!TextUtils.isEmpty(model)) {
                            mAdapter.mList.remove(model);
                            if (!mAdapter.mList.contains("")) {
                                mAdapter.mList.add("");
                            }
                            mAdapter.notifyListDataSetChanged();
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
                Logger.i("position--", position);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the placeholder tile opens the camera or album chooser; tapping a photo
                // does nothing.
                if (TextUtils.isEmpty(mAdapter.mList.get(position))) {
                    new ChoicePhotoPopup(UnLineZZActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                        @Override
                        public void popupCallBack(String txt) {
                            switch (txt) {
                                case "拍照":
                                    //权限申请
                                    requestPermission(UnLineZZActivity.this, new IPermissionsCallback() {
                                        @Override
                                        public void permissionsCallBackSuc() {
                                            // The camera path takes a single image, which arrives
                                            // in takeSuccess.
                                            CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                        }

                                        @Override
                                        public void permissionsCallBackFaile() {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    break;
                                case "相册":
                                    //权限申请
                                    requestPermission(UnLineZZActivity.this, new IPermissionsCallback() {
                                        @Override
                                        public void permissionsCallBackSuc() {
                                            // count is the number of free photo slots; the
                                            // placeholder is included in size, hence the +1. For
                                            // example, 3 photos plus "" gives 8 - 4 + 1 = 5.
                                            int count;
                                            if (mAdapter.mList.contains("")) {
                                                count = MAXSIZE - mAdapter.mList.size() + 1;
                                            } else {
                                                count = MAXSIZE - mAdapter.mList.size();
                                            }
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
        // The grid starts with only the add tile.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        mAdapter.refresh(list);
    }

    /**
     * Parses url as an intent URI and launches it; a malformed URI or a missing target activity is
     * printed and otherwise ignored.
     */
    public void startIntentUrl(Activity context, String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //2.判断响应的 TakePhoto回调方法
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * This caps photos at eight, because the placeholder is only re-added while the list size is
     * below it.
     */
    final int MAXSIZE = 8;

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> files = result.getImages();
        // Each image replaces the placeholder and then re-adds it while there is room. For
        // example, 6 photos plus "" with two new images becomes 7 photos plus "", then 8 photos
        // with no add tile.
        for (TImage file : files) {
            String url = file.getCompressPath();
            mAdapter.mList.remove("");
            mAdapter.mList.add(url);
            if (mAdapter.mList.size() < MAXSIZE)
                mAdapter.mList.add("");
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    @OnClick({R.id.tvLeft, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Each non-empty path is uploaded in its own request; the answers are counted in
                // result() before the transfer is posted.
                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                    // Clearing urls makes a second submit count the answers from scratch.
                    urls.clear();
                    boolean started = false;
                    for (String url : mAdapter.mList) {
                        if (!TextUtils.isEmpty(url)) {
                            uploadfile(new File(url));
                            started = true;
                        }
                    }
                    // The progress toast is shown only if at least one upload started; with no
                    // photos, nothing is sent.
                    if (started)
                        showProgressToast(this);
                }
                break;
        }
    }

    //上传图片
    private void uploadfile(File file) {
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Each file is sent with the same fixed form fields.
        map.put("operation", "uploadfile");
        map.put("filetype", "img");
        map.put("filename", "timg");
        map.put("format", "jpg");
        data.uploadfile(this, map, file, this);
    }

    //线下转账接口
    private void offlineTransfer() {
        StringBuffer sb = new StringBuffer();
        // Joins the non-empty paths with ';' and drops the final separator; for example, ["a", "",
        // "b"] gives "a;b".
        if (urls.size() != 0) {
            for (String model : urls) {
                if (!TextUtils.isEmpty(model)) {
                    sb.append(model);
                    sb.append(";");
                }
            }
        }
        // This local urls shadows the field of the same name for the rest of the method.
        String urls = sb.toString();
        if (!TextUtils.isEmpty(urls)){
            urls = urls.substring(0,urls.length() - 1);
        }
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("pic",urls);
        data.offlineTransfer(this, map, this);
    }

    @Override
    public void result(Object... objects) {
        // objects carries the success flag at 0, the request id at 1 and, on success, a map
        // holding "appJsonBean" at 2.
        boolean flag = (boolean) objects[0];
        int requestWhat = (int) objects[1];
        if (flag) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            switch (requestWhat) {
                case 1:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        String code = bean.getCode();
                        // Code "0" returns result 22 and finishes. Otherwise the add tile is
                        // restored if there is room, because the upload handling removed it. The
                        // server message is shown in both cases.
                        if ("0".equals(code)) {
                            setResult(22);
                            finish();
                        } else if (mAdapter.mList.size() < MAXSIZE && !mAdapter.mList.contains("")) {
                            mAdapter.mList.add("");
                            mAdapter.notifyListDataSetChanged();
                            mAdapter.notifyDataSetInvalidated();
                        }
                        String msg = bean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                    hideProgressToast();
                    break;
                case 10:
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        String code = bean.getCode();
                        if ("0".equals(code)) {
                            // Each successful upload adds its returned path. Removing "" makes the
                            // list size equal the photo count, so when urls reaches that size
                            // every upload has answered; with 3 photos, the third answer posts the
                            // transfer.
                            String str = bean.getData();
                            if (!TextUtils.isEmpty(str)) {
                                urls.add(str);
                                List<String> list = mAdapter.mList;
                                list.remove("");
                                if (urls.size() == list.size()) {
                                    offlineTransfer();
                                }
                            }
                        } else {
                            // An upload answer with a code other than "0" shows the server message
                            // and hides the progress without adding anything to urls.
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + bean.getMsg());
                            hideProgressToast();
                        }
                    }
                    break;
            }
        } else {
            // A failed upload still counts, as "", so the remaining uploads can complete the
            // total; offlineTransfer skips empty entries when joining.
            if (requestWhat == 10) {
                urls.add("");
                List<String> list = mAdapter.mList;
                list.remove("");
                if (urls.size() == list.size()) {
                    offlineTransfer();
                }
            }
            hideProgressToast();
        }
    }
}
