/*
 * Shows a four-column grid of photos for one record, identified by the keyId argument, and opens a
 * zoomable preview when a loaded photo is tapped. newInstance stores keyId in the arguments, and
 * onCreate reads it back. The lazy view callback inflates the layout and calls initView, which
 * sets up the grid and sends one request whose reply arrives in result. There, a
 * semicolon-separated Picture string becomes the adapter's list. Each row's PictureBean progress
 * is shared between the Glide callbacks and the click listener, so a photo can be previewed only
 * once its progress is 100. The host must be a YWLPShenHeActivity, because the fragment casts to
 * it for the loading view and the progress toast.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.PictureBean;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab3Binding;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideListener;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.utils.glide.ProgressInterceptor;
import com.bellavex.tcbd_app.utils.glide.ProgressListener;
import com.bellavex.tcbd_app.view.zoompreview.PreviewImage;
import com.bellavex.tcbd_app.view.zoompreview.ZoomPreviewImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShenHeTab3Fragment extends LazyFragment implements IHttpResult{

    /**
     * Holds the photo rows that the bind, progress and click callbacks read and update by
     * position; it is assigned in initView, so it stays null until the view has been created.
     */
    BaseRecyclerAdapter<PictureBean> mAdapter = null;
    FragmentShenHeTab3Binding bind = null;
    /**
     * Record id sent as the "id" request parameter; it starts empty and is replaced in onCreate.
     */
    String keyId = "";

    /**
     * Keeps keyId in the arguments Bundle, which Android restores when it re-creates the fragment,
     * so onCreate can read the id back.
     */
    public static ShenHeTab3Fragment newInstance(String keyId) {
        ShenHeTab3Fragment fragment = new ShenHeTab3Fragment();
        Bundle args = new Bundle();
        args.putString("keyId",keyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given arguments.
        keyId = getArguments().getString("keyId");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates with a null parent and passes the root to LazyFragment's setContentView;
        // initView uses bind, so it has to run after this line.
        bind = DataBindingUtil.inflate(inflater,R.layout.fragment_shen_he_tab3,null,false);
        setContentView(bind.getRoot());
        initView();
    }

    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Host Activity; initView and result cast it to YWLPShenHeActivity, and it is the context for
     * the request and for the preview screen.
     */
    private Activity mActivity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc","ShenHeTab3Fragment 显示 "+this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc","ShenHeTab3Fragment 掩藏 "+this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void initView(){
        // Registers the image loader that the preview library uses for the zoomed view; this has
        // to happen before GPreviewBuilder starts.
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());
        ((YWLPShenHeActivity)mActivity).initLoadingShow(bind.loading,"暂无数据");
        // Starts in the empty state; result switches to content only when at least one picture URL
        // arrives.
        bind.loading.showEmpty();
        final GridLayoutManager manager = new GridLayoutManager(mActivity,4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        bind.gvPhoto.setLayoutManager(manager);
        bind.gvPhoto.setHasFixedSize(true);
        bind.gvPhoto.setNestedScrollingEnabled(false);
        bind.gvPhoto.setAdapter(mAdapter = new BaseRecyclerAdapter<PictureBean>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final PictureBean model, final int position) {
                final ImageView ivPhoto = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                final ProgressBar progressBar = holder.findViewById(R.id.progressBar);
                // Sets the bar from the stored progress, so a recycled cell for a photo that has
                // finished loading does not show the bar again.
                if (model.getProgress() == 100){
                    progressBar.setVisibility(View.INVISIBLE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model.getUrl(), R.drawable.shape_default_bg_gray, ivPhoto, 300, 300, new GlideListener() {
                    @Override
                    public void onComplete() {
                        // Marks the row as loaded in the adapter list, which the click listener
                        // checks; the index is the position captured when the cell was bound.
                        mAdapter.mList.get(position).setProgress(100);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                // Feeds download progress for this URL into both the bar and the model, so a later
                // rebind starts from the last reported value.
                ProgressInterceptor.addListener(model.getUrl(), new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        Logger.i("onProgress",position+"------------------------>"+progress);
                        progressBar.setProgress(progress);
                        mAdapter.mList.get(position).setProgress(progress);
                    }
                });
                //隐藏删除按钮
                ivDel.setVisibility(View.GONE);
                ivDel.setEnabled(false);
                Logger.i("position--",position);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on photos whose progress has not reached 100 are ignored, so the preview
                // opens only after Glide has reported completion.
                if (mAdapter.mList.get(position).getProgress() == 100){
                    List<PreviewImage> list = new ArrayList<>();
                    // Builds one preview entry per photo so the preview can page through all of
                    // them; every entry takes the tapped cell's on-screen bounds.
                    for (int i = 0; i < mAdapter.mList.size(); i++) {
                        String url = mAdapter.mList.get(i).getUrl();
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        list.add(new PreviewImage(url,rect));
                    }
                    GPreviewBuilder.from(mActivity)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .setDrag(false)//是否禁止图片拖拽返回
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();//启动
                }
            }
        });
        ((YWLPShenHeActivity)mActivity).showProgressToast(mActivity);
        // The request is sent only after the adapter exists, because result fills mAdapter.
        YChakanDetails3();
    }

    //获取照片
    private void YChakanDetails3(){
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The record id goes in the "id" field, and the reply comes back through result on this
        // fragment.
        map.put("id",keyId);
        action.YChakanDetails3(mActivity,map,this);
    }


    @Override
    public void result(Object... args) {
        // args holds the success flag, the task id and, on success, a map that carries the parsed
        // AppJsonBean under "appJsonBean"; whatever the outcome, the progress toast shown in
        // initView is hidden at the end.
        boolean flag = (boolean) args[0];
        int taskId = (int) args[1];
        if (flag){
            Map<String, Object> map = (Map<String, Object>) args[2];
            // Only task 3 replies with a non-empty map are handled; any other reply only closes
            // the progress toast.
            if (taskId == 3 && map != null && map.size() != 0){
                AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                // Code "0" means the data field is parsed; any other code shows the server message
                // as a toast.
                if ("0".equals(appJsonBean.getCode())){
                    String data = appJsonBean.getData();
                    if (!TextUtils.isEmpty(data)){
                        java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {
                        }.getType();
                        // data is a JSON object read as a string-to-string map, and its Picture
                        // entry holds one or more URLs.
                        Map<String,String> data_map = new Gson().fromJson(data, type);
                        String pictureUrl = data_map.get("Picture");
                        String id =  data_map.get("id=");

                        if (!TextUtils.isEmpty(pictureUrl)){
                            List<PictureBean> list = new ArrayList<>();
                            // Example: "a.jpg;b.jpg" gives two PictureBeans and "a.jpg" gives one,
                            // each starting at progress 0; String.split drops trailing empty
                            // parts, so "a.jpg;" also gives one.
                            if (pictureUrl.contains(";")){
                                String[] pr_s = pictureUrl.split(";");
                                for (String s : pr_s){
                                    list.add(new PictureBean(s, 0));
                                }
                            }else {
                                list.add(new PictureBean(pictureUrl, 0));
                            }
                            // refresh replaces the adapter's rows, so the grid shows only the
                            // photos from this reply.
                            mAdapter.refresh(list);
                            bind.loading.showContent();
                        }else {
                            bind.loading.showEmpty();
                        }
                    }
                }else {
                    String msg = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
                }
            }
        }
        ((YWLPShenHeActivity)mActivity).hideProgressToast();
    }
}
