/*
 * Robolectric tests that drive the accident screens end to end against the test server: paging and
 * searching the report list, filing a report on a vehicle picked from the car picker, editing an
 * existing report, reporting from the covered-car chooser, and taking photos for and rejecting a
 * claim. Each test stores a session for the test phone before it opens any screen. It then moves
 * between activities with next and back and waits on adapters or toasts, because server replies
 * arrive asynchronously. Some tests create a report directly through the server call helper so the
 * screens have a known row to find, and others read records back through the same helper to check
 * what a screen sent.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.adapter;
import static com.bellavex.tcbd_app.TestSupport.back;
import static com.bellavex.tcbd_app.TestSupport.call;
import static com.bellavex.tcbd_app.TestSupport.laidOutRow;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickFromGallery;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.type;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** Accident reports (事故中心), the older report screens and the claims list. */
@RunWith(RobolectricTestRunner.class)
public class AccidentJobsTest {

    /** Clicks once the looper has run (ButterKnife drops a click that follows another unidled). */
    private static void clickAndWaitToast(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is reset so the wait below ends only on a toast raised by this click, not on
        // one left over from an earlier step.
        ShadowToast.reset();
        v.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** Opens 事故中心 from the home grid and waits for the first page. */
    private static YWBaoAnCentreListActivity reports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes the fourth cell (index 3) of the home menu grid. The label assert guards against a
        // change in grid order opening the wrong screen.
        View item = laidOutRow(main.findViewById(R.id.gvMenu), 3);
        assertEquals("事故中心", text(item, R.id.tv));
        item.performClick();
        YWBaoAnCentreListActivity list = next(main, YWBaoAnCentreListActivity.class).get();
        // The list fills from a server reply, so the helper returns only once the adapter has
        // rows.
        waitFor(() -> adapter(list).getCount() > 0);
        return list;
    }

    /** A report on 豫A7K352 stored straight through the server; its id. */
    private static String newReport() throws Exception {
        // An empty id field makes this a new record. The returned data.id is what the claims test
        // matches rows against, and the plate, order number and phone given here are the values
        // the car-picker test expects on the edit screen.
        return call("ycaseinput", "id", "", "VehicleNo", "豫A7K352", "OverallNo", "TC202601180001",
                "CTelephone", "13613710021", "DangerDate", "2026-12-14 08:30:00", "Casualties", "2",
                "Reporter", "马志强").getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Casts adapter row i to the report bean so tests can compare stored fields such as bill
     * number, plate and address instead of rendered text.
     */
    private static YCaseListBean.YCaseListItemBean report(Activity list, int i) {
        return (YCaseListBean.YCaseListItemBean) adapter(list).getItem(i);
    }

    @Test
    public void reportsPageSearchAndANewReportOnAPickedVehicleJoinsTheList() throws Exception {
        TestSupport.storeSession(PHONE);
        // Eight more reports guarantee that the list runs past one page.
        for (int i = 0; i < 8; i++) newReport();
        YWBaoAnCentreListActivity list = reports();
        ListView lv = list.findViewById(R.id.lv);
        // A page is ten rows. Selecting the last one (index 9) must trigger the next page, which
        // the wait detects as a count above ten.
        assertEquals(10, adapter(list).getCount());
        lv.setSelection(9);
        waitFor(() -> adapter(list).getCount() > 10);
        // A plate search narrows the list to the single seeded report, whose row shows its bill
        // number behind the 事故号： prefix.
        type(list, R.id.etSearch, "豫A3P629");
        waitFor(() -> adapter(list).getCount() == 1);
        assertEquals("豫A3P629", text(laidOutRow(lv, 0), R.id.tvTitle));
        assertEquals("事故号：BA202612130001", text(laidOutRow(lv, 0), R.id.tvBaoAnNo));
        // A plate with no match empties the adapter, and the list view is then hidden rather than
        // shown empty.
        type(list, R.id.etSearch, "豫Z00000");
        waitFor(() -> adapter(list).getCount() == 0);
        assertFalse(lv.isShown());
        // Clearing the search must restore unfiltered results; three or more rows is enough to
        // tell that the filter was dropped.
        type(list, R.id.etSearch, "");
        waitFor(() -> adapter(list).getCount() >= 3);

        // tvRight opens a blank report. Its bill number arrives from the server, so the test waits
        // until it is shown and keeps it to find the saved report in the list later.
        list.findViewById(R.id.tvRight).performClick();
        YWBaoAnCentreEditActivity edit = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> !text(edit, R.id.tvBaoAnNo).isEmpty());
        String billNo = text(edit, R.id.tvBaoAnNo);

        edit.findViewById(R.id.tvBanAnCarNo).performClick();
        YWCarNoChoiceListActivity cars = next(edit, YWCarNoChoiceListActivity.class).get();
        waitFor(() -> adapter(cars).getCount() > 0);
        EditText search = cars.findViewById(R.id.etSearch);
        // The fragment is submitted through the keyboard search action, which must narrow the
        // picker to one vehicle. Picking it and going back must copy plate, order number, insured
        // name and phone into the report.
        search.setText("A7K");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> adapter(cars).getCount() == 1);
        laidOutRow(cars.findViewById(R.id.lv), 0).performClick();
        back(cars, edit);
        assertEquals("豫A7K352", text(edit, R.id.tvBanAnCarNo));
        assertEquals("TC202601180001", text(edit, R.id.tvBaoAnTCHNo));
        assertEquals("马志强", text(edit, R.id.tvBaoAnBTCh));
        assertEquals("13613710021", text(edit, R.id.etBanAnPhone));

        type(edit, R.id.etBanAnJShYuan, "马志强");
        type(edit, R.id.etBanAnPerson, "马志强");
        // With the drivers filled but no accident address, submit must show the address prompt and
        // keep the screen open.
        edit.findViewById(R.id.tvGoBaoAn).performClick();
        assertEquals("请输入出险地点", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.etBaoAnAddress, "郑州市金水路与花园路交叉口");
        type(edit, R.id.etShiGuDes, "追尾");
        // Once the address and description are filled, the submit goes to the server, so the test
        // waits for its toast instead of reading it at once.
        clickAndWaitToast(edit.findViewById(R.id.tvGoBaoAn));
        assertEquals("报案成功", ShadowToast.getTextOfLatestToast());
        back(edit, list);
        // The new report must head the list. Waiting on the kept bill number ties row 0 to this
        // report and not to any other.
        waitFor(() -> billNo.equals(report(list, 0).getBillNo()));
        assertEquals("豫A7K352", report(list, 0).getVehicleNo());
        assertEquals("事故号：" + billNo, text(laidOutRow(lv, 0), R.id.tvBaoAnNo));
    }

    @Test
    public void aReportOpensFilledInAndKeepsAnEdit() {
        TestSupport.storeSession(PHONE);
        YWBaoAnCentreListActivity list = reports();
        // A bill-number search yields exactly the seeded report. Its fields load after opening, so
        // the wait keys on the bill number being shown.
        type(list, R.id.etSearch, "BA202612130001");
        waitFor(() -> adapter(list).getCount() == 1);
        laidOutRow(list.findViewById(R.id.lv), 0).performClick();
        YWBaoAnCentreEditActivity edit = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> "BA202612130001".equals(text(edit, R.id.tvBaoAnNo)));
        assertEquals("豫A3P629", text(edit, R.id.tvBanAnCarNo));
        assertEquals("巩义市新华路与杜甫路交叉口", text(edit, R.id.etBaoAnAddress));
        assertEquals("无", text(edit, R.id.tvBaoAnIsDie));
        // Only the accident time's format is checked, down to minutes with no seconds.
        assertTrue(text(edit, R.id.tvBaoAnCXTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // An existing report labels its submit button 保存, and a successful save toasts 保存成功
        // instead of 报案成功.
        assertEquals("保存", text(edit, R.id.tvGoBaoAn));

        // The casualty field is a popup list: tapping its first row and confirming changes 无 to 有.
        edit.findViewById(R.id.tvBaoAnIsDie).performClick();
        laidOutRow(windowView(R.id.lv), 0).performClick();
        windowView(R.id.tvSubmit).performClick();
        assertEquals("有", text(edit, R.id.tvBaoAnIsDie));
        type(edit, R.id.etBaoAnAddress, "巩义市新华路88号");
        clickAndWaitToast(edit.findViewById(R.id.tvGoBaoAn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(edit, list);

        // Reopening the report after the list shows the new address checks that both edits came
        // back from the server, not just from the screen that was closed.
        waitFor(() -> "巩义市新华路88号".equals(report(list, 0).getDangerAddress()));
        laidOutRow(list.findViewById(R.id.lv), 0).performClick();
        YWBaoAnCentreEditActivity again = next(list, YWBaoAnCentreEditActivity.class).get();
        waitFor(() -> "巩义市新华路88号".equals(text(again, R.id.etBaoAnAddress)));
        assertEquals("有", text(again, R.id.tvBaoAnIsDie));
    }

    @Test
    public void aCarChosenFromTheCoveredListIsReported() throws Exception {
        TestSupport.storeSession(PHONE);
        // A bare Activity is the host, so the chooser is opened through its static starter.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HZChoiceCarActivity.startActivity(host);
        HZChoiceCarActivity choice = next(host, HZChoiceCarActivity.class).get();
        ViewGroup rv = choice.findViewById(R.id.rv);
        // The second covered car is chosen, and its plate is kept to compare against the report
        // screen and the stored record.
        View second = laidOutRow(rv, 1);
        String plate = text(second, R.id.tv);
        second.performClick();
        choice.findViewById(R.id.tvNext).performClick();
        MyTongChouBaoAnCentreActivity report = next(choice, MyTongChouBaoAnCentreActivity.class).get();
        assertEquals(plate, text(report, R.id.tvBanAnCarNo));
        String billNo = text(report, R.id.tvBaoAnNo);
        // A fresh report from this screen gets a bill number beginning with BA.
        assertTrue(billNo.startsWith("BA"));

        for (int id : new int[]{R.id.tvBaoAnType, R.id.tvBaoAnCXArea, R.id.tvBaoAnRoadType}) assertTrue(report.findViewById(id).isShown());
        // Row 1 of the road-type popup is 普通公路. The read-back below shows the server storing it as
        // RoadType 2.
        report.findViewById(R.id.tvBaoAnRoadType).performClick();
        laidOutRow(windowView(R.id.lv), 1).performClick();
        windowView(R.id.tvSubmit).performClick();
        assertEquals("普通公路", text(report, R.id.tvBaoAnRoadType));
        type(report, R.id.etBanAnPhone, "13803710099");
        type(report, R.id.etBaoAnAddress, "洛阳市涧西区中州路");
        type(report, R.id.etBanAnJShYuan, "孙强");
        type(report, R.id.etBanAnPerson, "孙强");
        clickAndWaitToast(report.findViewById(R.id.tvGoBaoAn));
        assertEquals("报案成功", ShadowToast.getTextOfLatestToast());
        back(report, choice);
        // A successful report must also finish the chooser that led to it.
        assertTrue(choice.isFinishing());

        // The record is read back by bill number through ycaselist. It must hold the picked plate,
        // road type 2, region 1 and the typed phone.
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
        waitFor(() -> adapter(claims).getCount() > 0);
        // The new report's position in the claims list is not fixed. The loop finds the row whose
        // bean id equals the id from newReport, and pos stays -1 if no row matches.
        int pos = -1;
        for (int i = 0; i < adapter(claims).getCount(); i++) {
            if (id.equals(((YWHuZhuBean) adapter(claims).getItem(i)).getId())) pos = i;
        }
        View row = laidOutRow(claims.findViewById(R.id.lv), pos);
        assertEquals("待处理", text(row, R.id.tvStatus));
        assertEquals("理赔车辆：豫A7K352", text(row, R.id.tvCarNo));

        // The read permission is granted before the photo screen opens, because that screen picks
        // its image from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row.findViewById(R.id.tvPaiZhao).performClick();
        KCPhotoListActivity photos = next(claims, KCPhotoListActivity.class).get();
        // Tapping the grid's first cell starts the pick. After the file is picked, the grid grows
        // from one cell to two.
        laidOutRow(photos.findViewById(R.id.gv), 0).performClick();
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        pickFromGallery(photos, new File(photos.getCacheDir(), "scene.jpg"), bytes);
        assertEquals(2, ((AdapterView<?>) photos.findViewById(R.id.gv)).getCount());
        clickAndWaitToast(photos.findViewById(R.id.tvSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit sets result code 11. The stored Picture URL is then downloaded, and
        // its length must equal the eight bytes picked.
        assertEquals(11, shadowOf(photos).getResultCode());
        String pic = call("ycasedetails", "id", id).getAsJsonObject("data").get("Picture").getAsString();
        try (InputStream in = new URL(pic).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }

        // tvReturn opens a confirm popup, and confirming it rejects the claim.
        row.findViewById(R.id.tvReturn).performClick();
        clickAndWaitToast(windowView(R.id.tvSubmit));
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
        // pos is copied into an effectively final local because the lambda cannot capture the
        // reassigned pos.
        int at = pos;
        // The row refreshes asynchronously. Once its status value is 8, the row shows 已驳回 and its
        // return button is disabled.
        waitFor(() -> "8".equals(((YWHuZhuBean) adapter(claims).getItem(at)).getZhuangtai()));
        View after = laidOutRow(claims.findViewById(R.id.lv), pos);
        assertEquals("已驳回", text(after, R.id.tvStatus));
        assertFalse(after.findViewById(R.id.tvReturn).isEnabled());
    }
}
