/*
 * Tests of the coverage-order list and detail screens, run under Robolectric against StubServer.
 * Each test logs in through login, which reseeds the server and stores a session for one of three
 * phones; the phones see different lists (8 rows for BUSINESS and FINANCE, 4 for CLERK) and have
 * different approval buttons. openList reaches the list from the home grid and waits for a given
 * row count, search and openInfo build on it, and addOrders adds orders through DataImpl calls.
 * X5Reader replaces the X5 document reader so that the PDF screen can open a file, and records the
 * path it opened. After each test the stub server is stopped.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.childWithText;
import static com.bellavex.tcbd_app.TestSupport.count;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.rows;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.trail;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MyTongAddBaseInfoActivity;
import com.bellavex.tcbd_app.activity.MyTongAddOneActivity;
import com.bellavex.tcbd_app.activity.WebFileReaderActivity;
import com.bellavex.tcbd_app.activity.YWTongChouInfoActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Coverage orders: list, search and filter, detail and trail, PDF, approve / return, edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = OrdersJobsTest.X5Reader.class)
public class OrdersJobsTest {

    /**
     * The X5 document reader lives in the device's X5 core, which the tbssdk jar loads at run time
     * and Robolectric doesn't have. This is what the device supplies: it opens pdf files.
     */
    @Implements(value = TbsReaderView.class, isInAndroidSdk = false)
    public static class X5Reader extends ShadowViewGroup {
        /**
         * Set by openFile; the PDF test waits until it equals the downloaded file's path.
         */
        static String opened;

        /**
         * Left empty, so building the reader view needs no X5 core.
         */
        @Implementation
        protected void __constructor__(Context context, TbsReaderView.ReaderCallback callback) {
        }

        @Implementation
        public boolean preOpen(String type, boolean download) {
            // Only the type "pdf" is accepted; any other type returns false.
            return "pdf".equals(type);
        }

        @Implementation
        public void openFile(Bundle bundle) {
            // Keeps the "filePath" entry of the bundle the reader screen passes.
            opened = bundle.getString("filePath");
        }

        @Implementation
        public void onStop() {
        }
    }

    private static final String BUSINESS = TestSupport.PHONE;   // E1001: 业务审核, sees all
    private static final String FINANCE = "13903710002";        // E1002: 财务审核
    private static final String CLERK = "13903710004";          // E1004: own orders only, no roles

    /** Leaves no approved or added orders behind for the next test class. */
    @After
    public void freshSeedForOthers() {
        StubServer.stop();
    }

    /** Logs in on a fresh seed. */
    private static void login(String phone) {
        // The reseed comes first, so counts such as 8 or 4 in the tests hold whatever an earlier
        // test approved or added.
        TestSupport.freshSeed();
        TestSupport.storeSessionWithPermissions(phone);
    }

    private static YWTongChouListActivity openList(String phone, int expected) {
        login(phone);
        return openList(expected);
    }

    /** Taps 统筹查询 on the home grid and waits for the first page. */
    private static YWTongChouListActivity openList(int expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is idled so the home grid has its entries before "统筹查询" is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        childWithText(main.findViewById(R.id.gvMenu), "统筹查询").performClick();
        YWTongChouListActivity list = next(main, YWTongChouListActivity.class).get();
        // The first page loads asynchronously; expected must match the seed for the phone, or this
        // wait does not end.
        waitFor(() -> count(list) == expected);
        return list;
    }

    private static void search(Activity list, String q, int expected) {
        ((EditText) list.findViewById(R.id.etSearch)).setText(q);
        waitFor(() -> count(list) == expected);
    }

    private static YWTongChouInfoActivity openInfo(YWTongChouListActivity list, String plate) {
        row(list, plate).performClick();
        YWTongChouInfoActivity info = next(list, YWTongChouInfoActivity.class).get();
        // The order number is filled only once the detail reply has arrived, so the test waits for
        // it before checking fields.
        waitFor(() -> !text(info.getWindow().getDecorView(), R.id.tvTChNo).isEmpty());
        return info;
    }

    @Test
    public void listSearchesByPlateVinOrNumberAndFiltersByNode() {
        YWTongChouListActivity list = openList(BUSINESS, 8);
        // A full VIN matches one order, and the partial number "TC2026121" matches three; empty
        // text brings back all eight.
        search(list, "LGAX3B136M8012345", 1);
        assertEquals("豫A9C771", text(rows(list).get(0), R.id.tvTitle));
        assertEquals("统筹单号：TC202612130001", text(rows(list).get(0), R.id.tvTCNo));
        search(list, "TC2026121", 3);
        search(list, "", 8);
        list.findViewById(R.id.ivFliter).performClick();
        ListView nodes = windowView(R.id.lv);
        // Choosing "已生效" in the node list leaves four rows, and each one must show that status.
        childWithText(nodes, "已生效").performClick();
        waitFor(() -> count(list) == 4);
        for (View r : rows(list)) assertEquals("已生效", text(r, R.id.tvStatus));
    }

    /** Copies of TC1005 under new VINs, through the create call that the new-order flow makes. */
    private static void addOrders(int n) {
        // A bare activity serves as the context for the DataImpl calls.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DataImpl data = new DataImpl();
        Object[][] got = new Object[1][];
        LinkedHashMap<String, String> p = new LinkedHashMap<>();
        p.put("id", "TC1005");
        data.YOverallUpdateFront(a, p, r -> got[0] = r);
        waitFor(() -> got[0] != null);
        // Order TC1005 is read back as JSON and used as the template for each copy.
        JsonObject order = JsonParser.parseString(reply(got[0]).getData()).getAsJsonObject();
        for (int i = 1; i <= n; i++) {
            LinkedHashMap<String, String> q = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : order.entrySet()) {
                // Primitives are sent as their string value, and objects or arrays as their JSON
                // text, so every field fits the string map the create call takes.
                q.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            // Each copy gets its own VIN and plate; for i = 3 they are "LTESTVIN000000003" and
            // "豫T00003".
            q.put("FrameNo", "LTESTVIN00000000" + i);
            q.put("VehicleNo", "豫T0000" + i);
            // Cleared before each call, so the wait below waits for this reply and not the
            // previous one.
            got[0] = null;
            data.OverInputOne(a, q, r -> got[0] = r);
            waitFor(() -> got[0] != null);
            assertEquals("0", reply(got[0]).getCode());
        }
    }

    private static AppJsonBean reply(Object[] result) {
        // Slot 2 of the callback arguments is a map whose "appJsonBean" entry holds the server
        // reply.
        return (AppJsonBean) ((Map<String, Object>) result[2]).get("appJsonBean");
    }

    @Test
    public void pagesOfTenLoadMoreAtTheEnd() {
        login(BUSINESS);
        // Three added orders plus the eight seeded ones make 11, one more than the first page of
        // ten.
        addOrders(3);
        YWTongChouListActivity list = openList(10);
        ListView lv = list.findViewById(R.id.lv);
        lv.scrollListBy(100000);
        // Scrolling to the end loads the next page, which holds the eleventh row.
        waitFor(() -> count(list) == 11);
        lv.scrollListBy(100000);
        List<View> rows = rows(list);
        // After the extra page the list ends with seeded order "豫A1D446".
        assertEquals("豫A1D446", text(rows.get(rows.size() - 1), R.id.tvTitle));
    }

    @Test
    public void detailShowsFeesApproversAndTrail() {
        YWTongChouInfoActivity info = openInfo(openList(BUSINESS, 8), "豫A2M618");
        assertEquals("TC202612120001", text(info.getWindow().getDecorView(), R.id.tvTChNo));
        assertEquals("85", text(info.getWindow().getDecorView(), R.id.tvBankDis));
        assertEquals("张伟", text(info.getWindow().getDecorView(), R.id.tvYWPerson));
        assertEquals(2, trail(info).size());
        assertEquals("业务审核:张伟|同意 ->财务审核(李娜)", trail(info).get(1));
        // This order waits at the finance step, and BUSINESS has no finance role, so the submit
        // button is disabled.
        assertFalse("no finance role", info.findViewById(R.id.tvSubmit).isEnabled());
    }

    @Test
    public void pdfIsPickedDownloadedShownAndShared() throws Exception {
        YWTongChouListActivity list = openList(BUSINESS, 8);
        search(list, "豫A7K352", 1);
        rows(list).get(0).findViewById(R.id.tvPdf).performClick();
        // The PDF button opens a list of documents; choosing "统筹凭证" and confirming starts the
        // reader screen.
        childWithText(windowView(R.id.lv), "统筹凭证").performClick();
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        WebFileReaderActivity reader = next(list, WebFileReaderActivity.class).get();
        assertEquals("统筹凭证.pdf", ((TextView) reader.findViewById(R.id.tvTitle)).getText().toString());
        File file = new File(MyConfig.getFilePath(reader), "统筹凭证.pdf");
        waitFor(() -> file.length() > 0);
        // Read as ISO-8859-1, so each byte maps to one char and the "%PDF" header can be compared
        // as text.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        waitFor(() -> file.getPath().equals(X5Reader.opened));
        reader.findViewById(R.id.tvRight).performClick();
        // Sharing starts a chooser whose wrapped send intent must carry the file as a stream URI.
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void passFromTheListMovesTheOrderToTheNextNode() {
        YWTongChouListActivity list = openList(BUSINESS, 8);
        search(list, "豫A9C771", 1);
        View row = rows(list).get(0);
        // BUSINESS may approve this row from the list, so its submit button is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSubmit).getVisibility());
        row.findViewById(R.id.tvSubmit).performClick();
        RadioButton pass = windowView(R.id.radioJF);
        // The pass choice is labelled with the node the order moves to next.
        assertEquals("财务审核", pass.getText().toString());
        ((EditText) windowView(R.id.etDes)).setText("资料齐全");
        ShadowToast.reset();
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        waitFor(() -> "已提交至“财务审核”".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "财务审核".equals(text(rows(list).get(0), R.id.tvStatus)));
        // Once the row has moved to finance, its submit button is hidden.
        assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.tvSubmit).getVisibility());
        YWTongChouInfoActivity info = openInfo(list, "豫A9C771");
        assertEquals("王建国", text(info.getWindow().getDecorView(), R.id.tvYWPerson));
        List<String> trail = trail(info);
        // The newest trail entry records the business pass to finance.
        assertEquals("业务审核:王建国|同意 ->财务审核(李娜)", trail.get(trail.size() - 1));
    }

    @Test
    public void returnFromTheDetailGoesBackToTheChosenNode() {
        YWTongChouInfoActivity info = openInfo(openList(FINANCE, 8), "豫A2M618");
        // At the finance step, FINANCE may act, so the button is enabled.
        assertTrue(info.findViewById(R.id.tvSubmit).isEnabled());
        info.findViewById(R.id.tvSubmit).performClick();
        ((RadioButton) windowView(R.id.radioHT)).setChecked(true);
        ((EditText) windowView(R.id.etDes)).setText("发票有误");
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        ListView nodes = windowView(R.id.lv);
        // Choosing return and submitting lists two nodes to go back to; "业务审核" is picked.
        assertEquals(2, nodes.getAdapter().getCount());
        childWithText(nodes, "业务审核").performClick();
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        // A confirm window names the chosen node before the return is sent.
        assertEquals("确认回退至“业务审核”吗", ((TextView) windowView(R.id.tvDes)).getText().toString());
        ShadowToast.reset();
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        // The toast and the third trail entry come from separate replies, so both are awaited
        // together.
        waitFor(() -> "已回退至“业务审核”".equals(ShadowToast.getTextOfLatestToast()) && trail(info).size() == 3);
        assertEquals("财务审核:李娜|回退 ->业务审核(王建国、张伟)", trail(info).get(2));
        assertFalse(info.findViewById(R.id.tvSubmit).isEnabled());
        // After the return, FINANCE can no longer act, and the business approver field is cleared.
        assertEquals("", text(info.getWindow().getDecorView(), R.id.tvYWPerson));
    }

    @Test
    public void aRowWithoutAuthorityHasNoApproveButtonAndOpensReadOnly() {
        // CLERK sees only its own four orders and may submit "豫A6T218" but not "豫A2M618".
        YWTongChouListActivity list = openList(CLERK, 4);
        assertEquals(View.GONE, row(list, "豫A2M618").findViewById(R.id.tvSubmit).getVisibility());
        assertEquals(View.VISIBLE, row(list, "豫A6T218").findViewById(R.id.tvSubmit).getVisibility());
        YWTongChouInfoActivity info = openInfo(list, "豫A2M618");
        assertFalse(info.findViewById(R.id.tvSubmit).isEnabled());
        TextView edit = info.findViewById(R.id.tvEdit);
        assertEquals("统筹单详情", edit.getText().toString());
        edit.performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent intent = shadowOf(info).peekNextStartedActivity();
        // Without authority, the edit button reads "统筹单详情" and opens the base-info form with
        // isEdit set, filled from the stored order.
        assertTrue(intent.getBooleanExtra("isEdit", false));
        MyTongAddBaseInfoActivity form = next(info, MyTongAddBaseInfoActivity.class).get();
        assertEquals("豫A2M618", ((TextView) form.findViewById(R.id.etInputCarNo)).getText().toString());
        assertEquals("周敏", ((TextView) form.findViewById(R.id.etCarUserName)).getText().toString());
    }

    @Test
    public void editOpensTheNewOrderFlowWithTheStoredValues() {
        YWTongChouInfoActivity info = openInfo(openList(CLERK, 4), "豫A6T218");
        TextView edit = info.findViewById(R.id.tvEdit);
        // For an order CLERK may change, the button reads "修改统筹单" and opens step one titled
        // "车架号修改", filled with the stored VIN, person and address.
        assertEquals("修改统筹单", edit.getText().toString());
        edit.performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        MyTongAddOneActivity one = next(info, MyTongAddOneActivity.class).get();
        assertEquals("车架号修改", ((TextView) one.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("LFV2A21K8M3045127", ((TextView) one.findViewById(R.id.tvCarNo)).getText().toString());
        assertEquals("刘洋", ((TextView) one.findViewById(R.id.tvTBUser)).getText().toString());
        assertEquals("河南省郑州市", ((TextView) one.findViewById(R.id.tvAddress)).getText().toString());
    }
}
