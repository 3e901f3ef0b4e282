package com.bellavex.tcbd_app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import androidx.core.content.pm.PackageInfoCompat;

import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.share.DealFileClass;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (BaseActivity adds itself in onCreate and leaves in onDestroy),
 * app exit, the installed version code and the update download.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack and finishes it if it is not finishing already.
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Closes every activity and ends the process.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    /**
     * Whether an activity with this simple class name is open.
     */
    public boolean isLaunch(String simpleClassName) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(simpleClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The installed version code, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Downloads the APK into MyConfig.getFilePath and then opens the system installer. A forced
     * update shows the loading dialog while it downloads; otherwise it runs in the background.
     */
    public void onlyDownload(final Activity activity, String apkUrl, final boolean force) {
        String fileName = apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
        if (!fileName.endsWith(".apk")) {
            fileName = "update.apk";
        }
        new UpdateAppHttpUtil().download(apkUrl, MyConfig.getFilePath(activity), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                if (force && activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showProgressToast(activity, "正在下载新版本..");
                } else {
                    ToastUtil.getToastUtil().showToast(activity, "正在后台下载新版本");
                }
            }

            @Override
            public void onProgress(float progress, long totalSize) {
            }

            @Override
            public void onError(String error) {
                hideProgress(activity);
                ToastUtil.getToastUtil().showToast(activity, "下载失败：" + error);
            }

            @Override
            public void onResponse(File file) {
                hideProgress(activity);
                Uri uri = DealFileClass.getFileUri(activity, "application/vnd.android.package-archive", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        });
    }

    private static void hideProgress(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressToast();
        }
    }
}
