/*
 * Builds the home screen: a fixed grid of eight menu shortcuts, a banner carousel, a scrolling
 * announcement line and a set of monthly figures. After the lazy view is created, initView wires
 * the listeners, fills the grid, shows the host's progress toast and sends two requests through
 * DataImpl with this fragment as the IHttpResult callback. Pull-to-refresh sends the same two
 * requests. Both answers arrive in result, which tells them apart by an integer key and parses the
 * JSON payload with Gson. It then either pushes the figures into the views, or saves the user and
 * sends an unauthenticated one to AutoVerfityActivity. View tags carry state between steps:
 * textSwitcherView holds the announcement array for setTextList, and tvPFRate holds the access
 * flag read by its click handler.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.AutoVerfityActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MsgListActivity;
import com.bellavex.tcbd_app.activity.MyTongAddOneActivity;
import com.bellavex.tcbd_app.activity.PeiFuLvActivity;
import com.bellavex.tcbd_app.activity.PiDanListActivity;
import com.bellavex.tcbd_app.activity.YWBaoAnCentreListActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeListActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunListActivity;
import com.bellavex.tcbd_app.activity.tuitong.TuiTongListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.Banner;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.bean.WorkingTable;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.CustomTextSwitcher;
import com.bellavex.tcbd_app.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面-首页
 */
public class HomeFragment extends BaseFragment implements IHttpResult {
    //==========================================================================================
    //                         UI 控件定义
    //==========================================================================================
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivTitleBg)
    ImageView ivTitleBg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.vline)
    View vline;
    @BindView(R.id.rlayMsg)
    RelativeLayout rlayMsg;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.gvMenu)
    MyGridView gvMenu;
    /**
     * Its tag holds the String[] of announcements from the latest key 9 response, which
     * setTextList reads back.
     */
    @BindView(R.id.textSwitcherView)
    CustomTextSwitcher textSwitcherView;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvYearMonth)
    TextView tvYearMonth;
    /**
     * Also a click target; its tag holds the latest reportAccess value, and only "1" makes a tap
     * open the popup.
     */
    @BindView(R.id.tvPFRate)
    TextView tvPFRate;
    @BindView(R.id.tvMonthRDNum)
    TextView tvMonthRDNum; //本月统筹份数
    @BindView(R.id.tvMonthRDMoney)
    TextView tvMonthRDMoney;  //本月统筹金额
    @BindView(R.id.tvMonthPFMoney)
    TextView tvMonthPFMoney; //本月赔付金额
    @BindView(R.id.tvMonthCXNum)
    TextView tvMonthCXNum; //本月案件份数
    @BindView(R.id.tvMonthTTNum)
    TextView tvMonthTTNum;
    @BindView(R.id.tvMonthTTMoney)
    TextView tvMonthTTMoney;//本月退统金额
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;//车牌号


    /**
     * Shown only when both the total and the branch amount in the latest key 9 response are
     * non-empty.
     */
    @BindView(R.id.llayMoneyInfo)
    LinearLayout llayMoneyInfo;
    @BindView(R.id.tvMonthRDMoney_Zong)
    TextView tvMonthRDMoney_Zong; //本月总金额
    @BindView(R.id.tvMonthRDMoney_Fen)
    TextView tvMonthRDMoney_Fen;//本月分成金额


    //==========================================================================================
    //                         默认值
    //==========================================================================================


    ArrayList<String> typs = null;
    /**
     * Backs the menu grid; the item click listener reads mAdapter.mList to recover the tapped
     * entry's label.
     */
    BaseRecyclerAdapter<HashMap<String, Object>> mAdapter = null;
    /**
     * Set in onAttach(Context) and used only to inflate the layout.
     */
    private Context context;
    /**
     * Set in onAttach(Activity) and used to start every screen and as the request context. It is
     * also cast to MainActivity for the progress toast, so the host must be a MainActivity.
     */
    private Activity mActivity;

    //==========================================================================================
    //                         对外方法接口
    //==========================================================================================
    public static HomeFragment newInstance() {
        // No arguments are set; all data comes from the requests sent in initView.
        return new HomeFragment();
    }


    /**
     * Inflates fragment_home without a parent, hands it to setContentView, binds the annotated
     * fields, then calls initView. Binding must come first, since initView uses xbanner,
     * refreshLayout and gvMenu at once.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = LinearLayout.inflate(context, R.layout.fragment_home, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }


    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Only logs here; neither the start hook nor the stop hook reloads data, so the figures
        // change only on first show or on a pull-to-refresh.
        Log.d("cccc", "HomeFragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "HomeFragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //==========================================================================================
    //                         对内方法接口
    //==========================================================================================


    void initView() {
        // The two popup entries for the payout-rate tap, each a label and a number joined by a
        // comma. The popup callback's position string is parsed as an int and passed to
        // PeiFuLvActivity.
        typs = new ArrayList<>();
        typs.add("机构,0");
        typs.add("业务员,1");
        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);
        xbanner.setAutoPalyTime(MyConfig.SCROLL_TIME);

        // Banner taps only log the position; no screen is opened.
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Logger.i("bannerClick", position);
            }
        });

        // Load-more is off, so only a pull-down triggers onRefresh, which sends both requests
        // again. The spinner is stopped in result by the first response that arrives, whatever its
        // outcome.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                WorkingTable();
                MyPage();
            }
        });

        ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
        // Each grid item is a map with a String "text" and an int drawable id "img". Both keys
        // must be present, because casting a missing "img" to int unboxes null and throws.
        gvMenu.setAdapter(mAdapter = new BaseRecyclerAdapter<HashMap<String, Object>>(R.layout.item_home_menu) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, HashMap<String, Object> model, int position) {
                TextView tv = holder.findViewById(R.id.tv);
                ImageView iv = holder.findViewById(R.id.iv);
                String text = (String) model.get("text");
                int img = (int) model.get("img");
                tv.setText(text);
                iv.setImageResource(img);

            }
        });

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch goes by the label string, so each case must match the text put into the
                // list below exactly; a label with no matching case does nothing. Only "添加统筹"
                // passes a second argument, null.
                HashMap<String, Object> map = mAdapter.mList.get(position);
                String text = (String) map.get("text");
                switch (text) {
                    case "添加统筹":
                        //添加统筹
                        MyTongAddOneActivity.startActivity(mActivity, null);
                        break;
                    case "统筹查询":
                        //统筹查询
                        YWTongChouListActivity.startActivity(mActivity);
                        break;
                    case "批单":
                        //批单
                        PiDanListActivity.startActivity(mActivity);
                        break;
                    case "事故中心":
                        //事故中心
                        YWBaoAnCentreListActivity.startActivity(mActivity);

                        break;
                    case "查勘情况":
                        //查勘情况
                        YWLPShenHeListActivity.startActivity(mActivity);
                        break;
                    case "退统":
                        //退统
                        TuiTongListActivity.startActivity(mActivity);
                        break;
                    case "停运":
                        //停运
                        TinYunListActivity.startActivity(mActivity);
                        break;
                    case "恢复停运":
                        //恢复停运
                        TinYunHFListActivity.startActivity(mActivity);
                        break;
                }
            }
        });

        // The grid order is fixed by the order of the adds below: eight entries, from "添加统筹" to
        // "恢复停运".
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", "添加统筹");
        map.put("img", R.mipmap.gzt_icon_tjtc);
        mList.add(map);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("text", "统筹查询");
        map2.put("img", R.mipmap.gzt_icon_tccx);
        mList.add(map2);

        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("text", "批单");
        map3.put("img", R.mipmap.gzt_icon_pd);
        mList.add(map3);

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("text", "事故中心");
        map4.put("img", R.mipmap.gzt_icon_bazx);
        mList.add(map4);


        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("text", "查勘情况");
        map5.put("img", R.mipmap.gzt_icon_ckqk);
        mList.add(map5);


        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("text", "退统");
        map6.put("img", R.mipmap.sy_caigou);
        mList.add(map6);


        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("text", "停运");
        map7.put("img", R.mipmap.gzt_icon_ty);
        mList.add(map7);

        HashMap<String, Object> map8 = new HashMap<>();
        map8.put("text", "恢复停运");
        map8.put("img", R.mipmap.gzt_icon_hfty);
        mList.add(map8);

        // The list is handed to the adapter only once all eight maps are built.
        mAdapter.refresh(mList);


        ((MainActivity) mActivity).showProgressToast(mActivity);
        // The toast shown just above is hidden in result by whichever response comes back first,
        // even while the other request is still pending.
        WorkingTable();
        //账号信息
        MyPage();
    }

    /**
     * Requests the account record with an empty parameter map; the answer arrives in result
     * through this fragment as the callback.
     */
    private void MyPage() {
        IData rep = new DataImpl();

        LinkedHashMap<String, String> mapdata = new LinkedHashMap<String, String>();
        rep.MyPage(mActivity, mapdata, this);
    }


    /**
     * 获取banner等数据
     */
    private void WorkingTable() {
        // Uses a new DataImpl for each call; the empty LinkedHashMap means no extra parameters are
        // added here.
        IData rep = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        rep.WorkingTable(mActivity, map, this);
    }


    /**
     * Starts the announcement switcher from the String[] stored in textSwitcherView's tag. If no
     * array was stored, or the response held none, nothing is bound. It is called after each key 9
     * response, so a refresh rebinds the latest array.
     */
    void setTextList() {
        String[] pointList = null;
        if (textSwitcherView.getTag() != null) {
            pointList = (String[]) textSwitcherView.getTag();
        }
        if (pointList != null) {
            textSwitcherView.setInAnimation(R.anim.animation_down_up_in_animation)
                    .setOutAnimation(R.anim.animation_down_up_out_animation)
                    .bindData(pointList)
                    .startSwitch(2000);
        }
    }

    @Override
    public void result(Object... obj) {

        // obj holds a boolean success flag at [0], an int request key at [1] and, on success, a
        // Map at [2] holding an AppJsonBean under "appJsonBean". On failure only the tail after
        // the switch runs.
        boolean success = (boolean) obj[0];
        int key = (int) obj[1];
        Map<String, Object> map = null;
        if (success) {
            map = (Map<String, Object>) obj[2];
            switch (key) {
                case 9://工作台数据
                    // An empty or missing map, a blank data string or a null parse result skips
                    // every update, leaving the views as they were.
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        String dataStr = appJsonBean.getData();
                        if (!TextUtils.isEmpty(dataStr)) {

                            Gson gson = new Gson();
                            WorkingTable bean = gson.fromJson(dataStr, WorkingTable.class);

                            if (bean != null) {
                                String reportAccess = bean.getReportAccess();
                                // Kept as a tag for onViewClicked rather than shown on screen.
                                tvPFRate.setTag(reportAccess);
                                //赋值到资讯跑马灯
                                String[] announcement = bean.getAnnouncement();
                                textSwitcherView.setTag(announcement);
                                //跑马灯
                                setTextList();

                                //图片
                                String carouselPic = bean.getCarouselPic(); //xx.jpg,xx.jpg
                                // Each picture name is appended to rootpath as is. For carouselPic
                                // "a.jpg,b.jpg" and rootpath R, the banner gets R+"a.jpg" and
                                // R+"b.jpg"; "a.jpg" alone takes the else branch and gives one
                                // page. split drops trailing empty pieces, so "a.jpg," also gives
                                // one page.
                                String rootpath = bean.getRootpath();
                                if (!TextUtils.isEmpty(carouselPic)) {
                                    List<Banner> list = new ArrayList<>();
                                    if (carouselPic.contains(",")) {
                                        String[] split = carouselPic.split(",");
                                        for (int i = 0, length = split.length; i < length; i++) {
                                            String url = rootpath + split[i];
                                            Banner model = new Banner(url);
                                            list.add(model);
                                        }
                                    } else {
                                        String url = rootpath + carouselPic;
                                        Banner model = new Banner(url);
                                        list.add(model);
                                    }


                                    // Only reached when carouselPic is non-empty, so a response
                                    // with no pictures does not replace the banner pages.
                                    setData(list);
                                }


                                //赔付率
                                String payoutRatio = bean.getPayoutRatio();
                                // The ratio string is shown as sent with '%' appended; no number
                                // formatting happens here.
                                tvPFRate.setText(payoutRatio + "%");

                                //本月统筹份数 ,字号11
                                String monthsOverallNum = bean.getMonthsOverallNum();
                                String monthsOverallNumStr = monthsOverallNum + "份";
                                // The span range starts at the number's length and ends at the
                                // full length, so it covers only the appended '份'. For "12" the
                                // text is "12份" and the range is 2 to 3.
                                tvMonthRDNum.setText(TextViewUtil.setForegroundColorSpanAndSize(monthsOverallNumStr, monthsOverallNum.length(), monthsOverallNumStr.length(), "#248BE3", 11));

                                //本月统筹金额
                                String monthsOverallAmount = bean.getMonthsOverallAmount();
                                tvMonthRDMoney.setText(monthsOverallAmount);

                                //本月总金额
                                String monthsTotalAmount = bean.getMonthsTotalAmount();
                                tvMonthRDMoney_Zong.setText(monthsTotalAmount);

                                //本月分成金额
                                String monthsBranchAmount = bean.getMonthsBranchAmount();
                                tvMonthRDMoney_Fen.setText(monthsBranchAmount);

                                // TextUtils.isEmpty treats null and "" alike, so the box hides
                                // when either amount is missing.
                                if (TextUtils.isEmpty(monthsTotalAmount) || TextUtils.isEmpty(monthsBranchAmount)) {
                                    llayMoneyInfo.setVisibility(View.GONE);
                                } else {
                                    llayMoneyInfo.setVisibility(View.VISIBLE);
                                }

                                //本月案件份数
                                String monthsCaseNum = bean.getMonthsCaseNum();
                                String monthsCaseNumStr = monthsCaseNum + "份";
                                // Same suffix-only range as for the overall count, but with
                                // #333333 instead of #248BE3.
                                tvMonthCXNum.setText(TextViewUtil.setForegroundColorSpanAndSize(monthsCaseNumStr, monthsCaseNum.length(), monthsCaseNumStr.length(), "#333333", 11));

                                //本月赔付金额
                                String monthsCompensationAmount = bean.getMonthsCompensationAmount();
                                tvMonthPFMoney.setText(monthsCompensationAmount);


                                //退统份数
                                String monthsOverallRetrogressionNum = bean.getMonthsOverallRetrogressionNum();
                                String monthsOverallRetrogressionNumStr = monthsOverallRetrogressionNum + "份";
                                tvMonthTTNum.setText(TextViewUtil.setForegroundColorSpanAndSize(monthsOverallRetrogressionNumStr, monthsOverallRetrogressionNum.length(), monthsOverallRetrogressionNumStr.length(), "#333333", 11));

                                //退统金额
                                String monthsOverallRetrogressionAmount = bean.getMonthsOverallRetrogressionAmount();
                                tvMonthTTMoney.setText(monthsOverallRetrogressionAmount);

                                //日 与 年-月
                                String billDate = bean.getBillDate(); //xx-xx-xx
                                if (!TextUtils.isEmpty(billDate)) {
                                    // Splits at the last '-': for text shaped "YYYY-MM-DD", tvDay
                                    // gets "DD" and tvYearMonth gets "YYYY-MM". A non-empty value
                                    // must contain a '-', since lastIndexOf would return -1 and
                                    // the second substring call would then throw.
                                    String substring = billDate.substring(billDate.lastIndexOf("-") + 1, billDate.length());
                                    String substring2 = billDate.substring(0, billDate.lastIndexOf("-"));
                                    tvDay.setText(substring);
                                    tvYearMonth.setText(substring2);
                                }

                                //车牌号
                                String code = bean.getCode();
                                tvCarNo.setText(code);

                                String ROOTPATH = bean.getRootpath();
                                // Saved after the views are filled, so later reads of KEY_ROOTPATH
                                // see the rootpath from the most recent key 9 response, the same
                                // value used above for the banner urls.
                                SystemPreferences.save(MyConfig.KEY_ROOTPATH, ROOTPATH);
                            }
                        }
                    }

                    break;

                case 10://获取用户信息
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        String dataStr = appJsonBean.getData();
                        if (!TextUtils.isEmpty(dataStr)) {
                            Gson gson = new Gson();
                            User user = gson.fromJson(dataStr, User.class);

                            if (user != null) {
                                // The user is saved first; the check below reads userInfo back
                                // from BaseApplication, so it relies on saveInfo having replaced
                                // that record.
                                BaseApplication.getInstance().saveInfo(user);

                                //判断当前用户是否已认证
                                boolean isM = "1".equals(BaseApplication.getInstance().userInfo.getIsAuthentication());
                                // Any value but "1", null included, counts as not authenticated.
                                // Every activity tracked by AppManager is finished, then
                                // AutoVerfityActivity is started from mActivity with true.
                                if (!isM) {
                                    //没有认证 跳转认证
                                    AppManager.getAppManager().finishAllActivity();
                                    AutoVerfityActivity.startActivity(mActivity, true);
                                }
                            }
                        }
                    }
                    break;
            }
        }


        ((MainActivity) mActivity).hideProgressToast();
        // Runs for every callback, whatever the success flag or key, right after the progress
        // toast is hidden, so a failed request still ends the pull-to-refresh.
        refreshLayout.finishRefresh();
    }

    /**
     * 绑定banner数据
     *
     * @param list
     */
    void setData(List<Banner> list) {
        // The image adapter is set before the data so the pages created by setBannerData load
        // through it. Each model must be a Banner, because loadBanner casts it.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String url = ((Banner) model).getUrl();
                // Clears the page view's tag before GlideUtils loads the url into it, with a gray
                // drawable resource passed alongside.
                view.setTag(null);
                GlideUtils.getGlideUtils().loadGlide(mActivity, url, R.drawable.shape_default_bg_gray, ((ImageView) view));
            }
        });

        xbanner.setBannerData(list);
    }

    /**
     * Bound to tvPFRate and ivMsg by HomeFragment_ViewBinding, which routes both clicks here.
     */
    @OnClick({R.id.tvPFRate, R.id.ivMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMsg: //消息列表
                MsgListActivity.startActivity(mActivity);
                break;

            case R.id.tvPFRate: //跳转赔付率
                // No tag means no key 9 response has been handled yet, so the tap does nothing; a
                // tag other than "1" also does nothing.
                if (tvPFRate.getTag() != null) {
                    String type = (String) tvPFRate.getTag();
                    boolean isPm = "1".equals(type);
                    if (isPm) {
                        new ChoiceFliterListPop(mActivity, typs, -1, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String text, String position, int id) {
                                // position must be a decimal integer string, or parseInt throws
                                // NumberFormatException; the parsed number is the only value
                                // passed on.
                                int type = Integer.parseInt(position);
                                PeiFuLvActivity.startActivity(mActivity, type);
                            }
                        }).showPopupWindow();
                    }
                }
                break;
        }
    }


}
