/*
 * Handles callbacks from the Tencent XG push SDK: notification clicks, registration,
 * unregistration, tag results and pass-through messages. If MainActivity is not running, a click
 * opens WelcomeActivity. Otherwise it shows a popup on the current BaseActivity, whose button
 * opens MsgListActivity. A successful registration stores the device token in SystemPreferences
 * under MyConfig.KEY_XG_TOKEN. The other callbacks only log or do nothing.
 */
package com.bellavex.tcbd_app.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MsgListActivity;
import com.bellavex.tcbd_app.activity.WelcomeActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    /**
     * Log tag shared by every logging callback except the registration token line, which uses
     * Logger with its own tag.
     */
    public static final String LogTag = "TPushReceiver";


    // 通知展示
    @Override
    public void onNotificationShowedResult(
            Context context, XGPushShowedResult notifiShowedRlt) {
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // Returns without further action if either argument is null.
        if (context == null || message == null) {
            return;
        }


        String text = "";

        // Only the clicked action type opens a screen; the delete branch only builds a text.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击
            // APP自己处理点击的相关动作
            text = "通知被打开 :" + message;

            message.getCustomContent();
            // Asks AppManager whether MainActivity, by its simple class name, is running, to
            // choose between a cold start and an in-app popup.
            if (!AppManager.getAppManager().isLaunch(MainActivity.class.getSimpleName())) {
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
                // context, not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Marks this launch with is_xg_into = true so it can be told apart from a normal
                // start.
                intent.putExtra("is_xg_into", true);
                intent.setClass(context, WelcomeActivity.class);
                context.startActivity(intent);
            } else if (BaseActivity.mContext != null) {
                new NormalHintPopup(BaseActivity.mContext, "提示", "您有新的消息提醒“",
                        new NormalHintPopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String text) {
                                {
                                    // Runs when the popup's "查看" button is pressed and opens the
                                    // message list in a new task.
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setClass(context, MsgListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        }, "查看").showPopupWindow();
            }

        } else if (message.getActionType() == NotificationAction.delete
                .getType()) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }

    }

    // 反注册回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // In this and the tag callbacks, errorCode 0 means success; any other value is logged with
        // the code.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(LogTag, text);

    }

    // 设置tag回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);

    }

    // 删除tag回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);

    }

    // 透传消息回调
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // message.toString() is evaluated before any check, so this callback relies on the SDK
        // never passing a null message.
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Parses the custom content as a JSON object and logs only its "key" field. Malformed JSON
        // prints a stack trace, and the message is still logged below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(LogTag, text);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Registration succeeded only when errorCode is 0.
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
            // An empty token is not saved, so any token stored earlier stays in place.
            if (!TextUtils.isEmpty(token)) {
                SystemPreferences.save(MyConfig.KEY_XG_TOKEN, token);
            }

            Logger.i("TPush==", "onRegisterResult——注册成功，设备token为：" + token);
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        Log.d(LogTag, text);


    }

    // 设置账号回调
    @Override
    public void onSetAccountResult(Context context, int errorCode,
                                   String accountName) {

    }

    // 删除账号回调
    @Override
    public void onDeleteAccountResult(Context context, int errorCode,
                                      String accountName) {

    }

    /**
     * This and the attribute-delete callback have empty bodies, so their results are ignored.
     */
    @Override
    public void onSetAttributeResult(Context context, int errorCode,
                                     String attributeName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode,
                                        String attributeName) {

    }
}
