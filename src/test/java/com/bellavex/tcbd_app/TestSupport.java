package com.bellavex.tcbd_app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the server replacement once and lets the main looper run while a reply is on its way. */
public final class TestSupport {

    public static final String PHONE = "13903710001";

    private TestSupport() {
    }

    public static void startServer() {
        StubServer.start(Integer.parseInt(System.getProperty("tcbd.port", "8089")));
    }

    /** Runs the main looper until the condition holds or ten seconds have passed. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view by id in the newest window that holds it (popups are windows of their own). */
    public static <T extends View> T windowView(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /** Logs in through the server as the app does and keeps the token, as LoginActivity does. */
    public static void storeSession(String phone) {
        startServer();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        com.bellavex.tcbd_app.api.impl.DataImpl data = new com.bellavex.tcbd_app.api.impl.DataImpl();
        java.util.LinkedHashMap<String, String> p = new java.util.LinkedHashMap<>();
        p.put("phone", phone);
        final Object[] got = new Object[1];
        data.SendMsg(a, p, args -> got[0] = args);
        waitFor(() -> got[0] != null);
        p = new java.util.LinkedHashMap<>();
        p.put("phone", phone);
        p.put("verifyCode", StubServer.lastCode(phone));
        got[0] = null;
        data.login(a, p, args -> got[0] = args);
        waitFor(() -> got[0] != null);
        java.util.Map<String, Object> map = (java.util.Map<String, Object>) ((Object[]) got[0])[2];
        com.bellavex.tcbd_app.bean.AppJsonBean jb = (com.bellavex.tcbd_app.bean.AppJsonBean) map.get("appJsonBean");
        com.bellavex.tcbd_app.bean.User user = new com.google.gson.Gson().fromJson(jb.getData(), com.bellavex.tcbd_app.bean.User.class);
        SystemPreferences.save(MyConfig.KEY_TOKEN, user.getToken());
        BaseApplication.getInstance().saveInfo(user);
    }

    /** Builds and shows the activity that the given one started last. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + type.getSimpleName() + " but got " + intent);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
