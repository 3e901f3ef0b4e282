/*
 * Robolectric tests that drive the withdrawal (退统) list and form as user E1001, through the shared
 * WorkflowListSteps helper. Each test opens the list on a fresh seed, then clicks views and waits
 * until list counts or texts settle. Adding a record goes list, then order picker, then form, then
 * the date and employee pickers, then 下一步, and the list reloads with one more row. Together the
 * tests cover paging, search, the node filter, the server's refund calculation, form validation
 * order, and passing and sending back through the workflow.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.byText;
import static com.bellavex.tcbd_app.TestSupport.click;
import static com.bellavex.tcbd_app.TestSupport.count;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.tuitong.TuiTongInfoActivity;
import com.bellavex.tcbd_app.activity.tuitong.TuiTongListActivity;
import com.bellavex.tcbd_app.activity.tuitong.YinyongChoiceListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/** Withdrawals from coverage (退统) as user E1001 (业务审核, sees all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class WithdrawalJobsTest {

    /**
     * The helper taps "退统" on the home grid, opens these list and form types, and types "资料齐全" as
     * the opinion whenever a step is passed on.
     */
    private static final WorkflowListSteps<TuiTongListActivity, TuiTongInfoActivity> STEPS =
            new WorkflowListSteps<>("退统", TuiTongListActivity.class, TuiTongInfoActivity.class, "资料齐全");

    /**
     * Runs clearSeed after every test, so a seed that one test swapped in with useSeed does not
     * reach the next test.
     */
    @After
    public void tearDown() {
        TestSupport.clearSeed();
    }

    /** 添加 → the order picker, searched by plate → 确认: the new form with the order's header. */
    private static TuiTongInfoActivity openAdd(TuiTongListActivity list, String plate) {
        click(list.findViewById(R.id.tvRight));
        YinyongChoiceListActivity pick = next(list, YinyongChoiceListActivity.class).get();
        // The picker starts with two orders; waiting for both rows makes sure the load has
        // finished before the search is typed.
        waitFor(() -> count(pick) == 2);
        ((EditText) pick.findViewById(R.id.etSearch)).setText(plate.substring(2));
        waitFor(() -> count(pick) == 1);
        click(row(pick.findViewById(R.id.lv), 0));
        click(pick.findViewById(R.id.tvRight));
        TuiTongInfoActivity info = next(pick, TuiTongInfoActivity.class).get();
        // The order's header fills in asynchronously, so an empty 统筹单号 means the form is not ready
        // yet.
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    /** Today from the date picker and the handler from the employee picker. */
    private static void fill(TuiTongInfoActivity info, String person) {
        pickToday(info);
        STEPS.pickEmployee(info, person);
    }

    private static void pickToday(TuiTongInfoActivity info) {
        click(info.findViewById(R.id.tvTtDate));
        // Confirms the dialog without moving the wheels, so the chosen date stays at today.
        click(byText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static void add(ActivityController<TuiTongListActivity> list, String plate, String person) {
        TuiTongInfoActivity info = openAdd(list.get(), plate);
        fill(info, person);
        STEPS.saveNew(info, list);
    }

    @Test
    public void listPagesSearchesAndFiltersByNode() throws Exception {
        JsonObject root = TestSupport.seedData();
        JsonArray seed = root.getAsJsonArray("retrogressions");
        for (int i = 1; i <= 10; i++) {
            // Copies the first seeded withdrawal so that every added row keeps its other fields
            // and changes only the id, bill number, plate, time and status.
            JsonObject o = seed.get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "TT20" + i);
            o.addProperty("BillNo", "TT2026120100" + i);
            o.addProperty("VehicleNo", String.format(Locale.ROOT, "豫B%05d", i));
            // Gives each copy a different createTime token, 11 through 20 with i, and that fixes
            // their order in the list.
            o.addProperty("createTime", "@now-" + (10 + i));
            o.addProperty("workFlowStatus", "开始");
            // With the status at 开始 and no flow description, none of the ten copies counts as
            // finished, so the 已完成 filter leaves only the original 豫A8N517.
            o.remove("flowDepict");
            seed.add(o);
        }
        TestSupport.useSeed(root, "withdrawals");

        // There are eleven rows in all, but the first page holds ten.
        TuiTongListActivity list = STEPS.openList(10).get();
        View first = row(list, 0);
        assertEquals("豫A8N517", text(first, R.id.tvTitle));
        assertEquals("已完成", text(first, R.id.tvStatus));
        assertEquals("统筹单号：TC202604150001", text(first, R.id.tvTCNo));
        assertEquals("退统日期：" + LocalDate.now().minusDays(3), text(first, R.id.tvTtDate));
        // The amount must be nonzero, with no leading zero and exactly two decimals.
        assertTrue(text(first, R.id.tvTtMoney).matches("退统金额：[1-9]\\d*\\.\\d\\d"));
        STEPS.pagesSearchesAndFilters(list, "豫A8N517");
    }

    @Test
    public void addPicksAnOrderUploadsAPhotoAndTheServerComputesTheRefund() throws Exception {
        ActivityController<TuiTongListActivity> list = STEPS.openList(1);
        TuiTongInfoActivity info = openAdd(list.get(), "豫A7K352");
        assertEquals("TC202601180001", text(info, R.id.tvTcNo));
        assertTrue(text(info, R.id.etDjNo).startsWith("TT"));
        LocalDate start = LocalDate.parse(text(info, R.id.tvTcSTime));
        LocalDate end = LocalDate.parse(text(info, R.id.tvTcETime));
        // Period and fee are read before saving so the test can compute the refund the server
        // should store.
        double fee = Double.parseDouble(text(info, R.id.tvYJFree));
        fill(info, "张伟");
        assertEquals(LocalDate.now().toString(), text(info, R.id.tvTtDate));
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7, 7, 7};
        STEPS.addPhoto(info, "licence", bytes);

        click(info.findViewById(R.id.tvNext));
        // Expects two rows: the one seeded withdrawal plus the new one.
        STEPS.backToList(info, list, 2);
        View r = row(list.get(), 0);
        assertEquals("豫A7K352", text(r, R.id.tvTitle));
        assertEquals("开始", text(r, R.id.tvStatus));
        // Counts the period inclusively and the days left exclusively, then rounds fee × left ÷
        // days to cents. For example, a 365-day period with 182 days left and a fee of 1000.00
        // gives 498.6301 → 49863 → 498.63.
        long days = ChronoUnit.DAYS.between(start, end) + 1;
        long left = ChronoUnit.DAYS.between(LocalDate.now(), end);
        String refund = String.format(Locale.ROOT, "%.2f", Math.round(fee * left / days * 100) / 100.0);
        assertEquals("退统金额：" + refund, text(r, R.id.tvTtMoney));

        TuiTongInfoActivity view = STEPS.openRow(list.get(), 0);
        assertEquals(refund, text(view, R.id.tvTotalTtMoney));
        assertEquals("张伟", text(view, R.id.tvDepPerson));
        STEPS.assertPhotoServed(view, bytes);
    }

    @Test
    public void nextWithoutAWithdrawalDateIsRefusedByTheForm() {
        TuiTongInfoActivity info = openAdd(STEPS.openList(1).get(), "豫A3P629");
        // Clears earlier toasts so that the next assertion sees only the one raised by this click.
        ShadowToast.reset();
        click(info.findViewById(R.id.tvNext));
        assertEquals("请选择退统日期", ShadowToast.getTextOfLatestToast());
        pickToday(info);
        click(info.findViewById(R.id.tvNext));
        // The form checks the date before the department, so the second message only shows once
        // the date is set.
        assertEquals("请选择经办部门", ShadowToast.getTextOfLatestToast());
        // A refused 下一步 leaves the form open.
        assertFalse(info.isFinishing());
    }

    @Test
    public void editChangesTheHandlerAndSaveAndSubmitHandsItOn() {
        ActivityController<TuiTongListActivity> list = STEPS.openList(1);
        add(list, "豫A3P629", "张伟");
        // The list then holds the seeded row and the one just added.
        STEPS.changeHandlerThenSaveAndSubmit(list, 2);
    }

    @Test
    public void theListHandsAWithdrawalOnAndSendsItBack() {
        ActivityController<TuiTongListActivity> list = STEPS.openList(1);
        add(list, "豫A3P629", "王建国");
        // Passes the new row on to 业务审核 and then sends it back to 开始 from the same list row.
        STEPS.passFromList(list.get(), "业务审核");
        STEPS.sendBackFromList(list.get(), "开始");
    }
}
