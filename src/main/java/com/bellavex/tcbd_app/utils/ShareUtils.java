/*
 * Downloads or copies a shared resource, then shows a hint popup whose confirmation reports the
 * share and opens share UI. For types 0, 1 and 3 the url string is split on ';' and each url is
 * resolved to a local file name. Files already in MyConfig.getFilePath are reused and the rest are
 * fetched with OkGo. The static counter size falls by one per finished file, and whichever
 * existing file, success or error brings it to zero hides the progress toast and shows
 * ShareHintAppPopup. Type 2 only copies the name and url text. The counter and the saved name and
 * type are static, so all calls share them.
 */
package com.bellavex.tcbd_app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.share.DealFileClass;
import com.bellavex.tcbd_app.view.ChoiceSharePopup;
import com.bellavex.tcbd_app.view.ShareHintAppPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class ShareUtils {

    // 剩余待处理的文件数
    static int size = 0;
    /**
     * Copy of the last type passed to toShare; in this class only case "2" reads it, where it
     * equals type.
     */
    static String typeVal = "";
    /**
     * Copy of the last name passed to toShare; only case "2" reads it, to build the copied text.
     */
    static String nameVal = "";

    /**
     * @param context context
     * @param type    0下载图片 1下载视频 2复制 3下载文件后,分享文件
     * @param des     分享描述
     */
    public static void toShare(final Activity context, final String type, String name, String urls, final String des, final String id) {
        nameVal = name;
        typeVal = type;
        // Any type other than "0" to "3" matches no case and does nothing.
        switch (type) {
            case "0":
            case "1":
            case "3":
                List<String> list = new ArrayList<>();
                // A null or empty urls string skips everything: no progress toast, no download and
                // no popup.
                if (!TextUtils.isEmpty(urls)) {
                    if (urls.contains(";")) {
                        // Splitting "a.jpg;b.mp4" gives two urls; split drops trailing empty
                        // pieces, but an empty piece in the middle, as in "a;;b", stays in the
                        // list and is processed like a url.
                        list = Arrays.asList(urls.split(";"));
                    } else {
                        list.add(urls);
                    }
                    // Set before any download starts so every callback decrements the same total;
                    // two urls give 2, and the popup waits until both have been found, downloaded
                    // or failed.
                    size = list.size();
                    ((BaseActivity) context).showProgressToast(context, "正在下载..");
                    for (int i = 0; i < list.size(); i++) {
                        String url = list.get(i);
                        String fileName = "";
                        // For types 1 and 3 the file name is the given name plus the url's
                        // extension. For example, name "clip" with url "x/v.mp4" gives "clip.mp4".
                        // A url without "." gives the name alone, with no extension.
                        // An empty name leaves the name to the fallback below. Type 0
                        // instead reads the fileName query parameter.
                        if (!type.equals("0")) {
                            fileName = TextUtils.isEmpty(name) ? "" : name + (url.lastIndexOf(".") < 0 ? "" : url.substring(url.lastIndexOf("."), url.length()));
                        } else {
                            fileName = StringUtil.getUrlValueByName(url, "fileName");
                        }
                        // Fallback when no name was found: the text after the last '/', so
                        // "img/p.png" gives "p.png".
                        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(url) && url.contains("/")) {
                            fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                        }
                        if (!TextUtils.isEmpty(fileName)) {
                            // Keeps only the last path segment, so a name such as "a/b.png"
                            // becomes "b.png" and the file lands directly in the download folder.
                            fileName = new File(fileName).getName();
                        }

                        // Urls not starting with http: or https: are treated as relative and
                        // prefixed with the stored root path; the file name was already taken from
                        // the unprefixed url.
                        if (url.indexOf("http:") != 0 && url.indexOf("https:") != 0) {
                            url = SystemPreferences.getString(MyConfig.KEY_ROOTPATH) + url;
                        }
                        // Local target path; whether it already exists decides between reusing the
                        // file and downloading it.
                        String path = MyConfig.getFilePath(context) + "/" + fileName;
                        File localFile = new File(path);
                        // An existing file counts as finished without any download, and for types
                        // 0 and 1 it is not passed to FileUtils again.
                        if (localFile.exists()) {
                            size = size - 1;
                            // Only the file that takes the counter to zero shows the popup, so
                            // with several urls a type 3 share offers just that one file.
                            if (size <= 0) {
                                ((BaseActivity) context).hideProgressToast();
                                new ShareHintAppPopup(context, new ShareHintAppPopup.ITextPopCallBack() {
                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void popupCallBack() {
                                        // Runs only when the user confirms the hint popup, and
                                        // reports the share before any share UI opens.
                                        ziyuanShareNum(context, id);
                                        Uri uri = null;
                                        switch (type) {
                                            case "0":
                                            case "1":
                                                // ChoiceSharePopup opens only when StringUtil.copy
                                                // returns true for the description.
                                                if (StringUtil.copy(context, des, false)) {
                                                    new ChoiceSharePopup(context).showPopupWindow();
                                                }
                                                break;
                                            case "3":
                                                // Type 3 passes an empty string to StringUtil.copy
                                                // instead of the description.
                                                StringUtil.copy(context, "", false);
                                                if (Build.VERSION.SDK_INT >= 24) {
                                                    uri = DealFileClass.getFileUri(context, "*/*", localFile);
                                                } else {
                                                    uri = Uri.fromFile(localFile);
                                                }
                                                // Opens the system share sheet for the file, with
                                                // the given name as its title.
                                                new Share2.Builder(context)
                                                        .setContentType("*/*")
                                                        .setShareFileUri(uri)
                                                        .setTitle(name)
                                                        .build()
                                                        .shareBySystem();
                                                break;
                                        }
                                    }
                                }, type).showPopupWindow();
                            }
                        } else {
                            // Missing files are fetched asynchronously and may finish in any
                            // order; the counter, not the loop, decides when the popup appears.
                            GetRequest<File> request = OkGo.<File>get(url);
                            request.execute(new FileCallback(MyConfig.getFilePath(context), fileName) {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            // Decremented first so this file counts as finished
                                            // even when the body is null.
                                            size = size - 1;
                                            File body = response.body();
                                            // Only types 0 and 1 hand the download to FileUtils;
                                            // type 3 keeps it in the download folder for sharing.
                                            if (body != null) {
                                                switch (type) {
                                                    case "0":
                                                        FileUtils.saveImage(context, body);
                                                        break;
                                                    case "1":
                                                        FileUtils.saveVideo(context, body);
                                                        break;
                                                }
                                            }
                                            if (size <= 0) {
                                                ((BaseActivity) context).hideProgressToast();
                                                new ShareHintAppPopup(context, new ShareHintAppPopup.ITextPopCallBack() {
                                                    @SuppressLint("WrongConstant")
                                                    @Override
                                                    public void popupCallBack() {
                                                        ziyuanShareNum(context, id);
                                                        Uri uri = null;
                                                        switch (type) {
                                                            case "0":
                                                            case "1":
                                                                if (StringUtil.copy(context, des, false)) {
                                                                    new ChoiceSharePopup(context).showPopupWindow();
                                                                }
                                                                break;
                                                            case "3":
                                                                StringUtil.copy(context, "", false);
                                                                if (Build.VERSION.SDK_INT >= 24) {
                                                                    // Shares the file delivered by this response rather
                                                                    // than the precomputed local path.
                                                                    uri = DealFileClass.getFileUri(context, "*/*", body);
                                                                } else {
                                                                    uri = Uri.fromFile(body);
                                                                }
                                                                new Share2.Builder(context)
                                                                        .setContentType("*/*")
                                                                        .setShareFileUri(uri)
                                                                        .setTitle(name)
                                                                        .build()
                                                                        .shareBySystem();
                                                                break;
                                                        }
                                                    }
                                                }, type).showPopupWindow();
                                            }
                                        }

                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            super.downloadProgress(progress);
                                        }

                                        @Override
                                        public void onError(Response<File> response) {
                                            super.onError(response);
                                            size = size - 1;
                                            if (size <= 0) {
                                                ((BaseActivity) context).hideProgressToast();
                                                new ShareHintAppPopup(context, new ShareHintAppPopup.ITextPopCallBack() {
                                                    @Override
                                                    public void popupCallBack() {
                                                        ziyuanShareNum(context, id);
                                                        switch (type) {
                                                            case "0":
                                                            case "1":
                                                                if (StringUtil.copy(context, des, false)) {
                                                                    new ChoiceSharePopup(context).showPopupWindow();
                                                                }
                                                                break;
                                                        }
                                                    }
                                                }, type).showPopupWindow();
                                            }
                                        }
                                    });
                        }
                    }
                }
                break;
            case "2":
                if (StringUtil.copy(context, nameVal + "\t" + urls, false)) {
                    new ShareHintAppPopup(context, new ShareHintAppPopup.ITextPopCallBack() {
                        @Override
                        public void popupCallBack() {
                            ziyuanShareNum(context, id);
                            new ChoiceSharePopup(context).showPopupWindow();
                        }
                    }, typeVal).showPopupWindow();
                }
                break;
        }
    }

    /**
     * Builds a one-entry map of "id" to id and passes it with the activity to ziyuanShareNum on a
     * new DataImpl each time.
     */
    static void ziyuanShareNum(Activity c, String id) {
        IData dataImpl = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        dataImpl.ziyuanShareNum(c, map);
    }
}
