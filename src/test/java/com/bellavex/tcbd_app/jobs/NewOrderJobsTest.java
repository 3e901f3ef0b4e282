/*
 * Tests of the new-order flow, run under Robolectric against the server at MyConfig.HOST. Each
 * test opens the home screen, taps a grid entry and follows each started screen with next, handing
 * back picker results with receiveResult. pickPicture stands in for the gallery by downloading a
 * seed file from the server into the cache dir and returning its file URI. The draft order is held
 * in BaseApplication.getInstance().getPostData() while the screens fill it, and it reads null
 * after a successful submit. updateFront reads the stored order back from the server so that saved
 * fields can be checked after submit.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.chooseAmount;
import static com.bellavex.tcbd_app.TestSupport.click;
import static com.bellavex.tcbd_app.TestSupport.itemRow;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.row;
import static com.bellavex.tcbd_app.TestSupport.tapHome;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.type;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.MyTongAddBaseInfoActivity;
import com.bellavex.tcbd_app.activity.MyTongAddCalFreeActivity;
import com.bellavex.tcbd_app.activity.MyTongAddLastActivity;
import com.bellavex.tcbd_app.activity.MyTongAddMoreInfoActivity;
import com.bellavex.tcbd_app.activity.MyTongAddOneActivity;
import com.bellavex.tcbd_app.activity.MyTongAddTwoActivity;
import com.bellavex.tcbd_app.activity.MyTongChouHisActivity;
import com.bellavex.tcbd_app.activity.TBYDListActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChou;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.config.MyConfig;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A new coverage order (统筹单) from the VIN check to submit, walked from the home
 * grid through the screens and the server replacement; the draft travels in savePostData.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test opens the home screen under the same stored session
        // for PHONE.
        TestSupport.storeSessionWithPermissions(PHONE);
    }

    /** 首页 → 添加统筹. */
    private MyTongAddOneActivity openAddOne() {
        // setup() takes MainActivity through create, start and resume, so the home grid exists
        // before tapHome looks for the "添加统筹" entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapHome(main, "添加统筹");
        return next(main, MyTongAddOneActivity.class).get();
    }

    private static void waitToast() {
        // Callers reset ShadowToast first, so a non-null toast here means a new one, such as a
        // recognition or save message.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** Picks a seed picture of the server from the gallery, as the system picker would hand it back. */
    private static void pickPicture(Activity a, View button, String seed) throws Exception {
        // The button opens a chooser in a window, so the looper is idled before tvTwo is looked up
        // there and clicked.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) windowView(R.id.tvTwo)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request's intent is kept so that the result handed back at the end reaches the
        // activity under the request it made.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // Removes the same start from the plain started-activity queue as well, so a later next or
        // peekNextStartedActivity sees the screen the test moves to and not the picker.
        shadowOf(a).getNextStartedActivity();
        File file = new File(a.getCacheDir(), seed);
        // The seed picture is copied from the server's files/ path into the cache dir, so the
        // returned URI points at a real local file the screen can read.
        try (InputStream in = new URL(MyConfig.HOST + "files/" + seed).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        // Cleared so that waitToast waits for the toast this picture causes, not one shown
        // earlier.
        ShadowToast.reset();
        // Handed back as RESULT_OK with the file URI as data, the same shape a system gallery
        // result has.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aLicencePhotoOfACoveredVehicleShowsItsCoverageHistory() throws Exception {
        MyTongAddOneActivity one = openAddOne();
        // tvRight opens the picker. The licence picture fills the VIN on screen and the plate only
        // in the draft, which is why the plate is checked on getPostData().
        pickPicture(one, one.findViewById(R.id.tvRight), "xsz_sample.png");
        waitToast();
        assertEquals("行驶证识别成功", ShadowToast.getTextOfLatestToast());
        assertEquals("LFV2A21K8M3045127", text(one, R.id.tvCarNo));
        assertEquals("豫A6T218", BaseApplication.getInstance().getPostData().getVehicleNo());

        click(one, R.id.tvNoCheck);
        // The history screen is started only after an asynchronous reply, so the test waits for
        // the start before next builds it.
        waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        MyTongChouHisActivity his = next(one, MyTongChouHisActivity.class).get();
        ListView lv = his.findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("TC202612090001", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("理赔车辆：豫A6T218", ((TextView) row.findViewById(R.id.tvCarNo)).getText().toString());
    }

    @Test
    public void theEmployeePickerSearchesByNameAndSetsTheResponsiblePerson() {
        MyTongAddOneActivity one = openAddOne();
        click(one, R.id.tvTBUser);
        // Peeked rather than taken, so next can still build the picker; its intent is needed to
        // return the picker's result.
        ShadowActivity.IntentForResult request = shadowOf(one).peekNextStartedActivityForResult();
        ChoiceEmployeeListActivity pick = next(one, ChoiceEmployeeListActivity.class).get();
        ListView lv = pick.findViewById(R.id.lv);
        // The picker loads its five employees asynchronously, so the test waits for the count
        // before searching.
        waitFor(() -> lv.getAdapter().getCount() == 5);
        EditText search = pick.findViewById(R.id.etSearch);
        search.setText("刘");
        // The search runs on the IME search action, which narrows the five rows to the one for
        // "刘".
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        click(row(lv, 0));
        assertTrue(pick.isFinishing());
        // Robolectric does not pass one activity's result to another by itself, so the picker's
        // result code and intent are handed back here.
        shadowOf(one).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("刘洋", text(one, R.id.tvTBUser));
        assertEquals("郑州分公司", text(one, R.id.tvTBJG));
        // Choosing an employee also writes the employee ID and department code into the draft,
        // besides the two labels on screen.
        TongChouPost draft = BaseApplication.getInstance().getPostData();
        assertEquals("E1004", draft.getEmployeeID());
        assertEquals("D0101", draft.getDepartmentCode());
    }

    /** 计算: the result screen with its fee once CALCULATION has answered. */
    private static MyTongAddCalFreeActivity calculate(MyTongAddCalFreeActivity items) {
        click(items, R.id.tvCalBtn);
        // The result screen is another MyTongAddCalFreeActivity, started from the item screen,
        // which stays alive below it.
        MyTongAddCalFreeActivity fee = next(items, MyTongAddCalFreeActivity.class).get();
        // The fee text ends in "元" only once the calculation reply has been shown, so this waits
        // for the server's answer.
        waitFor(() -> fee(fee).endsWith("元"));
        return fee;
    }

    /** The computed fee (the rows above hold views with the same id). */
    private static String fee(MyTongAddCalFreeActivity fee) {
        return ((TextView) fee.findViewById(R.id.rlayFreeResult).findViewById(R.id.tvFree)).getText().toString();
    }

    /** What the server now holds for the order: YOVERALLUPDATEFRONT, as the detail screen reads it. */
    private static TongChouPost updateFront(Activity a, String id) {
        LinkedHashMap<String, String> p = new LinkedHashMap<>();
        p.put("id", id);
        // A one-slot array lets the callback lambda store its arguments; slot 2 holds a map whose
        // "appJsonBean" carries the order as JSON in getData().
        Object[][] got = new Object[1][];
        new DataImpl().YOverallUpdateFront(a, p, args -> got[0] = args);
        waitFor(() -> got[0] != null);
        AppJsonBean jb = (AppJsonBean) ((Map<?, ?>) got[0][2]).get("appJsonBean");
        return new Gson().fromJson(jb.getData(), TongChouPost.class);
    }

    private static double amount(String text) {
        // Keeps only digits and dots, so "3560.00元" becomes 3560.0; text with no digits, or with
        // two dots, makes parseDouble throw.
        return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void aNewVinGoesThroughEveryStepAndTheSubmittedOrderIsListed() throws Exception {
        // This VIN is not in the seed, so step one goes on to step two instead of a history
        // screen.
        String vin = "LZZ9NEW0RDER00001";
        MyTongAddOneActivity one = openAddOne();
        type(one, R.id.tvCarNo, vin);
        click(one, R.id.tvNext);
        waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        MyTongAddTwoActivity two = next(one, MyTongAddTwoActivity.class).get();
        assertEquals("0", text(two, R.id.tvNum));
        click(two, R.id.tvAddress);
        // The address dialog is confirmed as it opens, which gives "广东省广州市" on screen and, later,
        // in the stored order.
        click(TestSupport.byText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("广东省广州市", text(two, R.id.tvAddress));
        click(two, R.id.tvNext);

        MyTongAddBaseInfoActivity base = next(two, MyTongAddBaseInfoActivity.class).get();
        // The VIN typed on step one reaches the base-info form; it is changed here, and the saved
        // order must carry the changed one.
        assertEquals(vin, text(base, R.id.etCJNo));
        String correctedVin = "LZZ9NEW0RDER00002";
        type(base, R.id.etCJNo, correctedVin);
        ShadowToast.reset();
        click(base, R.id.tvNext);
        // Without a plate, tvNext shows only a toast and starts no screen.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(base).peekNextStartedActivity());
        type(base, R.id.etInputCarNo, "豫A5N908");
        type(base, R.id.etFDJNo, "WP10N908");
        // The ID-card picture fills the owner name and ID number.
        pickPicture(base, base.findViewById(R.id.tvGetCarUserPhoto), "sfz_sample.png");
        waitToast();
        assertEquals("身份证识别成功", ShadowToast.getTextOfLatestToast());
        assertEquals("赵磊", text(base, R.id.etCarUserName));
        assertEquals("410105198506223018", text(base, R.id.etZJNo));
        type(base, R.id.etPhoneNo, "13903719908");
        click(base, R.id.tvNext);

        MyTongAddMoreInfoActivity more = next(base, MyTongAddMoreInfoActivity.class).get();
        type(more, R.id.etCarTypeName, "解放牌CA4250");
        type(more, R.id.etUserNum, "2");
        type(more, R.id.etZhongLiang, "8800");
        type(more, R.id.etNewCarPrice, "300000");
        click(more, R.id.tvNext);

        MyTongAddCalFreeActivity items = next(more, MyTongAddCalFreeActivity.class).get();
        RecyclerView rv = items.findViewById(R.id.rv);
        // The four coverage items arrive asynchronously; the test waits for all of them before
        // choosing.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        itemRow(rv, "车辆损失").findViewById(R.id.tvFree).performClick();
        ((TextView) windowView(R.id.tvOne)).performClick();
        chooseAmount(rv, "第三者责任", "100万");
        MyTongAddCalFreeActivity fee = calculate(items);
        double first = amount(fee(fee));

        // tvReCal finishes the fee screen, leaving the item screen and its rv in place, so the
        // amount can be changed and calculated again.
        click(fee, R.id.tvReCal);
        assertTrue(fee.isFinishing());
        chooseAmount(rv, "第三者责任", "200万");
        fee = calculate(items);
        String feeText = fee(fee);
        // Raising third-party cover from 100万 to 200万 must give a higher fee than the first
        // calculation.
        assertTrue(feeText + " after " + first, amount(feeText) > first);
        click(fee, R.id.tvCheckInfo);
        // The detail window repeats the fee as its total and lists two rows before it is closed
        // with tvCancel.
        assertEquals(feeText, ((TextView) windowView(R.id.tvTotalFree)).getText().toString());
        assertEquals(2, ((ListView) windowView(R.id.lv)).getAdapter().getCount());
        windowView(R.id.tvCancel).performClick();
        click(fee, R.id.tvNext);

        MyTongAddLastActivity last = next(fee, MyTongAddLastActivity.class).get();
        click(last, R.id.tvTBAdd);
        ShadowActivity.IntentForResult request = shadowOf(last).peekNextStartedActivityForResult();
        TBYDListActivity clauses = next(last, TBYDListActivity.class).get();
        ListView lv = clauses.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 4);
        click(row(lv, 0));
        click(row(lv, 2));
        click(clauses, R.id.tvNext);
        shadowOf(last).receiveResult(request.intent, shadowOf(clauses).getResultCode(), shadowOf(clauses).getResultIntent());
        // The chosen clauses, rows 0 and 2, are joined into etTB, each ending in "\n".
        assertEquals("本统筹单仅承担约定驾驶人驾驶期间发生的事故\n车上货物损失不在统筹范围内\n", text(last, R.id.etTB));
        type(last, R.id.etTB, text(last, R.id.etTB) + "夜间车辆须停放于封闭停车场");
        EditText cost = last.findViewById(R.id.etCostProportion);
        // Focus is moved away after setting 30, and that is when the branch amount appears; it
        // must equal 30% of the fee, for example 5000 → 1500, within 0.01.
        cost.requestFocus();
        cost.setText("30");
        last.findViewById(R.id.etTBNo).requestFocus();
        waitFor(() -> !text(last, R.id.etBranchAmount).isEmpty());
        assertEquals(amount(feeText) * 0.3, amount(text(last, R.id.etBranchAmount)), 0.01);
        assertEquals(amount(feeText), amount(text(last, R.id.etTotalAmount)), 0.001);
        // The taxes shown here are compared later with what the server stored.
        String taxes = text(last, R.id.etTotalTaxes);
        GridView photos = last.findViewById(R.id.gvPhoto);
        // The first grid cell opens the picker; after one picture the adapter reports 2 cells.
        pickPicture(last, photos.getAdapter().getView(0, null, photos), "banner1.png");
        assertEquals(2, photos.getAdapter().getCount());
        ShadowToast.reset();
        click(last, R.id.tvNext);
        waitToast();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save clears the draft.
        assertNull(BaseApplication.getInstance().getPostData());

        YWTongChouListActivity list = next(last, YWTongChouListActivity.class).get();
        ListView orders = list.findViewById(R.id.lv);
        ((EditText) list.findViewById(R.id.etSearch)).setText("豫A5N908");
        waitFor(() -> orders.getAdapter().getCount() == 1);
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("豫A5N908", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("开始", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(amount(feeText), amount(((TextView) row.findViewById(R.id.tvTCFee)).getText().toString()), 0.001);

        // Reads the order back from the server by the list row's key id.
        TongChouPost saved = updateFront(list, ((TongChou.TongChouItem) orders.getAdapter().getItem(0)).getKeyId());
        assertEquals(correctedVin, saved.getFrameNo());
        assertEquals("30", saved.getCostProportion());
        assertEquals(taxes, saved.getTotalTaxes());
        // The picked png is stored under a jpg URL on the local server.
        assertTrue(saved.getPicture(), saved.getPicture().matches("http://127\\.0\\.0\\.1:\\d+/files/\\w+\\.jpg"));
        // All four coverage items are stored with the order.
        assertEquals(4, saved.getOveralls().size());
        assertEquals("广东省广州市", saved.getProvince() + saved.getCities());
        // The clause text keeps the line typed on the last screen after the chosen clauses.
        assertTrue(saved.getAppointment(), saved.getAppointment().endsWith("\n夜间车辆须停放于封闭停车场"));
    }
}
