/*
 * Exercises recovery from a stop through its list, stopped-order picker and form screens. The
 * generic workflow actions (opening the list, picking an employee, saving, adding and checking
 * photos, passing, sending back, searching and filtering) are delegated to the STEPS helper bound
 * to this flow. openAdd goes from the list through the picker to the form and returns once the
 * form is filled from the chosen stop; add() builds on it to save a new recovery. The tests cover
 * paging and filtering over a seed extended with eleven recoveries, creating a recovery with a
 * photo, the form refusing to go on without a handler, and passing and sending back from the list.
 */
package com.bellavex.tcbd_app.jobs;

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

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFInfoActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinyunHFChoiceListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;

/**
 * Recovery from a stop (恢复停运) as user E1001 (业务审核, sees all). The seed holds
 * one stop through its flow (TY1001 on 豫A3P629) and no recovery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class RecoveryJobsTest {

    /**
     * Binds the shared workflow steps to this flow's name and to its list and detail screens, so
     * every test reuses the same step logic.
     */
    private static final WorkflowListSteps<TinYunHFListActivity, TinYunHFInfoActivity> STEPS =
            new WorkflowListSteps<>("恢复停运", TinYunHFListActivity.class, TinYunHFInfoActivity.class, "车辆已修复");

    @After
    public void tearDown() {
        // Clears the seed after each test, so a seed swapped in by the paging test does not leak
        // into the next one.
        TestSupport.clearSeed();
    }

    /** 添加 → the stopped orders (the first preselected) → 确认: the new form with the stop's data. */
    private static TinYunHFInfoActivity openAdd(TinYunHFListActivity list) {
        TinyunHFChoiceListActivity pick = openPicker(list);
        // The seed holds exactly one stopped order without a recovery, so the picker must list
        // just that vehicle.
        waitFor(() -> count(pick) == 1);
        assertEquals("豫A3P629", text(row(pick.findViewById(R.id.lv), 0), R.id.tvName));
        click(pick.findViewById(R.id.tvRight));
        TinYunHFInfoActivity info = next(pick, TinYunHFInfoActivity.class).get();
        // The form fills the order number from the stop after it opens; waiting for it ensures the
        // fields are bound before callers assert on them.
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    private static TinyunHFChoiceListActivity openPicker(TinYunHFListActivity list) {
        // The list's right title button is the add action that opens the picker.
        click(list.findViewById(R.id.tvRight));
        return next(list, TinyunHFChoiceListActivity.class).get();
    }

    /**
     * Saves a new recovery handled by the given person and returns to the list, for tests that
     * only need one recovery to exist.
     */
    private static void add(ActivityController<TinYunHFListActivity> list, String person) {
        TinYunHFInfoActivity info = openAdd(list.get());
        STEPS.pickEmployee(info, person);
        STEPS.saveNew(info, list);
    }

    @Test
    public void listPagesSearchesAndFiltersByNode() throws Exception {
        // Builds recoveries from deep copies of the seed's stop, so edits never touch the stop
        // record itself.
        JsonObject root = TestSupport.seedData();
        JsonObject stop = root.getAsJsonArray("stopRunnings").get(0).getAsJsonObject();
        JsonArray seed = root.getAsJsonArray("stopRunningRecoveries");
        // i from 0 to 10 gives eleven copies, one more than the ten rows the list is opened with,
        // so there is a second page.
        for (int i = 0; i <= 10; i++) {
            JsonObject o = stop.deepCopy();
            o.addProperty("id", "HF20" + i);
            // Only copy 0 points at the real stop and its vehicle; the others get their own stop
            // ids and vehicles.
            o.addProperty("StopID", i == 0 ? "TY1001" : "TY20" + i);
            o.addProperty("BillNo", "HF2026120100" + i);
            // Locale.ROOT keeps the zero-padded digits ASCII whatever the default locale; for
            // example, i = 3 gives 豫B00003.
            o.addProperty("VehicleNo", i == 0 ? "豫A3P629" : String.format(Locale.ROOT, "豫B%05d", i));
            // Dates are given as day offsets from today, so the expectations hold on any run date.
            o.addProperty("StopBackStartDate", "@now-20");
            o.addProperty("StopBackEndDate", "@now-1");
            // Creation times grow older as i rises, copy 0 being the newest at ten days back,
            // which is why it is row 0 below.
            o.addProperty("createTime", "@now-" + (10 + i));
            // Copy 0 keeps the stop's finished workflow status while the others are set back to
            // 开始, so filtering by node has rows on both sides.
            if (i > 0) o.addProperty("workFlowStatus", "开始");
            o.remove("flowDepict");
            seed.add(o);
        }
        TestSupport.useSeed(root, "recoveries");

        TinYunHFListActivity list = STEPS.openList(10).get();
        View first = row(list, 0);
        assertEquals("豫A3P629", text(first, R.id.tvTitle));
        assertEquals("已完成", text(first, R.id.tvStatus));
        assertEquals("统筹单号：TC202603020001", text(first, R.id.tvTCNo));
        // The shown start and end are fixed day offsets from today, so they are checked against
        // today's date shifted by those days.
        assertEquals("开始时间：" + LocalDate.now().minusDays(285), text(first, R.id.tvTtDate));
        assertEquals("结束时间：" + LocalDate.now().plusDays(80), text(first, R.id.tvTtMoney));
        // A finished recovery shows no submit button in its row.
        assertEquals(View.GONE, first.findViewById(R.id.tvSubmit).getVisibility());
        STEPS.pagesSearchesAndFilters(list, "豫A3P629");
    }

    @Test
    public void addPicksTheStoppedOrderUploadsAPhotoAndIsStoredAgainstTheStop() throws Exception {
        ActivityController<TinYunHFListActivity> list = STEPS.openList(0);
        TinYunHFInfoActivity info = openAdd(list.get());
        assertEquals("新增停运恢复", text(info, R.id.tvTitle));
        assertEquals("TC202603020001", text(info, R.id.tvTcNo));
        assertEquals("豫A3P629", text(info, R.id.tvCartNo));
        // A new form gets a generated bill number beginning with HF.
        assertTrue(text(info, R.id.etDjNo).startsWith("HF"));
        String stopStart = text(info, R.id.tvStopSTime);
        // The stop start shows as a date, a space and a time, 20 days back; the form's start date
        // repeats it and its end date begins with today.
        assertTrue(stopStart, stopStart.startsWith(LocalDate.now().minusDays(20) + " "));
        assertEquals(stopStart, text(info, R.id.tvStopSDate));
        assertTrue(text(info, R.id.tvStopEDate).startsWith(LocalDate.now() + " "));
        STEPS.pickEmployee(info, "张伟");
        // These exact bytes are compared later with what is served for the stored photo.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 5, 5, 5};
        STEPS.addPhoto(info, "repair", bytes);

        click(info.findViewById(R.id.tvNext));
        // Returns to the list and waits for the single new row, which sits at the 开始 node.
        STEPS.backToList(info, list, 1);
        View r = row(list.get(), 0);
        assertEquals("豫A3P629", text(r, R.id.tvTitle));
        assertEquals("开始", text(r, R.id.tvStatus));

        TinYunHFInfoActivity view = STEPS.openRow(list.get(), 0);
        assertEquals("停运恢复详情", text(view, R.id.tvTitle));
        assertEquals("张伟", text(view, R.id.tvDepPerson));
        assertEquals(stopStart, text(view, R.id.tvStopSTime));
        assertEquals(stopStart, text(view, R.id.tvStopSDate));
        STEPS.assertPhotoServed(view, bytes);

        // the stop now has its recovery: the picker offers no stopped order any more
        TinyunHFChoiceListActivity pick = openPicker(list.get());
        // The picker hides its confirm button when it offers nothing; waiting for that shows its
        // load has finished before the rows are counted.
        waitFor(() -> pick.findViewById(R.id.tvRight).getVisibility() == View.GONE);
        assertEquals(0, count(pick));
    }

    @Test
    public void nextWithoutAHandlerIsRefusedByTheForm() {
        TinYunHFInfoActivity info = openAdd(STEPS.openList(0).get());
        ShadowToast.reset();
        click(info.findViewById(R.id.tvNext));
        // Going on without a handling department raises a toast, and the form stays open.
        assertEquals("请选择经办部门", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void theListHandsARecoveryOnAndSendsItBack() {
        ActivityController<TinYunHFListActivity> list = STEPS.openList(0);
        add(list, "王建国");
        // The new recovery is passed on to the 业务审核 node from the list, then sent back to 开始.
        STEPS.passFromList(list.get(), "业务审核");
        STEPS.sendBackFromList(list.get(), "开始");
    }
}
