/*
 * Radio control as static calls, each of which becomes one command on the ApiKit service. A public
 * method picks a "radio." command id and packs any arguments into a Bundle. It then hands the id
 * and the Bundle to ApiKit.cmd. No state is kept here: every call looks the service up again, and
 * a call made while no service is available does nothing and reports no error. The UPDATE_ strings
 * name keys for state reported back, and the int constants name values that travel in those
 * commands and updates.
 */
package cn.valrivik.car.api;

import android.os.Bundle;

public class ApiRadio {
    public static final int MODULE_NULL = 0;
    public static final int MODULE_MCU  = 1;
    public static final int MODULE_MTK  = 2;

    /**
     * Command ids passed to ApiKit.cmd. Arguments travel in a Bundle under "value", except
     * CMD_FREQ and CMD_SENSITY, which carry both "type" and "value".
     */
    public static final String CMD_NEXT_CHANNEL    = "radio.nextChannel";
    public static final String CMD_PREV_CHANNEL    = "radio.prevChannel";
    public static final String CMD_FREQ_UP         = "radio.freqUp";
    public static final String CMD_FREQ_DOWN       = "radio.freqDown";
    public static final String CMD_SEEK_UP         = "radio.seekUp";
    public static final String CMD_SEEK_DOWN       = "radio.seekDown";
    public static final String CMD_SELECT_CHANNEL  = "radio.selectChannel";
    public static final String CMD_SAVE_CHANNEL    = "radio.saveChannel";
    public static final String CMD_SCAN            = "radio.scan";
    public static final String CMD_SAVE            = "radio.save";
    public static final String CMD_BAND            = "radio.band";
    public static final String CMD_AREA            = "radio.area";
    public static final String CMD_FREQ            = "radio.freq";
    public static final String CMD_SENSITY         = "radio.sensity";
    public static final String CMD_AUTO_SENSITY    = "radio.autoSensity";
    public static final String CMD_RDS_ENABLE      = "radio.rdsEnable";
    public static final String CMD_STERO           = "radio.stero";
    public static final String CMD_LOC             = "radio.loc";
    public static final String CMD_RDS_AF_ENABLE   = "radio.rdsAfEnable";
    public static final String CMD_RDS_TA_ENABLE   = "radio.rdsTaEnable";
    public static final String CMD_RDS_PTY_ENABLE  = "radio.rdsPtyEnable";
    public static final String CMD_SEARCH          = "radio.search";
    public static final String CMD_SORT_TYPE       = "radio.sortType";
    public static final String CMD_AIR_LINE        = "radio.airLine";
    public static final String CMD_POWER           = "radio.power";

    /**
     * Ids for reported state. Many share their string with a command id: UPDATE_BAND and CMD_BAND
     * are both "radio.band", and freq, area, scan, loc, sortType, airLine, power, rdsEnable,
     * autoSensity, rdsAfEnable and rdsTaEnable pair up the same way. So one string names both a
     * request and the matching update.
     */
    public static final String UPDATE_MODULE_ID            = "radio.module";
    public static final String UPDATE_BAND                 = "radio.band";
    public static final String UPDATE_FREQ                 = "radio.freq";
    public static final String UPDATE_AREA                 = "radio.area";
    public static final String UPDATE_CHANNEL              = "radio.channel";
    public static final String UPDATE_CHANNEL_FREQ         = "radio.channelFreq";
    public static final String UPDATE_PTY_ID               = "radio.ptyId";
    public static final String UPDATE_RDS_AF_ENABLE        = "radio.rdsAfEnable";
    public static final String UPDATE_RDS_TA               = "radio.rdsTa";
    public static final String UPDATE_RDS_TP               = "radio.rdsTp";
    public static final String UPDATE_RDS_TA_ENABLE        = "radio.rdsTaEnable";
    public static final String UPDATE_RDS_PI_SEEK          = "radio.rdsPiSeek";
    public static final String UPDATE_RDS_TA_SEEK          = "radio.rdsTaSeek";
    public static final String UPDATE_RDS_PTY_SEEK         = "radio.rdsPtySeek";
    public static final String UPDATE_RDS_TEXT             = "radio.rdsText";
    public static final String UPDATE_RDS_CHANNEL_TEXT     = "radio.rdsChannelText";
    public static final String UPDATE_RDS_ENABLE           = "radio.rdsEnable";
    public static final String UPDATE_EXTRA_FREQ_INFO      = "radio.extraFreqInfo";
    public static final String UPDATE_SENSITY_AM           = "radio.sensityAm";
    public static final String UPDATE_SENSITY_FM           = "radio.sensityFm";
    public static final String UPDATE_AUTO_SENSITY         = "radio.autoSensity";
    public static final String UPDATE_SCAN                 = "radio.scan";
    public static final String UPDATE_STEREO               = "radio.stereo";
    public static final String UPDATE_SEARCH_STATE         = "radio.searchState";
    public static final String UPDATE_LOC                  = "radio.loc";
    public static final String UPDATE_SORT_TYPE            = "radio.sortType";
    public static final String UPDATE_AIR_LINE             = "radio.airLine";
    public static final String UPDATE_PS_TEXT              = "radio.psText";
    public static final String UPDATE_POWER                = "radio.power";
    public static final String UPDATE_INNER_CMD            = "radio.innerCmd";
    public static final String UPDATE_SUPPROT_AM           = "radio.supportAm";

    /**
     * Channel indexes form two blocks of 0x10000 (65536) entries each. The AM end equals the FM
     * begin, so reading each end as exclusive keeps the blocks apart; for example, 0x10005 falls
     * in the FM block.
     */
    public static final int CHANNEL_AM_INDEX_BEGIN         = 0x00000;
    public static final int CHANNEL_AM_INDEX_END           = 0x10000;
    public static final int CHANNEL_FM_INDEX_BEGIN         = 0x10000;
    public static final int CHANNEL_FM_INDEX_END           = 0x20000;

    /**
     * Band indexes use the same two 0x10000-wide blocks as channel indexes.
     */
    public static final int BAND_AM_INDEX_BEGIN         = 0x00000;
    public static final int BAND_AM_INDEX_END           = 0x10000;
    public static final int BAND_FM_INDEX_BEGIN         = 0x10000;
    public static final int BAND_FM_INDEX_END           = 0x20000;

    /**
     * These values are negative, so none of them falls inside the band index blocks above.
     */
    public static final int BAND_SWITCH_ALL = -1;
    public static final int BAND_SWITCH_AM = -2;
    public static final int BAND_SWITCH_FM = -3;

    /**
     * AREA_EUROPE and AREA_CHINA share the value 2, so an area number alone cannot tell those two
     * apart.
     */
    public static final int AREA_USA    = 0;
    public static final int AREA_LATIN  = 1;
    public static final int AREA_EUROPE = 2;
    public static final int AREA_CHINA  = 2;
    public static final int AREA_OIRT   = 3;
    public static final int AREA_JAPAN  = 4;

    /**
     * Four consecutive values, 0 to 3. freq forwards whatever int it is given under the "type" key
     * and does not check it against these.
     */
    public static final int FREQ_BY_STEP       = 0;
    public static final int FREQ_DIRECT        = 1;
    public static final int FREQ_BY_RATIO      = 2;
    public static final int FREQ_DIRECT_NEW    = 3;

    public static final int SEARCH_STATE_NONE  = 0;
    public static final int SEARCH_STATE_AUTO  = 1;
    public static final int SEARCH_STATE_FORE  = 2;
    public static final int SEARCH_STATE_BACK  = 3;

    public static void nextChannel() {
        cmd(CMD_NEXT_CHANNEL);
    }

    public static void prevChannel() {
        cmd(CMD_PREV_CHANNEL);
    }

    public static void freqUp() {
        cmd(CMD_FREQ_UP);
    }

    public static void freqDown() {
        cmd(CMD_FREQ_DOWN);
    }

    public static void seekUp() {
        cmd(CMD_SEEK_UP);
    }

    public static void seekDown() {
        cmd(CMD_SEEK_DOWN);
    }

    public static void selectChannel(int index) {
        cmd(CMD_SELECT_CHANNEL, index);
    }

    public static void saveChannel(int index) {
        cmd(CMD_SAVE_CHANNEL, index);
    }

    public static void scan() {
        cmd(CMD_SCAN);
    }

    public static void save() {
        cmd(CMD_SAVE);
    }

    public static void band(int band) {
        cmd(CMD_BAND, band);
    }

    public static void area(int area) {
        cmd(CMD_AREA, area);
    }

    /**
     * Packs two ints in one Bundle, "type" and "value", so the receiver reads both keys. Nothing
     * here checks either value against a range.
     */
    public static void freq(int type, int value) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("type", type);
            params.putInt("value", value);
            api.cmd(CMD_FREQ, params);
        }
    }

    /**
     * Uses the same key pair as freq: band goes under "type" and sensity under "value". For
     * example, sensity(1, 5) sends CMD_SENSITY with {type=1, value=5}.
     */
    public static void sensity(int band, int sensity) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("type", band);
            params.putInt("value", sensity);
            api.cmd(CMD_SENSITY, params);
        }
    }

    public static void autoSensity(int enable) {
        cmd(CMD_AUTO_SENSITY, enable);
    }

    public static void rdsEnable(int enable) {
        cmd(CMD_RDS_ENABLE, enable);
    }

    public static void stero(int stero) {
        cmd(CMD_STERO, stero);
    }

    public static void loc(int loc) {
        cmd(CMD_LOC, loc);
    }

    public static void rdsAfEnable(int af) {
        cmd(CMD_RDS_AF_ENABLE, af);
    }

    public static void rdsTaEnable(int ta) {
        cmd(CMD_RDS_TA_ENABLE, ta);
    }

    public static void rdsPtyEnable(int pty) {
        cmd(CMD_RDS_PTY_ENABLE, pty);
    }

    public static void search(int search) {
        cmd(CMD_SEARCH, search);
    }

    public static void sortType(int sortType) {
        cmd(CMD_SORT_TYPE, sortType);
    }

    public static void airLine(int airLine) {
        cmd(CMD_AIR_LINE, airLine);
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
     * Every single-int command uses the key "value"; for example, selectChannel(3) sends
     * CMD_SELECT_CHANNEL with {value=3}. If the service lookup returns null, the value is dropped
     * without error.
     */
    private static void cmd(String id, int value) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle params = new Bundle();
            params.putInt("value", value);
            api.cmd(id, params);
        }
    }
}
