/*
 * Drives the car owner's coverage order screens under Robolectric against a fresh seed. list()
 * stores the session and opens the order list from a bare host activity. row() binds the row for
 * an order number through the list's own adapter, and open() clicks that row's detail button and
 * waits for the detail screen to show that number. The first test takes an unpaid order through
 * the pay popup into the offline transfer screen, uploads picked bytes and submits, then checks
 * the list, the detail screen and the record fetched back through call. The second test submits a
 * transfer through call first, so the screen's own submit is refused, and the third checks a paid
 * order's details and its fee breakdown popup.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.adapter;
import static com.bellavex.tcbd_app.TestSupport.back;
import static com.bellavex.tcbd_app.TestSupport.call;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickFromGallery;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.CarUserTongChouInfoActivity;
import com.bellavex.tcbd_app.activity.CarUserTongChouListActivity;
import com.bellavex.tcbd_app.activity.UnLineZZActivity;
import com.bellavex.tcbd_app.bean.TongChou;
import com.google.gson.JsonObject;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** The car owner's coverage orders and offline transfer. */
@RunWith(RobolectricTestRunner.class)
public class OwnerJobsTest {

    /**
     * Each test starts from a fresh seed, so a transfer submitted in one test cannot leave the
     * order paid for the next, which again expects it unpaid.
     */
    @org.junit.Before
    public void freshSeed() {
        TestSupport.freshSeed();
    }

    /**
     * Idling before the click lets pending posts such as bindings settle, and idling after it runs
     * what the click posted, such as starting an activity or showing a popup, so next() and
     * windowView() can find the result.
     */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The owner's order list, opened by its start method, once loaded. */
    private static CarUserTongChouListActivity list() {
        // The session is stored before anything starts, so the list opens as the logged-in user.
        TestSupport.storeSession(PHONE);
        // The plain host activity is there only to call the list's static start method; next()
        // then turns the started intent into the real list activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarUserTongChouListActivity.startActivity(host);
        CarUserTongChouListActivity list = next(host, CarUserTongChouListActivity.class).get();
        // Returns only once at least one row has arrived, so callers can index the adapter
        // directly.
        waitFor(() -> adapter(list).getCount() > 0);
        return list;
    }

    /** The row of the order with that number, bound as the list binds it. */
    private static View row(Activity list, String overallNo) {
        ListView lv = list.findViewById(R.id.lv);
        // Matching by order number rather than by position keeps the tests independent of the
        // list's sort order; getView with a null convertView binds a fresh row.
        for (int i = 0; i < adapter(list).getCount(); i++) {
            if (overallNo.equals(((TongChou.TongChouItem) adapter(list).getItem(i)).getOverallNo()))
                return adapter(list).getView(i, null, lv);
        }
        // An unknown number fails the test here instead of handing null to the caller.
        throw new AssertionError(overallNo + " not listed");
    }

    /** The detail screen of the order with that number, opened from its row's 详情. */
    private static CarUserTongChouInfoActivity open(Activity list, String overallNo) {
        click(row(list, overallNo).findViewById(R.id.tvInfoBtn));
        CarUserTongChouInfoActivity info = next(list, CarUserTongChouInfoActivity.class).get();
        // The detail screen loads after it opens; waiting until its number field shows the
        // requested order proves that order's data has been bound.
        waitFor(() -> overallNo.equals(text(info, R.id.tvTChNo)));
        return info;
    }

    @org.junit.Test
    public void anUnpaidOrderIsPaidByOfflineTransferWithAReceiptPhoto() throws Exception {
        CarUserTongChouListActivity list = list();
        // The seed gives this owner eight orders.
        assertEquals(8, adapter(list).getCount());
        View r = row(list, "TC202612090001");
        assertEquals("未缴费", text(r, R.id.tvStatus));
        assertEquals("理赔车辆：豫A6T218", text(r, R.id.tvCarNo));

        CarUserTongChouInfoActivity info = open(list, "TC202612090001");
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvGoPay).getVisibility());
        // The fee is read from the detail screen, so the pay button can be checked against it
        // without hardcoding a figure.
        String amount = text(info, R.id.tvYJTChFree);
        click(info.findViewById(R.id.tvGoPay));
        TextView pay = windowView(R.id.tvPay);
        assertTrue(pay.getText().toString().endsWith(amount));
        click(pay);

        UnLineZZActivity zz = next(info, UnLineZZActivity.class).get();
        assertEquals("6222021702001234567 中国工商银行郑州文化路支行", text(zz, R.id.tvAccountInfo));
        assertEquals("请在转账备注中填写统筹单号，到账后1个工作日内确认", text(zz, R.id.tvHint));
        assertEquals(View.VISIBLE, zz.findViewById(R.id.ivAlipay).getVisibility());
        assertEquals(View.VISIBLE, zz.findViewById(R.id.ivWX).getVisibility());

        // Grants the storage read permission before the gallery is opened from the grid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdapterView<?> gv = zz.findViewById(R.id.gv);
        // Clicking the first grid cell starts the pick; once one photo has been picked, the grid
        // counts two cells.
        click(gv.getAdapter().getView(0, null, gv));
        // These exact bytes are read back later from the stored picture URL and compared, which
        // shows the upload kept the file unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        pickFromGallery(zz, new File(zz.getCacheDir(), "receipt.jpg"), bytes);
        assertEquals(2, gv.getAdapter().getCount());

        // Resetting toasts makes the wait below succeed only on a toast raised by this submit.
        ShadowToast.reset();
        click(zz.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("转账凭证已提交", ShadowToast.getTextOfLatestToast());
        // Each screen's result code is checked as it is left, and the list row is then waited on
        // until its status turns to paid.
        assertEquals(22, shadowOf(zz).getResultCode());
        back(zz, info);
        assertEquals(11, shadowOf(info).getResultCode());
        back(info, list);
        waitFor(() -> "已缴费".equals(text(row(list, "TC202612090001"), R.id.tvStatus)));

        CarUserTongChouInfoActivity again = open(list, "TC202612090001");
        // Once the order is paid, the detail screen hides the pay button.
        assertEquals(View.GONE, again.findViewById(R.id.tvGoPay).getVisibility());
        // The backend record is fetched by its id, which differs from the displayed order number;
        // it carries the new status and the stored picture URL.
        JsonObject order = call("details", "id", "TC1005").getAsJsonObject("data");
        assertEquals("2", order.get("Status").getAsString());
        // Try-with-resources closes the stream whether or not the comparison passes.
        try (InputStream in = new URL(order.get("TransferPicture").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @org.junit.Test
    public void aRefusedTransferLeavesTheReceiptGridOpenForAnotherPhoto() throws Exception {
        CarUserTongChouListActivity list = list();
        CarUserTongChouInfoActivity info = open(list, "TC202612090001");
        click(info.findViewById(R.id.tvGoPay));
        click(windowView(R.id.tvPay));
        UnLineZZActivity zz = next(info, UnLineZZActivity.class).get();
        // Submitting a transfer for the same order through call, before the screen submits, makes
        // the screen's own submit a duplicate.
        call("offlinetransfer", "id", "TC1005", "pic", "receipt-by-counter.jpg");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdapterView<?> gv = zz.findViewById(R.id.gv);
        click(gv.getAdapter().getView(0, null, gv));
        pickFromGallery(zz, new File(zz.getCacheDir(), "receipt.jpg"), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ShadowToast.reset();
        click(zz.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该统筹单已缴费或已提交转账凭证", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open with the picked photo still in the grid, so
        // another photo can be tried.
        assertFalse(zz.isFinishing());
        assertEquals(2, gv.getAdapter().getCount());
    }

    @org.junit.Test
    public void aPaidOrderShowsItsDetailsWithoutPayAndItsFeeBreakdown() {
        CarUserTongChouListActivity list = list();
        assertEquals("已缴费", text(row(list, "TC202601180001"), R.id.tvStatus));
        CarUserTongChouInfoActivity info = open(list, "TC202601180001");
        assertEquals(View.GONE, info.findViewById(R.id.tvGoPay).getVisibility());
        assertEquals("E1004", text(info, R.id.tvJGPerson));
        assertEquals("90", text(info, R.id.tvBankDis));
        String amount = text(info, R.id.tvYJTChFree);
        // The payable fee always shows exactly two decimals, for example 1234.50.
        assertTrue(amount.matches("\\d+\\.\\d\\d"));
        // The breakdown popup shows the discount as a percentage, the total as the detail screen's
        // amount followed by 元, and the period as start~end taken from the detail screen.
        click(info.findViewById(R.id.tvCheckInfo));
        assertEquals("90%", ((TextView) windowView(R.id.tvSYDis)).getText().toString());
        assertEquals(amount + "元", ((TextView) windowView(R.id.tvTotalFree)).getText().toString());
        assertEquals(text(info, R.id.tvStartTime) + "~" + text(info, R.id.tvEndTime),
                ((TextView) windowView(R.id.tvTime)).getText().toString());
    }
}
