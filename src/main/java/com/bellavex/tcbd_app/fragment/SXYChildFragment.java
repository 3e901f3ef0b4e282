/*
 * Shows one tab of a paged, filterable feed of resource posts (pictures, video, links, files) in a
 * RecyclerView, with actions on each item to expand, preview, download, share, collect and
 * comment. ResourcesList builds the query from the host MainActivity's label plus this fragment's
 * name, orderBy and page. Every request reports back through result, which fills or extends the
 * adapter and settles the refresh layout. The page field is shared by the refresh and load-more
 * listeners, the event-bus observers and result, which rolls it back when a next-page load is not
 * applied. The host activity must be a MainActivity, since it is cast to one for progress toasts,
 * permissions and the label.
 */
package com.bellavex.tcbd_app.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.CompoundHBActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.PlayerActivity;
import com.bellavex.tcbd_app.activity.SetHBActivity;
import com.bellavex.tcbd_app.activity.WebFileReaderActivity;
import com.bellavex.tcbd_app.activity.WebNewActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.ResourcesBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.databinding.FragmentHomeChildBinding;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.FileUtils;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ShareUtils;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.CommentPop;
import com.bellavex.tcbd_app.view.MyGridView;
import com.bellavex.tcbd_app.view.zoompreview.PreviewImage;
import com.bellavex.tcbd_app.view.zoompreview.ZoomPreviewImageLoader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.PicDrowloadClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shizhefei.fragment.LazyFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult so each DataImpl call made here can deliver its outcome to result; the
 * view is built lazily in onCreateViewLazy.
 */
public class SXYChildFragment extends LazyFragment implements IHttpResult {
    private Activity mActivity;

    /**
     * Adapter for the feed; result replaces or appends its mList, and the item click handlers edit
     * mList in place before notifying.
     */
    BaseRecyclerAdapter<ResourcesBean> dataAdapter = null;
    FragmentHomeChildBinding bind = null;
    String label;
    String name;
    /**
     * Tab key taken from the "type" argument. It is sent as orderBy in each list query and matched
     * against event-bus "type" values, and the value "3" limits the query to collected items.
     */
    String orderBy;
    /**
     * Next page to request, starting at 1. It is set back to 1 for any full reload, incremented
     * before a load-more request, and decremented in result when that page is not applied.
     */
    public int page;

    /**
     * Share target held across the poster-setup round trip: filled when the share button takes the
     * poster path and read in onActivityResult.
     */
    String shareimgUrl = "";
    String shareInfo = "";
    String shareId = "";

    /**
     * The argument is stored under "type" and read back in onCreate as orderBy, so each tab
     * instance carries its own filter.
     */
    public static SXYChildFragment newInstance(String name) {
        SXYChildFragment fragment = new SXYChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Defaults give an empty search name and start paging at page 1 before any argument is read.
     */
    public SXYChildFragment() {
        label = "";
        name = "";
        orderBy = "";
        page = 1;
    }

    /**
     * Reads orderBy from the arguments; getArguments must be non-null, so instances need to be
     * created through newInstance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderBy = getArguments().getString("type");
    }

    /**
     * Keeps the Activity for adapters, builders and the casts to MainActivity used throughout.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Builds the view and runs init, which also fires the first list request. It then subscribes
     * to three LiveEventBus channels bound to this fragment's lifecycle.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home_child, null, false);
        setContentView(bind.getRoot());
        init();
        // A search "name" event updates the stored name in every tab, but only the tab whose
        // orderBy equals the event type reloads now; the others use the new name on their next
        // request.
        LiveEventBus.get("name", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                name = (String) map.get("name");
                String type = (String) map.get("type");
                if (orderBy.equals(type)) {
                    page = 1;
                    ((MainActivity) mActivity).showProgressToast(mActivity);
                    ResourcesList();
                }
            }
        });
        // Collect events reload every tab except the one named in the event. That is the tab that
        // posted it from result after already updating its own rows in place.
        LiveEventBus.get("collect", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                String type = (String) map.get("type");
                if (!orderBy.equals(type)) {
                    page = 1;
                    ((MainActivity) mActivity).showProgressToast(mActivity);
                    ResourcesList();
                }
            }
        });

        // Publish events reload from page 1 in all tabs, without showing the progress toast.
        LiveEventBus.get("publish", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                page = 1;
                ResourcesList();
            }
        });
    }


    /**
     * Configures the list, binds items through an anonymous adapter, and wires refresh and
     * load-more. It then shows progress and requests page 1.
     */
    void init() {
        // Registers ZoomPreviewImageLoader with the preview library so that previews opened from
        // items can load their pictures.
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());

        bind.rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        bind.rv.setLayoutManager(manager);
        bind.rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).
                color(getResources().getColor(R.color.color_main_bg)).sizeResId(R.dimen.dimen_8dp).build());
        // Each bind resets and rebuilds every part of the row from the model, because row views
        // are reused across items.
        bind.rv.setAdapter(dataAdapter = new BaseRecyclerAdapter<ResourcesBean>(R.layout.item_source) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ResourcesBean model, @SuppressLint("RecyclerView") int position) {
                ImageView ivColect = holder.findViewById(R.id.ivColect);
                ImageView ivHead = holder.findViewById(R.id.ivHead);
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvShareNum = holder.findViewById(R.id.tvShareNum);
                TextView tvInfo = holder.findViewById(R.id.tvInfo);
                TextView tvOpen = holder.findViewById(R.id.tvOpen);
                ImageView ivSinglePic = holder.findViewById(R.id.ivSinglePic);
                MyGridView gvMulPic = holder.findViewById(R.id.gvMulPic);
                RelativeLayout rlayFile = holder.findViewById(R.id.rlayFile);
                ImageView ivFile = holder.findViewById(R.id.ivFile);
                TextView tvFileInfo = holder.findViewById(R.id.tvFileInfo);
                LinearLayout llayMsg = holder.findViewById(R.id.llayMsg);
                ImageView ivMsgPic = holder.findViewById(R.id.ivMsgPic);
                TextView tvMsg = holder.findViewById(R.id.tvMsg);
                RelativeLayout rlayVideo = holder.findViewById(R.id.rlayVideo);
                ImageView ivVideo = holder.findViewById(R.id.ivVideo);
                TextView tvTime = holder.findViewById(R.id.tvTime);
                TextView tvCommentInfo = holder.findViewById(R.id.tvCommentInfo);
                ImageView ivReBack = holder.findViewById(R.id.ivReBack);
                TextView tvReBackNum = holder.findViewById(R.id.tvReBackNum);

                // All five content containers start hidden, so a recycled row shows only the one
                // chosen by the type switch below.
                ivSinglePic.setVisibility(View.GONE);
                gvMulPic.setVisibility(View.GONE);
                rlayFile.setVisibility(View.GONE);
                llayMsg.setVisibility(View.GONE);
                rlayVideo.setVisibility(View.GONE);

                String pic = model.getPic_bre();
                String type = model.getType();
                String createTime = model.getCreateTime();
                String commentary = model.getCommentary();
                String title = model.getName();
                String info = model.getDescribe();
                String url = model.getUrl();
                String shareNum = model.getShareNum();
                tvTitle.setText(model.getEmpFullName());
                tvShareNum.setText(String.valueOf(shareNum));
                // Tags carry the item url to the click handlers, which read it back from the
                // clicked view.
                tvShareNum.setTag(url);
                tvInfo.setText(StringUtil.fromHtml(info));

                // The expanded state lives on the model, so it survives rebinding and recycling;
                // tvOpen's tag holds the value that the click handler flips.
                boolean isOpen = model.isOpen();
                tvOpen.setTag(isOpen);
                if (isOpen) {
                    tvInfo.setMaxLines(Integer.MAX_VALUE);
                    tvOpen.setText("收起");
                } else {
                    //收起则显示全文
                    tvInfo.setMaxLines(2);
                    tvOpen.setText("全文");
                }
                // Posted so the count is read after the text has been laid out; before layout
                // getLineCount reports 0.
                tvInfo.post(new Runnable() {
                    @Override
                    public void run() {
                        //行数小于两行则隐藏展开按钮
                        int lineCount = tvInfo.getLineCount();
                        if (lineCount < 2) {
                            tvOpen.setVisibility(View.GONE);
                        } else {
                            tvOpen.setVisibility(View.VISIBLE);
                        }
                    }
                });

                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the model flag and redraws the list, so the next bind applies the
                        // other max-line setting and label.
                        boolean isOpen = (boolean) v.getTag();
                        dataAdapter.mList.get(position).setOpen(!isOpen);
                        dataAdapter.notifyDataSetChanged();
                    }
                });

                llayMsg.setTag(url);

                // Keeps only the text before the first space, so a date-time value shows just its
                // date. An empty value clears any text left from a recycled row.
                if (!TextUtils.isEmpty(createTime)) {
                    tvTime.setText(createTime.contains(" ") ? createTime.split(" ")[0] : createTime);
                } else {
                    tvTime.setText("");
                }

                // The commentary line is shown, with its prefix, only when text is present;
                // otherwise it is hidden so a recycled row cannot show stale text.
                if (!TextUtils.isEmpty(commentary)) {
                    tvCommentInfo.setVisibility(View.VISIBLE);
                    tvCommentInfo.setText(StringUtil.fromHtml("评论人：" + commentary));
                } else {
                    tvCommentInfo.setVisibility(View.GONE);
                }

                rlayFile.setTag(url);
                rlayVideo.setTag(url);
                // Stays empty unless a type "0" item has several pictures, so in every other case
                // the grid adapter below is filled with nothing.
                List<String> picList = new ArrayList<>();
                // type selects the layout: "0" pictures, "1" video thumbnail, "2" link card, "3"
                // file. Other values leave every container hidden, and a null type makes the
                // String switch throw NullPointerException.
                switch (type) {
                    case "0": {
                        if (!TextUtils.isEmpty(pic)) {
                            // Several pictures are joined with ';', so "a.jpg;b.jpg" yields two
                            // grid cells. A single name without ';' shows as one image, and an
                            // empty pic shows neither.
                            if (pic.contains(";")) {
                                picList = Arrays.asList(pic.split(";"));
                                gvMulPic.setVisibility(View.VISIBLE);
                            } else {
                                ivSinglePic.setVisibility(View.VISIBLE);
                                GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), pic, ivSinglePic);
                            }
                        }
                    }
                    break;
                    case "1": {
                        rlayVideo.setVisibility(View.VISIBLE);
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), pic, ivVideo);
                    }
                    break;
                    case "2": {
                        // The link card is shown only when there is a url to open; its picture and
                        // title are still bound either way.
                        if (TextUtils.isEmpty(url)) {
                            llayMsg.setVisibility(View.GONE);
                        } else {
                            llayMsg.setVisibility(View.VISIBLE);
                        }
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), pic, ivMsgPic);
                        tvMsg.setText(title);
                    }
                    break;
                    case "3": {
                        rlayFile.setVisibility(View.VISIBLE);
                        // The icon is chosen by substring, checked in the order xls, ppt, pdf,
                        // doc. So "report.xlsx" gets the Excel icon and "a.docx" the Word icon,
                        // while a url matching none leaves resource 0.
                        int iconResId = 0;
                        if (url.contains("xls")) {
                            iconResId = R.mipmap.sy_icon_excl;
                        } else if (url.contains("ppt")) {
                            iconResId = R.mipmap.sy_icon_ppt;
                        } else if (url.contains("pdf")) {
                            iconResId = R.mipmap.sy_icon_pdf;
                        } else if (url.contains("doc")) {
                            iconResId = R.mipmap.sy_icon_word;
                        }
                        ivFile.setImageResource(iconResId);
                        tvFileInfo.setText(title);
                    }
                    break;
                }

                // A fresh grid adapter is made on every bind, so the grid never keeps cells from
                // the item that last used this row.
                BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<String>(R.layout.item_mul_pic) {
                    @Override
                    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                        Logger.i("pics==", position + "_" + model);
                        ImageView iv = holder.findViewById(R.id.iv);
                        // Relative picture paths are prefixed with the stored root path, so
                        // "img/a.jpg" becomes the root followed by "img/a.jpg"; full http or https
                        // urls pass through unchanged.
                        if (!TextUtils.isEmpty(model) && !model.contains("https://") && !model.contains("http://")) {
                            model = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + model;
                        }
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                    }
                };

                gvMulPic.setAdapter(adapter);
                adapter.refresh(picList);
                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // The preview list is built from the item's url split on ';', not from
                        // pic, and the tapped index i picks the starting picture. Every entry gets
                        // the tapped cell's screen bounds as its rect.
                        String[] split = url.split(";");
                        List<PreviewImage> list = new ArrayList<>();
                        for (String str : split) {
                            // indexOf(...) == 0 tests for a leading scheme; anything else is
                            // treated as relative and prefixed with the root path.
                            if (!(str.indexOf("http:") == 0 || str.indexOf("https:") == 0)) {
                                str = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + str;
                            }
                            Rect rect = new Rect();
                            view.getGlobalVisibleRect(rect);
                            list.add(new PreviewImage(str, rect));
                        }
                        GPreviewBuilder.from(mActivity).setData(list)
                                .setCurrentIndex(i)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .setOnPicDrowLoadClickListener(new PicDrowloadClickListener() {
                                    @Override
                                    public void drowload(String picUrl) {
                                        ((MainActivity) mActivity).requestPermission(mActivity, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {
                                                ToastUtil.getToastUtil().showToast(mActivity, "正在保存..");
                                                // The file name is the text after the last '/', so
                                                // ".../pics/photo.jpg" gives "photo.jpg"; a url with
                                                // no '/' keeps its whole text.
                                                String fileName = picUrl.substring(picUrl.lastIndexOf("/") + 1, picUrl.length());
                                                // OkGo downloads into the app's file path under that
                                                // name, and onSuccess hands the file to
                                                // FileUtils.saveImage and toasts. The other two
                                                // overrides only defer to the base callback.
                                                OkGo.<File>get(picUrl).execute(new FileCallback(MyConfig.getFilePath(mActivity), fileName) {
                                                    @Override
                                                    public void onSuccess(Response<File> response) {
                                                        File file = response.body();
                                                        if (file != null) {
                                                            FileUtils.saveImage(mActivity, file);
                                                            ToastUtil.getToastUtil().showToast(mActivity, "保存成功");
                                                        }
                                                    }

                                                    @Override
                                                    public void downloadProgress(Progress progress) {
                                                        super.downloadProgress(progress);
                                                    }

                                                    @Override
                                                    public void onError(Response<File> response) {
                                                        super.onError(response);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {
                                            }
                                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                })
                                .start();
                    }
                });

                // The single image opens a one-entry preview built from model.getUrl(), with the
                // same root-path prefixing and download handling as the grid.
                ivSinglePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<PreviewImage> list = new ArrayList<>();
                        String url = model.getUrl();
                        if (!(url.indexOf("http:") == 0 || url.indexOf("https:") == 0)) {
                            url = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + url;
                        }

                        Rect rect = new Rect();
                        v.getGlobalVisibleRect(rect);


                        list.add(new PreviewImage(url, rect));

                        GPreviewBuilder.from(mActivity).setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .setOnPicDrowLoadClickListener(new PicDrowloadClickListener() {
                                    @Override
                                    public void drowload(String picUrl) {
                                        ((MainActivity) mActivity).requestPermission(mActivity, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {
                                                ToastUtil.getToastUtil().showToast(mActivity, "正在保存..");
                                                String fileName = picUrl.substring(picUrl.lastIndexOf("/") + 1, picUrl.length());
                                                // Same download-and-save flow as the grid preview;
                                                // nothing is saved or toasted when the response body
                                                // is null.
                                                OkGo.<File>get(picUrl).execute(new FileCallback(MyConfig.getFilePath(mActivity), fileName) {
                                                    @Override
                                                    public void onSuccess(Response<File> response) {
                                                        File file = response.body();
                                                        if (file != null) {
                                                            FileUtils.saveImage(mActivity, file);
                                                            ToastUtil.getToastUtil().showToast(mActivity, "保存成功");
                                                        }
                                                    }

                                                    @Override
                                                    public void downloadProgress(Progress progress) {
                                                        super.downloadProgress(progress);
                                                    }

                                                    @Override
                                                    public void onError(Response<File> response) {
                                                        super.onError(response);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {
                                            }
                                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                })
                                .start();
                    }
                });

                // Holds the title of this bind for the click handlers below that open or share the
                // item.
                String itemName = title;
                // Opening a file first requests storage permissions. Only on grant does it start
                // WebFileReaderActivity with the tagged url, the title and the item id.
                rlayFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) mActivity).requestPermission(mActivity, new IPermissionsCallback() {
                            @Override
                            public void permissionsCallBackSuc() {
                                String url = (String) v.getTag();
                                WebFileReaderActivity.startActivity(mActivity, url, itemName, String.valueOf(model.getId()));
                            }

                            @Override
                            public void permissionsCallBackFaile() {

                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });

                llayMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing tag means nothing is opened; otherwise the link and the item
                        // id go to WebNewActivity.
                        if (v.getTag() != null) {
                            String url = (String) v.getTag();
                            WebNewActivity.startActivity(mActivity, url, String.valueOf(model.getId()));
                        }
                    }
                });

                rlayVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video url tagged at bind time is handed to PlayerActivity.
                        String url = (String) v.getTag();
                        PlayerActivity.startActivity(mActivity, url);
                    }
                });

                tvShareNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) mActivity).requestPermission(mActivity, new IPermissionsCallback() {
                            @Override
                            public void permissionsCallBackSuc() {
                                // Sharing needs a logged-in user; without userInfo the tap does
                                // nothing, even after permission is granted.
                                if (BaseApplication.getInstance().userInfo != null) {
                                    String url = (String) v.getTag();
                                    String mobilePhone = BaseApplication.getInstance().userInfo.getPhone();
                                    String info = tvInfo.getText().toString();
                                    // Stored in fields so onActivityResult can resume the poster
                                    // share once SetHBActivity returns.
                                    shareimgUrl = url;
                                    shareInfo = info;
                                    shareId = String.valueOf(model.getId());
                                    // Only a type "0" item whose url holds a single picture takes
                                    // the poster route. Multi-picture posts and all other types go
                                    // to ShareUtils with their type.
                                    if (type.equals("0") && !url.contains(";")) {
                                        String postersCode = BaseApplication.getInstance().userInfo.getPostersCode();
                                        String postersCopywriting = BaseApplication.getInstance().userInfo.getPostersCopywriting();
                                        //是否设置过海报 设置过则直接进行海报合成分享
                                        if (!TextUtils.isEmpty(postersCode)&&!TextUtils.isEmpty(postersCopywriting)) {
                                            CompoundHBActivity.startActivity(mActivity, url, info, String.valueOf(model.getId()));
                                        } else {
                                            //没有设置则提示去设置
                                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "您还未设置海报");
                                            // Started from the fragment so that its result arrives
                                            // in onActivityResult, where requestCode 1 with
                                            // resultCode 11 starts poster composition from the
                                            // stored fields.
                                            SetHBActivity.startActivity(SXYChildFragment.this, true);
                                        }
                                    } else {
                                        ShareUtils.toShare(mActivity, type, itemName, url, info, String.valueOf(model.getId()));
                                    }
                                }
                            }

                            @Override
                            public void permissionsCallBackFaile() {

                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });

                String collect = model.getIsCollect();
                if ("1".equals(collect)) {
                    ivColect.setImageResource(R.mipmap.sc_icon_click);
                } else {
                    ivColect.setImageResource(R.mipmap.sc_icon);
                }
                // The model is tagged so the handler toggles the state of the item bound at tap
                // time.
                ivColect.setTag(model);
                ivColect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResourcesBean resourcesBean = (ResourcesBean) v.getTag();
                        String isCollect = resourcesBean.getIsCollect();
                        String id = resourcesBean.getId();
                        // Status toggles "1" to "2" and any other value to "1". The request goes
                        // out first, and the row changes right away without waiting for the reply.
                        ResourcesCollect(String.valueOf(id), "1".equals(isCollect) ? "2" : "1");
                        // In the "3" tab, whose query asks for isCollect=1, changing the state
                        // removes the row; other tabs just flip its flag, and the rebind swaps the
                        // icon.
                        if (orderBy.equals("3")) {
                            dataAdapter.mList.remove(position);
                        } else {
                            dataAdapter.mList.get(position).setIsCollect("1".equals(isCollect) ? "2" : "1");
                        }
                        dataAdapter.notifyDataSetChanged();
                    }
                });

                ivReBack.setTag(model);
                ivReBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResourcesBean parentModel = (ResourcesBean) v.getTag();
                        // CommentPop supplies the target id and the text; the progress toast stays
                        // up until result hides it.
                        new CommentPop(mActivity, parentModel, new CommentPop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String id, String Comments) {
                                ((MainActivity) mActivity).showProgressToast(mActivity);
                                ResourcesCommentary(id, Comments);
                            }
                        }).showPopupWindow();
                    }
                });

                // getCommentaryList must be non-null. INVISIBLE keeps the count's space, so the
                // row layout does not shift when there are no comments.
                int size = model.getCommentaryList().size();
                if (size > 0) {
                    tvReBackNum.setVisibility(View.VISIBLE);
                } else {
                    tvReBackNum.setVisibility(View.INVISIBLE);
                }
                tvReBackNum.setText(String.valueOf(size));

            }
        });


        // Pull-to-refresh always restarts at page 1, and the page-1 branch of result then replaces
        // the list.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                ResourcesList();
            }
        });

        // Load more stays off until result receives a first page of at least PAGE_SIZE items.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. A failed request rolls it back in result().
                page++;
                ResourcesList();
            }
        });
        ((MainActivity) mActivity).showProgressToast(mActivity);
        // First load of page 1 with progress shown; result hides the toast whatever the outcome.
        ResourcesList();
    }

    //获取列表
    public void ResourcesList() {
        // The label is read from MainActivity on each call, so a filter changed there applies to
        // the next request from any tab.
        label = ((MainActivity) mActivity).label;
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("label", label);
        map.put("name", name);
        map.put("orderBy", orderBy);
        // The "3" tab adds isCollect=1 to limit the query to collected items.
        if ("3".equals(orderBy)) {
            map.put("isCollect", "1");
        }
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        // DataImpl reports back through result, with this fragment passed as the callback.
        data.ResourcesList(mActivity, map, this);
    }

    //添加评论
    void ResourcesCommentary(String id, String Comments) {
        // Sends the comment through a fresh DataImpl, and the reply arrives in result like every
        // other request here.
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("Comments", Comments);
        data.ResourcesCommentary(mActivity, map, this);
    }

    //收藏 10
    public void ResourcesCollect(String id, String Status) {
        // Sends the new collect Status for one item. A success code handled in case 10 of result
        // then posts a "collect" event so the other tabs reload.
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("Status", Status);
        data.ResourcesCollect(mActivity, map, this);
    }

    @Override
    public void result(Object... args) {
        // args holds the success flag, the request code and, on success, a map whose "appJsonBean"
        // entry carries code, msg and data. pageHandled records whether a next-page response was
        // actually applied.
        boolean isSuccess = (boolean) args[0];
        int requestCode = (int) args[1];
        boolean pageHandled = false;
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) args[2];
            switch (requestCode) {
                // A zero code reloads the list from page 1. The server's msg is toasted whatever
                // the code, and the code must be numeric for parseInt.
                case 2: {
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        int code = Integer.parseInt(appJsonBean.getCode());
                        String msg = appJsonBean.getMsg();
                        if (code == 0) {
                            page = 1;
                            ResourcesList();
                        }
                        ToastUtil.getToastUtil().showToast(mActivity, "" + msg);
                    }
                }
                break;
                // List response: data must be a JSON array of ResourcesBean, and a non-zero code
                // or empty data leaves the list as it was.
                case 8: {
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                ArrayList<ResourcesBean> list = gson.fromJson(data, new TypeToken<ArrayList<ResourcesBean>>() {
                                }.getType());
                                Logger.i("list==", list.size());
                                // Page 1 replaces the list and sets load-more: an empty page
                                // disables it, a short page marks no more data, and a full page
                                // enables it.
                                if (page == 1) {
                                    if (list == null || list.size() == 0) {
                                        bind.refreshLayout.setEnableLoadMore(false);
                                    } else if (list.size() < MyConfig.PAGE_SIZE) {
                                        bind.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        bind.refreshLayout.setEnableLoadMore(true);
                                    }
                                    // Assigns mList directly when the adapter already has one;
                                    // otherwise it goes through refresh to set it.
                                    if (dataAdapter.mList != null) {
                                        dataAdapter.mList = list;
                                        dataAdapter.notifyDataSetChanged();
                                    } else {
                                        dataAdapter.refresh(list);
                                    }
                                    // Clears any "no more data" state left by an earlier query, so
                                    // a new search or tab can page again, unless this page is short.
                                    if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                        bind.refreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Later pages append, and marking the page handled stops the
                                    // rollback below; a page shorter than PAGE_SIZE ends paging.
                                    pageHandled = true;
                                    if (list != null) {
                                        dataAdapter.loadMore(list);
                                        if (list.size() < MyConfig.PAGE_SIZE) {
                                            bind.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            bind.refreshLayout.finishLoadMore();
                                        }
                                    } else {
                                        bind.refreshLayout.finishLoadMore();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
                // On success, tells the other tabs to reload by posting this tab's orderBy as the
                // type, which the "collect" observer in this tab skips.
                case 10: {
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            HashMap<String, String> busMap = new HashMap<>();
                            busMap.put("type", orderBy);
                            LiveEventBus.get("collect").post(busMap);
                        }
                    }
                }
                break;
            }
        }

        // Runs for every response, so the refresh spinner stops even after failures.
        bind.refreshLayout.finishRefresh();
        // A next-page request that was not applied, because of failure, a non-zero code or empty
        // data, undoes the earlier page++. For example, asking for page 3 and failing leaves page
        // at 2, so the next load-more asks for 3 again.
        if (requestCode == 8 && page > 1 && !pageHandled) {
            page--;
            bind.refreshLayout.finishLoadMore(false);
        }
        ((MainActivity) mActivity).hideProgressToast();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes the poster share stored by the share handler once poster setup reports success
        // with resultCode 11.
        if (requestCode == 1 && resultCode == 11) {//设置海报成功
            CompoundHBActivity.startActivity(mActivity, shareimgUrl, shareInfo, shareId);
        }
    }
}
