/*
 * Covers the 拜访 tab of MainActivity. The tests clock in from a visit row with a simulated location
 * and a gallery photo, create a visit, and page through visits and switch to replies. They also
 * send a manager's reply, filter the visit records, and add and then edit a customer with two
 * contacts. Each test starts on a fresh seed with the location, storage, camera and call
 * permissions granted, logs in by phone through visitTab, and moves between screens with
 * TestSupport's next and back helpers. Helpers find views by label, by order or through a private
 * field, because some controls have no id.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.back;
import static com.bellavex.tcbd_app.TestSupport.laidOutRow;
import static com.bellavex.tcbd_app.TestSupport.loading;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickDate;
import static com.bellavex.tcbd_app.TestSupport.pickFromGallery;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity;
import com.bellavex.tcbd_app.activity.baifang.BaiFangRecordListActivity;
import com.bellavex.tcbd_app.activity.baifang.ChoiceKHListActivity;
import com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity;
import com.bellavex.tcbd_app.activity.baifang.DaKaActivity;
import com.bellavex.tcbd_app.activity.kh.CreateKHActivity;
import com.bellavex.tcbd_app.activity.kh.MyKHListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayDeque;

/** The 拜访 tab, its visits, clock-in, replies, records, and my customers. */
@RunWith(RobolectricTestRunner.class)
public class VisitJobsTest {

    @Before
    public void freshSeed() {
        TestSupport.freshSeed();
        // Granting these on the application lets the screens' permission checks pass without a
        // system prompt blocking the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    /** Logs in as phone and opens the 拜访 tab; waits for its first list reply. */
    private static MainActivity visitTab(String phone) {
        TestSupport.storeSession(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The first list reply has been handled once the shared loading flag drops.
        waitFor(() -> !loading());
        return main;
    }

    /** The clickable text view that reads label (buttons bound by data binding have no id). */
    private static View button(View v, String label) {
        // The label must match exactly and the view must have a click listener, so plain captions
        // with the same text are passed over.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        // Depth-first, returning the first match; the loop stops at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** Picks the i-th entry of the list popup that is showing. */
    private static void pickInPopup(int i) {
        // laidOutRow makes sure the popup row exists before it is tapped.
        laidOutRow(windowView(R.id.lv), i).performClick();
    }

    /** The AMap fix the device would deliver to the listener the app registered. */
    private static void locate(Activity a, String address) throws Exception {
        // locationListener is a private field declared on BaseActivity, so reflection reads the
        // listener the screen registered and feeds it a fix directly.
        Field f = BaseActivity.class.getDeclaredField("locationListener");
        f.setAccessible(true);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(34.7466);
        fix.setLongitude(113.6254);
        // Only the address is asserted later; the latitude and longitude just make the fix
        // complete.
        fix.setAddress(address);
        ((AMapLocationListener) f.get(a)).onLocationChanged(fix);
    }

    /** The n-th wheel under root. */
    private static NumberPicker findPicker(View root, int n) {
        // Breadth-first, so n counts pickers in level order, not in depth-first order.
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            // Post-decrement: with n = 1 the first picker found only brings n to 0, and the second
            // is returned. If there are fewer pickers, null comes back.
            if (v instanceof NumberPicker && n-- == 0) return (NumberPicker) v;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** The contact row at position i once laid out. */
    private static View person(RecyclerView rv, int i) {
        // RecyclerView rows are bound later, so the wait ends only when position i has a view
        // holder.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void clockInFromAVisitRowWithLocationTypeNoteAndPhoto() throws Exception {
        MainActivity main = visitTab("13903710004");
        View tab = main.adapter.getFragmentForPage(2).getView();
        AdapterView<?> lv = tab.findViewById(R.id.lv);
        // This user has two visits; the second has already been clocked in, so it shows no
        // clock-in button.
        waitFor(() -> lv.getCount() == 2);
        assertEquals("拜访对象：郑州顺达物流有限公司", text(laidOutRow(lv, 0), R.id.tvDX));
        assertEquals("拜访地址：郑州市管城区航海东路1288号", text(laidOutRow(lv, 0), R.id.tvAddress));
        assertTrue(laidOutRow(lv, 0).findViewById(R.id.tvDaKa).isShown());
        assertFalse("already clocked", laidOutRow(lv, 1).findViewById(R.id.tvDaKa).isShown());

        laidOutRow(lv, 0).findViewById(R.id.tvDaKa).performClick();
        DaKaActivity daka = next(main, DaKaActivity.class).get();
        // Idling lets the clock-in screen finish setting up before a location is delivered to its
        // listener.
        shadowOf(Looper.getMainLooper()).idle();
        locate(daka, "河南省郑州市管城区航海东路1288号附近");
        assertEquals("河南省郑州市管城区航海东路1288号附近", text(daka, R.id.tvLocation));
        View submit = button(daka.getWindow().getDecorView(), "打卡");
        // The first submit has no visit type and is refused with a toast; the screen stays open.
        submit.performClick();
        assertEquals("请选择拜访方式", ShadowToast.getTextOfLatestToast());
        daka.findViewById(R.id.tvType).performClick();
        // Index 0 in the type popup is 上门拜访.
        pickInPopup(0);
        assertEquals("上门拜访", text(daka, R.id.tvType));
        ((EditText) daka.findViewById(R.id.etInfo)).setText("见到车队负责人，约定下周签约");

        AdapterView<?> photos = daka.findViewById(R.id.gv);
        // Cell 0 of the photo grid is the add slot; tapping it starts the gallery pick that
        // pickFromGallery answers with the temp file and bytes.
        laidOutRow(photos, 0).performClick();
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        pickFromGallery(daka, File.createTempFile("site", ".jpg"), bytes);
        // Forces the second cell to be laid out: after one photo the grid holds the photo and the
        // add slot.
        laidOutRow(photos, 1);
        assertEquals("the photo and the add slot", 2, photos.getCount());

        submit.performClick();
        waitFor(daka::isFinishing);
        // The clock-in screen finishes with result code 11.
        assertEquals(11, shadowOf(daka).getResultCode());
        back(daka, main);
        // Back on the list, the wait ends when the refreshed row 0 no longer offers clock-in.
        waitFor(() -> lv.getCount() == 2 && !laidOutRow(lv, 0).findViewById(R.id.tvDaKa).isShown());

        laidOutRow(lv, 0).performClick();
        BaiFangInfoActivity info = next(main, BaiFangInfoActivity.class).get();
        waitFor(() -> text(info, R.id.tvDKAddress).length() > 0);
        assertEquals("河南省郑州市管城区航海东路1288号附近", text(info, R.id.tvDKAddress));
        assertEquals("见到车队负责人，约定下周签约", text(info, R.id.tvDKDes));
        assertTrue(text(info, R.id.tvDKTime).startsWith(LocalDate.now().toString()));
        // After clocking in, the detail's tvDK control is disabled.
        assertFalse(info.findViewById(R.id.tvDK).isEnabled());
        AdapterView<?> pics = info.findViewById(R.id.gv);
        assertEquals(1, pics.getCount());
        // The photo item is a URL string; reading it must return as many bytes as were uploaded.
        try (InputStream in = new URL((String) pics.getItemAtPosition(0)).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }
    }

    @Test
    public void aVisitNeedsACustomerThenOneIsPickedAndTheVisitJoinsTheList() {
        MainActivity main = visitTab("13903710004");
        View tab = main.adapter.getFragmentForPage(2).getView();
        AdapterView<?> lv = tab.findViewById(R.id.lv);
        waitFor(() -> lv.getCount() == 2);
        button(tab, "我要拜访").performClick();
        CreateBaiFangActivity create = next(main, CreateBaiFangActivity.class).get();
        // The follow-up name is prefilled from the logged-in user.
        assertEquals("刘洋", text(create, R.id.tvGJName));
        ((EditText) create.findViewById(R.id.etInfo)).setText("回访三者险报价");
        create.findViewById(R.id.tvCreate).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // The flag staying down shows the refusal happened before any request.
        assertFalse("nothing was sent", loading());

        create.findViewById(R.id.tvCName).performClick();
        ChoiceKHListActivity choice = next(create, ChoiceKHListActivity.class).get();
        AdapterView<?> customers = choice.findViewById(R.id.lv);
        waitFor(() -> customers.getCount() == 2);
        EditText search = choice.findViewById(R.id.etSearch);
        search.setText("周");
        // The customer search runs on the IME search action, so setText alone would not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> customers.getCount() == 1);
        assertEquals("KH202612010001", text(laidOutRow(customers, 0), R.id.tvJG));
        laidOutRow(customers, 0).performClick();
        // back() hands the picked customer to the create form, which fills its name, level and
        // address from it.
        back(choice, create);
        assertEquals("周敏", text(create, R.id.tvCName));
        assertEquals("挖需求", text(create, R.id.tvChoiceLevel));
        assertEquals("金水区经三路66号", text(create, R.id.tvAddress));
        create.findViewById(R.id.tvChoiceLevel).performClick();
        // Level index 4 is 报价, as the detail confirms below.
        pickInPopup(4);
        // sbDk is toggled before creating.
        create.findViewById(R.id.sbDk).performClick();
        create.findViewById(R.id.tvCreate).performClick();
        waitFor(create::isFinishing);
        back(create, main);

        // The new visit appears at index 1, making three rows.
        waitFor(() -> lv.getCount() == 3);
        assertEquals("拜访对象：周敏", text(laidOutRow(lv, 1), R.id.tvDX));
        assertEquals("拜访地址：金水区经三路66号", text(laidOutRow(lv, 1), R.id.tvAddress));
        assertTrue("a clock-in is asked for", laidOutRow(lv, 1).findViewById(R.id.tvDaKa).isShown());
        laidOutRow(lv, 1).performClick();
        BaiFangInfoActivity info = next(main, BaiFangInfoActivity.class).get();
        waitFor(() -> text(info, R.id.tvInfo).length() > 0);
        assertEquals("回访三者险报价", text(info, R.id.tvInfo));
        assertEquals("报价", text(info, R.id.tvChoiceLevel));
        assertEquals("刘洋", text(info, R.id.etGJName));
    }

    @Test
    public void switchingBetweenVisitsAndRepliesStartsAgainAtPageOne() throws Exception {
        // The session is stored before TestSupport.call adds ten visits for KH1001 dated today, on
        // top of this user's two.
        TestSupport.storeSession("13903710004");
        for (int i = 0; i < 10; i++) {
            TestSupport.call("clientsvisitingrecordsadd", "Name", "郑州顺达物流有限公司", "ClientsID", "KH1001", "FollowUp", "E1004",
                    "FollowUpTime", LocalDate.now() + " 09:00:00", "VisitAddress", "郑州市", "Content", "回访" + i, "IsOpenClock", "2", "ClientsRank", "1");
        }
        View tab = visitTab("13903710004").adapter.getFragmentForPage(2).getView();
        ListView lv = tab.findViewById(R.id.lv);
        // The first page holds ten of the twelve visits.
        waitFor(() -> lv.getCount() == 10);
        laidOutRow(lv, 0);
        // Scrolling to the bottom triggers the next page, which brings the total to 12.
        while (lv.canScrollVertically(1)) {
            lv.scrollListBy(400);
            TestSupport.idle();
        }
        waitFor(() -> lv.getCount() == 12);
        // Switching to replies shows none for this user.
        tab.findViewById(R.id.rbPiFu).performClick();
        waitFor(() -> !loading());
        assertEquals("no replies of his to give", 0, lv.getCount());
        tab.findViewById(R.id.rbBaiFang).performClick();
        waitFor(() -> !loading());
        // Switching back reloads from page one: ten rows, not the twelve shown before.
        assertEquals(10, lv.getCount());
    }

    @Test
    public void aManagerRepliesToAVisitFromTheReplyView() {
        MainActivity main = visitTab("13903710003");
        View tab = main.adapter.getFragmentForPage(2).getView();
        AdapterView<?> lv = tab.findViewById(R.id.lv);
        // The manager has no visits of his own, so the visit list is empty and hidden.
        assertEquals("no visits of his own", 0, lv.getCount());
        assertFalse(lv.isShown());
        tab.findViewById(R.id.rbPiFu).performClick();
        waitFor(() -> lv.getCount() == 2 && lv.isShown());
        laidOutRow(lv, 0).performClick();
        BaiFangInfoActivity info = next(main, BaiFangInfoActivity.class).get();
        View ok = info.findViewById(R.id.tvRight);
        // tvRight, the reply action, shows only once the detail has loaded for someone allowed to
        // reply.
        waitFor(ok::isShown);
        assertEquals("产品介绍", text(info, R.id.tvChoiceLevel));
        info.findViewById(R.id.tvChoiceLevel).performClick();
        // Index 4 of the level popup is 报价, asserted after reopening.
        pickInPopup(4);
        ((EditText) info.findViewById(R.id.etFP)).setText("同意，月底前出正式报价");
        ok.performClick();
        waitFor(info::isFinishing);
        // The reply closes the detail with the 批复成功 toast.
        assertEquals("批复成功", ShadowToast.getTextOfLatestToast());
        back(info, main);
        waitFor(() -> !loading());

        laidOutRow(lv, 0).performClick();
        BaiFangInfoActivity again = next(main, BaiFangInfoActivity.class).get();
        // The reopened visit shows the stored reply, the replier's name and the changed level.
        waitFor(() -> text(again, R.id.etFP).length() > 0);
        assertEquals("同意，月底前出正式报价", text(again, R.id.etFP));
        assertEquals("张伟", text(again, R.id.tvPfr));
        assertEquals("报价", text(again, R.id.tvChoiceLevel));
    }

    /** Picks the named salesman through the employee screen that tvYW opens. */
    private static void pickEmployee(BaiFangRecordListActivity rec, String name) {
        // tvYW opens the employee chooser; back() returns the choice to the record list.
        rec.findViewById(R.id.tvYW).performClick();
        ChoiceEmployeeListActivity emp = next(rec, ChoiceEmployeeListActivity.class).get();
        AdapterView<?> people = emp.findViewById(R.id.lv);
        waitFor(() -> people.getCount() > 0);
        // Every row whose name matches is tapped, not just the first, and the loop goes on after a
        // match.
        for (int i = 0; i < people.getCount(); i++) if (name.equals(text(laidOutRow(people, i), R.id.tvName))) laidOutRow(people, i).performClick();
        back(emp, rec);
    }

    @Test
    public void visitRecordsFilterByRankDatesEmployeeTypeAndDrillIntoACustomer() {
        MainActivity main = visitTab(PHONE);
        View tab = main.adapter.getFragmentForPage(2).getView();
        button(tab, "拜访记录").performClick();
        BaiFangRecordListActivity rec = next(main, BaiFangRecordListActivity.class).get();
        AdapterView<?> lv = rec.findViewById(R.id.lv);
        waitFor(() -> lv.getCount() == 2);
        // The 未打卡 tag marks a visit without clock-in; the other row shows its visit type and 已批复.
        assertEquals("未打卡", text(laidOutRow(lv, 0), R.id.tvTag));
        assertEquals("上门拜访", text(laidOutRow(lv, 1), R.id.tvTag));
        assertEquals("已批复", text(laidOutRow(lv, 1), R.id.tvStatus));

        rec.findViewById(R.id.tvKhStatus).performClick();
        // Rank index 2 leaves one record; index 0 restores both.
        pickInPopup(2);
        waitFor(() -> lv.getCount() == 1);
        assertEquals("拜访对象：周敏", text(laidOutRow(lv, 0), R.id.tvDX));
        rec.findViewById(R.id.tvKhStatus).performClick();
        pickInPopup(0);
        waitFor(() -> lv.getCount() == 2);

        rec.findViewById(R.id.tvTime).performClick();
        // A range from ten days ago to today leaves one record; tvClear in the same dialog removes
        // the range.
        pickDate(windowView(R.id.tvStartDate), LocalDate.now().minusDays(10));
        pickDate(windowView(R.id.tvEndDate), LocalDate.now());
        windowView(R.id.tvSubmit).performClick();
        waitFor(() -> lv.getCount() == 1);
        assertEquals("拜访对象：周敏", text(laidOutRow(lv, 0), R.id.tvDX));
        rec.findViewById(R.id.tvTime).performClick();
        windowView(R.id.tvClear).performClick();
        waitFor(() -> lv.getCount() == 2);

        pickEmployee(rec, "陈静");
        assertEquals("陈静", text(rec, R.id.tvYW));
        // An employee with no records gives zero rows, with the loading view shown in place of the
        // hidden list.
        waitFor(() -> lv.getCount() == 0 && rec.findViewById(R.id.loading).isShown() && !lv.isShown());
        pickEmployee(rec, "刘洋");
        waitFor(() -> lv.getCount() == 2);
        rec.findViewById(R.id.ivFliter).performClick();
        // Type index 1 matches nothing; index 2 brings back both records.
        pickInPopup(1);
        waitFor(() -> lv.getCount() == 0);
        rec.findViewById(R.id.ivFliter).performClick();
        pickInPopup(2);
        waitFor(() -> lv.getCount() == 2);

        ((EditText) rec.findViewById(R.id.etSearch)).setText("顺达");
        waitFor(() -> lv.getCount() == 1);
        laidOutRow(lv, 0).performClick();
        BaiFangRecordListActivity second = next(rec, BaiFangRecordListActivity.class).get();
        AdapterView<?> lv2 = second.findViewById(R.id.lv);
        waitFor(() -> lv2.getCount() == 1);
        assertEquals("拜访对象：郑州顺达物流有限公司", text(laidOutRow(lv2, 0), R.id.tvDX));
        laidOutRow(lv2, 0).performClick();
        BaiFangInfoActivity info = next(second, BaiFangInfoActivity.class).get();
        waitFor(() -> text(info, R.id.tvInfo).length() > 0);
        assertEquals("上门沟通车队续统方案与报价", text(info, R.id.tvInfo));
    }

    @Test
    public void myCustomersAddOneWithTwoContactsThenEditIt() {
        MainActivity main = visitTab("13903710004");
        View tab = main.adapter.getFragmentForPage(2).getView();
        button(tab, "我的客户").performClick();
        MyKHListActivity list = next(main, MyKHListActivity.class).get();
        AdapterView<?> lv = list.findViewById(R.id.lv);
        waitFor(() -> lv.getCount() == 2);
        assertEquals("周敏", text(laidOutRow(lv, 0), R.id.tvTitle));
        assertEquals("挖需求", text(laidOutRow(lv, 0), R.id.tvStatus));
        assertEquals("所在地区：河南省郑州市", text(laidOutRow(lv, 0), R.id.tvTtDate));

        list.findViewById(R.id.tvRight).performClick();
        CreateKHActivity add = next(list, CreateKHActivity.class).get();
        // The customer number is generated, so the wait ends once it starts with KH.
        waitFor(() -> text(add, R.id.etKHNo).startsWith("KH"));
        ((EditText) add.findViewById(R.id.etKHName)).setText("洛阳安通运输有限公司");
        add.findViewById(R.id.tvChoiceAddress).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker[] wheels = {findPicker(picker, 0), findPicker(picker, 1)}; // as they stand once scrolled
        // Wheel values are set directly; the text checked next is what the dialog reads from them
        // on 确定.
        wheels[0].setValue(2);
        wheels[1].setValue(1);
        button(picker, "确定").performClick();
        assertEquals("河南省洛阳市", text(add, R.id.tvChoiceAddress));
        ((EditText) add.findViewById(R.id.etAddress)).setText("洛龙区开元大道88号");
        add.findViewById(R.id.tvChoiceLevel).performClick();
        // Level index 0 is 开场白, as the list row confirms later.
        pickInPopup(0);

        RecyclerView people = add.findViewById(R.id.rvPersons);
        View first = person(people, 0);
        ((EditText) first.findViewById(R.id.etName)).setText("赵磊");
        ((EditText) first.findViewById(R.id.etPhone)).setText("13937910088");
        first.findViewById(R.id.tvChoiceSex).performClick();
        // Sex index 0 is 男, as the edit screen confirms.
        pickInPopup(0);
        // tvAdd appends a second contact row to fill in.
        add.findViewById(R.id.tvAdd).performClick();
        View second = person(people, 1);
        ((EditText) second.findViewById(R.id.etName)).setText("钱芳");
        ((EditText) second.findViewById(R.id.etDep)).setText("财务部");
        add.findViewById(R.id.tvRight).performClick();
        waitFor(add::isFinishing);
        // The add screen finishes with result code 111.
        assertEquals(111, shadowOf(add).getResultCode());
        back(add, list);

        // The new customer lists first, making three.
        waitFor(() -> lv.getCount() == 3);
        assertEquals("洛阳安通运输有限公司", text(laidOutRow(lv, 0), R.id.tvTitle));
        assertEquals("开场白", text(laidOutRow(lv, 0), R.id.tvStatus));
        laidOutRow(lv, 0).performClick();
        CreateKHActivity edit = next(list, CreateKHActivity.class).get();
        waitFor(() -> text(edit, R.id.etKHName).length() > 0);
        assertEquals("河南省洛阳市", text(edit, R.id.tvChoiceAddress));
        assertEquals("洛龙区开元大道88号", text(edit, R.id.etAddress));
        RecyclerView contacts = edit.findViewById(R.id.rvPersons);
        // Waits on the adapter's item count because the contact rows are bound after the load.
        waitFor(() -> contacts.getAdapter().getItemCount() == 2);
        View zhao = person(contacts, 0);
        assertEquals("赵磊", text(zhao, R.id.etName));
        assertEquals("男", text(zhao, R.id.tvChoiceSex));
        assertEquals("财务部", text(person(contacts, 1), R.id.etDep));
        zhao.findViewById(R.id.tvCallPhoneNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call control starts an intent whose data is the first contact's number as a tel:
        // URI.
        Intent dial = shadowOf(edit).getNextStartedActivity();
        assertEquals(Uri.parse("tel:13937910088"), dial.getData());

        ((EditText) edit.findViewById(R.id.etKHName)).setText("洛阳安通物流有限公司");
        ((EditText) person(contacts, 1).findViewById(R.id.etDep)).setText("");
        edit.findViewById(R.id.tvRight).performClick();
        waitFor(edit::isFinishing);
        back(edit, list);
        waitFor(() -> "洛阳安通物流有限公司".equals(text(laidOutRow(lv, 0), R.id.tvTitle)));
        // Editing keeps the count at three, so the save updated the customer rather than adding
        // one.
        assertEquals(3, lv.getCount());

        laidOutRow(lv, 0).performClick();
        CreateKHActivity again = next(list, CreateKHActivity.class).get();
        RecyclerView saved = again.findViewById(R.id.rvPersons);
        waitFor(() -> saved.getAdapter().getItemCount() == 2);
        // The cleared department comes back empty after saving.
        assertEquals("", text(person(saved, 1), R.id.etDep));
    }
}
