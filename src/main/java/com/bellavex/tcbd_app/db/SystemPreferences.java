package com.bellavex.tcbd_app.db;

import com.bellavex.tcbd_app.BaseApplication;

public class SystemPreferences {

    /**
     * Only String, Boolean and Long get their own put call; any other value, Integer included,
     * goes to putInt through an unboxing cast. A null, Float or Double throws there, the catch
     * only prints it, and nothing is committed.
     */
    public static void save(String key,  Object value) {
        try {
            SecuritySharedPreference.SecurityEditor editor = BaseApplication.getInstance().getPreferences().edit();
            if(value instanceof String){
                editor.putString(key, (String)value);
            }else if(value instanceof Boolean){
                editor.putBoolean(key, (boolean)value);
            }else if(value instanceof Long){
                editor.putLong(key, (long)value);
            }else {
                editor.putInt(key, (int)value);
            }
            editor.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void remove(String key) {

        // Returns quietly when the preferences object is not ready, so removing a key before then
        // does nothing.
        if (BaseApplication.getInstance().getPreferences() == null)
            return;

        SecuritySharedPreference.SecurityEditor editor = BaseApplication.getInstance().getPreferences().edit();
        // The edit is committed here and then committed again on the next line.
        editor .remove(key).commit();
        editor.commit();
    }

    /**
     * get String with default empty String context.
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * get String with default empty String context.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static String getString(String key, String defaultValue) {
        // When the preferences object is null this returns "" and not the caller's defaultValue.
        return BaseApplication.getInstance().getPreferences() != null ? BaseApplication.getInstance().getPreferences().getString(key, defaultValue) : "";
    }
    /**
     * get Boolean with default false context.
     *
     * @param key
     * @return
     */
    public static Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * get Boolean with default false context.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static Boolean getBoolean(String key, boolean defaultValue) {
        // When the preferences object is null this returns false no matter what defaultValue was
        // passed.
        return BaseApplication.getInstance().getPreferences() != null ? BaseApplication.getInstance().getPreferences().getBoolean(key, defaultValue) : false;
    }

    /**
     * get INT with default 0 context.
     *
     * @param key
     * @return
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * get INT with default 0 context.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static int getInt(String key, int defaultValue) {
        // When the preferences object is null this returns 0 no matter what defaultValue was
        // passed.
        return BaseApplication.getInstance().getPreferences() != null ? BaseApplication.getInstance().getPreferences().getInt(key, defaultValue) : 0;
    }
    /**
     * get long with default 0 context.
     *
     * @param key
     * @return
     */
    public static long getLong(String key) {
        return getLong(key, 0l);
    }

    /**
     * get long with default 0 context.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static long getLong(String key, long defaultValue) {
        // When the preferences object is null this returns 0 no matter what defaultValue was
        // passed.
        return BaseApplication.getInstance().getPreferences() != null ? BaseApplication.getInstance().getPreferences().getLong(key, defaultValue) : 0;
    }


}
