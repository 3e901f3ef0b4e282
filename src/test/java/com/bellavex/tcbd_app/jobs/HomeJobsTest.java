/*
 * Drives the app's main screen under Robolectric against the stub server and checks what it shows
 * and which screens it starts. Each test stores a session through TestSupport and builds
 * MainActivity; most go through home, which waits until the payout-rate view carries a tag before
 * any field is read. Expected values come from the server's own reply via call, from a modified
 * seed, or from literals matching the seed, so assertions compare screen text with what was
 * served. Started activities are read from the shadow's queue, which is drained before any click
 * whose start is checked, and dialog views are found through windowView.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.call;
import static com.bellavex.tcbd_app.TestSupport.laidOutRow;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.AutoVerfityActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MsgListActivity;
import com.bellavex.tcbd_app.activity.MyTongAddOneActivity;
import com.bellavex.tcbd_app.activity.PeiFuLvActivity;
import com.bellavex.tcbd_app.activity.PiDanListActivity;
import com.bellavex.tcbd_app.activity.WelcomeActivity;
import com.bellavex.tcbd_app.activity.YWBaoAnCentreListActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeListActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFListActivity;
import com.bellavex.tcbd_app.activity.tingyun.TinYunListActivity;
import com.bellavex.tcbd_app.activity.tuitong.TuiTongListActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.AppManager;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

/** The home tab, its reminders, the payout-rate chart, the version check and a push click. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Stores the session, builds the screen, then blocks until tvPFRate has a non-null tag. These
     * tests treat that tag as the sign that the home data has arrived; without the wait, reads of
     * the other home fields would race the asynchronous load.
     */
    private static MainActivity home(String phone) {
        TestSupport.storeSession(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View rate = main.findViewById(R.id.tvPFRate);
        waitFor(() -> rate.getTag() != null);
        return main;
    }

    /** What the chart draws: its texts, and the y of each point's marker. */
    private static List<String> drawn(View chart, List<Float> markerYs) {
        // Paints the chart into an offscreen bitmap of its current size, so the shadow canvas
        // records every text and circle drawn. The chart must already be laid out, because
        // createBitmap throws on a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas sc = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // Texts are kept in the order they were painted; callers only test membership or whether
        // any text exists.
        for (int i = 0; i < sc.getTextHistoryCount(); i++) texts.add(sc.getDrawnTextEvent(i).text);
        // Clears the caller's list first, so each call reports only the markers of the frame just
        // drawn.
        markerYs.clear();
        // Steps through the circle history two at a time and keeps one y per pair, so sixteen
        // recorded circles give eight entries; the waits compare this count with the number of
        // periods shown.
        for (int i = 0; i < sc.getCirclePaintHistoryCount(); i += 2) markerYs.add(sc.getDrawnCircle(i).centerY);
        return texts;
    }

    @Test
    public void homeShowsTheServersMonthBannerAndNewsRefreshesAndOpensEachArea() throws Exception {
        MainActivity main = home(PHONE);
        // Fetches the same workingtable reply the screen used, so the expectations follow whatever
        // the stub server seeds rather than fixed numbers.
        JsonObject wt = call("workingtable").getAsJsonObject("data");
        // Counts are shown with the 份 suffix and the ratio with a percent sign, while amounts
        // appear exactly as the server's string.
        assertEquals(wt.get("MonthsOverallNum").getAsString() + "份", text(main, R.id.tvMonthRDNum));
        assertEquals(wt.get("MonthsOverallAmount").getAsString(), text(main, R.id.tvMonthRDMoney));
        assertEquals(wt.get("MonthsCaseNum").getAsString() + "份", text(main, R.id.tvMonthCXNum));
        assertEquals(wt.get("MonthsCompensationAmount").getAsString(), text(main, R.id.tvMonthPFMoney));
        assertEquals(wt.get("MonthsOverallRetrogressionAmount").getAsString(), text(main, R.id.tvMonthTTMoney));
        assertEquals(wt.get("PayoutRatio").getAsString() + "%", text(main, R.id.tvPFRate));
        assertEquals(wt.get("MonthsBranchAmount").getAsString(), text(main, R.id.tvMonthRDMoney_Fen));
        assertTrue(main.findViewById(R.id.llayMoneyInfo).isShown());
        // The text switcher's current child must hold the first announcement of the reply.
        assertEquals(wt.getAsJsonArray("Announcement").get(0).getAsString(),
                ((TextView) ((TextSwitcher) main.findViewById(R.id.textSwitcherView)).getCurrentView()).getText().toString());
        LocalDate today = LocalDate.now();
        // Day and year-month come from the device clock, formatted as two-digit day and yyyy-MM.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd")), text(main, R.id.tvDay));
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy-MM")), text(main, R.id.tvYearMonth));
        // The stored file root must be the host plus files/, and it is written during the home
        // load.
        String root = MyConfig.HOST + "files/";
        assertEquals(root, SystemPreferences.getString(MyConfig.KEY_ROOTPATH));
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        // Blanking the stored root lets the wait below prove the pull-to-refresh really reloaded,
        // since only a fresh reply writes the value back.
        SystemPreferences.save(MyConfig.KEY_ROOTPATH, "");
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> root.equals(SystemPreferences.getString(MyConfig.KEY_ROOTPATH)));
        // windowView returns null when no window holds tvDes, so no update dialog appeared.
        assertNull("the seed's version asks for no update", windowView(R.id.tvDes));

        // Screens the menu grid should open, in cell order: cell i must start screens[i].
        Class<?>[] screens = {MyTongAddOneActivity.class, YWTongChouListActivity.class, PiDanListActivity.class,
                YWBaoAnCentreListActivity.class, YWLPShenHeListActivity.class, TuiTongListActivity.class,
                TinYunListActivity.class, TinYunHFListActivity.class};
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The start queue was emptied just before, so each click in the loop pairs with exactly
        // one queued start.
        AdapterView<?> grid = main.findViewById(R.id.gvMenu);
        for (int i = 0; i < screens.length; i++) {
            laidOutRow(grid, i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anUnverifiedUserIsSentToVerificationByTheProfileRefresh() {
        TestSupport.storeSession("13903710005");
        // Marks the cached user as verified before the screen starts, so the later "0" can only
        // come from the profile refresh overwriting it.
        BaseApplication.getInstance().userInfo.setIsAuthentication("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen finishes itself once the refresh reports the user as unverified.
        waitFor(main::isFinishing);
        assertEquals("0", BaseApplication.getInstance().userInfo.getIsAuthentication());
        Intent intent;
        // Skips any other starts until the verification screen appears; if it never does, the loop
        // reaches a null intent and the test fails there.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!AutoVerfityActivity.class.getName().equals(intent.getComponent().getClassName()));
        // The verification screen is told it was opened from login.
        assertTrue(intent.getBooleanExtra("isLoginInto", false));
    }

    @Test
    public void payoutRateChartForABranchFollowsThePeriod() {
        MainActivity main = home(PHONE);
        // Tapping the rate opens a picker dialog; row 0 leads to the chart screen with 总公司 as its
        // choice.
        main.findViewById(R.id.tvPFRate).performClick();
        laidOutRow(windowView(R.id.lv), 0).performClick();
        PeiFuLvActivity rate = next(main, PeiFuLvActivity.class).get();
        View chart = rate.findViewById(R.id.AAChartView1);
        List<Float> marks = new ArrayList<>();
        // The default period draws eight markers; waiting on both texts and marker count lets the
        // chart data arrive before anything is read.
        waitFor(() -> drawn(chart, marks).size() > 0 && marks.size() == 8);
        assertEquals("总公司", text(rate, R.id.tvChoiceVal));
        rate.findViewById(R.id.rbMonth).performClick();
        // The month view has twelve markers, and its earliest label is the month eleven before the
        // current one, in yyyy-MM form.
        waitFor(() -> drawn(chart, marks).size() > 0 && marks.size() == 12);
        List<String> texts = drawn(chart, marks);
        assertTrue(texts.contains(LocalDate.now().minusMonths(11).format(DateTimeFormatter.ofPattern("yyyy-MM"))));
        assertTrue(texts.contains("0 %"));
        rate.findViewById(R.id.rbYear).performClick();
        // The year view has five markers; more than one distinct y means the years do not all
        // share one rate.
        waitFor(() -> drawn(chart, marks).size() > 0 && marks.size() == 5);
        assertTrue("some year has paid claims", new HashSet<>(marks).size() > 1);
    }

    @Test
    public void payoutRateChartForASalesmanPickedFromTheEmployeeList() {
        MainActivity main = home("13903710003");
        main.findViewById(R.id.tvPFRate).performClick();
        // Row 1 of this user's picker opens the chart preselected on one salesman, whose year view
        // must already vary.
        laidOutRow(windowView(R.id.lv), 1).performClick();
        PeiFuLvActivity rate = next(main, PeiFuLvActivity.class).get();
        View chart = rate.findViewById(R.id.AAChartView1);
        List<Float> marks = new ArrayList<>();
        waitFor(() -> drawn(chart, marks).size() > 0 && marks.size() == 8);
        rate.findViewById(R.id.rbYear).performClick();
        waitFor(() -> drawn(chart, marks).size() > 0 && marks.size() == 5);
        assertTrue("the preselected salesman's own chart", new HashSet<>(marks).size() > 1);
        // The choice label opens the employee list, whose entries start with a name and a comma;
        // the loop keeps the last matching index, and -1 would make laidOutRow fail if none
        // matched.
        rate.findViewById(R.id.tvChoiceVal).performClick();
        AdapterView<?> people = windowView(R.id.lv);
        int liu = -1;
        for (int i = 0; i < people.getCount(); i++) if (((String) people.getItemAtPosition(i)).startsWith("刘洋,")) liu = i;
        laidOutRow(people, liu).performClick();
        assertEquals("刘洋", text(rate, R.id.tvChoiceVal));
        // After the switch, waits for differing marker heights from the new person's data; the
        // view stays at five years, the earliest labelled with the current year minus four.
        waitFor(() -> drawn(chart, marks).size() > 0 && new HashSet<>(marks).size() > 1);
        assertEquals(5, marks.size());
        assertTrue(drawn(chart, marks).contains(String.valueOf(LocalDate.now().getYear() - 4)));
    }

    @Test
    public void remindersByTypeAndSearchWithTheEmptyState() {
        MainActivity main = home(PHONE);
        // The message icon opens the reminders list, whose first row shows the seeded plate, type
        // and number.
        main.findViewById(R.id.ivMsg).performClick();
        MsgListActivity msg = next(main, MsgListActivity.class).get();
        AdapterView<?> list = msg.findViewById(R.id.lv);
        waitFor(list::isShown);
        View first = laidOutRow(list, 0);
        assertEquals("豫A7K352", text(first, R.id.tvTitle));
        assertEquals("统筹到期提醒", text(first, R.id.tvStatus));
        assertEquals("统筹单号：TC202601180001", text(first, R.id.tvTCNo));

        EditText search = msg.findViewById(R.id.etSearch);
        // A plate prefix no seeded reminder has empties the list, which hides it and shows
        // tvEmpty; clearing the text brings the full list back.
        search.setText("豫Z");
        waitFor(() -> !list.isShown());
        assertTrue(msg.findViewById(R.id.tvEmpty).isShown());
        search.setText("");
        waitFor(list::isShown);

        // The filter icon opens a type picker; row 1 switches the list to the type whose rows
        // carry a time beginning with 恢复时间.
        msg.findViewById(R.id.ivFliter).performClick();
        laidOutRow(windowView(R.id.lv), 1).performClick();
        waitFor(() -> "停运恢复提醒".equals(text(laidOutRow(list, 0), R.id.tvStatus)));
        assertEquals("豫A3P629", text(laidOutRow(list, 0), R.id.tvTitle));
        assertTrue(text(laidOutRow(list, 0), R.id.tvDQTime).startsWith("恢复时间："));
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsTheServersFile() throws Exception {
        // Builds a seed with a higher version code, the tip flag set and a served file under the
        // download name, installs it and stops the running server; clearSeed in finally removes
        // this seed even when an assertion fails.
        JsonObject seed = TestSupport.seedData();
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("versionCode", 2);
        v.addProperty("isShowTip", 1);
        v.addProperty("version", "1.1.0");
        v.addProperty("updateContent", "修复已知问题");
        v.addProperty("downloadUrl", "tcbd_app-1.1.0.apk");
        JsonObject apk = new JsonObject();
        apk.addProperty("name", "tcbd_app-1.1.0.apk");
        apk.addProperty("text", "APK 1.1.0");
        seed.getAsJsonArray("seedFiles").add(apk);
        TestSupport.useSeed(seed, "seed");
        StubServer.stop();
        try {
            MainActivity main = home(PHONE);
            // The update dialog shows the new version in its title and the update text as its
            // description.
            waitFor(() -> windowView(R.id.tvDes) != null);
            assertEquals("发现一个新版本：1.1.0", ((TextView) windowView(R.id.tvDes).getRootView().findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("修复已知问题", ((TextView) windowView(R.id.tvDes)).getText().toString());
            Application app = RuntimeEnvironment.getApplication();
            // Grants the storage permissions and drains earlier starts before tapping update, so
            // the wait below sees only starts after the tap.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            while (shadowOf(main).getNextStartedActivity() != null) ;
            windowView(R.id.tvSubmit).performClick();
            Intent[] view = new Intent[1];
            // The one-cell array lets the lambda keep the matching intent; other starts are
            // consumed until an ACTION_VIEW one arrives.
            waitFor(() -> (view[0] = shadowOf(main).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(view[0].getAction()));
            // The view intent carries the package-archive MIME type.
            assertEquals("application/vnd.android.package-archive", view[0].getType());
            File got = new File(MyConfig.getFilePath(main), "tcbd_app-1.1.0.apk");
            // The saved file's bytes equal the seed file's text in UTF-8, so the body was stored
            // unchanged under the download name.
            assertArrayEquals("APK 1.1.0".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(got.toPath()));
        } finally {
            TestSupport.clearSeed();
        }
    }

    @Test
    public void aPushClickOpensTheAppOnItsReminders() {
        TestSupport.storeSession(PHONE);
        // Stores a session and the agreement flag, and closes the app's tracked activities before
        // the push event arrives.
        SystemPreferences.save(MyConfig.KEY_AGREE_XIEYI, true);
        AppManager.getAppManager().finishAllActivity();
        Application app = RuntimeEnvironment.getApplication();
        // Sends the library's push action, marked as a notification click, only to this app's
        // package; idling the looper runs the receiver.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_EVENT).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_EVENT, XGPushBaseReceiver.EVENT_NOTIFICATION_CLICKED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedActivity();
        // The receiver starts the welcome screen with is_xg_into set.
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("is_xg_into", false));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
        // Tapping the countdown label skips the wait; welcome finishes and opens main, which in
        // turn opens the reminders list showing the seeded first row.
        welcome.findViewById(R.id.tvTimeFlag).performClick();
        waitFor(welcome::isFinishing);
        MainActivity main = next(welcome, MainActivity.class).get();
        MsgListActivity msg = next(main, MsgListActivity.class).get();
        AdapterView<?> list = msg.findViewById(R.id.lv);
        waitFor(list::isShown);
        assertEquals("豫A7K352", text(laidOutRow(list, 0), R.id.tvTitle));
        // A second main screen built without the push extra must queue no reminders start; the
        // loop checks every start it queued.
        ShadowActivity again = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        for (Intent i; (i = again.getNextStartedActivity()) != null; ) assertNotEquals(MsgListActivity.class.getName(), i.getComponent().getClassName());
    }
}
