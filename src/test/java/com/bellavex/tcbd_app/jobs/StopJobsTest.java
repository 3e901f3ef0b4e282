/*
 * Drives the stop-running (停运) screens under Robolectric through one shared WorkflowListSteps
 * helper bound to TinYunListActivity and TinYunInfoActivity. The tests open the list, add a stop
 * through the order picker, and set the end hour on a wheel dialog. They then pick a handler,
 * upload a photo, and check the stored times on the list row and the detail screen. The last test
 * carries a stop to 已完成, then finds it in the recovery (恢复停运) picker and under the message list's
 * 停运恢复提醒 filter. tearDown clears the seed after every test, so a seed installed with useSeed does
 * not reach the next one.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.byText;
import static com.bellavex.tcbd_app.TestSupport.click;
import static com.bellavex.tcbd_app.TestSupport.clickItem;
import static com.bellavex.tcbd_app.TestSupport.count;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.tapHome;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.MsgListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinyunHFChoiceListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunInfoActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Stop running (停运) as user E1001 (业务审核, sees all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class StopJobsTest {

    /**
     * Static, so every test shares this helper. Its STEPS.main field is read in the last test to
     * get back to the home screen that the helper opened.
     */
    private static final WorkflowListSteps<TinYunListActivity, TinYunInfoActivity> STEPS =
            new WorkflowListSteps<>("停运", TinYunListActivity.class, TinYunInfoActivity.class, "车辆维修");

    @After
    public void tearDown() {
        // Runs after each test, so the ten extra records installed by
        // listPagesSearchesAndFiltersByNode never change the row counts other tests wait for.
        TestSupport.clearSeed();
    }

    /** 添加 → the order picker (the one order that may be stopped, preselected) → 确认: the new form. */
    private static TinYunInfoActivity openAdd(TinYunListActivity list) {
        // tvRight on the list is the 添加 action; it starts the picker that next() then returns.
        click(list.findViewById(R.id.tvRight));
        TinyunChoiceListActivity pick = next(list, TinyunChoiceListActivity.class).get();
        // Waits for exactly one offered order. The assertion below then pins which plate that
        // order carries.
        waitFor(() -> count(pick) == 1);
        assertEquals("豫A7K352", text(row(pick.findViewById(R.id.lv), 0), R.id.tvName));
        // Confirms with the picker's own tvRight without tapping the row, which relies on the
        // single row being preselected.
        click(pick.findViewById(R.id.tvRight));
        TinYunInfoActivity info = next(pick, TinYunInfoActivity.class).get();
        // tvTcNo filling in shows the form has loaded the picked order; callers read other fields
        // right after this, so returning earlier could see blanks.
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    /** The end-time picker: the hour wheel turned to hour, then 确定. */
    private static void pickEndHour(TinYunInfoActivity info, int hour) {
        // Tapping the end-time field opens the date-time dialog that
        // ShadowDialog.getLatestDialog() then returns.
        click(info.findViewById(R.id.tvStopETime));
        List<NumberPicker> wheels = new ArrayList<>();
        // Collects every NumberPicker in the dialog in depth-first child order, the order that the
        // index below depends on.
        wheels((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // The fourth wheel found is the one that moves the hour: after choosing 18, the test
        // expects the end time to read 18:59:59.
        NumberPicker wheel = wheels.get(3);
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify the OnValueChangeListener, so the next line calls
        // the dialog's listener by hand with the old and new values, as a user scroll would.
        wheel.setValue(hour);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, hour);
        // The dialog is looked up again rather than kept in a variable, and its 确定 button is found
        // by its text.
        click(byText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Recursive depth-first walk: a nested ViewGroup's pickers are added in place before the later
     * siblings, so the list order follows the layout nesting.
     */
    private static void wheels(ViewGroup group, List<NumberPicker> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof NumberPicker) out.add((NumberPicker) v);
            else if (v instanceof ViewGroup) wheels((ViewGroup) v, out);
        }
    }

    /**
     * Opens the add form, sets the handler and saves. STEPS.saveNew is given the list controller
     * so it can return to the list.
     */
    private static void add(ActivityController<TinYunListActivity> list, String person) {
        TinYunInfoActivity info = openAdd(list.get());
        STEPS.pickEmployee(info, person);
        STEPS.saveNew(info, list);
    }

    /**
     * Reads the text of view id from every row, rows 0 to count(list) - 1. Despite the name, the
     * caller chooses which field is read.
     */
    private static List<String> plates(Activity list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) out.add(text(row(list, i), id));
        return out;
    }

    @Test
    public void listPagesSearchesAndFiltersByNode() throws Exception {
        // The seed is read and edited as JSON before any screen opens, and is installed below
        // under "stops".
        JsonObject root = TestSupport.seedData();
        JsonArray seed = root.getAsJsonArray("stopRunnings");
        // Clones the first stopRunnings record ten times. For i = 1 the id is TY201 and the bill
        // number TY20261201001. For i = 10 they are TY2010 and TY202612010010.
        for (int i = 1; i <= 10; i++) {
            JsonObject o = seed.get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "TY20" + i);
            o.addProperty("BillNo", "TY2026120100" + i);
            // Zero-pads the number to five digits, so i = 7 gives 豫B00007, keeping the ten plates
            // distinct from the seed's own.
            o.addProperty("VehicleNo", String.format(Locale.ROOT, "豫B%05d", i));
            // Each clone gets a different @now- offset, 31 for i = 1 up to 40 for i = 10.
            o.addProperty("createTime", "@now-" + (30 + i));
            o.addProperty("workFlowStatus", "开始");
            // Removing flowDepict and setting status 开始 makes the clones differ from the copied
            // record in workflow state as well as in keys.
            o.remove("flowDepict");
            seed.add(o);
        }
        TestSupport.useSeed(root, "stops");

        TinYunListActivity list = STEPS.openList(10).get();
        View first = row(list, 0);
        // The first row is a record from the original seed, not one of the 豫B clones.
        assertEquals("豫A3P629", text(first, R.id.tvTitle));
        assertEquals("已完成", text(first, R.id.tvStatus));
        assertEquals("统筹单号：TC202603020001", text(first, R.id.tvTCNo));
        // Only the date prefix and the following space are asserted, so the time of day in the
        // seed does not matter; both dates are relative to today.
        assertTrue(text(first, R.id.tvTtDate).startsWith("开始时间：" + LocalDate.now().minusDays(20) + " "));
        assertTrue(text(first, R.id.tvTtMoney).startsWith("结束时间：" + LocalDate.now().plusDays(2) + " "));
        // Paging, search and node filtering are delegated; the plate is the search term the helper
        // uses.
        STEPS.pagesSearchesAndFilters(list, "豫A3P629");
    }

    @Test
    public void addPicksAnOrderUploadsAPhotoAndStoresThePickedStopTimes() throws Exception {
        ActivityController<TinYunListActivity> list = STEPS.openList(1);
        TinYunInfoActivity info = openAdd(list.get());
        assertEquals("新增停运", text(info, R.id.tvTitle));
        assertEquals("TC202601180001", text(info, R.id.tvTcNo));
        assertEquals("豫A7K352", text(info, R.id.tvCartNo));
        // The bill number is generated, so only its TY prefix is stable enough to assert.
        assertTrue(text(info, R.id.etDjNo).startsWith("TY"));
        String today = LocalDate.now().toString();
        // The form defaults to the whole current day, from 00:00:00 to 23:59:59.
        assertEquals(today + " 00:00:00", text(info, R.id.tvStopSTime));
        assertEquals(today + " 23:59:59", text(info, R.id.tvStopETime));
        pickEndHour(info, 18);
        // After picking hour 18 only the hour changes: 23:59:59 becomes 18:59:59, keeping the
        // default minutes and seconds.
        String end = today + " 18:59:59";
        assertEquals(end, text(info, R.id.tvStopETime));
        STEPS.pickEmployee(info, "张伟");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 5, 5, 5};
        // Attaches the byte array under the "repair" slot. The same array is compared at the end
        // to prove the stored photo comes back unchanged.
        STEPS.addPhoto(info, "repair", bytes);

        // tvNext submits the form. The 2 given to backToList is one more than the single row the
        // list opened with.
        click(info.findViewById(R.id.tvNext));
        STEPS.backToList(info, list, 2);
        View r = row(list.get(), 0);
        assertEquals("豫A7K352", text(r, R.id.tvTitle));
        // A newly submitted stop is listed in the 开始 status, with the chosen start and end times
        // on the row.
        assertEquals("开始", text(r, R.id.tvStatus));
        assertEquals("开始时间：" + today + " 00:00:00", text(r, R.id.tvTtDate));
        assertEquals("结束时间：" + end, text(r, R.id.tvTtMoney));

        // Reopening the saved row gives the read-only detail (停运详情), where the picked end time,
        // handler and photo must all have been stored.
        TinYunInfoActivity view = STEPS.openRow(list.get(), 0);
        assertEquals("停运详情", text(view, R.id.tvTitle));
        assertEquals(end, text(view, R.id.tvStopETime));
        assertEquals("张伟", text(view, R.id.tvDepPerson));
        STEPS.assertPhotoServed(view, bytes);
    }

    @Test
    public void nextWithoutAHandlerIsRefusedByTheForm() {
        TinYunInfoActivity info = openAdd(STEPS.openList(1).get());
        // Resetting first makes sure the toast read below comes from this tap and not from earlier
        // screens.
        ShadowToast.reset();
        click(info.findViewById(R.id.tvNext));
        assertEquals("请选择经办部门", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the form open; nothing was submitted.
        assertFalse(info.isFinishing());
    }

    @Test
    public void editChangesTheHandlerAndSaveAndSubmitHandsItOn() {
        ActivityController<TinYunListActivity> list = STEPS.openList(1);
        // A stop must exist before the shared edit-and-submit steps can open it.
        add(list, "张伟");
        STEPS.changeHandlerThenSaveAndSubmit(list, 2);
    }

    @Test
    public void aFinishedStopIsOfferedForRecoveryAndListedAsDue() {
        ActivityController<TinYunListActivity> list = STEPS.openList(1);
        add(list, "王建国");
        // Two passes from the list carry the new stop through 业务审核 to 已完成, the state in which
        // recovery is offered.
        STEPS.passFromList(list.get(), "业务审核");
        STEPS.passFromList(list.get(), "已完成");
        // tvLeft closes the list so the next taps land on the home screen kept in STEPS.main.
        list.get().findViewById(R.id.tvLeft).performClick();

        tapHome(STEPS.main, "恢复停运");
        TinYunHFListActivity hf = next(STEPS.main, TinYunHFListActivity.class).get();
        click(hf.findViewById(R.id.tvRight));
        TinyunHFChoiceListActivity pick = next(hf, TinyunHFChoiceListActivity.class).get();
        // Two finished stops are offered for recovery; only membership of the new plate is
        // checked, so the row order does not matter.
        waitFor(() -> count(pick) == 2);
        assertTrue(plates(pick, R.id.tvName).contains("豫A7K352"));

        click(STEPS.main.findViewById(R.id.ivMsg));
        MsgListActivity msg = next(STEPS.main, MsgListActivity.class).get();
        click(msg.findViewById(R.id.ivFliter));
        // The filter popup is a window view whose list is found by id; picking 停运恢复提醒 limits the
        // messages to recovery reminders.
        clickItem(windowView(R.id.lv), "停运恢复提醒");
        waitFor(() -> count(msg) == 2);
        View due = row(msg, 0);
        assertEquals("豫A7K352", text(due, R.id.tvTitle));
        assertEquals("停运恢复提醒", text(due, R.id.tvStatus));
        // The reminder's recovery date is today, which matches the end date stored for the stop.
        assertEquals("恢复时间：" + LocalDate.now(), text(due, R.id.tvDQTime));
    }
}
