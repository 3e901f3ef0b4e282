// Small stand-in for the Tencent push SDK (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/**
 * What the user did with a notification.
 */
public enum NotificationAction {
    clicked(0),
    delete(1);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
