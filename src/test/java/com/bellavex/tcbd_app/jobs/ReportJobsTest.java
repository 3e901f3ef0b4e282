/*
 * Tests the report tab of the main screen and the standalone report activity against the seeded
 * orders, in windows tall enough that the lists lay out their rows. The app's requests go through
 * a shared OkHttp client, so settle() waits on that client's dispatcher until no call is running
 * or queued, and steps call it after each action that loads data. reports() logs in and opens the
 * fourth tab, and page() reaches each report fragment's view. column() reads one text field from
 * every laid-out row of a RecyclerView, and pick() drives the popup pickers used for the report
 * choice and the filters. Month-dependent counts come from thisMonth, so they hold on any run
 * date.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickDate;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.BaoBiaoActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.ReportFormsOneChildActivity;
import com.bellavex.tcbd_app.activity.ReportFormsThreeActivity;
import com.bellavex.tcbd_app.fragment.BaoBiaoFragment;
import com.bellavex.tcbd_app.fragment.ReportFormsOneFragment;
import com.zhy.http.okhttp.request.RequestCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/** The 报表 tab's four reports, their drill-downs and filters, and BaoBiaoActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    /** Waits until no request of the app is on its way and its replies have been handled. */
    private static void settle() {
        // Reads RequestCall's private static CLIENT field by reflection; the wait ends once the
        // dispatcher has neither running nor queued calls.
        try {
            Field f = RequestCall.class.getDeclaredField("CLIENT");
            f.setAccessible(true);
            OkHttpClient c = (OkHttpClient) f.get(null);
            waitFor(() -> c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so callers need not declare them.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static so that helpers and assertions can reach the activity hosting the tab; every call to
     * reports() replaces it.
     */
    private static MainActivity main;

    /** The 报表 tab after logging in as the head office manager. */
    private static BaoBiaoFragment reports() {
        TestSupport.storeSession(PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(3).performClick();
        settle();
        return (BaoBiaoFragment) main.adapter.getFragmentForPage(3);
    }

    private static View page(BaoBiaoFragment bb, int i) {
        // Index i follows the pager's report order: 0 the branch overview, 1 the monthly overview,
        // 2 the vehicle detail, 3 the claims detail.
        return bb.adapter.getFragments()[i].getView();
    }

    /** The text of view id in each shown row of the list. */
    private static List<String> column(View page, int list, int id) {
        RecyclerView rv = page.findViewById(list);
        // Idling first lets a pending layout after a data change add its rows, because only
        // laid-out children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), id));
        return out;
    }

    /** Opens a picker popup from anchor, picks the entry shown as name and confirms. */
    private static void pick(View anchor, String name) {
        anchor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> lv = windowView(R.id.lv);
        assertNotNull(lv);
        int at = -1;
        // Each entry's text before the first comma is its shown name; if several match, the last
        // one wins, and no match fails the assertion below.
        for (int i = 0; i < lv.getCount(); i++) if (((String) lv.getItemAtPosition(i)).split(",")[0].equals(name)) at = i;
        assertTrue("no " + name, at >= 0);
        // Clicks the laid-out child at that position, so the entry must be on screen without
        // scrolling.
        lv.getChildAt(at).performClick();
        windowView(R.id.tvSubmit).performClick();
        settle();
    }

    /** Picks a report in the 选择报表 popup. */
    private static void report(View title, String name) {
        pick(title, name);
        assertEquals(name, ((TextView) title).getText().toString());
    }

    /** How many of the seed's orders billed that many days ago fall in this month. */
    private static String thisMonth(int... daysAgo) {
        int n = 0;
        // Counts the offsets whose date falls in the current calendar month; on the 3rd of a
        // month, for example, offsets 2 and 1 count but 5 does not, giving "2".
        for (int d : daysAgo) if (YearMonth.from(LocalDate.now().minusDays(d)).equals(YearMonth.now())) n++;
        return String.valueOf(n);
    }

    /** Clicks the view under root that shows text. */
    private static void clickText(View root, String text) {
        // Walks the tree depth first and clicks every TextView whose text matches exactly, not
        // only the first one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    @Test
    public void branchOverviewByMonthAndRangeDrillsIntoABranchAndASalesman() {
        BaoBiaoFragment bb = reports();
        View one = page(bb, 0);
        assertEquals("分支机构数据总览", text(main.getWindow().getDecorView(), R.id.tvChoiceBaoBiao));
        assertEquals("分支机构", text(one, R.id.tv1));
        assertEquals(Arrays.asList("总公司", "郑州分公司", "洛阳分公司"), column(one, R.id.rv1, R.id.tv1));
        // Order counts per branch in row order; the subtotal is their sum, 0 + 7 + 1 = 8.
        assertEquals(Arrays.asList("0", "7", "1"), column(one, R.id.rv, R.id.tv5));
        assertEquals("8", text(one, R.id.tv5Subtotal));

        // This month, which the month picker opens on.
        one.findViewById(R.id.tvChoiceDate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the month picker unchanged selects the current month.
        clickText(picker.getWindow().getDecorView(), "确定");
        settle();
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        assertEquals(month, text(one, R.id.tvChoiceDate));
        String zhengzhou = thisMonth(340, 2, 1, 5, 400, 290, 240);
        assertEquals(Arrays.asList("0", zhengzhou, "1"), column(one, R.id.rv, R.id.tv5));
        // Only the second branch's count depends on the month, so the subtotal is that count plus
        // the third branch's 1.
        assertEquals(String.valueOf(Integer.parseInt(zhengzhou) + 1), text(one, R.id.tv5Subtotal));

        // A custom range whose end is before its start is refused by the popup.
        LocalDate from = LocalDate.now().minusDays(400), to = LocalDate.now().minusDays(300);
        one.findViewById(R.id.llayZDYDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickDate(windowView(R.id.tvStartDate), from);
        // An end date one day before the start triggers the refusal, and neither the range nor the
        // shown month changes.
        pickDate(windowView(R.id.tvEndDate), from.minusDays(1));
        ShadowToast.reset();
        windowView(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        assertNotNull("the popup stays open", windowView(R.id.tvStartDate));
        assertEquals(month, text(one, R.id.tvChoiceDate));
        pickDate(windowView(R.id.tvEndDate), to);
        windowView(R.id.tvSubmit).performClick();
        settle();
        // With a custom range the date label is emptied, and the range is kept on the layout's tag
        // as the two ISO dates joined by &.
        assertEquals("", text(one, R.id.tvChoiceDate));
        assertEquals(from + "&" + to, one.findViewById(R.id.llayZDYDate).getTag());
        // Only two orders, both of the second branch, fall between 400 and 300 days back.
        assertEquals(Arrays.asList("0", "2", "0"), column(one, R.id.rv, R.id.tv5));

        // 郑州分公司 for the same range: its salesmen.
        ((RecyclerView) one.findViewById(R.id.rv1)).getChildAt(1).performClick();
        ReportFormsOneChildActivity branch = next(main, ReportFormsOneChildActivity.class).get();
        settle();
        View child = branch.getWindow().getDecorView();
        assertEquals("郑州分公司", text(child, R.id.tvTitle));
        assertEquals("业务人员", text(child, R.id.tv1));
        assertEquals(Arrays.asList("张伟", "刘洋"), column(child, R.id.rv1, R.id.tv1));
        assertEquals(Arrays.asList("1", "1"), column(child, R.id.rv, R.id.tv5));

        // 刘洋: the vehicles of that salesman.
        ((RecyclerView) child.findViewById(R.id.rv)).getChildAt(1).performClick();
        ReportFormsThreeActivity salesman = next(branch, ReportFormsThreeActivity.class).get();
        settle();
        View three = salesman.getWindow().getDecorView();
        assertEquals("刘洋", text(three, R.id.tvTitle));
        assertEquals(Arrays.asList("豫A2M618", "豫A6T218", "豫A3P629", "豫A7K352"), column(three, R.id.rv, R.id.tv4));
        // All four vehicles carry the same employee id, that salesman's.
        assertEquals(Arrays.asList("E1004", "E1004", "E1004", "E1004"), column(three, R.id.rv, R.id.tv2));
    }

    /**
     * The short window fits only part of the month rows, so the test has to scroll to load the
     * rest.
     */
    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void monthlyOverviewListsEveryMonthAndLoadsMoreOnScroll() {
        BaoBiaoFragment bb = reports();
        report(main.findViewById(R.id.tvChoiceBaoBiao), "分支机构每月数据总览");
        // Choosing the report also moves the tab's pager to that report's page.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) bb.getView().findViewById(R.id.tabMainViewPager)).getCurrentItem());
        View two = page(bb, 1);
        DateTimeFormatter ym = DateTimeFormatter.ofPattern("yyyy-MM");
        List<String> months = column(two, R.id.rv1, R.id.tv1);
        assertEquals(LocalDate.now().format(ym), months.get(0));
        // The first row is the current month, which counts this month's orders among all eight
        // offsets; the subtotal covers all eight orders.
        assertEquals(thisMonth(340, 2, 1, 0, 5, 400, 290, 240), column(two, R.id.rv, R.id.tv5).get(0));
        assertEquals("8", text(two, R.id.tv5Subtotal));

        RecyclerView rv = two.findViewById(R.id.rv);
        // Scrolling toward the end loads more rows; idling two seconds lets the smooth scroll
        // finish before settle waits for the load.
        rv.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        YearMonth first = YearMonth.from(LocalDate.now().minusDays(400));
        // Every month from the oldest order's month up to now is listed, both ends included; an
        // oldest month 13 months back, for example, gives 14 rows.
        assertEquals(first.until(YearMonth.now(), ChronoUnit.MONTHS) + 1, rv.getAdapter().getItemCount());
        rv.smoothScrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        months = column(two, R.id.rv1, R.id.tv1);
        assertEquals(first.format(ym), months.get(months.size() - 1));
    }

    @Test
    public void vehicleDetailFiltersByNameAndClaims() {
        BaoBiaoFragment bb = reports();
        report(main.findViewById(R.id.tvChoiceBaoBiao), "参统车辆明细");
        View three = page(bb, 2);
        assertEquals(8, column(three, R.id.rv, R.id.tv4).size());
        TextView no = ((RecyclerView) three.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv3);
        // The whole order number fits on one line when its first line ends at the text's length.
        assertEquals("the whole 统筹单号 on its line", no.length(), no.getLayout().getLineEnd(0));
        pick(three.findViewById(R.id.tv2), "张伟");
        // The salesman filter leaves three vehicles, and only one of them has a claim.
        assertEquals(Arrays.asList("豫A9C771", "豫A8N517", "豫A1D446"), column(three, R.id.rv, R.id.tv4));
        assertEquals(Arrays.asList("否", "是", "否"), column(three, R.id.rv, R.id.tv13));
        pick(three.findViewById(R.id.tv15), "是");
        assertEquals(Arrays.asList("豫A1D446"), column(three, R.id.rv, R.id.tv4));
        // With a single row left, the fee subtotal equals that row's fee with a ¥ prefix.
        assertEquals("¥" + column(three, R.id.rv, R.id.tv9).get(0), text(three, R.id.tv9Subtotal));
    }

    @Test
    public void claimsDetailFiltersByClosedAndEmployee() {
        BaoBiaoFragment bb = reports();
        report(main.findViewById(R.id.tvChoiceBaoBiao), "互助数据明细");
        View four = page(bb, 3);
        assertEquals(Arrays.asList("BA202612130001", "BA202612040001", "BA202601200001"), column(four, R.id.rv, R.id.tv2));
        // The fee subtotal shows ¥ and two decimals.
        assertEquals("¥11800.00", text(four, R.id.tv9Subtotal));
        pick(four.findViewById(R.id.tv10), "否");
        assertEquals(Arrays.asList("BA202612130001"), column(four, R.id.rv, R.id.tv2));
        // Filters combine: with closed set back to 是, picking a salesman narrows the list to one
        // claim.
        pick(four.findViewById(R.id.tv10), "是");
        pick(four.findViewById(R.id.tv4), "刘洋");
        assertEquals(Arrays.asList("BA202612040001"), column(four, R.id.rv, R.id.tv2));
        assertEquals(Arrays.asList("刘洋"), column(four, R.id.rv, R.id.tv4));
        assertEquals("¥3200.00", text(four, R.id.tv9Subtotal));
    }

    @Test
    public void baoBiaoActivityOpensOnItsIndexAndHostsTheOlderOverview() {
        TestSupport.storeSession(PHONE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 3 opens the activity on the claims detail report, both in the title and in the
        // pager.
        BaoBiaoActivity.startActivity(from, 3);
        BaoBiaoActivity bb = next(from, BaoBiaoActivity.class).get();
        settle();
        assertEquals("互助数据明细", text(bb.getWindow().getDecorView(), R.id.tvChoiceBaoBiao));
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) bb.findViewById(R.id.tabMainViewPager)).getCurrentItem());
        View four = bb.adapter.getFragments()[3].getView();
        assertEquals(3, column(four, R.id.rv, R.id.tv2).size());

        ReportFormsOneFragment older = ReportFormsOneFragment.newInstance();
        // commitNow attaches the fragment to the body container at once, so its view exists when
        // settle starts waiting.
        bb.getSupportFragmentManager().beginTransaction().add(R.id.llayBody, older).commitNow();
        settle();
        View one = older.getView();
        assertEquals(Arrays.asList("王建国", "李娜", "张伟", "刘洋", "陈静"), column(one, R.id.rv1, R.id.tv1));
        // The older overview lists its rows per person, and its subtotal matches the same eight
        // orders.
        assertEquals("8", text(one, R.id.tv5Subtotal));
    }
}
