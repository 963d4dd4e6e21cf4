/*
 * Steering-key control as static calls on the ApiKit service. Command methods send "steer." ids
 * through ApiKit.cmd with an optional Bundle, and two query methods read an int back through
 * ApiKit.get. Nothing is stored here: each call looks the service up again. When the service is
 * absent, commands are dropped and queries report Integer.MIN_VALUE. mcuKey sends a key code and a
 * key function together in one Bundle, while every other call with an argument sends a single int
 * under "value".
 */
package cn.valrivik.car.api;

import android.os.Bundle;

public class ApiSteer {
    public static final int MODULE_STEER_NULL  = 0;
    public static final int MODULE_STEER_BY_MCU = 1;

    /**
     * Four consecutive values, 0 to 3. No method in this class sends them itself; callers pass
     * such ints as plain arguments.
     */
    public static final int STEER_CLOST_LISTEN = 0;
    public static final int STEER_OPEN_LISTEN  = 1;
    public static final int STEER_READ_DATA    = 2;
    public static final int STEER_CLEAR_DATA   = 3;

    public static final String CMD_KEY_PRE = "steer.pre";
    public static final String CMD_KEY_POST = "steer.post";
    public static final String CMD_DETECT = "steer.detect";
    public static final String CMD_CLEAR = "steer.clear";
    public static final String CMD_SAVE = "steer.save";
    public static final String CMD_MCU_KEY_CONTROL = "steer.mcuKeyControl";
    public static final String CMD_MCU_KEY         = "steer.mcuKey";

    /**
     * Query ids used with ApiKit.get by getKeyAdc and getScanAdc. Each equals the matching UPDATE_
     * string ("steer.keyAdc", "steer.scanAdc"), so one id names both the query and the reported
     * update.
     */
    public static final String GET_KEY_ADC = "steer.keyAdc";
    public static final String GET_SCAN_ADC = "steer.scanAdc";

    public static final String UPDATE_KEY_PRE      = "steer.keyPre";
    public static final String UPDATE_KEY_ADC      = "steer.keyAdc";
    public static final String UPDATE_ADC          = "steer.adc";
    public static final String UPDATE_SCAN_ADC     = "steer.scanAdc";
    public static final String UPDATE_DETECT       = "steer.detect";
    public static final String UPDATE_MCU_KEY_ENABLE = "steer.mcuKeyEnable";
    public static final String UPDATE_MCU_KEY = "steer.mcuKey";

    /**
     * Named key ids run from 0 to 15, and the reserve ids run from 17 to 31, so reserve n is 16 +
     * n. No constant here has the value 16.
     */
    public static final int SCAN_ADC_CNT_MAX     = 6;
    public static final int KEY_POWER            = 0;
    public static final int KEY_MODE             = 1;
    public static final int KEY_MUTE             = 2;
    public static final int KEY_VOL_UP           = 3;
    public static final int KEY_VOL_DOWN         = 4;
    public static final int KEY_PREV             = 5;
    public static final int KEY_NEXT             = 6;
    public static final int KEY_NAVI             = 7;
    public static final int KEY_PHONE            = 8;
    public static final int KEY_HANG             = 9;
    public static final int KEY_PLAYPAUSE        = 10;
    public static final int KEY_FF               = 11;
    public static final int KEY_FB               = 12;
    public static final int KEY_AUDIO            = 13;
    public static final int KEY_RADIO            = 14;
    public static final int KEY_DVD              = 15;
    public static final int KEY_RESERVE_1        = 17;
    public static final int KEY_RESERVE_2        = 18;
    public static final int KEY_RESERVE_3        = 19;
    public static final int KEY_RESERVE_4        = 20;
    public static final int KEY_RESERVE_5        = 21;
    public static final int KEY_RESERVE_6        = 22;
    public static final int KEY_RESERVE_7        = 23;
    public static final int KEY_RESERVE_8        = 24;
    public static final int KEY_RESERVE_9        = 25;
    public static final int KEY_RESERVE_10       = 26;
    public static final int KEY_RESERVE_11       = 27;
    public static final int KEY_RESERVE_12       = 28;
    public static final int KEY_RESERVE_13       = 29;
    public static final int KEY_RESERVE_14       = 30;
    public static final int KEY_RESERVE_15       = 31;

    /**
     * KEY_RESERVE_CNT matches the 15 reserve ids above. KEY_CNT_MAX (50) is above the highest id
     * (31).
     */
    public static final int KEY_RESERVE_CNT      = 15;
    public static final int KEY_CNT_MAX          = 50;

    /**
     * KEYCODE_BEGAIN equals the first code, KEYCODE_POWER (0). Named codes run from 0 to 24.
     */
    public static final int KEYCODE_BEGAIN       = 0;
    public static final int KEYCODE_POWER        = 0;
    public static final int KEYCODE_NAVI         = 1;
    public static final int KEYCODE_MODE         = 2;
    public static final int KEYCODE_PREV         = 3;
    public static final int KEYCODE_NEXT         = 4;
    public static final int KEYCODE_HOME         = 5;
    public static final int KEYCODE_BACK         = 6;
    public static final int KEYCODE_VOL_UP       = 7;
    public static final int KEYCODE_VOL_DOWN     = 8;
    public static final int KEYCODE_MENU         = 9;
    public static final int KEYCODE_ALL_APPS     = 10;
    public static final int KEYCODE_EJECT        = 11;
    public static final int KEYCODE_MUTE         = 12;
    public static final int KEYCODE_VA           = 13;
    public static final int KEYCODE_DIM          = 14;
    public static final int KEYCODE_RECENT_TASK  = 15;
    public static final int KEYCODE_PLAYPAUSE    = 16;
    public static final int KEYCODE_CAMERA       = 17;
    public static final int KEYCODE_PHONE        = 18;
    public static final int KEYCODE_TONE_PLUS    = 19;
    public static final int KEYCODE_TONE_MINUS   = 20;
    public static final int KEYCODE_BAND         = 21;
    public static final int KEYCODE_DVD          = 22;
    public static final int KEYCODE_PANORAMA     = 23;
    public static final int KEYCODE_RADIO        = 24;
    /**
     * The last named code, KEYCODE_RADIO, is 24, and 24 + 1 + KEYCODE_RESERVE_OFFSET (10) = 35 =
     * KEYCODE_RESERVE_BEGAIN. That leaves 25 to 34 without a name.
     */
    public static final int KEYCODE_RESERVE_OFFSET = 10;
    public static final int KEYCODE_RESERVE_BEGAIN = 35;
    /**
     * Reserve code n is 34 + n, so KEYCODE_RESERVE_20 is 54.
     */
    public static final int KEYCODE_RESERVE_1        = 35;
    public static final int KEYCODE_RESERVE_2        = 36;
    public static final int KEYCODE_RESERVE_3        = 37;
    public static final int KEYCODE_RESERVE_4        = 38;
    public static final int KEYCODE_RESERVE_5        = 39;
    public static final int KEYCODE_RESERVE_6        = 40;
    public static final int KEYCODE_RESERVE_7        = 41;
    public static final int KEYCODE_RESERVE_8        = 42;
    public static final int KEYCODE_RESERVE_9        = 43;
    public static final int KEYCODE_RESERVE_10       = 44;
    public static final int KEYCODE_RESERVE_11       = 45;
    public static final int KEYCODE_RESERVE_12       = 46;
    public static final int KEYCODE_RESERVE_13       = 47;
    public static final int KEYCODE_RESERVE_14       = 48;
    public static final int KEYCODE_RESERVE_15       = 49;
    public static final int KEYCODE_RESERVE_16       = 50;
    public static final int KEYCODE_RESERVE_17       = 51;
    public static final int KEYCODE_RESERVE_18       = 52;
    public static final int KEYCODE_RESERVE_19       = 53;
    public static final int KEYCODE_RESERVE_20       = 54;
    /**
     * One past the last reserve code (54), so every code defined here lies below it, though not
     * every value in 0 to 54 has a name.
     */
    public static final int KEYCODE_CNT              = 55;

    /**
     * KEYFUNC_BEGAIN and KEYFUNC_FINAL share the value 1, so function values start at 1, not 0.
     * Named functions run from 0x01 to 0x2D (45).
     */
    public static final int KEYFUNC_BEGAIN      = 0x00000001;
    public static final int KEYFUNC_FINAL       = 0x00000001;
    public static final int KEYFUNC_UNSTUDY     = 0x00000002;
    public static final int KEYFUNC_BLACK_SCREEN= 0x00000003;
    public static final int KEYFUNC_AUDIO       = 0x00000004;
    public static final int KEYFUNC_VIDEO       = 0x00000005;
    public static final int KEYFUNC_AUX         = 0x00000006;
    public static final int KEYFUNC_BT          = 0x00000007;
    public static final int KEYFUNC_BTMUSIC     = 0x00000008;
    public static final int KEYFUNC_EQ          = 0x00000009;
    public static final int KEYFUNC_TV          = 0x0000000A;
    public static final int KEYFUNC_IPOD        = 0x0000000B;
    public static final int KEYFUNC_CAR_SETTINGS= 0x0000000C;
    public static final int KEYFUNC_SETTINGS    = 0x0000000D;
    public static final int KEYFUNC_STANDBY     = 0x0000000E;
    public static final int KEYFUNC_N0          = 0x0000000F;
    public static final int KEYFUNC_N1          = 0x00000010;
    public static final int KEYFUNC_N2          = 0x00000011;
    public static final int KEYFUNC_N3          = 0x00000012;
    public static final int KEYFUNC_N4          = 0x00000013;
    public static final int KEYFUNC_N5          = 0x00000014;
    public static final int KEYFUNC_N6          = 0x00000015;
    public static final int KEYFUNC_N7          = 0x00000016;
    public static final int KEYFUNC_N8          = 0x00000017;
    public static final int KEYFUNC_N9          = 0x00000018;
    public static final int KEYFUNC_NP          = 0x00000019;
    public static final int KEYFUNC_NX          = 0x0000001A;
    public static final int KEYFUNC_NJ          = 0x0000001B;
    public static final int KEYFUNC_UP          = 0x0000001C;
    public static final int KEYFUNC_DOWN        = 0x0000001D;
    public static final int KEYFUNC_LEFT        = 0x0000001E;
    public static final int KEYFUNC_RIGHT       = 0x0000001F;
    public static final int KEYFUNC_ENTER       = 0x00000020;
    public static final int KEYFUNC_FF          = 0x00000021;
    public static final int KEYFUNC_FB          = 0x00000022;
    public static final int KEYFUNC_CANBUS      = 0x00000023;
    public static final int KEYFUNC_HANG        = 0x00000024;
    public static final int KEYFUNC_SD          = 0x00000025;
    public static final int KEYFUNC_USB         = 0x00000026;
    public static final int KEYFUNC_SHOW_AIR    = 0x00000027;
    public static final int KEYFUNC_FRONT_CAMERA= 0x00000028;
    public static final int KEYFUNC_MCU_360KEY1 = 0x00000029;
    public static final int KEYFUNC_MCU_360KEY2 = 0x0000002A;
    public static final int KEYFUNC_MCU_360KEY3 = 0x0000002B;
    public static final int KEYFUNC_MCU_360KEY4 = 0x0000002C;
    public static final int KEYFUNC_MCU_360KEY5 = 0x0000002D;
    /**
     * 0x64 is 100, well above the last named function, 0x2D (45).
     */
    public static final int KEYFUNC_MAX         = 0x00000064;

    /**
     * Sends the id under "value" with no range check.
     */
    public static void keyPre(int id) {
    	cmd(CMD_KEY_PRE, id);
    }

    public static void keyPost(int id) {
    	cmd(CMD_KEY_POST, id);
    }

    public static void detect(int onoff) {
        cmd(CMD_DETECT, onoff);
    }

    public static void clear() {
    	cmd(CMD_CLEAR);
    }

    public static void save() {
        cmd(CMD_SAVE);
    }

    public static void mcuKeyControl(int controlType) {
        cmd(CMD_MCU_KEY_CONTROL, controlType);
    }

    /**
     * Sends both ints in one Bundle under "keyCode" and "keyFunc", unchecked. For example,
     * mcuKey(KEYCODE_MUTE, KEYFUNC_EQ) sends CMD_MCU_KEY with {keyCode=12, keyFunc=9}.
     */
    public static void mcuKey(int keyID, int keyFunID) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("keyCode", keyID);
            params.putInt("keyFunc", keyFunID);
            api.cmd(ApiSteer.CMD_MCU_KEY, params);
        }
    }

    /**
     * Returns Integer.MIN_VALUE, not an exception, when nothing can be read, so a caller has to
     * test for that value before using the result.
     */
    public static int getKeyAdc(int id) {
        return getInt(GET_KEY_ADC, id);
    }

    public static int getScanAdc(int id) {
        return getInt(GET_SCAN_ADC, id);
    }

    /**
     * Commands without arguments pass null for params, not an empty Bundle.
     */
    private static void cmd(String id) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            api.cmd(id, null);
        }
    }

    /**
     * Every single-int command uses the key "value". If the service lookup returns null, the
     * command is dropped without error.
     */
    private static void cmd(String id, int value) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("value", value);
            api.cmd(id, params);
        }
    }

    /**
     * The argument goes out under "value", and the answer is read back from the reply under the
     * same key. Integer.MIN_VALUE is returned in three cases: no service, a null reply, or a reply
     * without an int under "value", where Bundle.getInt falls back to the default it is given.
     */
    private static int getInt(String id, int param) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("value", param);
            Bundle ret = api.get(id, params);
            // The null check makes a missing reply produce the fallback value instead of a
            // NullPointerException.
            if(ret != null){
            	return ret.getInt("value", Integer.MIN_VALUE);
            }
        }
        return Integer.MIN_VALUE;
    }
}
