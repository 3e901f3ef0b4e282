package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MsgListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinyunHFChoiceListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunInfoActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer;

/** Jobs H1-H4: stop running (停运) as user E1001 (业务审核, sees all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class StopJobsTest {

    private static MainActivity main;

    @After
    public void tearDown() {
        System.clearProperty("tcbd.data");
        StubServer.stop();
    }

    /** Logs in on a fresh seed, taps 停运 on the home grid and waits for the first page. */
    private static ActivityController<TinYunListActivity> openList(int expected) {
        StubServer.stop();
        TestSupport.storeSession(TestSupport.PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapHome("停运");
        ActivityController<TinYunListActivity> list = next(main, TinYunListActivity.class);
        waitFor(() -> count(list.get()) == expected);
        return list;
    }

    private static void tapHome(String label) {
        AdapterView<?> grid = main.findViewById(R.id.gvMenu);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(((Map<?, ?>) grid.getAdapter().getItem(i)).get("text"))) click(row(grid, i));
        }
    }

    /** 添加 → the order picker (the one order that may be stopped, preselected) → 确认: the new form. */
    private static TinYunInfoActivity openAdd(TinYunListActivity list) {
        click(list.findViewById(R.id.tvRight));
        TinyunChoiceListActivity pick = next(list, TinyunChoiceListActivity.class).get();
        waitFor(() -> count(pick) == 1);
        assertEquals("豫A7K352", text(row(pick.findViewById(R.id.lv), 0), R.id.tvName));
        click(pick.findViewById(R.id.tvRight));
        TinYunInfoActivity info = next(pick, TinYunInfoActivity.class).get();
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    private static void pickEmployee(TinYunInfoActivity info, String person) {
        click(info.findViewById(R.id.tvDepPerson));
        ShadowActivity.IntentForResult request = shadowOf(info).peekNextStartedActivityForResult();
        ChoiceEmployeeListActivity emp = next(info, ChoiceEmployeeListActivity.class).get();
        AdapterView<?> lv = emp.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 5);
        clickItem(lv, person);
        shadowOf(info).receiveResult(request.intent, shadowOf(emp).getResultCode(), shadowOf(emp).getResultIntent());
        assertEquals(person, text(info, R.id.tvDepPerson));
    }

    /** The end-time picker: the hour wheel turned to hour, then 确定. */
    private static void pickEndHour(TinYunInfoActivity info, int hour) {
        click(info.findViewById(R.id.tvStopETime));
        List<NumberPicker> wheels = new ArrayList<>();
        wheels((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        NumberPicker wheel = wheels.get(3);
        int old = wheel.getValue();
        wheel.setValue(hour);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, hour);
        click(byText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static void wheels(ViewGroup group, List<NumberPicker> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof NumberPicker) out.add((NumberPicker) v);
            else if (v instanceof ViewGroup) wheels((ViewGroup) v, out);
        }
    }

    /** 下一步 / 暂存 went through: the form brings the list back (CLEAR_TOP), which reloads. */
    private static void backToList(TinYunInfoActivity info, ActivityController<TinYunListActivity> list, int expected) {
        waitFor(info::isFinishing);
        list.newIntent(shadowOf(info).getNextStartedActivity());
        waitFor(() -> count(list.get()) == expected);
    }

    private static void add(ActivityController<TinYunListActivity> list, String person) {
        TinYunInfoActivity info = openAdd(list.get());
        pickEmployee(info, person);
        click(info.findViewById(R.id.tvNext));
        backToList(info, list, count(list.get()) + 1);
    }

    private static TinYunInfoActivity openRow(TinYunListActivity list, int i) {
        click(row(list, i));
        TinYunInfoActivity info = next(list, TinYunInfoActivity.class).get();
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    private static int count(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((AdapterView<?>) a.findViewById(R.id.lv)).getAdapter().getCount();
    }

    /** A freshly bound row (rows take their own clicks). */
    private static View row(AdapterView<?> lv, int i) {
        return lv.getAdapter().getView(i, null, (ViewGroup) lv);
    }

    private static View row(Activity list, int i) {
        return row((AdapterView<?>) list.findViewById(R.id.lv), i);
    }

    private static List<String> plates(Activity list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) out.add(text(row(list, i), id));
        return out;
    }

    private static void clickItem(AdapterView<?> lv, String text) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View r = row(lv, i);
            if (byText((ViewGroup) r, text) != null) {
                click(r);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static View byText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup && byText((ViewGroup) v, text) != null) return byText((ViewGroup) v, text);
        }
        return null;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row popup or 暂存并提交: pass to the offered node with an opinion. */
    private static void pass(String node) {
        RadioButton radio = windowView(R.id.radioJF);
        assertEquals(node, radio.getText().toString());
        click(radio);
        ((EditText) windowView(R.id.etDes)).setText("车辆维修");
        click(windowView(R.id.tvSubmit));
    }

    private static void passFromList(TinYunListActivity l, String node) {
        click(row(l, 0).findViewById(R.id.tvSubmit));
        pass(node);
        waitFor(() -> node.equals(text(row(l, 0), R.id.tvStatus)));
        assertEquals("已提交至“" + node + "”", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listPagesSearchesAndFiltersByNode() throws Exception {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray seed = root.getAsJsonArray("stopRunnings");
        for (int i = 1; i <= 10; i++) {
            JsonObject o = seed.get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "TY20" + i);
            o.addProperty("BillNo", "TY2026120100" + i);
            o.addProperty("VehicleNo", String.format(Locale.ROOT, "豫B%05d", i));
            o.addProperty("createTime", "@now-" + (30 + i));
            o.addProperty("workFlowStatus", "开始");
            o.remove("flowDepict");
            seed.add(o);
        }
        File data = File.createTempFile("stops", ".json");
        Files.write(data.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("tcbd.data", data.getPath());

        TinYunListActivity list = openList(10).get();
        View first = row(list, 0);
        assertEquals("豫A3P629", text(first, R.id.tvTitle));
        assertEquals("已完成", text(first, R.id.tvStatus));
        assertEquals("统筹单号：TC202603020001", text(first, R.id.tvTCNo));
        assertTrue(text(first, R.id.tvTtDate).startsWith("开始时间：" + LocalDate.now().minusDays(20) + " "));
        assertTrue(text(first, R.id.tvTtMoney).startsWith("结束时间：" + LocalDate.now().plusDays(2) + " "));

        View refresh = list.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        waitFor(() -> count(list) == 11);
        assertEquals("豫B00010", text(row(list, 10), R.id.tvTitle));

        ((EditText) list.findViewById(R.id.etSearch)).setText("B00003");
        waitFor(() -> count(list) == 1);
        assertEquals("豫B00003", text(row(list, 0), R.id.tvTitle));
        ((EditText) list.findViewById(R.id.etSearch)).setText("");
        waitFor(() -> count(list) == 10);

        click(list.findViewById(R.id.ivFliter));
        clickItem(windowView(R.id.lv), "已完成");
        waitFor(() -> count(list) == 1);
        assertEquals("豫A3P629", text(row(list, 0), R.id.tvTitle));
        click(list.findViewById(R.id.ivFliter));
        clickItem(windowView(R.id.lv), "全部");
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void addPicksAnOrderUploadsAPhotoAndStoresThePickedStopTimes() throws Exception {
        ActivityController<TinYunListActivity> list = openList(1);
        TinYunInfoActivity info = openAdd(list.get());
        assertEquals("新增停运", text(info, R.id.tvTitle));
        assertEquals("TC202601180001", text(info, R.id.tvTcNo));
        assertEquals("豫A7K352", text(info, R.id.tvCartNo));
        assertTrue(text(info, R.id.etDjNo).startsWith("TY"));
        String today = LocalDate.now().toString();
        assertEquals(today + " 00:00:00", text(info, R.id.tvStopSTime));
        assertEquals(today + " 23:59:59", text(info, R.id.tvStopETime));
        pickEndHour(info, 18);
        String end = today + " 18:59:59";
        assertEquals(end, text(info, R.id.tvStopETime));
        pickEmployee(info, "张伟");

        AdapterView<?> photos = info.findViewById(R.id.gvPhoto);
        click(row(photos, 0));
        click(windowView(R.id.tvTwo));
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File png = File.createTempFile("repair", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 5, 5, 5};
        Files.write(png.toPath(), bytes);
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(2, photos.getAdapter().getCount());

        click(info.findViewById(R.id.tvNext));
        backToList(info, list, 2);
        View r = row(list.get(), 0);
        assertEquals("豫A7K352", text(r, R.id.tvTitle));
        assertEquals("开始", text(r, R.id.tvStatus));
        assertEquals("开始时间：" + today + " 00:00:00", text(r, R.id.tvTtDate));
        assertEquals("结束时间：" + end, text(r, R.id.tvTtMoney));

        TinYunInfoActivity view = openRow(list.get(), 0);
        assertEquals("停运详情", text(view, R.id.tvTitle));
        assertEquals(end, text(view, R.id.tvStopETime));
        assertEquals("张伟", text(view, R.id.tvDepPerson));
        String photo = (String) ((AdapterView<?>) view.findViewById(R.id.gvPhoto)).getAdapter().getItem(0);
        assertTrue(photo, photo.startsWith(MyConfig.HOST + "files/"));
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void nextWithoutAHandlerIsRefusedByTheForm() {
        TinYunInfoActivity info = openAdd(openList(1).get());
        ShadowToast.reset();
        click(info.findViewById(R.id.tvNext));
        assertEquals("请选择经办部门", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void editChangesTheHandlerAndSaveAndSubmitHandsItOn() {
        ActivityController<TinYunListActivity> list = openList(1);
        add(list, "张伟");
        TinYunInfoActivity info = openRow(list.get(), 0);
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvSave).getVisibility());
        pickEmployee(info, "刘洋");
        click(info.findViewById(R.id.tvSaveSubmit));
        pass("业务审核");
        backToList(info, list, 2);
        waitFor(() -> "业务审核".equals(text(row(list.get(), 0), R.id.tvStatus)));

        TinYunInfoActivity again = openRow(list.get(), 0);
        assertEquals("刘洋", text(again, R.id.tvDepPerson));
        assertEquals(View.GONE, again.findViewById(R.id.tvSave).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvSaveSubmit).getVisibility());
    }

    @Test
    public void theListHandsAStopOnAndSendsItBack() {
        ActivityController<TinYunListActivity> list = openList(1);
        add(list, "王建国");
        TinYunListActivity l = list.get();
        passFromList(l, "业务审核");

        click(row(l, 0).findViewById(R.id.tvSubmit));
        click(windowView(R.id.radioHT));
        click(windowView(R.id.tvSubmit));
        clickItem(windowView(R.id.lv), "开始");
        click(windowView(R.id.tvSubmit));
        click(windowView(R.id.tvSubmit));
        waitFor(() -> "开始".equals(text(row(l, 0), R.id.tvStatus)));
        assertEquals("已回退至“开始”", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishedStopIsOfferedForRecoveryAndListedAsDue() {
        ActivityController<TinYunListActivity> list = openList(1);
        add(list, "王建国");
        passFromList(list.get(), "业务审核");
        passFromList(list.get(), "已完成");
        list.get().findViewById(R.id.tvLeft).performClick();

        tapHome("恢复停运");
        TinYunHFListActivity hf = next(main, TinYunHFListActivity.class).get();
        click(hf.findViewById(R.id.tvRight));
        TinyunHFChoiceListActivity pick = next(hf, TinyunHFChoiceListActivity.class).get();
        waitFor(() -> count(pick) == 2);
        assertTrue(plates(pick, R.id.tvName).contains("豫A7K352"));

        click(main.findViewById(R.id.ivMsg));
        MsgListActivity msg = next(main, MsgListActivity.class).get();
        click(msg.findViewById(R.id.ivFliter));
        clickItem(windowView(R.id.lv), "停运恢复提醒");
        waitFor(() -> count(msg) == 2);
        View due = row(msg, 0);
        assertEquals("豫A7K352", text(due, R.id.tvTitle));
        assertEquals("停运恢复提醒", text(due, R.id.tvStatus));
        assertEquals("恢复时间：" + LocalDate.now(), text(due, R.id.tvDQTime));
    }
}
