/*
 * Sends Bluetooth commands as named string commands through the ApiKit service, and declares the
 * string keys and integer codes used for Bluetooth status. Each public method passes one constant
 * command string, plus at most one argument, to one of three private cmd overloads. Each overload
 * looks up the ApiKit service and calls its cmd method, with either no Bundle or a one-entry
 * Bundle under the key "value". The class keeps no state, so calls need no order; if the service
 * lookup returns null, the command is dropped without any error or return value.
 */
package cn.valrivik.car.api;

import android.os.Bundle;

public class ApiBt {

    /**
     * Integer module codes; 0 and 1 are the only values declared here.
     */
    public static final int MODULE_NULL = 0;
    public static final int MODULE_RDA = 1;

    /**
     * Each string is passed unchanged as the first argument of ApiKit.cmd, so editing one changes
     * what the receiving side gets, and every command here uses the "bt." prefix.
     */
    public static final String CMD_BTAV_PREV = "bt.btavPrev";
    public static final String CMD_BTAV_NEXT = "bt.btavNext";
    public static final String CMD_BTAV_PLAYPAUSE = "bt.btavPlayPause";
    public static final String CMD_BTAV_PAUSE = "bt.btavPause";
    public static final String CMD_BTAV_STOP = "bt.btavStop";
    public static final String CMD_QUERY_PAIR = "bt.queryPair";
    public static final String CMD_KEY = "bt.key";
    public static final String CMD_DIAL = "bt.dial";
    public static final String CMD_REDIAL = "bt.redial";
    public static final String CMD_PICKUP = "bt.pickup";
    public static final String CMD_HANG = "bt.hang";
    public static final String CMD_REJECT_RING = "bt.rejectRing";
    public static final String CMD_NUMBER = "bt.number";
    public static final String CMD_LINK = "bt.link";
    public static final String CMD_HFP = "bt.hfp";
    public static final String CMD_CLEAR = "bt.clear";
    public static final String CMD_HANG_CLEAR_NUM = "bt.hangClearNum";
    public static final String CMD_RESET = "bt.reset";
    public static final String CMD_PINCODE = "bt.pinCode";
    public static final String CMD_LOCAL_NAME = "bt.localName";
    public static final String CMD_DISCOVER = "bt.discover";
    public static final String CMD_TEST = "bt.test";
    public static final String CMD_MIC_VOL = "bt.micVol";
    public static final String CMD_MIC_LEVEL = "bt.micLevel";
    public static final String CMD_CONNECT_DEVICE = "bt.connectDevice";
    public static final String CMD_CONNECT_OBD = "bt.connectObd";
    public static final String CMD_DOWNLOAD_BOOK = "bt.downloadBook";
    public static final String CMD_BTAV_PLAY = "bt.btavPlay";
    public static final String CMD_AUTO_PICK = "bt.autoPick";
    public static final String CMD_POWER = "bt.power";
    public static final String CMD_RING_PERCENT = "bt.ringPercent";
    public static final String CMD_BTAV_LINK = "bt.btavLink";
    public static final String CMD_OUT_CALL_LOG = "bt.outCallLog";
    public static final String CMD_IN_CALL_LOG = "bt.inCallLog";
    public static final String CMD_MISS_CALL_LOG = "bt.missCallLog";
    public static final String CMD_CLEAR_PAIR = "bt.clearPair";

    /**
     * Commands without arguments go through the single-argument cmd, which passes null instead of
     * a Bundle.
     */
    public static void btavPrev() { cmd(CMD_BTAV_PREV); }
    public static void btavNext() { cmd(CMD_BTAV_NEXT); }
    public static void btavPlayPause() { cmd(CMD_BTAV_PLAYPAUSE); }
    public static void btavPause() { cmd(CMD_BTAV_PAUSE); }
    public static void btavStop() { cmd(CMD_BTAV_STOP); }
    public static void queryPair() { cmd(CMD_QUERY_PAIR); }
    /**
     * The value goes into the Bundle as an int without any range check; for example key(KEY_N5)
     * sends the int 7 under "value".
     */
    public static void key(int key) { cmd(CMD_KEY, key); }
    /**
     * The number string is sent as given, with no formatting or validation.
     */
    public static void dial(String number) { cmd(CMD_DIAL, number); }
    public static void redial() { cmd(CMD_REDIAL); }
    public static void pickup() { cmd(CMD_PICKUP); }
    public static void hang() { cmd(CMD_HANG); }
    public static void rejectRing() { cmd(CMD_REJECT_RING); }
    public static void number(String number) { cmd(CMD_NUMBER, number); }
    /**
     * link, clear, btavLink and clearPair take their mac argument as an int and send it with
     * putInt, while connectDevice and connectObd send mac as a String with putString.
     */
    public static void link(int mac) {  cmd(CMD_LINK, mac); }
    public static void hfp(int device) { cmd(CMD_HFP, device); }
    public static void clear(int mac) { cmd(CMD_CLEAR, mac); }
    public static void hangClearNum(int value) { cmd(CMD_HANG_CLEAR_NUM, value); }
    public static void reset() { cmd(CMD_RESET); }
    public static void pinCode(String value) { cmd(CMD_PINCODE, value); }
    public static void localName(String value) { cmd(CMD_LOCAL_NAME, value); }
    /**
     * discover forwards any int, not just 0 or 1, because no check is made before sending.
     */
    public static void discover(int enable) { cmd(CMD_DISCOVER, enable); }
    public static void test(String value) { cmd(CMD_TEST, value); }
    /**
     * micVol and micLevel take Strings, so their value arrives as a string entry, not as an int.
     */
    public static void micVol(String value ) { cmd(CMD_MIC_VOL, value); }
    public static void micLevel(String value) { cmd(CMD_MIC_LEVEL, value); }
    public static void connectDevice(String mac) { cmd(CMD_CONNECT_DEVICE, mac); }
    public static void connectObd(String mac) { cmd(CMD_CONNECT_OBD, mac); }
    public static void downloadBook() { cmd(CMD_DOWNLOAD_BOOK); }
    public static void btavPlay() { cmd(CMD_BTAV_PLAY); }
    /**
     * autoPick, power and ringPercent forward their int unchanged; no bounds such as a 0 to 100
     * range for ringPercent are enforced here.
     */
    public static void autoPick(int value) { cmd(CMD_AUTO_PICK, value); }
    public static void power(int value) { cmd(CMD_POWER, value); }
    public static void ringPercent(int value) { cmd(CMD_RING_PERCENT, value); }
    public static void btavLink(int mac) { cmd(CMD_BTAV_LINK, mac); }
    /**
     * The three call-log requests carry no argument and differ only in the command string.
     */
    public static void outCallLog() { cmd(CMD_OUT_CALL_LOG); }
    public static void inCallLog() { cmd(CMD_IN_CALL_LOG); }
    public static void missCallLog() { cmd(CMD_MISS_CALL_LOG); }
    public static void clearPair(int mac) { cmd(CMD_CLEAR_PAIR, mac); }

    /**
     * Update keys share the "bt." naming with the commands, and several are the same string as a
     * command. For example, CMD_HANG_CLEAR_NUM and UPDATE_HANG_CLEAR_NUM are both
     * "bt.hangClearNum", and the same holds for localName, pinCode, hfp, reset, autoPick,
     * micLevel, ringPercent and the three call-log keys.
     */
    public static final String UPDATE_MODULE_ID = "bt.module";
    public static final String UPDATE_ID3_TITLE = "bt.id3Title";
    public static final String UPDATE_ID3_ARTIST = "bt.id3Artist";
    public static final String UPDATE_TOTAL_TIME = "bt.totalTime";
    public static final String UPDATE_PLAY_TRACK = "bt.playTrack";
    public static final String UPDATE_TOTAL_TRACK = "bt.totalTrack";
    public static final String UPDATE_PAIR_LIST = "bt.pairList";
    public static final String UPDATE_PHONE_MAC_ADDR = "bt.phoneMacAddr";
    public static final String UPDATE_PHONE_NAME = "bt.phoneName";
    public static final String UPDATE_PHONE_NUMBER = "bt.phoneNumber";
    public static final String UPDATE_PHONE_STATE = "bt.phoneState";
    public static final String UPDATE_HANG_CLEAR_NUM = "bt.hangClearNum";
    public static final String UPDATE_RING_TIME = "bt.ringTime";
    public static final String UPDATE_TALK_TIME = "bt.talkTime";
    public static final String UPDATE_PLAY_STATE = "bt.playState";
    public static final String UPDATE_LOCAL_MAC_ADDR = "bt.localMacAddr";
    public static final String UPDATE_LOCAL_NAME = "bt.localName";
    public static final String UPDATE_PIN_CODE = "bt.pinCode";
    public static final String UPDATE_VER = "bt.ver";
    public static final String UPDATE_HFP = "bt.hfp";
    public static final String UPDATE_RESET = "bt.reset";
    public static final String UPDATE_AUTOPICK = "bt.autoPick";
    public static final String UPDATE_AUTOPICK_REMAIN = "bt.autoPickRemain";
    public static final String UPDATE_BOOK = "bt.book";
    public static final String UPDATE_PHONE_TYPE = "bt.phoneType";
    public static final String UPDATE_SEARCH_LIST = "bt.searchList";
    public static final String UPDATE_PAIR_RESULT = "bt.pairResult";
    public static final String UPDATE_ID3_ALBUM = "bt.id3Album";
    public static final String UPDATE_GENRE = "bt.genre";
    public static final String UPDATE_PLAY_TIME = "bt.playTime";
    public static final String UPDATE_PBAP_STATE = "bt.pbapState";
    public static final String UPDATE_AVRCP14_SUPPORT = "bt.avrcp14Support";
    public static final String UPDATE_POWER_ON = "bt.powerOn";
    public static final String UPDATE_MIC_LEVEL = "bt.micLevel";
    public static final String UPDATE_RING_PERCENT = "bt.ringPercent";
    public static final String UPDATE_A2DP_STATE = "bt.a2dpState";
    public static final String UPDATE_OUT_CALL_LOG = "bt.outCallLog";
    public static final String UPDATE_IN_CALL_LOG = "bt.inCallLog";
    public static final String UPDATE_MISS_CALL_LOG = "bt.missCallLog";
    public static final String UPDATE_CALL_LOG_STATE = "bt.callLogState";
    public static final String UPDATE_DISCOVER_STATE = "bt.discoverState";

    public static final String NOFITY_PHONE_WORK = "bt.phoneWork";

    /**
     * Phone states are consecutive ints from 0 to 6, one distinct value per state.
     */
    public static final int PHONE_STATE_DISCONNECTED = 0;
    public static final int PHONE_STATE_LINK = 1;
    public static final int PHONE_STATE_CONNECTED = 2;
    public static final int PHONE_STATE_DIAL = 3;
    public static final int PHONE_STATE_RING = 4;
    public static final int PHONE_STATE_TALK = 5;
    public static final int PHONE_STATE_PAIR = 6;

    /**
     * PBAP states run from 0 to 2.
     */
    public static final int PBAP_STATE_DISCONNECTED = 0;
    public static final int PBAP_STATE_CONNECTED = 1;
    public static final int PBAP_STATE_LOAD = 2;

    /**
     * A2DP states run from 0 to 3.
     */
    public static final int A2DP_STATE_DISCONNECTED = 0;
    public static final int A2DP_STATE_CONNECTING = 1;
    public static final int A2DP_STATE_CONNECTED = 2;
    public static final int A2DP_STATE_DISCONNECTING = 3;

    /**
     * Two HFP codes, 0 and 1.
     */
    public static final int HFP_BT_DEVICE = 0;
    public static final int HFP_BT_HOST = 1;

    /**
     * Call-log states 0 and 1.
     */
    public static final int CALL_LOG_STATE_EMPTY = 0;
    public static final int CALL_LOG_STATE_LOAD = 1;

    /**
     * Discover states 0 and 1.
     */
    public static final int DISCOVER_STATE_EMPTY = 0;
    public static final int DISCOVER_STATE_DISCOVER = 1;

    /**
     * Key codes start with dial at 0 and hang at 1. Digit d then maps to d plus 2, so KEY_N0 is 2
     * and KEY_N9 is 11. The last three keys follow at 12, 13 and 14.
     */
    public static final int KEY_DIAL = 0;
    public static final int KEY_HANG = 1;
    public static final int KEY_N0 = 2;
    public static final int KEY_N1 = 3;
    public static final int KEY_N2 = 4;
    public static final int KEY_N3 = 5;
    public static final int KEY_N4 = 6;
    public static final int KEY_N5 = 7;
    public static final int KEY_N6 = 8;
    public static final int KEY_N7 = 9;
    public static final int KEY_N8 = 10;
    public static final int KEY_N9 = 11;
    public static final int KEY_NP = 12;
    public static final int KEY_NX = 13;
    public static final int KEY_NJ = 14;

    /**
     * Play states 0 and 1.
     */
    public static final int PLAYSTATE_PAUSE = 0;
    public static final int PLAYSTATE_PLAY = 1;

    /**
     * The service is fetched again on every call rather than cached, so a service that becomes
     * available later is picked up by the next command.
     */
    private static void cmd(String cmd) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            api.cmd(cmd, null);
        }
    }

    /**
     * A new Bundle is built for each call and holds only the int under "value". It is built only
     * after the service is known to be non-null.
     */
    private static void cmd(String cmd, int value) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", value);
            api.cmd(cmd, bundle);
        }
    }

    /**
     * This overload uses the same "value" key as the int overload, so the receiving side tells
     * them apart by the entry's type and by the command string.
     */
    private static void cmd(String cmd, String value) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            api.cmd(cmd, bundle);
        }
    }

}
