// Small stand-in for the Tencent push SDK (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives push events as broadcasts of ACTION_PUSH_EVENT and hands each to its callback.
 * EXTRA_EVENT names the event (EVENT_*); EXTRA_ERROR_CODE (int, 0 = success) comes with the
 * result events; EXTRA_NAME is the tag, account or attribute name; EXTRA_TOKEN the device token;
 * EXTRA_TITLE, EXTRA_CONTENT and EXTRA_CUSTOM_CONTENT (JSON text) a message or notification;
 * EXTRA_ACTION_TYPE (a NotificationAction type) a notification click.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_EVENT = "com.tencent.android.tpush.action.PUSH_EVENT";

    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";
    public static final String EXTRA_ACTION_TYPE = "actionType";

    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_UNREGISTER = "unregister";
    public static final String EVENT_SET_TAG = "setTag";
    public static final String EVENT_DELETE_TAG = "deleteTag";
    public static final String EVENT_SET_ACCOUNT = "setAccount";
    public static final String EVENT_DELETE_ACCOUNT = "deleteAccount";
    public static final String EVENT_SET_ATTRIBUTE = "setAttribute";
    public static final String EVENT_DELETE_ATTRIBUTE = "deleteAttribute";
    public static final String EVENT_TEXT_MESSAGE = "textMessage";
    public static final String EVENT_NOTIFICATION_CLICKED = "notificationClicked";
    public static final String EVENT_NOTIFICATION_SHOWED = "notificationShowed";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String name = intent.getStringExtra(EXTRA_NAME);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        switch (event) {
            case EVENT_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case EVENT_UNREGISTER:
                onUnregisterResult(context, errorCode);
                break;
            case EVENT_SET_TAG:
                onSetTagResult(context, errorCode, name);
                break;
            case EVENT_DELETE_TAG:
                onDeleteTagResult(context, errorCode, name);
                break;
            case EVENT_SET_ACCOUNT:
                onSetAccountResult(context, errorCode, name);
                break;
            case EVENT_DELETE_ACCOUNT:
                onDeleteAccountResult(context, errorCode, name);
                break;
            case EVENT_SET_ATTRIBUTE:
                onSetAttributeResult(context, errorCode, name);
                break;
            case EVENT_DELETE_ATTRIBUTE:
                onDeleteAttributeResult(context, errorCode, name);
                break;
            case EVENT_TEXT_MESSAGE:
                onTextMessage(context, new XGPushTextMessage(title, content, customContent));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(
                        intent.getIntExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType()), title, content, customContent));
                break;
            case EVENT_NOTIFICATION_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(title, content, customContent));
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String accountName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
