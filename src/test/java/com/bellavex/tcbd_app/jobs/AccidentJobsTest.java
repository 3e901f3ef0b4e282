package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.HZChoiceCarActivity;
import com.bellavex.tcbd_app.activity.KCPhotoListActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MyTongChouBaoAnCentreActivity;
import com.bellavex.tcbd_app.activity.YWBaoAnCentreEditActivity;
import com.bellavex.tcbd_app.activity.YWBaoAnCentreListActivity;
import com.bellavex.tcbd_app.activity.YWCarNoChoiceListActivity;
import com.bellavex.tcbd_app.activity.YWHuZhuListActivity;
import com.bellavex.tcbd_app.bean.YCaseListBean;
import com.bellavex.tcbd_app.bean.YWHuZhuBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Issue 12: accident reports (事故中心), the older report screens and the claims list. */
@RunWith(RobolectricTestRunner.class)
public class AccidentJobsTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The i-th row of a list, grid or recycler once laid out. */
    private static View row(ViewGroup list, int i) {
        long end = System.currentTimeMillis() + 10000;
        while (list.getChildCount() <= i && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.getChildAt(i);
    }

    private static ListAdapter rows(Activity a) {
        return ((ListView) a.findViewById(R.id.lv)).getAdapter();
    }

    /** Hands a finished screen's result to the one that started it, as the system does. */
    private static void back(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks once the looper has run (ButterKnife drops a click that follows another unidled). */
    private static void clickAndWaitToast(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        v.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** The server's reply to endpoint for the stored session. */
    private static JsonObject call(String endpoint, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("token=" + SystemPreferences.getString(MyConfig.KEY_TOKEN));
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(MyConfig.HOST + "app/" + endpoint).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Opens 事故中心 from the home grid and waits for the first page. */
    private static YWBaoAnCentreListActivity reports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = row(main.findViewById(R.id.gvMenu), 3);
        assertEquals("事故中心", text(item, R.id.tv));
        item.performClick();
        YWBaoAnCentreListActivity list = next(main, YWBaoAnCentreListActivity.class).get();
        waitFor(() -> rows(list).getCount() > 0);
        return list;
    }

    /** A report on 豫A7K352 stored straight through the server; its id. */
    private static String newReport() throws Exception {
        return call("ycaseinput", "id", "", "VehicleNo", "豫A7K352", "OverallNo", "TC202601180001",
                "CTelephone", "13613710021", "DangerDate", "2026-12-14 08:30:00", "Casualties", "2",
                "Reporter", "马志强").getAsJsonObject("data").get("id").getAsString();
    }

    private static YCaseListBean.YCaseListItemBean report(Activity list, int i) {
        return (YCaseListBean.YCaseListItemBean) rows(list).getItem(i);
    }

    @Test
    public void reportsPageSearchAndANewReportOnAPickedVehicleJoinsTheList() throws Exception {
        TestSupport.storeSession(PHONE);
        for (int i = 0; i < 8; i++) newReport();
        YWBaoAnCentreListActivity list = reports();
        ListView lv = list.findViewById(R.id.lv);
        assertEquals(10, rows(list).getCount());
        lv.setSelection(9);
        waitFor(() -> rows(list).getCount() > 10);
        type(list, R.id.etSearch, "豫A3P629");
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("豫A3P629", text(row(lv, 0), R.id.tvTitle));
        assertEquals("事故号：BA202612130001", text(row(lv, 0), R.id.tvBaoAnNo));
        type(list, R.id.etSearch, "豫Z00000");
        waitFor(() -> rows(list).getCount() == 0);
        assertFalse(lv.isShown());
        type(list, R.id.etSearch, "");
        waitFor(() -> rows(list).getCount() >= 3);

        list.findViewById(R.id.tvRight).performClick();
        YWBaoAnCentreEditActivity edit = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> !text(edit, R.id.tvBaoAnNo).isEmpty());
        String billNo = text(edit, R.id.tvBaoAnNo);

        edit.findViewById(R.id.tvBanAnCarNo).performClick();
        YWCarNoChoiceListActivity cars = next(edit, YWCarNoChoiceListActivity.class).get();
        waitFor(() -> rows(cars).getCount() > 0);
        EditText search = cars.findViewById(R.id.etSearch);
        search.setText("A7K");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(cars).getCount() == 1);
        row(cars.findViewById(R.id.lv), 0).performClick();
        back(cars, edit);
        assertEquals("豫A7K352", text(edit, R.id.tvBanAnCarNo));
        assertEquals("TC202601180001", text(edit, R.id.tvBaoAnTCHNo));
        assertEquals("马志强", text(edit, R.id.tvBaoAnBTCh));
        assertEquals("13613710021", text(edit, R.id.etBanAnPhone));

        type(edit, R.id.etBanAnJShYuan, "马志强");
        type(edit, R.id.etBanAnPerson, "马志强");
        edit.findViewById(R.id.tvGoBaoAn).performClick();
        assertEquals("请输入出险地点", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.etBaoAnAddress, "郑州市金水路与花园路交叉口");
        type(edit, R.id.etShiGuDes, "追尾");
        clickAndWaitToast(edit.findViewById(R.id.tvGoBaoAn));
        assertEquals("报案成功", ShadowToast.getTextOfLatestToast());
        back(edit, list);
        waitFor(() -> billNo.equals(report(list, 0).getBillNo()));
        assertEquals("豫A7K352", report(list, 0).getVehicleNo());
        assertEquals("事故号：" + billNo, text(row(lv, 0), R.id.tvBaoAnNo));
    }

    @Test
    public void aReportOpensFilledInAndKeepsAnEdit() {
        TestSupport.storeSession(PHONE);
        YWBaoAnCentreListActivity list = reports();
        type(list, R.id.etSearch, "BA202612130001");
        waitFor(() -> rows(list).getCount() == 1);
        row(list.findViewById(R.id.lv), 0).performClick();
        YWBaoAnCentreEditActivity edit = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> "BA202612130001".equals(text(edit, R.id.tvBaoAnNo)));
        assertEquals("豫A3P629", text(edit, R.id.tvBanAnCarNo));
        assertEquals("巩义市新华路与杜甫路交叉口", text(edit, R.id.etBaoAnAddress));
        assertEquals("无", text(edit, R.id.tvBaoAnIsDie));
        assertTrue(text(edit, R.id.tvBaoAnCXTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("保存", text(edit, R.id.tvGoBaoAn));

        edit.findViewById(R.id.tvBaoAnIsDie).performClick();
        row(windowView(R.id.lv), 0).performClick();
        ((View) windowView(R.id.tvSubmit)).performClick();
        assertEquals("有", text(edit, R.id.tvBaoAnIsDie));
        type(edit, R.id.etBaoAnAddress, "巩义市新华路88号");
        clickAndWaitToast(edit.findViewById(R.id.tvGoBaoAn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(edit, list);

        waitFor(() -> "巩义市新华路88号".equals(report(list, 0).getDangerAddress()));
        row(list.findViewById(R.id.lv), 0).performClick();
        YWBaoAnCentreEditActivity again = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> "巩义市新华路88号".equals(text(again, R.id.etBaoAnAddress)));
        assertEquals("有", text(again, R.id.tvBaoAnIsDie));
    }

    @Test
    public void aCarChosenFromTheCoveredListIsReported() throws Exception {
        TestSupport.storeSession(PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HZChoiceCarActivity.startActivity(host);
        HZChoiceCarActivity choice = next(host, HZChoiceCarActivity.class).get();
        ViewGroup rv = choice.findViewById(R.id.rv);
        View second = row(rv, 1);
        String plate = text(second, R.id.tv);
        second.performClick();
        choice.findViewById(R.id.tvNext).performClick();
        MyTongChouBaoAnCentreActivity report = next(choice, MyTongChouBaoAnCentreActivity.class).get();
        assertEquals(plate, text(report, R.id.tvBanAnCarNo));
        String billNo = text(report, R.id.tvBaoAnNo);
        assertTrue(billNo.startsWith("BA"));

        report.findViewById(R.id.tvBaoAnRoadType).performClick();
        row(windowView(R.id.lv), 1).performClick();
        ((View) windowView(R.id.tvSubmit)).performClick();
        assertEquals("普通公路", text(report, R.id.tvBaoAnRoadType));
        type(report, R.id.etBanAnPhone, "13803710099");
        type(report, R.id.etBaoAnAddress, "洛阳市涧西区中州路");
        type(report, R.id.etBanAnJShYuan, "孙强");
        type(report, R.id.etBanAnPerson, "孙强");
        clickAndWaitToast(report.findViewById(R.id.tvGoBaoAn));
        assertEquals("报案成功", ShadowToast.getTextOfLatestToast());
        back(report, choice);
        assertTrue(choice.isFinishing());

        JsonObject got = call("ycaselist", "pageSize", "10", "pageNo", "1", "APPConditions", billNo)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(plate, got.get("VehicleNo").getAsString());
        assertEquals("2", got.get("RoadType").getAsString());
        assertEquals("1", got.get("DangerRegion").getAsString());
        assertEquals("13803710099", got.get("CTelephone").getAsString());
    }

    @Test
    public void claimsListTakesPhotosOfANewReportAndRejectsIt() throws Exception {
        TestSupport.storeSession(PHONE);
        String id = newReport();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YWHuZhuListActivity.startActivity(host);
        YWHuZhuListActivity claims = next(host, YWHuZhuListActivity.class).get();
        waitFor(() -> rows(claims).getCount() > 0);
        int pos = -1;
        for (int i = 0; i < rows(claims).getCount(); i++) {
            if (id.equals(((YWHuZhuBean) rows(claims).getItem(i)).getId())) pos = i;
        }
        View row = row(claims.findViewById(R.id.lv), pos);
        assertEquals("待处理", text(row, R.id.tvStatus));
        assertEquals("理赔车辆：豫A7K352", text(row, R.id.tvCarNo));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.tvPaiZhao).performClick();
        KCPhotoListActivity photos = next(claims, KCPhotoListActivity.class).get();
        row(photos.findViewById(R.id.gv), 0).performClick();
        ((TextView) windowView(R.id.tvTwo)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File jpg = new File(photos.getCacheDir(), "scene.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(jpg.toPath(), bytes);
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((AdapterView<?>) photos.findViewById(R.id.gv)).getCount());
        clickAndWaitToast(photos.findViewById(R.id.tvSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(11, shadowOf(photos).getResultCode());
        String pic = call("ycasedetails", "id", id).getAsJsonObject("data").get("Picture").getAsString();
        try (InputStream in = new URL(pic).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }

        row.findViewById(R.id.tvReturn).performClick();
        clickAndWaitToast(windowView(R.id.tvSubmit));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
        int at = pos;
        waitFor(() -> "8".equals(((YWHuZhuBean) rows(claims).getItem(at)).getZhuangtai()));
        View after = row(claims.findViewById(R.id.lv), pos);
        assertEquals("已驳回", text(after, R.id.tvStatus));
        assertFalse(after.findViewById(R.id.tvReturn).isEnabled());
    }
}
