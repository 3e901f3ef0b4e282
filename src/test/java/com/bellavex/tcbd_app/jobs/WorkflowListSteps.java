package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.click;
import static com.bellavex.tcbd_app.TestSupport.clickItem;
import static com.bellavex.tcbd_app.TestSupport.count;
import static com.bellavex.tcbd_app.TestSupport.freshSeed;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickFromGallery;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.storeSessionWithPermissions;
import static com.bellavex.tcbd_app.TestSupport.tapHome;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.config.MyConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The steps that 退统, 停运 and 恢复停运 share, as user E1001 (业务审核, sees all): the list from the home
 * grid, a row's form, the handler from the employee screen, a photo, and the approve popup.
 */
final class WorkflowListSteps<L extends Activity, I extends Activity> {

    private final String area;
    private final Class<L> listType;
    private final Class<I> formType;
    /**
     * Typed into the opinion box of every pass popup.
     */
    private final String opinion;
    /** The home screen that openList started from. */
    MainActivity main;

    WorkflowListSteps(String area, Class<L> listType, Class<I> formType, String opinion) {
        this.area = area;
        this.listType = listType;
        this.formType = formType;
        this.opinion = opinion;
    }

    /** Logs in on a fresh seed, taps the area on the home grid and waits for the first page. */
    ActivityController<L> openList(int expected) {
        freshSeed();
        storeSessionWithPermissions(TestSupport.PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapHome(main, area);
        ActivityController<L> list = next(main, listType);
        // This relies on the list showing a dialog while it loads, since getLatestDialog gives
        // null if none was shown. Rows are counted only after the dialog closes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> count(list.get()) == expected);
        return list;
    }

    I openRow(L list, int i) {
        click(row(list, i));
        I info = next(list, formType).get();
        waitFor(() -> !text(info, R.id.tvTcNo).isEmpty());
        return info;
    }

    void pickEmployee(I info, String person) {
        click(info.findViewById(R.id.tvDepPerson));
        // Peeked, not taken. Its intent is what receiveResult needs to hand the choice back,
        // because Robolectric does not pass one activity's result to another by itself.
        ShadowActivity.IntentForResult request = shadowOf(info).peekNextStartedActivityForResult();
        ChoiceEmployeeListActivity emp = next(info, ChoiceEmployeeListActivity.class).get();
        AdapterView<?> lv = emp.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 5);
        clickItem(lv, person);
        // This runs after clickItem, so the picker's result code and intent are already set.
        shadowOf(info).receiveResult(request.intent, shadowOf(emp).getResultCode(), shadowOf(emp).getResultIntent());
        assertEquals(person, text(info, R.id.tvDepPerson));
    }

    /** The first photo slot answered from the gallery with a new file of bytes. */
    void addPhoto(I info, String name, byte[] bytes) throws IOException {
        AdapterView<?> photos = info.findViewById(R.id.gvPhoto);
        click(row(photos, 0));
        pickFromGallery(info, File.createTempFile(name, ".png"), bytes);
        assertEquals(2, photos.getAdapter().getCount());
    }

    /** The stored first photo is served back by the server. */
    void assertPhotoServed(I view, byte[] bytes) throws IOException {
        String photo = (String) ((AdapterView<?>) view.findViewById(R.id.gvPhoto)).getAdapter().getItem(0);
        // The item is a URL under MyConfig.HOST + "files/"; the message shows the value when it is
        // not.
        assertTrue(photo, photo.startsWith(MyConfig.HOST + "files/"));
        // The photo is fetched from that host, so this checks what the server stored, not the
        // local file.
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** 下一步 / 保存 / 暂存 went through: the form brings the list back (CLEAR_TOP), which reloads. */
    void backToList(I info, ActivityController<L> list, int expected) {
        waitFor(info::isFinishing);
        // Robolectric only records the intent the form starts. Handing it to the existing
        // controller with newIntent is what makes the list reload.
        list.newIntent(shadowOf(info).getNextStartedActivity());
        waitFor(() -> count(list.get()) == expected);
    }

    /** 下一步 on a filled new form: the list comes back with one more. */
    void saveNew(I info, ActivityController<L> list) {
        click(info.findViewById(R.id.tvNext));
        // count is read before backToList delivers the intent, so it is still the old count and
        // the target is one more.
        backToList(info, list, count(list.get()) + 1);
    }

    /** The row popup or the form's save and submit: pass to the offered node with an opinion. */
    void pass(String node) {
        RadioButton radio = windowView(R.id.radioJF);
        // The offered node's label must equal node, so a wrong next step fails here rather than
        // after submit.
        assertEquals(node, radio.getText().toString());
        click(radio);
        ((EditText) windowView(R.id.etDes)).setText(opinion);
        click(windowView(R.id.tvSubmit));
    }

    void passFromList(L l, String node) {
        click(row(l, 0).findViewById(R.id.tvSubmit));
        pass(node);
        waitFor(() -> node.equals(text(row(l, 0), R.id.tvStatus)));
        assertEquals("已提交至“" + node + "”", ShadowToast.getTextOfLatestToast());
    }

    /** The row popup returns the first row to node. */
    void sendBackFromList(L l, String node) {
        click(row(l, 0).findViewById(R.id.tvSubmit));
        click(windowView(R.id.radioHT));
        click(windowView(R.id.tvSubmit));
        clickItem(windowView(R.id.lv), node);
        click(windowView(R.id.tvSubmit));
        click(windowView(R.id.tvSubmit));
        waitFor(() -> node.equals(text(row(l, 0), R.id.tvStatus)));
        assertEquals("已回退至“" + node + "”", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first page of ten (eleven in all, plates 豫B00001..10 among them): pull-to-refresh, search by
     * plate, and the node filter, where 已完成 holds only finished.
     */
    void pagesSearchesAndFilters(L list, String finished) {
        View refresh = list.findViewById(R.id.refreshLayout);
        // All three events share downTime t, which makes them one gesture. The drag goes up the
        // screen from y 1500 to 200, and afterwards the list holds 11, so it brings in the second
        // page.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        waitFor(() -> count(list) == 11);
        // Row 10 is the eleventh row, the only one on page two.
        assertEquals("豫B00010", text(row(list, 10), R.id.tvTitle));

        ((EditText) list.findViewById(R.id.etSearch)).setText("B00003");
        // The search matches part of the plate: "B00003" keeps one row.
        waitFor(() -> count(list) == 1);
        assertEquals("豫B00003", text(row(list, 0), R.id.tvTitle));
        ((EditText) list.findViewById(R.id.etSearch)).setText("");
        // Clearing the search reloads from page one, so ten rows, not the eleven shown before.
        waitFor(() -> count(list) == 10);

        click(list.findViewById(R.id.ivFliter));
        clickItem(windowView(R.id.lv), "已完成");
        waitFor(() -> count(list) == 1);
        assertEquals(finished, text(row(list, 0), R.id.tvTitle));
        click(list.findViewById(R.id.ivFliter));
        clickItem(windowView(R.id.lv), "全部");
        waitFor(() -> count(list) == 10);
    }

    /** The first row, still 开始, gets 刘洋 as its handler and is saved and submitted to 业务审核. */
    void changeHandlerThenSaveAndSubmit(ActivityController<L> list, int expected) {
        I info = openRow(list.get(), 0);
        // tvSave shows while the row is still 开始; after submitting, only save-and-submit remains.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvSave).getVisibility());
        pickEmployee(info, "刘洋");
        click(info.findViewById(R.id.tvSaveSubmit));
        pass("业务审核");
        backToList(info, list, expected);
        waitFor(() -> "业务审核".equals(text(row(list.get(), 0), R.id.tvStatus)));

        I again = openRow(list.get(), 0);
        assertEquals("刘洋", text(again, R.id.tvDepPerson));
        assertEquals(View.GONE, again.findViewById(R.id.tvSave).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvSaveSubmit).getVisibility());
    }
}
