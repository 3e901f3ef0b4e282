/*
 * Shows the signed-in user's profile page. It has a header filled from the user object held by
 * BaseApplication, a grid of eight fixed menu entries that each open another screen, and click
 * targets for settings, login, verification, introduction, publishing and SetHBActivity. The view
 * is inflated and bound lazily in onCreateViewLazy, and initView then wires pull-to-refresh and
 * the grid. Each time the fragment is shown, setUserInfo repaints the header from the shared user
 * object. Pull-to-refresh calls MyPage; its reply comes back through result, which stores the
 * parsed user, repaints the header, and then ends the refresh animation.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.AboutActivity;
import com.bellavex.tcbd_app.activity.AutoVerfityActivity;
import com.bellavex.tcbd_app.activity.LoginActivity;
import com.bellavex.tcbd_app.activity.MyTongAddOneActivity;
import com.bellavex.tcbd_app.activity.PiDanListActivity;
import com.bellavex.tcbd_app.activity.SetHBActivity;
import com.bellavex.tcbd_app.activity.SettingActivity;
import com.bellavex.tcbd_app.activity.YWBaoAnCentreListActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeListActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.publish.PublishInfo2Activiity;
import com.bellavex.tcbd_app.activity.publish.PublishInfoActiviity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunListActivity;
import com.bellavex.tcbd_app.activity.tuitong.TuiTongListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.ResourcesBean;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceTypeListPop;
import com.bellavex.tcbd_app.view.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements IHttpResult so the fragment itself can be passed as the callback to DataImpl
 * requests; their replies arrive in result.
 */
public class MeFragment extends BaseFragment implements IHttpResult {
    /**
     * Set in onAttach(Context) and used to inflate the layout, which relies on attachment
     * happening before onCreateViewLazy.
     */
    private Context context;
    /**
     * Host activity used for every screen launch, for the popup and for the MyPage request.
     */
    private Activity mActivity;
    @BindView(R.id.ivTitleBg)
    ImageView ivTitleBg;
    @BindView(R.id.ivSet)
    ImageView ivSet;
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuth)
    TextView tvAuth;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.gvMenu)
    MyGridView gvMenu;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvJdNum)
    TextView tvJdNum;
    @BindView(R.id.tvClNum)
    TextView tvClNum;
    @BindView(R.id.tvZHW)
    TextView tvZHW;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvClText)
    TextView tvClText;
    @BindView(R.id.tvJdText)
    TextView tvJdText;
    ImageView ivYW;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Binding must happen after setContentView and before initView, because initView dereferences
     * refreshLayout, tvAuth and gvMenu, which are null until ButterKnife.bind assigns them.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = View.inflate(context, R.layout.fragment_me, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Fragment calls this overload from onAttach(Context) when the host is an Activity, so both
     * context and mActivity are set once attached.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Repaints the header every time the fragment is shown, so a login, logout or profile change
     * made on another screen appears when the user comes back here.
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "MeFragment 显示 " + this);
        setUserInfo();
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "MeFragment 隐藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs once per view creation. Load-more is disabled, so the pull-down gesture is the only
     * path to MyPage.
     */
    void initView() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MyPage();
            }
        });
        // Placeholder verification state until setUserInfo runs; setUserInfo later overwrites both
        // the text and the tag with the same display string.
        tvAuth.setText("未认证");
        tvAuth.setTag("2");
        // Each menu entry is a map with a "text" String and an "img" drawable resource id. The
        // binder casts both, so an entry missing "img" would throw when unboxing null to int.
        ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<HashMap<String, Object>>(R.layout.item_home_menu) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, HashMap<String, Object> bean, int postion) {
                TextView tv = holder.findViewById(R.id.tv);
                ImageView iv = holder.findViewById(R.id.iv);
                String text = (String) bean.get("text");
                int img = (int) bean.get("img");
                tv.setText(text);
                iv.setImageResource(img);
            }
        };
        gvMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are dispatched by their label, not by position. Reordering dataList
                // needs no change here, but a renamed label must also be renamed in a case below
                // or its tap falls to default and does nothing.
                HashMap<String, Object> map = MeFragment.this.mAdapter.mList.get(position);
                String text = (String) map.get("text");
                switch (text) {
                    case "添加统筹":
                        MyTongAddOneActivity.startActivity(mActivity, null);//添加统筹
                        break;
                    case "统筹查询":
                        YWTongChouListActivity.startActivity(mActivity);
                        break;
                    case "批单":
                        PiDanListActivity.startActivity(mActivity);
                        break;
                    case "事故中心":
                        YWBaoAnCentreListActivity.startActivity(mActivity);
                        break;
                    case "查勘情况":
                        YWLPShenHeListActivity.startActivity(mActivity);
                        break;
                    case "退统":
                        TuiTongListActivity.startActivity(mActivity);
                        break;
                    case "停运":
                        TinYunListActivity.startActivity(mActivity);
                        break;
                    case "恢复停运":
                        TinYunHFListActivity.startActivity(mActivity);
                        break;
                    default:
                        break;
                }

            }
        });
        // Eight entries, added in the order the grid shows them; each label must match a case in
        // the click switch above.
        HashMap<String, Object> item1 = new HashMap<>();
        item1.put("text", "添加统筹");
        item1.put("img", R.mipmap.gzt_icon_tjtc);
        dataList.add(item1);

        HashMap<String, Object> item2 = new HashMap<>();
        item2.put("text", "统筹查询");
        item2.put("img", R.mipmap.gzt_icon_tccx);
        dataList.add(item2);

        HashMap<String, Object> item3 = new HashMap<>();
        item3.put("text", "批单");
        item3.put("img", R.mipmap.gzt_icon_pd);
        dataList.add(item3);

        HashMap<String, Object> item4 = new HashMap<>();
        item4.put("text", "事故中心");
        item4.put("img", R.mipmap.gzt_icon_bazx);
        dataList.add(item4);


        HashMap<String, Object> item5 = new HashMap<>();
        item5.put("text", "查勘情况");
        item5.put("img", R.mipmap.gzt_icon_ckqk);
        dataList.add(item5);

        HashMap<String, Object> item6 = new HashMap<>();
        item6.put("text", "退统");
        item6.put("img", R.mipmap.sy_caigou);
        dataList.add(item6);

        HashMap<String, Object> item7 = new HashMap<>();
        item7.put("text", "停运");
        item7.put("img", R.mipmap.gzt_icon_ty);
        dataList.add(item7);

        HashMap<String, Object> item8 = new HashMap<>();
        item8.put("text", "恢复停运");
        item8.put("img", R.mipmap.gzt_icon_hfty);
        dataList.add(item8);

        // Hands the eight entries to the adapter, whose mList the click handler indexes by the
        // tapped position.
        mAdapter.refresh(dataList);
    }


    /**
     * Sends the profile request with an empty parameter map and this fragment as the callback, so
     * the reply is handled by result.
     */
    private void MyPage() {
        IData mData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        mData.MyPage(mActivity, params, this);
    }

    /**
     * Has two states, keyed on whether BaseApplication holds a user. When signed in, it shows the
     * profile fields and disables the head and name views. When signed out, it shows the login
     * prompt and enables them, so tapping either opens LoginActivity only when there is no user.
     */
    void setUserInfo() {
        if (BaseApplication.getInstance().userInfo != null) {
            tvAuth.setVisibility(View.VISIBLE);
            String name = BaseApplication.getInstance().userInfo.getUsername();
            // A null or empty username shows the default nickname label instead of a blank.
            tvName.setText(TextUtils.isEmpty(name) ? "昵称" : name);
            String headimg = BaseApplication.getInstance().userInfo.getHeadimgurl();
            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), headimg, R.mipmap.wd_touxiang, ivHead);
            ivHead.setEnabled(false);
            tvName.setEnabled(false);
            String isAuth = BaseApplication.getInstance().userInfo.getIsAuthentication();
            // Only the exact string "1" counts as verified. Null or any other value shows the
            // unverified label and keeps tvAuth clickable, so the user can open
            // AutoVerfityActivity from it.
            if ("1".equals(isAuth)) {
                isAuth = "已认证";
                tvAuth.setEnabled(false);
            } else {
                isAuth = "未认证";
                tvAuth.setEnabled(true);
            }
            tvAuth.setText(isAuth);
            tvAuth.setTag(isAuth);

            // The introduction is stored only in tvInfo's tag, with "无" for null or empty.
            // onViewClicked reads this tag and forwards it to AboutActivity.
            String info = BaseApplication.getInstance().userInfo.getIntroduction();
            info = TextUtils.isEmpty(info) ? "无" : info;
            tvInfo.setTag(info);

            String progressNum = BaseApplication.getInstance().userInfo.getProgressNum();
            tvJdNum.setText(progressNum);

            String handleNum = BaseApplication.getInstance().userInfo.getHandleNum();
            tvClNum.setText(handleNum);

            // The position and department lines are hidden when empty and otherwise shown with a
            // label prefix; for example, a position alias "X" is shown as "职位：X".
            String ZHW = BaseApplication.getInstance().userInfo.getPositionAliases();
            if (TextUtils.isEmpty(ZHW)) {
                ZHW = "";
                tvZHW.setVisibility(View.GONE);
            } else {
                ZHW = "职位：" + ZHW;
                tvZHW.setVisibility(View.VISIBLE);
            }
            tvZHW.setText(ZHW);

            String CompanyName = BaseApplication.getInstance().userInfo.getDepartmentAliases();
            if (TextUtils.isEmpty(CompanyName)) {
                CompanyName = "";
                tvCompany.setVisibility(View.GONE);
            } else {
                CompanyName = "机构：" + CompanyName;
                tvCompany.setVisibility(View.VISIBLE);
            }
            tvCompany.setText(CompanyName);

            String JDText = BaseApplication.getInstance().userInfo.getProgress();
            tvJdText.setText(JDText);

            String CLText = BaseApplication.getInstance().userInfo.getHandle();
            tvClText.setText(CLText);
        } else {
            tvName.setText("去登录");
            tvAuth.setVisibility(View.GONE);
            ivHead.setImageResource(R.mipmap.wd_touxiang);
            ivHead.setEnabled(true);
            tvName.setEnabled(true);
        }
    }

    /**
     * Relies on this reply layout: obj[0] is a Boolean success flag and obj[1] an int request
     * type. On success, obj[2] is a map whose "appJsonBean" entry holds the JSON payload string.
     */
    @Override
    public void result(Object... obj) {
        boolean isSuc = (Boolean) obj[0];
        int type = (int) obj[1];
        if (isSuc) {
            Map<String, Object> map = (Map<String, Object>) obj[2];
            switch (type) {
                case 10://个人信息
                    // An empty map or empty data string leaves the stored user and the header
                    // unchanged.
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        String data = bean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            User info = new Gson().fromJson(data, User.class);
                            if (info != null) {
                                // The user is saved before setUserInfo runs, because setUserInfo
                                // reads its values from BaseApplication rather than from this
                                // local object.
                                BaseApplication.getInstance().saveInfo(info);

                                setUserInfo();

                                String isAuth = BaseApplication.getInstance().userInfo.getIsAuthentication();//1--已认证
                                // A user who is still unverified after a refresh is sent to
                                // verification. Every activity tracked by AppManager is finished
                                // first, then AutoVerfityActivity starts with true, whereas the
                                // tvAuth click passes false.
                                if (!"1".equals(isAuth)) {//未认证 去认证
                                    AppManager.getAppManager().finishAllActivity();
                                    AutoVerfityActivity.startActivity(mActivity, true);
                                }
                            }
                        }
                    }
                    break;
                case 8://资源列表
                    if (map != null && map.size() != 0) {
                        AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                        String data = bean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            // Parses the payload as a list of ResourcesBean; only its size is
                            // logged.
                            ArrayList<ResourcesBean> lists = new Gson().fromJson(data, new TypeToken<ArrayList<ResourcesBean>>() {
                            }.getType());

                            Logger.i("lists==", lists.size());
                        }
                    }
                    break;
            }

        }
        // Reached for every request type and for failed replies, so the pull-down animation stops
        // whether or not parsing ran.
        refreshLayout.finishRefresh();
    }

    /**
     * Single handler for the seven views whose click listeners MeFragment_ViewBinding installs.
     */
    @OnClick({R.id.ivSet, R.id.tvSetHB, R.id.ivHead, R.id.tvName, R.id.tvSendJB, R.id.tvAuth, R.id.tvInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSet://设置
                SettingActivity.startActivity(mActivity);
                break;
            // ivHead falls through to tvName, so both open LoginActivity; setUserInfo disables
            // them while a user is signed in.
            case R.id.ivHead:
                //头像
            case R.id.tvName:
                //用户名
                LoginActivity.startActivity(mActivity);
                break;
            case R.id.tvAuth:
                //认证
                AutoVerfityActivity.startActivity(mActivity, false);
                break;
            case R.id.tvInfo:

                // Falls back to "无" when the tag is unset, which is the case before any signed-in
                // repaint has run.
                String info = "无";
                if (tvInfo.getTag() != null) {
                    info = (String) tvInfo.getTag();
                }
                AboutActivity.startActivity(mActivity, info);
                break;
            case R.id.tvSendJB:
                //发布
                if (BaseApplication.getInstance().userInfo != null) {
                    ArrayList<String> names = new ArrayList<>();
                    // Each popup entry is written as a label and an id joined by a comma; the id
                    // is what popupCallBack switches on.
                    names.add("海报,-1");
                    names.add("图片,0");
                    names.add("视频,1");
                    names.add("文章,2");
                    names.add("文档,3");
                    ChoiceTypeListPop pop = new ChoiceTypeListPop(mActivity, "请选择您需要发布的类别，以便更好的让Ta人翻阅", names, new ChoiceTypeListPop.IChoiceTypeCallBack() {
                        @Override
                        public void popupCallBack(String name, String id) {
                            // Id "2" opens PublishInfoActiviity with no argument; every other id,
                            // such as "-1" or "3", is forwarded to PublishInfo2Activiity.
                            switch (id) {
                                case "2":
                                    PublishInfoActiviity.startActivity(mActivity);
                                    break;
                                default:
                                    PublishInfo2Activiity.startActivity(MeFragment.this.mActivity, id);
                                    break;
                            }
                        }
                    });
                    pop.showPopupWindow();
                } else {
                    LoginActivity.startActivity(mActivity);//登录
                }
                break;
            case R.id.tvSetHB:
                // Like publishing, this needs a user; signed-out taps are sent to LoginActivity
                // instead.
                if (BaseApplication.getInstance().userInfo != null) {
                    SetHBActivity.startActivity(mActivity, false);
                } else {
                    LoginActivity.startActivity(mActivity);//登录
                }

                break;
        }
    }

    /**
     * Created in initView and read by the grid click handler through mList. It stays null until
     * the view has been created.
     */
    BaseRecyclerAdapter<HashMap<String, Object>> mAdapter = null;
}
