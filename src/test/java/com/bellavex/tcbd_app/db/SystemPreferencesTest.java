package com.bellavex.tcbd_app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.config.MyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemPreferencesTest {

    @Test
    public void savedValuesReadBackThroughTheApplicationStore() {
        SystemPreferences.save(MyConfig.KEY_TOKEN, "abc");
        SystemPreferences.save(MyConfig.KEY_AGREE_XIEYI, true);
        assertEquals("abc", BaseApplication.getInstance().getPreferences().getString(MyConfig.KEY_TOKEN, ""));
        assertTrue(SystemPreferences.getBoolean(MyConfig.KEY_AGREE_XIEYI, false));
        SystemPreferences.remove(MyConfig.KEY_TOKEN);
        assertEquals("", SystemPreferences.getString(MyConfig.KEY_TOKEN));
    }
}
