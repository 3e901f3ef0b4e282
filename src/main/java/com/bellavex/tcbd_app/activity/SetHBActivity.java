/*
 * Lets the user set the QR image and copy text used on posters, and init fills both from the
 * cached user. A photo from the camera or album goes through takeSuccess, which uploads the first
 * image. The upload reply, under code 10, replaces postersCode with the returned URL. clickSave
 * checks both values and sends updateAppUser; its reply, under code 1, writes them into the cached
 * user, sets result 11 and finishes. result is the one callback for both requests and hides the
 * progress toast after either.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.databinding.ActivitySetHbBinding;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Poster setup: the user's QR image (uploaded) and the copy text printed on shared posters. Both
 * are saved with updateAppUser and in the cached user, and the screen returns result code 11.
 */
public class SetHBActivity extends BaseActivity implements IHttpResult {
    ActivitySetHbBinding bind = null;

    /**
     * URL of the QR image, the uploaded one once a new photo is taken.
     */
    String postersCode = "";

    /**
     * Started for a result with request code 1. isShare is true when a share is waiting for the
     * poster; the screen is the same either way and returns result code 11 after saving.
     */
    public static final void startActivity(Activity activity, boolean isShare) {
        activity.startActivityForResult(new Intent(activity, SetHBActivity.class), 1);
    }

    /**
     * The fragment gets the result in its own onActivityResult.
     */
    public static final void startActivity(Fragment fragment, boolean isShare) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SetHBActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_set_hb);
        // Gives the layout its listener variable, through which clickPhoto and clickSave are
        // reached.
        bind.setListener(new EventListener());
        init();
    }

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvTitle.setText("设置海报");
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        User userInfo = BaseApplication.getInstance().userInfo;
        // An empty stored code leaves postersCode as "" and the image view as laid out, so
        // clickSave will ask for an upload first.
        if (!TextUtils.isEmpty(userInfo.getPostersCode())) {
            postersCode = userInfo.getPostersCode();
            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), postersCode, bind.ivCode);
        }
        // The copy text is filled as stored, even when empty, and clickSave rejects an empty text.
        bind.etCopywriting.setText(userInfo.getPostersCopywriting());
    }

    public class EventListener {
        /**
         * Picks the QR image from the camera or the album.
         */
        public void clickPhoto(View view) {
            new ChoicePhotoPopup(SetHBActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                @Override
                public void popupCallBack(String name) {
                    // The popup reports the chosen label, so these case strings must equal the two
                    // labels passed to the popup below.
                    switch (name) {
                        case "拍照":
                            // The camera path asks for camera and storage permissions, and the
                            // album asks only for read access. A refusal runs the empty failure
                            // callback, so nothing happens and the user may tap again.
                            requestPermission(SetHBActivity.this, new IPermissionsCallback() {
                                @Override
                                public void permissionsCallBackSuc() {
                                    CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                }

                                @Override
                                public void permissionsCallBackFaile() {

                                }
                            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        case "相册":
                            requestPermission(SetHBActivity.this, new IPermissionsCallback() {
                                @Override
                                public void permissionsCallBackSuc() {
                                    CustomHelper.of().getAlbum(getTakePhoto(), true, false, 1);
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

        /**
         * Both the QR image and the copy text are needed for a poster.
         */
        public void clickSave(View view) {
            // postersCode comes either from the cached user in init or from an upload reply, so a
            // user with no stored code must upload before saving.
            if (TextUtils.isEmpty(postersCode)) {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), "请上传二维码");
                return;
            }
            String copywriting = bind.etCopywriting.getText().toString();
            if (TextUtils.isEmpty(copywriting)) {
                // The field's hint doubles as the prompt, so changing the hint changes this
                // message.
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.etCopywriting.getHint() + "");
                return;
            }
            showProgressToast(SetHBActivity.this);
            IData data = new DataImpl();
            LinkedHashMap<String, String> param = new LinkedHashMap<>();
            param.put("PostersCode", postersCode);
            param.put("PostersCopywriting", copywriting);
            data.updateAppUser(SetHBActivity.this, param, SetHBActivity.this);
        }
    }

    @Override
    public void takeSuccess(TResult resultList) {
        super.takeSuccess(resultList);
        ArrayList<TImage> images = resultList.getImages();
        // An empty result returns before the progress toast is shown, so no toast is left on
        // screen.
        if (images == null || images.size() == 0) {
            return;
        }
        showProgressToast(this);
        IData data = new DataImpl();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("operation", "uploadfile");
        param.put("filetype", "img");
        param.put("filename", "timg");
        param.put("format", "jpg");
        // Only the first image is sent, using its compressed copy, and the reply comes back to
        // result because this activity is the IHttpResult.
        data.uploadfile(this, param, new File(images.get(0).getCompressPath()), this);
    }

    @Override
    public void result(Object... objects) {
        // (success flag, request code, payload map): 10 is the upload, 1 the user update.
        boolean isSuc = (boolean) objects[0];
        int code = (int) objects[1];
        // On failure or an empty map nothing is shown, but the progress toast is still hidden at
        // the end.
        if (isSuc) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (map != null && map.size() != 0) {
                AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                switch (code) {
                    case 10://图片上传
                        if ("0".equals(bean.getCode())) {
                            // The returned data becomes the new postersCode and loads into ivCode
                            // at once. It is not stored on the user until a save succeeds.
                            postersCode = bean.getData();
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), postersCode, bind.ivCode);
                        } else {
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), bean.getMsg() + "");
                        }
                        break;
                    case 1://修改用户信息
                        if ("0".equals(bean.getCode())) {
                            // The cached user gets the same two values, so a share can compose
                            // the poster at once.
                            Gson gson = new Gson();
                            // The cached user is turned into a JSON tree, its two poster
                            // properties are overwritten, and the tree is read back into a new
                            // User that replaces the cached one. The property names must match the
                            // names Gson writes for User's fields, because a name that matches
                            // none is ignored when the tree is read back.
                            JsonObject json = gson.toJsonTree(BaseApplication.getInstance().userInfo).getAsJsonObject();
                            json.addProperty("PostersCode", postersCode);
                            json.addProperty("PostersCopywriting", bind.etCopywriting.getText().toString());
                            BaseApplication.getInstance().saveInfo(gson.fromJson(json, User.class));
                            // Result code 11 is what the caller receives after a successful save;
                            // leaving by the back label sets no result.
                            setResult(11);
                            finish();
                        }
                        // Shown with the server's message on success and on failure alike; on
                        // success it appears after finish has been called.
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), bean.getMsg() + "");
                        break;
                }
            }
        }
        // Runs for every reply, including failures and replies with an empty map.
        hideProgressToast();
    }
}
