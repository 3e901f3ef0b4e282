/*
 * Robolectric tests for the account side of the app: the welcome popup's agreement links and
 * stored consent, real-name verification for an unverified user, the Me tab card and its
 * pull-to-refresh, the About page, logout, and setting the poster QR image and copy. The seed is
 * reloaded before each test, and each test stores a session for a chosen phone before it builds
 * MainActivity. meTab switches to the fifth tab and returns its view, and pull blanks the name and
 * waits for the refresh reply to refill it. Checks read views, stored preferences and the
 * application's userInfo.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.childWithText;
import static com.bellavex.tcbd_app.TestSupport.loading;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.pickFromGallery;
import static com.bellavex.tcbd_app.TestSupport.text;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.AboutActivity;
import com.bellavex.tcbd_app.activity.AutoVerfityActivity;
import com.bellavex.tcbd_app.activity.HYXieYiActivity;
import com.bellavex.tcbd_app.activity.LoginActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.SetHBActivity;
import com.bellavex.tcbd_app.activity.SettingActivity;
import com.bellavex.tcbd_app.activity.WelcomeActivity;
import com.bellavex.tcbd_app.activity.YSZhengCeActivity;
import com.bellavex.tcbd_app.activity.YWTongChouListActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** The Me tab, agreement pages, real-name verification, About, settings and the poster setup. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void freshSeed() {
        // Verification, logout and poster saving change data, so each test starts from the seed
        // again.
        TestSupport.freshSeed();
    }

    /** Taps the 我的 tab; returns the Me tab's view. */
    private static View meTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(4).performClick();
        // The looper is idled so the tab switch has run and page 4's fragment has a view before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.adapter.getFragmentForPage(4).getView();
    }

    private static MainActivity main(String phone) {
        // The session is stored before the activity is built, so the activity starts signed in
        // with this phone.
        TestSupport.storeSession(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Pull-to-refresh on the Me tab; waits until MYPAGE's reply has filled the card again. */
    private static void pull(View me) {
        TextView name = me.findViewById(R.id.tvName);
        // Blanking the name gives the wait its signal: it ends only after the refresh reply has
        // written a name back.
        name.setText("");
        ((SmartRefreshLayout) me.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> name.length() > 0);
    }

    @Test
    public void agreementLinksOpenBothPagesAndTheChoiceIsKept() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView des = windowView(R.id.tvDes);
        // The welcome popup's text holds clickable spans. The first opens the service agreement
        // and the second the privacy policy, and each page loads a bundled asset HTML file.
        ClickableSpan[] links = ((Spanned) des.getText()).getSpans(0, des.length(), ClickableSpan.class);
        links[0].onClick(des);
        HYXieYiActivity agreement = next(welcome, HYXieYiActivity.class).get();
        assertEquals("服务协议", text(agreement.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("file:///android_asset/hy_xieyi.html",
                shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());
        links[1].onClick(des);
        YSZhengCeActivity privacy = next(welcome, YSZhengCeActivity.class).get();
        assertEquals("隐私政策", text(privacy.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("file:///android_asset/ys_zhengce.html",
                shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());

        ((TextView) windowView(R.id.tvSubmit)).performClick();
        // Accepting stores the agreement flag. A second welcome launch must then show no popup,
        // which windowView returning null confirms.
        assertTrue(SystemPreferences.getBoolean(MyConfig.KEY_AGREE_XIEYI, false));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no agreement popup on the next launch", windowView(R.id.tvSubmit));
    }

    @Test
    public void verificationRejectsABadIdThenTheFaceScanVerifiesTheUser() {
        MainActivity main = main("13903710005");
        // For this phone, MainActivity finishes on its own and starts the verification screen,
        // whose right button offers 重新登录.
        waitFor(main::isFinishing);
        AutoVerfityActivity verify = next(main, AutoVerfityActivity.class).get();
        assertEquals("重新登录", text(verify.getWindow().getDecorView(), R.id.tvRight));
        // The test waits for the loading indicator to clear before it types.
        waitFor(() -> !loading());
        ((EditText) verify.findViewById(R.id.etName)).setText("陈静");
        ((EditText) verify.findViewById(R.id.etIdNum)).setText("410305199203154525");
        // The first ID number is rejected on the screen itself: it shows a toast and the loading
        // indicator never appears.
        verify.findViewById(R.id.tvNext).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertFalse(loading());
        // The looper is idled so the rejected click is fully handled before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) verify.findViewById(R.id.etIdNum)).setText("410305199203154524");
        // A number that differs only in its last digit is accepted. The screen finishes with
        // result code 222 and a success toast, and MainActivity opens again.
        verify.findViewById(R.id.tvNext).performClick();
        waitFor(verify::isFinishing);
        assertEquals(222, shadowOf(verify).getResultCode());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        MainActivity again = next(verify, MainActivity.class).get();
        View me = meTab(again);
        // The refresh must now show 已认证, and the application's userInfo must hold IsAuthentication
        // 1.
        pull(me);
        assertEquals("已认证", text(me, R.id.tvAuth));
        assertFalse(again.isFinishing());
        assertEquals("1", BaseApplication.getInstance().userInfo.getIsAuthentication());
    }

    @Test
    public void meCardShowsTheUserOpensAnAreaAndRefreshesFromTheServer() {
        MainActivity main = main(TestSupport.PHONE);
        View me = meTab(main);
        // The test phone's user is verified. The card shows name, status and title, plus a company
        // line that only has to start with 机构：.
        assertEquals("王建国", text(me, R.id.tvName));
        assertEquals("已认证", text(me, R.id.tvAuth));
        assertEquals("职位：总经理", text(me, R.id.tvZHW));
        assertTrue(text(me, R.id.tvCompany).startsWith("机构："));
        assertEquals("待处理", text(me, R.id.tvClText));
        assertEquals("进行中", text(me, R.id.tvJdText));

        childWithText(me.findViewById(R.id.gvMenu), "统筹查询").performClick();
        next(main, YWTongChouListActivity.class);

        // The pending count is kept, blanked and refreshed. It must come back with the same value,
        // which shows that pull rewrote it from the server.
        String handle = text(me, R.id.tvClNum);
        assertFalse(handle.isEmpty());
        ((TextView) me.findViewById(R.id.tvClNum)).setText("");
        pull(me);
        assertEquals("王建国", text(me, R.id.tvName));
        assertEquals(handle, text(me, R.id.tvClNum));
    }

    @Test
    public void aboutShowsTheIntroductionAsHtml() {
        MainActivity main = main(TestSupport.PHONE);
        meTab(main).findViewById(R.id.tvInfo).performClick();
        AboutActivity about = next(main, AboutActivity.class).get();
        // The introduction is rendered from HTML, so surrounding whitespace is trimmed before
        // comparing.
        assertEquals("从业十五年，负责公司车辆统筹业务的整体运营。", text(about.getWindow().getDecorView(), R.id.tvDes).trim());
    }

    @Test
    public void settingsLogOut() {
        MainActivity main = main("13903710004");
        meTab(main).findViewById(R.id.ivSet).performClick();
        SettingActivity setting = next(main, SettingActivity.class).get();
        // Logout must open login, finish MainActivity, clear userInfo and leave the stored token
        // empty.
        setting.findViewById(R.id.tvLogout).performClick();
        next(setting, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(BaseApplication.getInstance().userInfo);
        assertEquals("", SystemPreferences.getString(MyConfig.KEY_TOKEN));
    }

    @Test
    public void posterQrAndCopyAreSavedAndComeBackFromTheServer() throws Exception {
        // Storage permissions are granted before the QR image is picked from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main("13903710003");
        View me = meTab(main);
        me.findViewById(R.id.tvSetHB).performClick();
        SetHBActivity hb = next(main, SetHBActivity.class).get();
        // Saving without a QR image is refused with a prompt.
        hb.findViewById(R.id.tvSave).performClick();
        assertEquals("请上传二维码", ShadowToast.getTextOfLatestToast());

        hb.findViewById(R.id.ivCode).performClick();
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        pickFromGallery(hb, File.createTempFile("poster", ".png"), bytes);
        // The picked file is uploaded. The wait for loading to clear lets the upload reply arrive
        // before save is pressed.
        waitFor(() -> !loading());
        ((EditText) hb.findViewById(R.id.etCopywriting)).setText("统筹找张经理，电话同微信");
        hb.findViewById(R.id.tvSave).performClick();
        waitFor(hb::isFinishing);
        assertEquals(11, shadowOf(hb).getResultCode());

        // Clearing userInfo means the QR URL can only come from the refresh reply. Its download
        // must be as long as the eleven bytes picked.
        BaseApplication.getInstance().saveInfo(null);
        pull(me);
        String qr = BaseApplication.getInstance().userInfo.getPostersCode();
        try (InputStream in = new URL(qr).openStream()) {
            assertEquals(bytes.length, in.readAllBytes().length);
        }
        // Reopening the poster screen must show the saved copy text.
        me.findViewById(R.id.tvSetHB).performClick();
        SetHBActivity again = next(main, SetHBActivity.class).get();
        assertEquals("统筹找张经理，电话同微信", ((EditText) again.findViewById(R.id.etCopywriting)).getText().toString());
    }
}
