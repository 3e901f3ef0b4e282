/*
 * Android application object that configures process-wide libraries at startup and keeps the
 * signed-in user and two draft post objects, stored as Gson JSON strings in preferences. The
 * static block registers the pull-to-refresh header and footer factories when the class loads,
 * before any instance exists. onCreate then stores the singleton and runs the HTTP client, event
 * bus, preference/user restore with push registration, and web-kernel setup in that order. Other
 * code reaches the shared state through getInstance() and the public userInfo field.
 */
package com.bellavex.tcbd_app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SecuritySharedPreference;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.Logger;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public class BaseApplication extends Application {

    /**
     * Created in init(), so getPreferences() returns null until onCreate has run.
     */
    private SecuritySharedPreference securitySharedPreference;
    /**
     * Set in onCreate, so getInstance() returns null before the application object is created.
     */
    private static BaseApplication instance;
    /**
     * Null means no user is loaded; init() fills it from stored JSON, saveInfo() replaces it and
     * clearUserInfo() resets it.
     */
    public User userInfo = null;
    /**
     * 是否通过h5进入app
     */
    public boolean isH5Into = false;


    public SecuritySharedPreference getPreferences() {
        return securitySharedPreference;
    }

    //设置下拉刷新样式
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called once for each refresh layout that has no header of its own, so the colours
            // set here apply to every such layout in the app.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.white, R.color.color_666666);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash screen is installed only when the logging flag in MyConfig is on.
        if (MyConfig.IS_PRINT_LOG)
            CustomActivityOnCrash.install(this);
        // Assigned before the init steps so that any code they trigger can already use
        // getInstance().
        instance = this;
        initOkGo();
        initLiveEventBus();
        init();
        initTbs();
    }

    private void init() {
        // The user string is read from this preference file, and an empty value leaves userInfo
        // null.
        securitySharedPreference = new SecuritySharedPreference(getApplicationContext(), "car_security_prefs", Context.MODE_PRIVATE);
        String userStr = securitySharedPreference.getString(MyConfig.KEY_USER, "");
        if (!TextUtils.isEmpty(userStr)) {
            Gson gson = new Gson();
            userInfo = gson.fromJson(userStr, User.class);
        }

        //腾讯推送注册设备
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush==", "注册成功，设备token为：" + data);
                // Registration reports back later through this callback, and the token is saved
                // only when it is non-null and non-empty.
                if (data == null)
                    return;
                String deviceToken = (String) data;
                if (!TextUtils.isEmpty(deviceToken)) {
                    SystemPreferences.save(MyConfig.KEY_XG_TOKEN, deviceToken);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush==", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    /**
     * The settings map is passed to initTbsSettings before initX5Environment starts loading the
     * kernel.
     */
    void initTbs() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isSuccess) {
                Logger.i("initX5Environment", "加载内核是否成功:" + isSuccess);
            }
        });
    }

    void initLiveEventBus() {
        // 全局配置
        LiveEventBus
                .config()
                // 设置是否自动清除LiveData存储器
                .autoClear(true)
                // 设置是否将所有自定义的Observer都变为支持 LifecycleOwner的观察者(即使之前是使用普通的Observer)
                .lifecycleObserverAlwaysActive(true);
    }

    /**
     * Cookies go into a database-backed store, so sessions survive app restarts. The headers and
     * params objects are empty here, so no common headers or parameters are added to requests.
     */
    void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //cookie持久化
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        OkGo.getInstance().init(this)           //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1L)                              //全局统一缓存时间，永不过期
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonHeaders(headers)                      //设置全局公共头
                .addCommonParams(params);                     //设置全局公共参数
    }


    /**
     * Removes both the token and the user from SystemPreferences and drops the in-memory user, so
     * later reads see no user.
     */
    public void clearUserInfo() {
        SystemPreferences.remove(MyConfig.KEY_TOKEN);
        SystemPreferences.remove(MyConfig.KEY_USER);

        BaseApplication.getInstance().userInfo = null;
    }


    /**
     * Passing null deletes the stored draft instead of saving it. This keeps getPostData()
     * returning null afterwards.
     */
    public void savePostData(TongChouPost postData) {
        if (postData != null) {
            Gson gson = new Gson();
            String str = gson.toJson(postData);
            SystemPreferences.save(MyConfig.KEY_POST_DATA, str);
        } else {
            SystemPreferences.remove(MyConfig.KEY_POST_DATA);
        }
    }

    /**
     * Returns null when nothing has been stored; otherwise it rebuilds the object from the saved
     * JSON.
     */
    public TongChouPost getPostData() {
        String str = SystemPreferences.getString(MyConfig.KEY_POST_DATA);
        TongChouPost beanPost = null;
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            beanPost = gson.fromJson(str, TongChouPost.class);
        }
        return beanPost;
    }

    /**
     * Same save-or-delete rule as savePostData, but under a separate key for PiDanBeanPost drafts.
     */
    public void savePostData2(PiDanBeanPost postData) {
        if (postData != null) {
            Gson gson = new Gson();
            String str = gson.toJson(postData);
            SystemPreferences.save(MyConfig.KEY_POST_DATA2, str);
        } else
            SystemPreferences.remove(MyConfig.KEY_POST_DATA2);
    }

    /**
     * Returns null when KEY_POST_DATA2 is empty; otherwise it rebuilds the object from the saved
     * JSON.
     */
    public PiDanBeanPost getPostData2() {
        String str = SystemPreferences.getString(MyConfig.KEY_POST_DATA2);
        PiDanBeanPost beanPost = null;
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            beanPost = gson.fromJson(str, PiDanBeanPost.class);
        }
        return beanPost;
    }

    /**
     * No null check: Gson serialises a null user as the string "null", and Gson.fromJson reads
     * that back as null.
     */
    public void saveInfo(User info) {
        this.userInfo = info;
        Gson gson = new Gson();
        String str = gson.toJson(info);
        SystemPreferences.save(MyConfig.KEY_USER, str);
    }


    /**
     * Only this getter is synchronized. The field is assigned once in onCreate.
     */
    public synchronized static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns true only when there is an active network, it reports isConnected(), and its state
     * is CONNECTED. A missing ConnectivityManager or no active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }

        return false;
    }


}
