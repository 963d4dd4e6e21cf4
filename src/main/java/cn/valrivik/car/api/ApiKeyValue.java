/*
 * Logging wrappers over Settings.Global that store and read int, long, String and float values by
 * key, such as KEY_CANBUS_ID, through the given context's ContentResolver. Each call logs the key
 * with its value or default before the settings call. Which overload runs depends on the static
 * type of the value or default argument.
 */
package cn.valrivik.car.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class ApiKeyValue {
    private static final String TAG = ApiKeyValue.class.getSimpleName();
    /**
     * Settings.Global names are device-wide, so any app can read this value.
     */
    public static final String KEY_CANBUS_ID= "valrivik_no_canbus_canbusid";

    /**
     * Writing to Settings.Global requires WRITE_SECURE_SETTINGS. Without that permission the put
     * throws SecurityException, and nothing here catches it.
     */
    public static void setValue(Context context, String key, int value) {
        Log.d(TAG, "setValue key=" + key + ";value=" + value);
        Settings.Global.putInt(context.getContentResolver(), key, value);
    }

    public static void setValue(Context context, String key, long value) {
        Log.d(TAG, "setValue key=" + key + ";value=" + value);
        Settings.Global.putLong(context.getContentResolver(), key, value);
    }

    public static void setValue(Context context, String key, String value) {
        Log.d(TAG, "setValue key=" + key + ";value=" + value);
        Settings.Global.putString(context.getContentResolver(), key, value);
    }

    public static void setValue(Context context, String key, float value) {
        Log.d(TAG, "setValue key=" + key + ";value=" + value);
        Settings.Global.putFloat(context.getContentResolver(), key, value);
    }

    /**
     * The literal type picks the overload: a default of 0 reads an int, 0L a long, 0f a float.
     * Settings are stored as strings, so reading "5000000000" through the int overload fails to
     * parse and returns def.
     */
    public static long getValue(Context context, String key, long def) {
        Log.d(TAG, "getValue key=" + key + ";def=" + def);
        return Settings.Global.getLong(context.getContentResolver(), key, def);
    }

    public static int getValue(Context context, String key, int def) {
        Log.d(TAG, "getValue key=" + key + ";def=" + def);
        return Settings.Global.getInt(context.getContentResolver(), key, def);
    }

    /**
     * def is returned only when the key is absent. An empty string that has been stored is
     * returned as "".
     */
    public static String getValue(Context context, String key, String def) {
        Log.d(TAG, "getValue key=" + key + ";def=" + def);
        String value = Settings.Global.getString(context.getContentResolver(), key);
        return value != null ? value : def;
    }

    public static float getValue(Context context, String key, float def) {
        Log.d(TAG, "getValue key=" + key + ";def=" + def);
        return Settings.Global.getFloat(context.getContentResolver(), key, def);
    }
}
