// Small stand-in for the Tencent push SDK (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/**
 * A notification the user acted on; the action type is a NotificationAction type.
 */
public class XGPushClickedResult {
    private final int actionType;
    private final String title;
    private final String content;
    private final String customContent;

    public XGPushClickedResult(int actionType, String title, String content, String customContent) {
        this.actionType = actionType;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [actionType=" + actionType + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
