/*
 * Exercises the survey review (查勘情况) screens. It covers the list opened from the home grid or the
 * Me tab, search and node filter, and approving from a row and returning it from the next node as
 * a second user. It also covers the tabbed dossier whose eight pages are found by fragment class
 * name. A fresh seed before every test keeps the starting count of three rows stable even after
 * the approve test moves a row. The helpers search view trees by the text shown, because list and
 * grid items are matched by label rather than by id.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.idle;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.rows;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.ShenHeTab5InfoActivity;
import com.bellavex.tcbd_app.activity.ShenHeTab7InfoActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Survey review (查勘情况): the list, search, node filter, row approve / return, the eight tabs and row details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SurveyJobsTest {

    /**
     * Both users see all rows, so each openList call in this class expects 3.
     */
    private static final String LOSS = TestSupport.PHONE;     // E1001: 业务审核 (acts at 核损), sees all
    private static final String FINANCE = "13903710002";      // E1002: 财务审核 (acts at 理算), sees all

    /** A fresh seed each test. */
    @Before
    public void freshSeed() {
        // rowApprovePassesOnAndTheNextNodeReturnsIt changes a row's node, so without this later
        // tests could see different statuses.
        TestSupport.freshSeed();
    }

    /** Logs in, taps 查勘情况 on the home grid (or on the Me tab) and waits for the first page. */
    private static YWLPShenHeListActivity openList(String phone, boolean fromMe, int expected) {
        // The session with permissions is stored before MainActivity is built, so the home screen
        // starts logged in with the 查勘情况 entry available.
        TestSupport.storeSessionWithPermissions(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View root = main.getWindow().getDecorView();
        if (fromMe) {
            ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(4).performClick();
            idle();
            root = main.adapter.getFragmentForPage(4).getView();
        }
        cell(root.findViewById(R.id.gvMenu), "查勘情况").performClick();
        YWLPShenHeListActivity list = next(main, YWLPShenHeListActivity.class).get();
        // Waits for the expected first-page row count, so callers can read rows at once.
        waitFor(() -> rows(list).size() == expected);
        return list;
    }

    /** The first shown TextView below root whose text is exactly text, else null. */
    private static TextView find(View root, String text) {
        // Only shown views with exactly this text match; hidden views with the same text are
        // skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first over the children in order, returning the first match, so earlier
            // branches win.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The item of a list or grid that shows text. */
    private static View cell(ViewGroup group, String text) {
        // idle() first lets pending layout and adapter updates land so the items exist.
        idle();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children of group are returned: the item that contains the text, not the
            // text view itself.
            if (find(group.getChildAt(i), text) != null) return group.getChildAt(i);
        }
        // Failing with the label makes a missing menu or filter entry show clearly in the test
        // report.
        throw new AssertionError("no item " + text);
    }

    private static boolean shows(View root, String text) {
        // Idling before the search means text set by a just-handled reply is visible.
        idle();
        return find(root, text) != null;
    }

    private static YWLPShenHeActivity openSurvey(String plate) {
        // Every dossier is opened as the loss reviewer from the home grid, with the usual three
        // rows.
        YWLPShenHeListActivity list = openList(LOSS, false, 3);
        row(list, plate).performClick();
        return next(list, YWLPShenHeActivity.class).get();
    }

    /** Scrolls the step strip to tab n (1-based), taps it and returns that tab's page. */
    private static View tab(YWLPShenHeActivity a, int n) {
        RecyclerView strip = a.findViewById(R.id.rvTab);
        // Scrolling first matters because findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out, for example the later tabs of the strip.
        strip.scrollToPosition(n - 1);
        idle();
        strip.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
        idle();
        // Finds the page by class simple name, so n = 5 looks for ShenHeTab5Fragment among the
        // attached fragments.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("ShenHeTab" + n + "Fragment")) return f.getView();
        }
        throw new AssertionError("no tab " + n);
    }

    /** Shows tab n and waits until its own loading dialog is closed again, i.e. its reply was handled. */
    private static View answered(YWLPShenHeActivity a, int n) {
        // Remembers the dialog that was latest before the tap so a newer one can be told apart.
        Dialog before = ShadowDialog.getLatestDialog();
        View page = tab(a, n);
        // Done only once a different dialog has appeared and has been dismissed. A page checked
        // before its reply could show neither rows nor the empty state yet.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        return page;
    }

    /** Taps 明细 on the open first row of tab 5 or 7. */
    private static void openFirstRow(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        // Waits for at least one bound row before reading child 0.
        waitFor(() -> rv.getChildCount() > 0);
        TextView open = rv.getChildAt(0).findViewById(R.id.tvOpen);
        // Checks the label so the tap lands on the 明细 control and not some other view.
        assertEquals("明细", open.getText().toString());
        open.performClick();
    }

    @Test
    public void listFromHomeGridSearchesAndFiltersByNode() {
        YWLPShenHeListActivity list = openList(LOSS, false, 3);
        View first = rows(list).get(0);
        assertEquals("豫A3P629", text(first, R.id.tvTitle));
        assertEquals("报案号：BA202612130001", text(first, R.id.tvTCNo));
        assertEquals("被统筹人：钱海涛", text(first, R.id.tvTtMoney));
        assertEquals("核损", text(first, R.id.tvStatus));
        ((EditText) list.findViewById(R.id.etSearch)).setText("马志强");
        waitFor(() -> rows(list).size() == 2);
        ((EditText) list.findViewById(R.id.etSearch)).setText("");
        waitFor(() -> rows(list).size() == 3);
        // The filter popup lists nodes; choosing 已结案 must leave only rows in that node, and 全部
        // restores every row.
        list.findViewById(R.id.ivFliter).performClick();
        cell(windowView(R.id.lv), "已结案").performClick();
        waitFor(() -> rows(list).size() == 2);
        for (View r : rows(list)) assertEquals("已结案", text(r, R.id.tvStatus));
        list.findViewById(R.id.ivFliter).performClick();
        cell(windowView(R.id.lv), "全部").performClick();
        waitFor(() -> rows(list).size() == 3);
    }

    @Test
    public void rowApprovePassesOnAndTheNextNodeReturnsIt() {
        // Opened from the Me tab so the second entry path is covered too.
        YWLPShenHeListActivity list = openList(LOSS, true, 3);
        row(list, "豫A3P629").findViewById(R.id.tvSubmit).performClick();
        idle();
        // The pass option is labelled with the next node, 理算 here.
        RadioButton pass = windowView(R.id.radioJF);
        assertEquals("理算", pass.getText().toString());
        pass.setChecked(true);
        ((EditText) windowView(R.id.etDes)).setText("损失核定无误");
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        // Waits until the row's status reads the next node, which shows the reply was handled and
        // the list refreshed.
        waitFor(() -> "理算".equals(text(row(list, "豫A3P629"), R.id.tvStatus)));
        assertEquals("已提交至“理算”", ShadowToast.getTextOfLatestToast());
        // Once passed on, the loss reviewer no longer gets a submit button for this row.
        assertFalse(row(list, "豫A3P629").findViewById(R.id.tvSubmit).isShown());

        YWLPShenHeListActivity finance = openList(FINANCE, true, 3);
        // The finance user acts at 理算, so the same row now shows them the button.
        assertTrue(row(finance, "豫A3P629").findViewById(R.id.tvSubmit).isShown());
        row(finance, "豫A3P629").findViewById(R.id.tvSubmit).performClick();
        idle();
        ((RadioButton) windowView(R.id.radioHT)).setChecked(true);
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        idle();
        cell(windowView(R.id.lv), "核损").performClick();
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        idle();
        assertTrue(shows(windowView(R.id.tvDes), "确认回退至“核损”吗"));
        ((TextView) windowView(R.id.tvSubmit)).performClick();
        waitFor(() -> "核损".equals(text(row(finance, "豫A3P629"), R.id.tvStatus)));
        assertEquals("已回退至“核损”", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dossierShowsEveryTab() {
        YWLPShenHeActivity a = openSurvey("豫A1D446");
        assertEquals("豫A1D446", text(a.getWindow().getDecorView(), R.id.tvTitle));
        // The dossier hides the submit bar when opened this way.
        assertFalse("no dead 回退 / 提交 bar", a.findViewById(R.id.tvSubmit).isShown());
        View t1 = tab(a, 1);
        waitFor(() -> shows(t1, "BA202601200001"));
        assertTrue(shows(t1, "连霍高速郑州西收费站东2公里"));
        View t2 = tab(a, 2);
        // Tab 2 is checked for both values together in one wait, because either may arrive first.
        waitFor(() -> shows(t2, "TC202511100001") && shows(t2, "LJRP12393K1002468"));
        RecyclerView photos = tab(a, 3).findViewById(R.id.gvPhoto);
        // The photo page's grid must bind two items.
        waitFor(() -> photos.getChildCount() == 2);
        View t4 = tab(a, 4);
        waitFor(() -> "2950.0".equals(text(t4, R.id.tvPJMoney)));
        assertEquals("1100.0", text(t4, R.id.tvGSMoney));
        assertEquals("2.5", text(t4, R.id.tvGSNum));
        View t5 = tab(a, 5);
        waitFor(() -> shows(t5, "豫A5F208"));
        View t7 = tab(a, 7);
        waitFor(() -> shows(t7, "王芳"));
        View t8 = tab(a, 8);
        // own 4500 + third party 5000 + injury 1250 = 10750; 80% = 8600; less 1000 prepaid = 7600
        waitFor(() -> shows(t8, "LS202602050001"));
        // The amounts are shown with two decimals, so the waited strings include .00.
        assertTrue(shows(t8, "10750.00"));
        assertTrue(shows(t8, "8600.00"));
        assertTrue(shows(t8, "7600.00"));
    }

    @Test
    public void thirdPartyRowOpensItsLossDetail() {
        YWLPShenHeActivity a = openSurvey("豫A1D446");
        // Row 0 of tab 5 opens the third-party vehicle's loss detail.
        openFirstRow(tab(a, 5));
        ShenHeTab5InfoActivity info = next(a, ShenHeTab5InfoActivity.class).get();
        View root = info.getWindow().getDecorView();
        assertTrue(shows(root, "豫A5F208"));
        assertTrue(shows(root, "行李箱盖"));
        assertEquals("4000.0", text(root, R.id.tvPJMoney));
        assertEquals("1100.0", text(root, R.id.tvGSMoney));
    }

    @Test
    public void injuredPersonRowOpensItsDetail() {
        YWLPShenHeActivity a = openSurvey("豫A1D446");
        // Row 0 of tab 7 opens the injured person's fee detail.
        openFirstRow(tab(a, 7));
        ShenHeTab7InfoActivity info = next(a, ShenHeTab7InfoActivity.class).get();
        View root = info.getWindow().getDecorView();
        assertTrue(shows(root, "王芳"));
        assertTrue(shows(root, "门诊医疗费"));
        // The fee list binds two rows, totalling 1250.0.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rvFee)).getChildCount());
        assertEquals("1250.0", text(root, R.id.tvTotalPrice));
    }

    @Test
    public void tabsWithNoRowsShowTheEmptyState() {
        // CK1001: property loss only, no third-party vehicles and no injuries
        YWLPShenHeActivity a = openSurvey("豫A7K352");
        View t6 = tab(a, 6);
        // Tab 6 holds this survey's property loss.
        waitFor(() -> shows(t6, "道路护栏"));
        assertEquals("400.0", text(t6, R.id.tvCWMoney));
        for (int n : new int[]{5, 7}) {
            // answered() waits for the tab's own reply before asserting, so 暂无数据 is checked after
            // loading, not before it.
            View page = answered(a, n);
            assertTrue(shows(page, "暂无数据"));
            // With no rows the list itself is hidden, not just left empty.
            assertFalse(page.findViewById(R.id.rv).isShown());
        }
    }
}
