/*
 * Robolectric tests for endorsements: paging, searching and node filtering in the list, opening
 * PDFs, approving and returning, and creating or editing an endorsement through the multi-screen
 * edit wizard. A class-level seed adds eleven draft copies of the first seeded correction, and
 * before each test the seed is reloaded and a session with permissions is stored. The helpers
 * chain the wizard screens in a fixed order (one, two, base info, more info, fee, last), each
 * returning the next activity. search, pick and submitPopup drive the list filter and the popup
 * windows.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.childWithText;
import static com.bellavex.tcbd_app.TestSupport.chooseAmount;
import static com.bellavex.tcbd_app.TestSupport.click;
import static com.bellavex.tcbd_app.TestSupport.count;
import static com.bellavex.tcbd_app.TestSupport.idle;
import static com.bellavex.tcbd_app.TestSupport.itemRow;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.tapHome;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.trail;
import static com.bellavex.tcbd_app.TestSupport.type;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.PiDanEditBaseInfoActivity;
import com.bellavex.tcbd_app.activity.PiDanEditCalFreeActivity;
import com.bellavex.tcbd_app.activity.PiDanEditCopyListActivity;
import com.bellavex.tcbd_app.activity.PiDanEditLastActivity;
import com.bellavex.tcbd_app.activity.PiDanEditMoreInfoActivity;
import com.bellavex.tcbd_app.activity.PiDanEditOneActivity;
import com.bellavex.tcbd_app.activity.PiDanEditTwoActivity;
import com.bellavex.tcbd_app.activity.PiDanInfoActivity;
import com.bellavex.tcbd_app.activity.PiDanListActivity;
import com.bellavex.tcbd_app.activity.WebFileReaderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

/** Endorsements (批单): list, PDFs, approve / return, detail, new and edited endorsements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class EndorsementJobsTest {

    /** The seed plus eleven drafts (开始) of E1001 on order TC1007, plates 豫B51001..11; the first with a withdrawal. */
    @BeforeClass
    public static void seed() throws Exception {
        // The copies are cloned from the first correction, so they share its order. Only the id,
        // bill number and plate vary with i: i = 1 gives PD2011 and 豫B51001, and i = 11 gives
        // PD2021 and 豫B51011.
        JsonObject data = TestSupport.seedData();
        JsonArray corrections = data.getAsJsonArray("corrections");
        JsonObject first = corrections.get(0).getAsJsonObject();
        for (int i = 1; i <= 11; i++) {
            JsonObject c = first.deepCopy();
            c.addProperty("id", "PD20" + (10 + i));
            c.addProperty("BillNo", "PD2026121000" + (10 + i));
            c.addProperty("VehicleNo", "豫B" + (51000 + i));
            c.addProperty("createTime", "@now-3");
            c.addProperty("createBy", "E1001");
            c.addProperty("EmployeeID", "E1001");
            c.addProperty("DepartmentCode", "D01");
            // Only the first copy, 豫B51001, is marked for withdrawal with value 1; all the others
            // get 2.
            c.addProperty("IsRetrogression", i == 1 ? "1" : "2");
            c.addProperty("RetrogressionDate", "@today-10");
            c.addProperty("workFlowStatus", "开始");
            // An empty flowDepict gives each draft an empty trail.
            c.add("flowDepict", new JsonArray());
            corrections.add(c);
        }
        TestSupport.useSeed(data, "endorsements");
    }

    @Before
    public void setUp() {
        // Approving, returning and saving change endorsements that other tests look up by plate,
        // so the data is reloaded for every test.
        TestSupport.freshSeed();
        TestSupport.storeSessionWithPermissions(TestSupport.PHONE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(String text) {
        View row = childWithText(windowView(R.id.lv), text);
        // A missing row fails with the text that was sought, rather than with a null pointer on
        // the click.
        if (row == null) throw new AssertionError("no " + text);
        row.performClick();
        idle();
    }

    private static void submitPopup() {
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        idle();
    }

    private static void search(Activity list, String q, int expected) {
        ((EditText) list.findViewById(R.id.etSearch)).setText(q);
        // When one match is expected, the wait also requires row 0's title to equal the query. A
        // stale one-row result from an earlier search therefore cannot end it.
        waitFor(() -> count(list) == expected && (expected != 1 || q.equals(text(row(list, 0), R.id.tvTitle))));
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Some screens start the next activity only after a server reply, so the helper waits for
        // the start before taking the activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type).get();
    }

    /** 首页 → 批单: the first page of ten. */
    private static PiDanListActivity openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapHome(main, "批单");
        PiDanListActivity list = next(main, PiDanListActivity.class).get();
        // A full first page is ten rows.
        waitFor(() -> count(list) == 10);
        return list;
    }

    private static PiDanInfoActivity openInfo(PiDanListActivity list, String plate) {
        search(list, plate, 1);
        row(list, 0).performClick();
        PiDanInfoActivity info = next(list, PiDanInfoActivity.class).get();
        // The detail fills from a later reply, and a non-empty order number marks that it has
        // arrived.
        waitFor(() -> !text(info, R.id.tvTChNo).isEmpty());
        return info;
    }

    /** Scrolls the list to its end, as a fling would. */
    private static void scrollToEnd(ListView lv) {
        idle();
        // Scrolls 400 pixels at a time with an idle after each so paging can react, stopping once
        // the list cannot scroll further down.
        while (lv.canScrollVertically(1)) {
            lv.scrollListBy(400);
            idle();
        }
    }

    /** 车架号 → 出险次数 and the picker's first region (广东省广州市) → 车主 → the details screen. */
    private static PiDanEditMoreInfoActivity moreInfo(PiDanEditOneActivity one) {
        click(one, R.id.tvNext);
        PiDanEditTwoActivity two = started(one, PiDanEditTwoActivity.class);
        click(two, R.id.tvAddress);
        // The region dialog is confirmed with its default choice, which the new-endorsement test
        // later finds as 广东省广州市.
        click(TestSupport.byText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(two, R.id.tvNext);
        PiDanEditBaseInfoActivity base = next(two, PiDanEditBaseInfoActivity.class).get();
        click(base, R.id.tvNext);
        return next(base, PiDanEditMoreInfoActivity.class).get();
    }

    /**
     * Details → the items (车辆损失 投保) with the order's fee → the last step, which shows the fee
     * screen's fee. A change (discount, then item / amount pairs) is first recalculated (重新计算).
     */
    private static PiDanEditLastActivity last(PiDanEditMoreInfoActivity more, String... change) {
        click(more, R.id.tvNext);
        PiDanEditCalFreeActivity fee = started(more, PiDanEditCalFreeActivity.class);
        // before holds the fee text so that, after a change, the wait can end as soon as the fee
        // differs.
        String before = text(fee.findViewById(R.id.rlayFreeResult), R.id.tvFree);
        assertTrue(before.endsWith("元"));
        assertEquals("投保", text(itemRow(fee.findViewById(R.id.rv), "车辆损失"), R.id.tvFree));
        // A change opens a second fee screen for a result. Index 0 is the discount, then item and
        // amount pairs follow from index 1 in steps of two: ("88", "第三者责任", "200万") sets discount
        // 88 and 第三者责任 to 200万.
        if (change.length > 0) {
            click(fee, R.id.tvReCal);
            ShadowActivity.IntentForResult request = shadowOf(fee).peekNextStartedActivityForResult();
            PiDanEditCalFreeActivity items = next(fee, PiDanEditCalFreeActivity.class).get();
            type(items, R.id.etDis, change[0]);
            for (int i = 1; i < change.length; i += 2) chooseAmount(items.findViewById(R.id.rv), change[i], change[i + 1]);
            click(items, R.id.tvCalBtn);
            // The editor's result code and intent are handed back to the waiting fee screen by
            // hand, since the test built both activities itself.
            shadowOf(fee).receiveResult(request.intent, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
            waitFor(() -> !before.equals(text(fee.findViewById(R.id.rlayFreeResult), R.id.tvFree)));
        }
        click(fee, R.id.tvNext);
        PiDanEditLastActivity last = next(fee, PiDanEditLastActivity.class).get();
        // The last step shows the fee without the 元 suffix, so the suffix is appended before
        // comparing.
        assertEquals(text(fee.findViewById(R.id.rlayFreeResult), R.id.tvFree), text(last, R.id.tvTBYJFree) + "元");
        return last;
    }

    private static PiDanEditLastActivity editToLast(PiDanInfoActivity info, String... change) {
        // Only an editable endorsement offers 修改, and its wizard opens titled 车架号修改 rather than
        // with the new-entry title.
        assertEquals("修改", text(info, R.id.tvEdit));
        click(info, R.id.tvEdit);
        PiDanEditOneActivity one = started(info, PiDanEditOneActivity.class);
        assertEquals("车架号修改", text(one, R.id.tvTitle));
        return last(moreInfo(one), change);
    }

    private static String status(PiDanListActivity list, String plate) {
        search(list, plate, 1);
        return text(row(list, 0), R.id.tvStatus);
    }

    @Test
    public void listPagesSearchesAndFiltersByNode() {
        PiDanListActivity list = openList();
        scrollToEnd(list.findViewById(R.id.lv));
        // Scrolling to the end loads the second page, bringing the list to twelve rows in all.
        waitFor(() -> count(list) == 12);
        search(list, "豫B51005", 1);
        View row = row(list, 0);
        assertEquals("开始", text(row, R.id.tvStatus));
        assertEquals("统筹单号：TC202603020001", text(row, R.id.tvTCNo));
        search(list, "", 10);
        click(list, R.id.ivFliter);
        // Filtering on the 业务审核 node leaves a single endorsement.
        pick("业务审核");
        waitFor(() -> count(list) == 1);
        assertEquals("豫A3P629", text(row(list, 0), R.id.tvTitle));
    }

    @Test
    public void approveFromTheListShowsTheReplyAndRefreshes() {
        PiDanListActivity list = openList();
        search(list, "豫A3P629", 1);
        // The row's submit button opens an approval popup whose forward option names 财务审核 as the
        // next node. After submitting, the row's status changes and its submit button is hidden.
        row(list, 0).findViewById(R.id.tvSubmit).performClick();
        assertEquals("财务审核", ((RadioButton) windowView(R.id.radioJF)).getText().toString());
        ((EditText) windowView(R.id.etDes)).setText("同意变更");
        ShadowToast.reset();
        submitPopup();
        waitFor(() -> "已提交至“财务审核”".equals(toast()));
        waitFor(() -> "财务审核".equals(text(row(list, 0), R.id.tvStatus)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvSubmit).getVisibility());
    }

    /**
     * Checks that the reader was started with the display name and a URL under /files/. It then
     * downloads the file and checks that the first four bytes read as %PDF in ISO-8859-1.
     */
    private static void assertPdf(PiDanListActivity list, String name, String file) throws Exception {
        Intent reader = shadowOf(list).getNextStartedActivity();
        assertEquals(WebFileReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(name, reader.getStringExtra("name"));
        String url = reader.getStringExtra("url");
        assertTrue(url, url.endsWith("/files/" + file));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void pdfsOpenFromTheListAlsoThroughTheStylePicker() throws Exception {
        PiDanListActivity list = openList();
        search(list, "豫A3P629", 1);
        // The seeded endorsement opens its PDF directly.
        row(list, 0).findViewById(R.id.tvPdf).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertPdf(list, "批单", "correcting-PD1001-1.pdf");

        search(list, "豫B51001", 1);
        // The withdrawal copy first asks for a style in a popup. 退统批单 gives the file suffix -2,
        // where the plain PDF above had -1.
        row(list, 0).findViewById(R.id.tvPdf).performClick();
        pick("退统批单");
        submitPopup();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertPdf(list, "退统批单", "correcting-PD2011-2.pdf");
    }

    @Test
    public void detailShowsTheTrailAndAReturnMakesItReadOnly() {
        PiDanInfoActivity info = openInfo(openList(), "豫A3P629");
        assertEquals("TC202603020001", text(info, R.id.tvTChNo));
        // The seeded trail has one entry, and the return below must add a second.
        assertEquals(List.of("开始:刘洋|同意 ->业务审核(王建国、张伟)"), trail(info));
        assertTrue(info.findViewById(R.id.tvSubmit).isEnabled());
        // Return path: choose the return radio, submit, pick the target node 开始, submit again,
        // then confirm the prompt.
        click(info, R.id.tvSubmit);
        ((RadioButton) windowView(R.id.radioHT)).setChecked(true);
        submitPopup();
        pick("开始");
        submitPopup();
        assertEquals("确认回退至“开始”吗", ((TextView) windowView(R.id.tvDes)).getText().toString());
        ShadowToast.reset();
        submitPopup();
        waitFor(() -> "已回退至“开始”".equals(toast()) && trail(info).size() == 2);
        assertEquals("业务审核:王建国|回退 ->开始(刘洋)", trail(info).get(1));
        // After the return the endorsement is read-only here. Submit is disabled, and the edit
        // button reads 查看详情 and opens the base info with the plate field disabled.
        assertFalse(info.findViewById(R.id.tvSubmit).isEnabled());
        assertEquals("查看详情", text(info, R.id.tvEdit));
        click(info, R.id.tvEdit);
        PiDanEditBaseInfoActivity base = started(info, PiDanEditBaseInfoActivity.class);
        assertEquals("统筹批单信息", text(base, R.id.tvTitle));
        assertEquals("豫A3P629", text(base, R.id.etInputCarNo));
        assertFalse(base.findViewById(R.id.etInputCarNo).isEnabled());
    }

    @Test
    public void aNewEndorsementIsCheckedThenSubmittedWithItsWithdrawalRefund() {
        PiDanListActivity list = openList();
        // tvRight starts a new endorsement from a copy list holding one policy. The wizard opens
        // as 车架号录入 with that policy's frame number filled in.
        click(list, R.id.tvRight);
        PiDanEditCopyListActivity copy = next(list, PiDanEditCopyListActivity.class).get();
        waitFor(() -> count(copy) == 1);
        assertEquals("豫A7K352", text(row(copy, 0), R.id.tvName));
        click(copy, R.id.tvRight);
        PiDanEditOneActivity one = started(copy, PiDanEditOneActivity.class);
        assertEquals("车架号录入", text(one, R.id.tvTitle));
        assertEquals("LZZ1CLVB6KW123456", text(one, R.id.tvCarNo));
        PiDanEditMoreInfoActivity more = moreInfo(one);
        assertEquals("马志强", text(more, R.id.etCanTongName));
        // The phone is blanked so the last step's validation can be checked.
        type(more, R.id.etPhoneNo, "");

        // Without a phone, next on the last step must show the prompt and start nothing. tvLeft
        // then finishes that screen so the details step can be run again.
        PiDanEditLastActivity unchecked = last(more);
        ShadowToast.reset();
        click(unchecked, R.id.tvNext);
        assertEquals("请输入参统人联系方式", toast());
        assertNull(shadowOf(unchecked).peekNextStartedActivity());
        click(unchecked, R.id.tvLeft);
        assertTrue(unchecked.isFinishing());

        type(more, R.id.etPhoneNo, "15903710099");
        PiDanEditLastActivity last = last(more);
        assertEquals("统筹批单录入", text(last, R.id.tvTitle));
        // Choosing withdrawal fills the refund as fee × 20 / days, where days counts inclusively
        // from 335 days ago to 20 days ahead: 355 + 1 = 356. A fee of 356 thus gives a refund of
        // 20, compared within 0.01.
        click(last, R.id.tvIsTuiTong);
        pick("是");
        submitPopup();
        waitFor(() -> !text(last, R.id.etTuiTongMoney).isEmpty());
        LocalDate today = LocalDate.now();
        double days = today.plusDays(20).toEpochDay() - today.minusDays(335).toEpochDay() + 1;
        double fee = Double.parseDouble(text(last, R.id.tvTBYJFree));
        assertEquals(fee * 20 / days, Double.parseDouble(text(last, R.id.etTuiTongMoney)), 0.01);
        ShadowToast.reset();
        click(last, R.id.tvNext);
        waitFor(() -> toast() != null);
        assertEquals("保存成功", toast());
        // A successful save leaves no pending post data in the application.
        assertNull(BaseApplication.getInstance().getPostData2());

        // The save returns to the list, where the new endorsement is a 开始 draft on the copied
        // order. Reopening its edit shows the region chosen earlier.
        PiDanListActivity back = next(last, PiDanListActivity.class).get();
        waitFor(() -> count(back) == 10);
        assertEquals("开始", status(back, "豫A7K352"));
        assertEquals("统筹单号：TC202601180001", text(row(back, 0), R.id.tvTCNo));
        PiDanInfoActivity info = openInfo(back, "豫A7K352");
        click(info, R.id.tvEdit);
        assertEquals("广东省广州市", text(started(info, PiDanEditOneActivity.class), R.id.tvAddress));
    }

    @Test
    public void aDraftIsSavedThenSavedAndSubmitted() {
        // Edits draft 豫B51003 with discount 88 and 第三者责任 at 200万, so the recalculated fee replaces
        // the order's fee.
        PiDanEditLastActivity last = editToLast(openInfo(openList(), "豫B51003"), "88", "第三者责任", "200万");
        String fee = text(last, R.id.tvTBYJFree);
        // Drafts show a separate save button alongside save-and-submit.
        assertEquals(View.VISIBLE, last.findViewById(R.id.tvSave).getVisibility());
        type(last, R.id.etTBNo, "BD20261214003");
        ShadowToast.reset();
        click(last, R.id.tvSave);
        waitFor(() -> "保存成功".equals(toast()));
        PiDanListActivity list = next(last, PiDanListActivity.class).get();
        waitFor(() -> count(list) == 10);
        PiDanInfoActivity info = openInfo(list, "豫B51003");
        // The list row must show the recalculated fee kept before saving, and the detail must show
        // the typed policy number.
        assertEquals("应缴统筹费：" + fee, text(row(list, 0), R.id.tvTCFee));
        assertEquals("BD20261214003", text(info, R.id.tvTBNo));

        PiDanEditLastActivity again = editToLast(info);
        assertEquals("BD20261214003", text(again, R.id.etTBNo));
        // Editing again keeps the saved policy number. The save-and-submit popup names 业务审核 as the
        // next node, and the list status must then read 业务审核.
        click(again, R.id.tvSaveSubmit);
        assertEquals("业务审核", ((RadioButton) windowView(R.id.radioJF)).getText().toString());
        ShadowToast.reset();
        submitPopup();
        waitFor(() -> "已提交至“业务审核”".equals(toast()));
        PiDanListActivity after = next(again, PiDanListActivity.class).get();
        waitFor(() -> count(after) == 10);
        assertEquals("业务审核", status(after, "豫B51003"));
    }
}
