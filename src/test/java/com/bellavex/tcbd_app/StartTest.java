/*
 * Robolectric tests drive the app's startup flow against a stub server: the welcome screen with
 * its agreement popup and countdown, the login screen's code request and submit, and the main
 * screen's five tabs. The throughSplash and enter helpers chain these steps, with TestSupport.next
 * moving from each activity to the one it opened. Each test first sets the agreement flag and
 * token in SystemPreferences, which decide whether WelcomeActivity shows the popup and whether it
 * opens login or main.
 */
package com.bellavex.tcbd_app;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.tcbd_app.activity.LoginActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.WelcomeActivity;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Starting the stub before every test gives the code and login requests a server to answer
        // them.
        TestSupport.startServer();
    }

    /**
     * Covers first launch: clicking the popup's submit must store the agreement flag, then
     * advancing the main looper five seconds lets the countdown finish the welcome screen and open
     * login.
     */
    private LoginActivity throughSplash() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs pending main-thread work so the popup exists before windowView searches for
        // tvSubmit.
        shadowOf(Looper.getMainLooper()).idle();
        TextView agree = windowView(R.id.tvSubmit);
        assertNotNull("the agreement popup shows on first launch", agree);
        agree.performClick();
        assertTrue(SystemPreferences.getBoolean(MyConfig.KEY_AGREE_XIEYI, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(welcome.isFinishing());
        return next(welcome, LoginActivity.class).get();
    }

    private void enter(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.etAccount)).setText(PHONE);
        // A null code means asking the server for one and reading back the code the stub issued;
        // any other value is typed in unchanged.
        if (code == null) {
            login.findViewById(R.id.tvGetCode).performClick();
            // Polls for both the issued code and the request's toast, since the reply arrives
            // asynchronously.
            waitFor(() -> StubServer.lastCode(PHONE) != null && ShadowToast.getLatestToast() != null);
            code = StubServer.lastCode(PHONE);
        }
        ((EditText) login.findViewById(R.id.yanzmid)).setText(code);
        // Clearing toasts here makes the wait below end only on the login reply's toast, not the
        // get-code toast.
        ShadowToast.reset();
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void agreementCountdownAndLoginReachTheFiveTabs() {
        LoginActivity login = throughSplash();
        enter(login, null);
        MainActivity main = next(login, MainActivity.class).get();
        assertFalse(SystemPreferences.getString(MyConfig.KEY_TOKEN).isEmpty());
        assertEquals(5, main.adapter.getCount());
        ViewGroup tabs = main.findViewById(R.id.tabMainIndicator);
        ViewPager pager = main.findViewById(R.id.tabMainViewPager);
        assertEquals(5, tabs.getChildCount());
        // Each pass clicks a tab and checks that the pager shows that page and its fragment is
        // resumed.
        for (int i = 4; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.adapter.getFragmentForPage(i).isResumed());
        }
    }

    @Test
    public void aStoredTokenGoesStraightToMain() {
        TestSupport.storeSession(PHONE);
        SystemPreferences.save(MyConfig.KEY_AGREE_XIEYI, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With a token and agreement already stored no popup appears, and clicking tvTimeFlag cuts
        // the countdown short.
        welcome.findViewById(R.id.tvTimeFlag).performClick();
        waitFor(welcome::isFinishing);
        next(welcome, MainActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsGoesToLogin() {
        // The stub does not recognise this token, so the welcome screen must send the user to
        // login instead of main.
        SystemPreferences.save(MyConfig.KEY_TOKEN, "expired");
        SystemPreferences.save(MyConfig.KEY_AGREE_XIEYI, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.tvTimeFlag).performClick();
        waitFor(welcome::isFinishing);
        next(welcome, LoginActivity.class);
    }

    @Test
    public void aWrongCodeStaysOnLoginWithTheServersMessage() {
        LoginActivity login = throughSplash();
        StubServer.lastCode(PHONE);
        enter(login, "000000");
        assertFalse(login.isFinishing());
        // A rejected code must neither finish login nor start another activity, and the toast must
        // show the server's message word for word.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }
}
