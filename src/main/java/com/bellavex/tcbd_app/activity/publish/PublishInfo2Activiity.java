/*
 * Lets the user publish a brief: pick a category, write a description, attach photos, a video or a
 * document, then send it all to the server. The intent's "type" extra sets the resource Type and
 * how many attachment slots the grid allows. The grid adapter's list holds local file paths, and
 * an empty string stands for the "add" tile. Publishing first uploads each attached file; every
 * upload reply adds one entry to urls. When the reply count matches the number of attached paths,
 * ResourcesUpload sends the form, and its reply finishes the screen and posts a "publish" event.
 */
package com.bellavex.tcbd_app.activity.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.databinding.ActiviityPublishInfo2Binding;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network reply, from file uploads and from the final publish, comes back through result(),
 * told apart by the integer flag.
 */
public class PublishInfo2Activiity extends BaseActivity implements IHttpResult {
    /**
     * Set in onCreate before init() runs; every view access after that goes through this binding.
     */
    ActiviityPublishInfo2Binding bind = null;

    /**
     * Set as the layout's data-binding listener. The chosen category is kept in tvType: the title
     * as its text and the type code as its tag.
     */
    public class EventListener {
        public void clickOne(View v) {
            new ChoiceFliterListPop(PublishInfo2Activiity.this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                @Override
                public void popupCallBack(String title, String type, int index) {
                    // Remembered so the next time the popup opens it is given the previous choice.
                    checkIndex = index;
                    bind.tvType.setText(title);
                    // A non-null tag is what allows publishing, and ResourcesUpload sends it as
                    // "Label".
                    bind.tvType.setTag(type);
                }
            }).showPopupWindow();
        }
    }


   /**
    * Starts with request code 1, so the caller receives the result in its own onActivityResult;
    * mtype must be one of the codes handled in onCreate's switch.
    */
   public static final void startActivity(Activity context, String mtype) {
        Intent in = new Intent(context, PublishInfo2Activiity.class);
        in.putExtra("type", mtype);
        context.startActivityForResult(in, 1);
    }



    /**
     * Category entries, each a title and a code joined by a comma, handed to ChoiceFliterListPop.
     */
    ArrayList<String> types = null;
    /**
     * Its mList holds attachment paths plus at most one "" entry for the add tile, which is kept
     * last while slots remain.
     */
    BaseRecyclerAdapter<String> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activiity_publish_info2);
        bind.setListener(new EventListener());
        type = getIntent().getStringExtra("type");
        // Maps the launch type to Type and capacity. "-1" and "0" both upload images, but "0"
        // allows up to 8 while "-1" allows one. "1" is video and "3" is a document.
        switch (type) {
            case "-1":
                Type="0";
                MAXSIZE = 1;
                break;
            case "0":
                Type="0";
                MAXSIZE = 8;
                break;
            case "1":
                Type="1";
                MAXSIZE = 1;
                break;
            case "3":
                Type="3";
                MAXSIZE = 1;
                break;

            // For any other code, Type stays "" and MAXSIZE stays 1. Tapping the add tile then
            // does nothing, and ResourcesUpload adds no Name or file key.
            default:
                break;
        }
        init();
    }

    void init() {
        types = new ArrayList<>();
        // The number after the comma is the code the popup returns as the type.
        types.add("赔付案例,0");
        types.add("公司介绍,1");
        types.add("宣传海报,2");
        types.add("操作教程,3");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvRight.setText("发布");
        bind.layoutTitleBar.tvRight.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is only set by choosing in the category popup, so without a choice the
                // field's hint text is shown as a toast.
                if (bind.tvType.getTag() != null) {
                    String ntype = (String) bind.tvType.getTag();

                    //先上传附件,全部上传完成后再发布
                    if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                        // Cleared so a repeated tap counts replies for this round only, since
                        // result() compares urls.size() with the number of paths.
                        urls.clear();
                        boolean isUpload = false;
                        for (String fi : mAdapter.mList) {
                            if (!TextUtils.isEmpty(fi)) {
                                isUpload = true;
                                // Each upload is started here, and its reply arrives later in
                                // result() with flag 10.
                                uploadfile(new File(fi));
                            }
                        }
                        // If the list holds only the "" add tile, nothing is uploaded and the user
                        // is told at least one attachment is needed.
                        if (isUpload) {
                            showProgressToast(PublishInfo2Activiity.this);
                        } else ToastUtil.getToastUtil().showToast(getApplicationContext(), "至少上传一个附件");

                    }
                } else
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), bind.tvType.getHint().toString());
            }
        });
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bind.layoutTitleBar.tvTitle.setText("发布简报");

        bind.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = 0;
                if (!TextUtils.isEmpty(s)) {
                    len = s.length();
                }
                // Only shows the current length against 300; this watcher does not limit the
                // input.
                bind.textNum.setText(len + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView delv = holder.findViewById(R.id.ivDel);

                boolean hasFile;
                if (!TextUtils.isEmpty(model)) {//有文件时按文件类型展示
                    hasFile = true;
                    // Takes the text after the last '.', e.g. "/sdcard/Download/report.docx" gives
                    // "docx" and the Word icon. With no dot, lastIndexOf returns -1 and the whole
                    // path is used.
                    String file = model.substring(model.lastIndexOf(".") + 1, model.length());
                    switch (file) {
                        case "xls":
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.sy_icon_excl, iv);
                            break;
                        case "doc":
                        case "docx":
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.sy_icon_word, iv);
                            break;
                        case "ppt":
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.sy_icon_ppt, iv);
                            break;
                        case "pdf":
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.sy_icon_pdf, iv);
                            break;

                        default:
                            // Any other extension, such as a photo or video path, is handed to
                            // Glide as the path itself.
                            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                            break;
                    }

                } else {
                    hasFile = false;
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.scjb_icon_scfj, iv);
                }

                // The add tile has no delete button; only real paths can be removed.
                if (hasFile) {
                    delv.setVisibility(View.VISIBLE);
                    delv.setEnabled(true);
                } else {
                    delv.setVisibility(View.GONE);
                    delv.setEnabled(false);
                }
                delv.setTag(model);
                delv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //移除此图片在mAdapter.mlist里面的对象
                        if (!TextUtils.isEmpty(model)) {
                            // remove(Object) drops the first equal path. A "" is added back only
                            // if none is there, so freeing a slot when the grid was full brings
                            // the add tile back.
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


        };
        bind.gv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the "" add tile reacts to clicks; tapping an attached file does nothing.
                final String model = mAdapter.mList.get(position);
                if (TextUtils.isEmpty(model)) {//点击的是添加项
                    // Type decides the picker: camera or album for images, the system video picker
                    // for "1", or the file picker for "3".
                    switch (Type) {
                        case "0":
                            //先要判断是否已经授权
                            new ChoicePhotoPopup(PublishInfo2Activiity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                                @Override
                                public void popupCallBack(String choiceResult) {
                                    switch (choiceResult) {
                                        case "拍照":
                                            String[] per = new String[3];
                                            per[0] = Manifest.permission.CAMERA;
                                            per[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                                            per[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                                            requestPermission(PublishInfo2Activiity.this, new IPermissionsCallback() {
                                                @Override
                                                public void permissionsCallBackSuc() {
                                                    //直接拍照
                                                    CustomHelper of = CustomHelper.of();
                                                    boolean compress = false;
                                                    // Compression is turned on only for single-image
                                                    // mode (MAXSIZE 1); the 8-image mode keeps the
                                                    // original files.
                                                    if (MAXSIZE == 1) {
                                                        compress = true;
                                                    } else compress = false;
                                                    of.takePhoto(getTakePhoto(), false, compress);

                                                }

                                                @Override
                                                public void permissionsCallBackFaile() {


                                                }
                                            }, per);
                                            break;
                                        case "相册":
                                            String[] per2 = new String[1];
                                            per2[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                                            requestPermission(PublishInfo2Activiity.this, new IPermissionsCallback() {
                                                @Override
                                                public void permissionsCallBackSuc() {
                                                    // Counts the slots left, ignoring the add tile. With
                                                    // MAXSIZE 8 and list [a, b, ""], that is 8 - 3 + 1 =
                                                    // 6; with a full list of 8 paths it is 0.
                                                    int MAX_SIZE = 0;
                                                    if (mAdapter.mList.contains("")) {
                                                        //将原有集合里面的”“去掉不算
                                                        MAX_SIZE = MAXSIZE - mAdapter.mList.size() + 1;
                                                    } else MAX_SIZE = MAXSIZE - mAdapter.mList.size();
                                                    //打开相册
                                                    CustomHelper of = CustomHelper.of();
                                                    boolean compress = false;
                                                    if (MAXSIZE == 1) {
                                                        compress = true;
                                                    } else compress = false;
                                                    of.getAlbum(getTakePhoto(), false, compress, MAX_SIZE);

                                                }

                                                @Override
                                                public void permissionsCallBackFaile() {

                                                }
                                            }, per2);
                                            break;
                                    }
                                }
                            }, "拍照", "相册").showPopupWindow();
                            break;
                        case "1":
                            // Only read-storage permission is requested. The chosen video's
                            // content URI comes back to onActivityResult under
                            // REQUESTCODE_FROM_VIDEO.
                            requestPermission(PublishInfo2Activiity.this, new IPermissionsCallback() {
                                @Override
                                public void permissionsCallBackSuc() {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("video/*");
                                    startActivityForResult(intent, REQUESTCODE_FROM_VIDEO);
                                }

                                @Override
                                public void permissionsCallBackFaile() {

                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE);
                            break;
                        case "3":

                            // Opens the file picker in single mode, starting in the Download
                            // folder. It lists only the five document extensions and uses a 500K
                            // size setting, and the chosen path returns under
                            // REQUESTCODE_FROM_ACTIVITY.
                            requestPermission(PublishInfo2Activiity.this, new IPermissionsCallback() {
                                @Override
                                public void permissionsCallBackSuc() {
                                    //前往选择文件
                                    new LFilePicker()
                                            .withActivity(PublishInfo2Activiity.this)
                                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                                            .withTitle("文件选择")
                                            .withMutilyMode(false)
                                            .withMaxNum(2)
                                            .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                                            .withNotFoundBooks("至少选择一个文件")
                                            .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                                            .withFileSize(500 * 1024)//指定文件大小为500K
                                            .withChooseMode(true)//选择模式
                                            .withFileFilter(new String[]{"xls","ppt","docx","doc","pdf"})//文件类型过滤
                                            .start();
                                }

                                @Override
                                public void permissionsCallBackFaile() {

                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            break;
                    }
                }
            }
        });


        // Seeds the grid with just the add tile, so the list starts with one entry and never
        // empty.
        ArrayList<String> plist = new ArrayList<>();
        plist.add("");
        mAdapter.refresh(plist);
    }

    /**
     * Capacity of the attachment grid, set in onCreate; the add tile is re-added only while the
     * path count is below it.
     */
    int MAXSIZE = 1;
    /**
     * Raw launch code from the intent, kept apart from the derived Type.
     */
    String type = "";

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // For each picked image the add tile is removed, the path appended and "" re-added only if
        // room remains. With MAXSIZE 8, [a, ""] plus two images becomes [a, b, c, ""], and the
        // tile stays last.
        ArrayList<TImage> images = result.getImages();
        for (TImage t : images) {
            //如果有本地图片集合,则移除集合里面的""对象
            String originalPath = t.getOriginalPath();
            mAdapter.mList.remove("");
            mAdapter.mList.add(originalPath);
            if (mAdapter.mList.size() < MAXSIZE) {
                mAdapter.mList.add("");
            }
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    /**
     * Server results for this publish round, one entry per upload reply; failed uploads add "" so
     * the count still completes.
     */
    ArrayList<String> urls = new ArrayList<>();

    /**
     * Builds and sends the publish form. It is called from result() only once every attached file
     * has had an upload reply.
     */
    private void ResourcesUpload() {
        String label = (String) bind.tvType.getTag();
        String describe = bind.etInfo.getText().toString();
        String upurls = "";
        StringBuffer sb = new StringBuffer();
        if (urls.size() != 0) {
            // Empty entries from failed uploads are skipped, so ["u1", "", "u2"] becomes "u1;u2;"
            // here.
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    sb.append(url);
                    sb.append(";");
                }
            }
        }
        upurls = sb.toString();
        if (!TextUtils.isEmpty(upurls)) {
            // Drops the trailing separator, turning "u1;u2;" into "u1;u2"; if every upload failed
            // the string stays "".
            upurls = upurls.substring(0, upurls.length() - 1);
        }
        IData iData = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("Type", Type);
        map.put("Label", label);
        map.put("Describe", describe);
        map.put("Sort", "");
        //根据资源类型
        switch (Type) {
            case "0":
                map.put("Name", "");
                map.put("Picture", upurls);
                break;
            case "1":
                map.put("Name", "");
                map.put("Video", upurls);
                break;
            case "3":
                // By this point result() has removed the "" tile, so index 0 is the single
                // document path. Only the part after the last "/" is sent as the Name.
                String path=mAdapter.mList.get(0);
                if (!TextUtils.isEmpty(path)){
                    int start=path.lastIndexOf("/");
                    path = path.substring(start + 1, path.length());
                }
                map.put("Name",path);
                map.put("Documents", upurls);
                break;

            default:
                break;
        }
        map.put("ArticlesUrl", "");
        // The public switch is sent as "1" when checked and "2" otherwise.
        map.put("isAnonymous",bind.sbPublic2.isChecked()?"1":"2");
        iData.ResourcesUpload(this, map, this);

    }


    /**
     * Request codes that let onActivityResult tell file-picker results from video-picker results.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    int REQUESTCODE_FROM_VIDEO =99;

    private void uploadfile(File file) {
        Logger.i("file==1", file.getName());
        IData iData = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("operation", "uploadfile");

        String fname = file.getName();
        // Splits at the first '.', so "scan.v2.pdf" gives name "scan" and format "v2.pdf".
        String name = fname.substring(0, fname.indexOf("."));
        String format = fname.substring(fname.indexOf(".") + 1, fname.length());
        // Only image mode marks uploads as "img"; video and document uploads are sent as "file".
        if ("0".equals(Type)) {
            map.put("filetype", "img");
        } else {
            map.put("filetype", "file");
        }

        map.put("filename", name);
        map.put("format", format);
        iData.uploadfile(this, map, file, this);
    }

    @Override
    public void result(Object... o) {
        // The reply array holds the success flag, the request flag and, on success, a map holding
        // an "appJsonBean".
        boolean issuc = (Boolean) o[0];//请求结果状态[false--请求过程中出现错误/true--请求过程中没有错误]
        int flag = (Integer) o[1];//请求标志
        if (issuc) {
            Map<String, Object> object = (Map<String, Object>) o[2];
            AppJsonBean appJsonBean = null;

            switch (flag) {
                // Handled as the publish reply, which is the last step, so the progress toast is
                // hidden here.
                case 1:
                    if (object != null && object.size() != 0) {
                        hideProgressToast();
                        appJsonBean = (AppJsonBean) object.get("appJsonBean");
                        // The server code is parsed as an int, and 0 means saved.
                        int code = Integer.parseInt(appJsonBean.getCode());
                        String msg = appJsonBean.getMsg();
                        if (code == 0) {
                            //保存成功
                            Map<String, String> m = new HashMap<>();
                            // Posts an empty map on the "publish" channel for listeners before
                            // closing the screen.
                            LiveEventBus.get("publish").post(m);
                            finish();
                        }
                        // The server message is shown both on success and on rejection.
                        ToastUtil.getToastUtil().showToast(this, "" + msg);
                    }
                    break;

                // Handled as an upload reply: the returned data is collected in urls.
                case 10:
                    if (object != null && object.size() != 0) {
                        appJsonBean = (AppJsonBean) object.get("appJsonBean");
                        String code = appJsonBean.getCode();
                        if ("0".equals(code)) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                urls.add(data);
                                List<String> data1 = mAdapter.mList;
                                // Removes the add tile from the adapter list, so the size counts
                                // only real paths.
                                data1.remove("");
                                // With three attached paths, ResourcesUpload runs on the third
                                // reply, whatever order the replies arrive in.
                                if (urls.size() == data1.size()) {
                                    ResourcesUpload();
                                }
                            }
                        } else {
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                            // A rejected upload adds nothing to urls, so the counts never match
                            // and the form is not sent in this round.
                            hideProgressToast();
                        }
                    }
                    break;
                default:
                    break;
            }

        } else if (flag == 10) {
            // A failed upload still adds "" so the count can reach the path total. ResourcesUpload
            // then skips it when joining.
            urls.add("");
            List<String> data1 = mAdapter.mList;
                data1.remove("");
            if (urls.size() == data1.size()) {
                ResourcesUpload();
            }
            // Hidden here, even when ResourcesUpload has just started the publish request.
            hideProgressToast();
        } else {
            hideProgressToast();
        }
    }

    /**
     * Resource category sent to the server: "0" images, "1" video, "3" document; "" when the
     * launch type is not recognised.
     */
    String Type="";
    /**
     * Index of the chosen category, -1 until the user picks one.
     */
    int checkIndex = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result other than RESULT_OK and leave the grid as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                if (data != null) {
                    // The file picker is run in single mode, so only the first returned path is
                    // used.
                    List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (list.size() != 0) {
                        String path = list.get(0);
                        mAdapter.mList.remove("");
                        mAdapter.mList.add(path);
                        // MAXSIZE is 1 for documents, so after a pick the add tile is not
                        // re-added.
                        if (mAdapter.mList.size() < MAXSIZE) {
                            mAdapter.mList.add("");
                        }
                        mAdapter.notifyListDataSetChanged();
                        mAdapter.notifyDataSetInvalidated();
                    }

                }
            }else if (requestCode == REQUESTCODE_FROM_VIDEO) {
               // The picker returns a content URI; the file's path is read from the media store's
               // DATA column.
               Uri uri = data.getData();
                String videoPath;
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                cursor.moveToFirst();
                int colum_index = cursor.getColumnIndex(proj[0]);
                videoPath = cursor.getString(colum_index);
                cursor.close();
                // The path replaces the add tile, and with MAXSIZE 1 for video the tile stays
                // hidden until the video is deleted.
                mAdapter.mList.remove("");
                mAdapter.mList.add(videoPath);
                if (mAdapter.mList.size() < MAXSIZE) {
                    mAdapter.mList.add("");
                }
                mAdapter.notifyListDataSetChanged();
                mAdapter.notifyDataSetInvalidated();
                Logger.i("VIDEOPATH=",videoPath);
            }
        }
    }
}
