package com.bellavex.tcbd_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.bean.TongChouFreeItem;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server replacement once and lets the main looper run while a reply is on its way; and the
 * small steps the job tests share.
 */
public final class TestSupport {

    /**
     * The phone that every test logs in with.
     */
    public static final String PHONE = "13903710001";

    private TestSupport() {
    }

    public static void startServer() {
        // The port comes from the tcbd.port system property, 8089 if unset. A value that is not a
        // number throws NumberFormatException.
        StubServer.start(Integer.parseInt(System.getProperty("tcbd.port", "8089")));
    }

    /** Runs the main looper until the condition holds or ten seconds have passed. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, not looper time: replies arrive on other threads, so real time has to
        // pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs the callbacks posted to the main looper (such as reply handling). The sleep
            // gives the network threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more pass, so that work posted together with the condition runs before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view by id in the newest window that holds it (popups are windows of their own). */
    public static <T extends View> T windowView(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // Newest window first, so a popup wins over the screen beneath it.
        for (int i = names.length - 1; i >= 0; i--) {
            View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
            // isShown skips hidden views. The cast is unchecked, so a wrong type only fails at the
            // caller's assignment.
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /** Logs in through the server as the app does and keeps the token, as LoginActivity does. */
    public static void storeSession(String phone) {
        startServer();
        // A bare Activity serves as the context for DataImpl, so no app screen starts.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        com.bellavex.tcbd_app.api.impl.DataImpl data = new com.bellavex.tcbd_app.api.impl.DataImpl();
        java.util.LinkedHashMap<String, String> p = new java.util.LinkedHashMap<>();
        p.put("phone", phone);
        final Object[] got = new Object[1];
        // The code is requested first, so that lastCode has a value for the login below.
        data.SendMsg(a, p, args -> got[0] = args);
        waitFor(() -> got[0] != null);
        p = new java.util.LinkedHashMap<>();
        p.put("phone", phone);
        p.put("verifyCode", StubServer.lastCode(phone));
        // Cleared so that the wait below sees the login reply, not the SendMsg one.
        got[0] = null;
        data.login(a, p, args -> got[0] = args);
        waitFor(() -> got[0] != null);
        // Relies on the callback's third argument being a map that holds appJsonBean.
        java.util.Map<String, Object> map = (java.util.Map<String, Object>) ((Object[]) got[0])[2];
        com.bellavex.tcbd_app.bean.AppJsonBean jb = (com.bellavex.tcbd_app.bean.AppJsonBean) map.get("appJsonBean");
        com.bellavex.tcbd_app.bean.User user = new com.google.gson.Gson().fromJson(jb.getData(), com.bellavex.tcbd_app.bean.User.class);
        // The token and user are kept in the places LoginActivity uses, so screens built
        // afterwards see a logged-in user.
        SystemPreferences.save(MyConfig.KEY_TOKEN, user.getToken());
        BaseApplication.getInstance().saveInfo(user);
    }

    /** Builds and shows the activity that the given one started last. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Also fails when nothing was started; the message then ends in null.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + type.getSimpleName() + " but got " + intent);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A fresh seed: the server stopped and started again; its port is freed a moment after stop() returns. */
    public static void freshSeed() {
        StubServer.stop();
        // Up to 51 tries, 100 ms apart (about 5 s), while the port is still held. The 51st failure
        // is rethrown.
        for (int i = 0; ; i++) {
            try {
                startServer();
                return;
            } catch (UncheckedIOException e) {
                if (i == 50) throw e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException x) {
                    throw new RuntimeException(x);
                }
            }
        }
    }

    /** The seed the server starts from. */
    public static JsonObject seedData() throws IOException {
        // The path is relative to the working directory.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The server starts from root from now on: a temporary file that tcbd.data names. */
    public static void useSeed(JsonObject root, String name) throws IOException {
        File data = File.createTempFile(name, ".json");
        // The file is removed when the JVM exits; the property stays set until clearSeed.
        data.deleteOnExit();
        Files.write(data.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        // Only sets the property; the running server is not restarted here.
        System.setProperty("tcbd.data", data.getPath());
    }

    /** Back to the plain seed: tcbd.data cleared and the server stopped. */
    public static void clearSeed() {
        System.clearProperty("tcbd.data");
        // Stopped so that the next startServer starts from the plain seed.
        StubServer.stop();
    }

    /** Logs in as storeSession does, with the camera, storage and location permissions granted. */
    public static void storeSessionWithPermissions(String phone) {
        storeSession(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps the cell labelled label on the home grid once the grid is filled. */
    public static void tapHome(MainActivity main, String label) {
        AdapterView<?> grid = main.findViewById(R.id.gvMenu);
        // The grid fills after its reply arrives, so wait until it holds items.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Does not stop at the first match: every cell with the label is clicked. Each item
            // must be a Map with a "text" key.
            if (label.equals(((Map<?, ?>) grid.getAdapter().getItem(i)).get("text"))) click(row(grid, i));
        }
    }

    /** The server's reply to endpoint for the stored session, with the given name / value pairs. */
    public static JsonObject call(String endpoint, String... kv) throws Exception {
        // The token goes first, then the pairs. Values are URL-encoded but names are not:
        // call("x", "a", "b c") posts token=T&a=b+c. An odd number of kv throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder body = new StringBuilder("token=" + SystemPreferences.getString(MyConfig.KEY_TOKEN));
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(MyConfig.HOST + "app/" + endpoint).openConnection();
        // setDoOutput makes the request a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A freshly bound row of the list: rows bind their own buttons and take their own clicks. */
    public static View row(AdapterView<?> lv, int i) {
        idle();
        // A null convertView makes the adapter bind a new row outside the list, so clicks reach
        // that row's own listeners.
        return lv.getAdapter().getView(i, null, lv);
    }

    /** A freshly bound row of the screen's list (R.id.lv). */
    public static View row(Activity list, int i) {
        return row((AdapterView<?>) list.findViewById(R.id.lv), i);
    }

    /** How many entries the screen's list holds (shown or below the fold). */
    public static int count(Activity list) {
        idle();
        return ((AdapterView<?>) list.findViewById(R.id.lv)).getAdapter().getCount();
    }

    public static ListAdapter adapter(Activity list) {
        return ((ListView) list.findViewById(R.id.lv)).getAdapter();
    }

    /** The rows the screen's list shows on screen. */
    public static List<View> rows(Activity list) {
        ListView lv = list.findViewById(R.id.lv);
        idle();
        List<View> out = new ArrayList<>();
        // Only the children laid out now; rows below the fold are missing.
        for (int i = 0; i < lv.getChildCount(); i++) out.add(lv.getChildAt(i));
        return out;
    }

    /** The shown row whose title is plate. */
    public static View row(Activity list, String plate) {
        // Searches only the rows on screen.
        for (View r : rows(list)) if (plate.equals(text(r, R.id.tvTitle))) return r;
        throw new AssertionError("no row " + plate);
    }

    /** The i-th row of a list, grid or recycler once laid out. */
    public static View laidOutRow(ViewGroup list, int i) {
        long end = System.currentTimeMillis() + 10000;
        // Steps looper time 20 ms at a time, bounded by 10 s of wall clock. Returns null if row i
        // never appears.
        while (list.getChildCount() <= i && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.getChildAt(i);
    }

    /** The text view below group that shows text, else null. */
    public static View byText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            // Returns the first match found depth-first.
            if (v instanceof ViewGroup && byText((ViewGroup) v, text) != null) return byText((ViewGroup) v, text);
        }
        return null;
    }

    /** The child of group (a row of a list, a cell of a grid) that shows text, else null. */
    public static View childWithText(ViewGroup group, String text) {
        idle();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            // Returns the direct child that holds the match, not the text view itself.
            if (v instanceof ViewGroup && childWithText((ViewGroup) v, text) != null) return v;
        }
        return null;
    }

    /** Clicks the freshly bound row of lv that shows text. */
    public static void clickItem(AdapterView<?> lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View r = row(lv, i);
            if (byText((ViewGroup) r, text) != null) {
                click(r);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Binds a fresh row of the coverage-item list for the item with that name. */
    public static View itemRow(RecyclerView rv, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Uses view type 0 for every position and binds a fresh holder each time.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, 0);
            a.bindViewHolder(h, i);
            if (name.equals(((TextView) h.itemView.findViewById(R.id.tvType)).getText().toString())) return h.itemView;
        }
        throw new AssertionError("no item " + name);
    }

    /** Chooses an amount of an item in its amount popup. */
    public static void chooseAmount(RecyclerView rv, String name, String describe) {
        itemRow(rv, name).findViewById(R.id.tvFree).performClick();
        GridView gv = windowView(R.id.gv);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            // Every cell whose describe matches is clicked.
            if (describe.equals(((TongChouFreeItem.TongChouFreeItemList) gv.getAdapter().getItem(i)).getDescribe())) click(row(gv, i));
        }
        windowView(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean loading() {
        // Only the latest dialog is checked; an earlier one still showing is not seen.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** Hands a finished screen's result to the one that started it, as the system does. */
    public static void back(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        // Uses from's own intent as the request and the result code and data that from set.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Sets day in the date dialog that field opens. */
    public static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 3 of a LocalDate becomes 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Takes the gallery (tvTwo) in the photo popup that is showing and answers its pick with file, holding bytes. */
    public static void pickFromGallery(Activity a, File file, byte[] bytes) throws IOException {
        click(windowView(R.id.tvTwo));
        // Takes the recorded start, so a second call sees only newer ones.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The file is written before the result, so the app can read it when the result arrives.
        Files.write(file.toPath(), bytes);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** The approval trail rows as "name|status". */
    public static List<String> trail(Activity info) {
        RecyclerView rv = info.findViewById(R.id.rvRecord);
        idle();
        List<String> out = new ArrayList<>();
        // Only rows laid out now are included.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tvName) + "|" + text(rv.getChildAt(i), R.id.tvStatusHint));
        }
        return out;
    }
}
