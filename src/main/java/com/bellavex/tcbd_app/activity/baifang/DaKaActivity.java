/*
 * Runs a visit check-in screen where the user picks a visit type, gets the current address from
 * AMap location, attaches up to eight photos and adds notes before submitting. The adapter's list
 * holds local photo paths, plus one empty string that stands for the add-photo cell. On submit,
 * clickTwo uploads each photo with uploadfile. result collects the returned URLs in urls and calls
 * Clock once every photo has reported back, successfully or not. Clock sends the check-in, and a
 * successful reply finishes the activity with result code 11.
 */
package com.bellavex.tcbd_app.activity.baifang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IBaiFang;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ILocation;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.BaiFangImpl;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.databinding.ActivityDakaBinding;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own IHttpResult, so both the photo uploads and the check-in request report back
 * through result, told apart by the flag in objects[1].
 */
public class DaKaActivity extends BaseActivity implements IHttpResult
{
    /**
     * 相片
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * 拜访类型
     */
    ArrayList<String> types = null;
    /**
     * Set in onCreate before init and getLoc run, since both read views through it.
     */
    ActivityDakaBinding                bind        = null;
    /**
     * 照片url，最后用
     */
    ArrayList<String>                                                          urls  = new                                                         ArrayList<>();
    /**
     * Visit record id taken from the launching intent and sent as "id" with the check-in;
     * getStringExtra yields null when the extra is missing.
     */
    String id = "";
    /**
     * 最多图片数量
     */
    final int MAXSIZE = 8;
    /**
     * Uses request code 1; a successful check-in calls setResult(11) before finishing, so the
     * caller can tell a completed check-in from a back press.
     */
    public static final void startActivity(Activity activity, String id)
    {
        Intent intent = new Intent(activity, DaKaActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent,1);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static final void startActivity(Fragment fragment, String id)
    {
        Intent intent = new Intent(fragment.getActivity(), DaKaActivity.class);
        intent.putExtra("id", id);
        fragment.startActivityForResult(intent,1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listener is attached and before init touches bind.gv
        // and the title bar.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_daka);
        bind.setListener(new EventListener());
        init();
        getLoc();
    }

    void init()
    {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true, null, false);
        bind.rlayTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.rlayTitleBar.tvTitle.setText("打卡");
        bind.rlayTitleBar.tvLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");

        // Each entry pairs a label with the code after the comma; the tag chosen in the popup is
        // what Clock sends as ClockType.
        types = new ArrayList<>();
        types.add("上门拜访,1");
        types.add("电话拜访,2");
        bind.gv.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo)
        {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final String model, final int position)
            {
                ImageView ivPhoto = holder.findViewById(R.id.iv);
                ImageView ivDel   = holder.findViewById(R.id.ivDel);

                // An empty string marks the add-photo cell, so it gets the upload icon and no
                // delete button instead of an image load.
                if (!TextUtils.isEmpty(model))
                {//非空的图片，显示
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, ivPhoto);
                    ivDel.setVisibility(View.VISIBLE);
                    ivDel.setEnabled(true);
                } else
                {//空的，显示添加图片的按钮
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.icon_shangchuan, ivPhoto);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }

                ivDel.setTag(model);
                ivDel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (!TextUtils.isEmpty(model))
                        {
                            // Removes by value, so with duplicate paths only the first match goes;
                            // the empty slot is re-added because a deletion always frees room
                            // below MAXSIZE.
                            mAdapter.mList.remove(model);
                            if (!mAdapter.mList.contains(""))
                                mAdapter.mList.add("");

                            // Both notifications are issued so the grid rebinds after the list is
                            // changed in place.
                            mAdapter.notifyListDataSetChanged();
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
                Logger.i("position--", position);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Only the empty add-photo cell opens the picker; tapping an existing photo does
                // nothing.
                if (TextUtils.isEmpty(mAdapter.mList.get(i)))
                {//为空才点击
                    ChoicePhotoPopup mChoicePhotoPop = new ChoicePhotoPopup(DaKaActivity.this,
                            new ChoicePhotoPopup.IChoicePhotoPopCallBack()
                            {
                                @Override
                                public void popupCallBack(String text)
                                {
                                    switch (text)
                                    {
                                        case "拍照":
                                            // Taking a photo needs camera plus storage permission,
                                            // while picking from the album below asks only for
                                            // read access; a refusal is silently ignored.
                                            requestPermission(DaKaActivity.this, new IPermissionsCallback()
                                            {
                                                @Override
                                                public void permissionsCallBackSuc()
                                                {
                                                    CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                                }

                                                @Override
                                                public void permissionsCallBackFaile()
                                                {
                                                }
                                            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                            break;

                                        case "相册":
                                            requestPermission(DaKaActivity.this, new IPermissionsCallback()
                                            {
                                                @Override
                                                public void permissionsCallBackSuc()
                                                {
                                                    //还可选择的数量，空位不计入
                                                    int maxSize = 0;
                                                    // The empty slot is not a photo, so it is added back
                                                    // into the count: with ["a","b",""] size is 3,
                                                    // giving 8-3+1 = 6 more photos.
                                                    if (mAdapter.mList.contains(""))
                                                        maxSize = MAXSIZE - mAdapter.mList.size() + 1;
                                                    else
                                                        maxSize = MAXSIZE - mAdapter.mList.size();

                                                    CustomHelper.of().getAlbum(getTakePhoto(), true, false, maxSize);
                                                }

                                                @Override
                                                public void permissionsCallBackFaile()
                                                {
                                                }
                                            }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                            break;
                                    }
                                }
                            }, "拍照", "相册");

                    mChoicePhotoPop.showPopupWindow();
                }
            }
        });

        // Starts with a single empty slot so the grid opens showing just the add-photo cell.
        final ArrayList<String> list = new ArrayList<>();
        list.add("");
        mAdapter.refresh(list);
    }

    /**
     * 图片上传
     */
    private void uploadfile(File file)
    {
        // Each call uploads one file; the reply arrives in result under flag 10, and clickTwo
        // calls this once per non-empty path.
        IData data = new DataImpl();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("operation","uploadfile");
        map.put("filetype","img");
        map.put("filename","timg");
        map.put("format","jpg");
        data.uploadfile(this, map, file, this);
    }

    private void Clock()
    {
        /**
         * id:id
         * ClockAddress:打卡地点
         * ClockType:拜访方式 1：上门拜访 2：电话拜访
         * ClockTime:打卡时间 格式如 2018-01-08 04:01:59
         * ClockNotes:打卡备注
         * Picture:图片地址（剩下的图片地址用;连接）
         */

        /**
         * 时间
         */
        String time = StringUtil.formatTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        /**
         * 打卡地址
         */
        String address = bind.tvLocation.getText().toString();
        /**
         * 拜访方式
         */
        String type = "";
        // The tag comes from the type popup; if none was stored, ClockType is sent as an empty
        // string.
        if (bind.tvType.getTag() != null)
            type = (String) bind.tvType.getTag();
        /**
         * 备注
         */
        String notes = bind.etInfo.getText().toString();

        /**
         * 图片地址
         */
        StringBuffer buffer = new StringBuffer();
        if (urls.size() != 0)
        {
            // Empty entries come from failed uploads (see result) and are skipped, so failed
            // photos simply drop out of Picture.
            for (String url : urls)
            {
                if(!TextUtils.isEmpty(url))
                {
                    buffer.append(url);
                    buffer.append(";");
                }
            }
        }
        String picture = buffer.toString();
        if(!TextUtils.isEmpty(picture))
        {
            // Drops the trailing separator: urls ["u1","","u2"] builds "u1;u2;" and becomes
            // "u1;u2"; with no usable URL Picture is sent empty.
            picture = picture.substring(0, picture.length()-1);
        }

        IBaiFang net = new BaiFangImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("id",id);
        map.put("ClockAddress",address);
        map.put("ClockType",type);
        map.put("ClockTime",time);
        map.put("ClockNotes",notes);
        map.put("Picture",picture);
        // The server's answer comes back through result as flag 3.
        net.Clock(this,map,this);
    }

    @Override
    public void takeCancel()
    {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg)
    {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result)
    {
        // For each picked image the empty slot is removed, the compressed path appended, and a new
        // slot added while under eight. From ["a",""], two images give ["a","p1",""] and then
        // ["a","p1","p2",""]; an eighth photo leaves no slot.
        super.takeSuccess(result);
        List<TImage> list = result.getImages();
        for (TImage image : list)
        {
            /**
             * 压缩过的地址
             */
            String path = image.getCompressPath();
            /**
             * 移除空的地址
             */
            mAdapter.mList.remove("");
            mAdapter.mList.add(path);

            //未满8张时补一个空位
            if (mAdapter.mList.size() < MAXSIZE)
                mAdapter.mList.add("");
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    /**
     * 获取地址
     */
    void getLoc()
    {
        // Needs both location permissions; on success the callback fills tvLocation, which
        // clickTwo requires to be non-empty before submitting.
        requestPermission(this, new IPermissionsCallback()
        {
            @Override
            public void permissionsCallBackSuc()
            {
                startLocation(new ILocation()
                {
                    @Override
                    public void getLocation(AMapLocation location)
                    {
                        if (location != null)
                        {
                            Logger.i("getLocation==", location.getAddress() + "\n" + location.getLocationDetail());
                            // Concatenating with "" turns a null address into the text "null"
                            // rather than leaving the field empty.
                            bind.tvLocation.setText("" + location.getAddress());
                        } else
                        {
                            // The hint only shows while the field has no text, so a previously
                            // found address stays visible after a later failure.
                            bind.tvLocation.setHint("获取定位失败，重新获取");
                        }
                    }
                });

            }

            @Override
            public void permissionsCallBackFaile()
            {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), "定位授权失败，无法使用该功能！");
                bind.tvLocation.setHint("获取定位失败，重新获取");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void result(Object... objects)
    {
        // Expected layout: objects[0] is the success boolean, objects[1] the request flag, and on
        // success objects[2] a map holding "appJsonBean".
        boolean success = (boolean) objects[0];
        int flag = (int) objects[1];

        if (success)
        {
            Map<String,Object> map = (Map<String, Object>) objects[2];

            switch (flag)
            {
                case 10://上传图片
                    if (map != null && map.size() != 0)
                    {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");

                        // A code of "0" is treated as success; anything else is shown as the
                        // server's message.
                        boolean suc = "0".equals(bean.getCode());

                        if (suc)
                        {
                            String url = bean.getData();
                            if(!TextUtils.isEmpty(url))
                            {
                                // urls grows by one per upload reply, which is how the code knows
                                // when every photo has been answered.
                                urls.add(url);

                                // This list is the adapter's own list, so removing the empty slot
                                // here also removes the "add photo" cell from the grid; a refused
                                // check-in puts it back.
                                List<String> list = mAdapter.mList;
                                list.remove("");
                                //上传所有图片后，开始上传信息
                                if (urls.size() == list.size())
                                {
                                    Clock();
                                }
                            }
                        } else
                        {
                            // No entry is added to urls here, so the count never matches the photo
                            // count and Clock is not reached for this submission.
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + bean.getMsg());
                            hideProgressToast();
                        }
                    }
                    break;

                case 3://打卡
                    if (map != null && map.size() != 0)
                    {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");

                        boolean suc = "0".equals(bean.getCode());

                        if (suc)
                        {
                            // Result code 11 tells the launching screen (request code 1) that the
                            // check-in was accepted.
                            setResult(11);
                            finish();
                        } else
                        {
                            hideProgressToast();
                            // Restores the add-photo cell removed during upload so the user can
                            // change photos and resubmit; a full set of eight keeps no slot,
                            // matching takeSuccess.
                            if (mAdapter.mList.size() < MAXSIZE && !mAdapter.mList.contains(""))
                            {
                                mAdapter.mList.add("");
                                mAdapter.notifyListDataSetChanged();
                                mAdapter.notifyDataSetInvalidated();
                            }
                        }

                        // The server message is toasted on both success and refusal.
                        String msg = bean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                    break;
            }
        }
        else
        {
            //上传图片失败，还是需要上传，只是没有图片
            if(flag==10)
            {
                // Adding an empty entry still counts this photo as answered, so the check-in
                // proceeds once the others reply and Clock leaves this photo out.
                urls.add("");


                List<String> list = mAdapter.mList;
                list.remove("");
                //上传所有图片后，开始上传信息
                if (urls.size() == list.size())
                {
                    Clock();
                }
            }

            hideProgressToast();
        }
    }

    /**
     * Passed to the binding in onCreate; clickOne picks the visit type and clickTwo validates and
     * submits.
     */
    public class EventListener
    {
        public void clickOne(View view)
        {
            ChoiceFliterListPop fliterListPop = new ChoiceFliterListPop(DaKaActivity.this, types, -1, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack()
            {
                @Override
                public void popupCallBack(String text, String tag, int position)
                {
                    // The visible text is what clickTwo validates, and the tag is what Clock
                    // sends.
                    bind.tvType.setText(text);
                    bind.tvType.setTag(tag);
                }
            });
            fliterListPop.showPopupWindow();
        }

        public void clickTwo(View view)
        {
            final String type = bind.tvType.getText().toString();
            String f = bind.tvLocation.getText().toString();

            // Validation checks the displayed type text, not the tag, and reuses the field's hint
            // as the toast message.
            if(TextUtils.isEmpty(type))
            {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.tvType.getHint().toString());
                return;
            }

            if(TextUtils.isEmpty(f))
            {
                ToastUtil.getToastUtil().showToast(getApplicationContext(), "请获取当前位置");
                return;
            }

            //清除上一次提交留下的图片地址
            urls.clear();

            // With no list at all, the check-in is sent at once without photos.
            if (mAdapter.mList == null || mAdapter.mList.size() == 0)
            {
                showProgressToast(DaKaActivity.this);
                //没有图片
                Clock();
                return;
            }

            boolean flag = false;//默认是空的

            //循环上传图片
            for (String s : mAdapter.mList)
            {
                // Skips the empty add-photo slot; every real path starts its own upload, and the
                // replies drive result.
                if(!TextUtils.isEmpty(s))
                {
                    flag = true;
                    uploadfile(new File(s));
                }
            }

            showProgressToast(DaKaActivity.this);

            // A list holding only the empty slot uploads nothing, so the check-in is sent directly
            // without pictures.
            if(!flag)
            {
                //没有图片
                Clock();
            }
        }
    }

}
