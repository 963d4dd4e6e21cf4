package cn.valrivik.car.api;

import android.os.Bundle;

/**
 * 本类提供语音相关接口，如果使用本类提供的接口，请先确保正确连接了{@link ApiKit}并初始化了{@link ApiKit}对象。<br>
 * This class provides voice related interface, if use the interface provided by this class, please first ensure
 * correct connect the {@link ApiKit} and initialize the {@link ApiKit} object.
 *
 */
public class ApiVa {

    /**
     * Unknown instruction<br>
     */
    public static final int VA_CMD_UNKNOW = -1;
    /*****************************************************************
     * key<br>******************************************************** 语音操作键<br>
     * 按键操作命令<br>
     /****************************************************************/
    /**
     * home key<br>
     * home按键<br>
     */
    public static final int VA_CMD_KEY_HOME = 0x00;
    /**
     * Play Button<br>
     * 播放按键<br>
     */
    public static final int VA_CMD_KEY_PLAY = 0x01;
    /**
     * Pause Button<br>
     * 暂停按键<br>
     */
    public static final int VA_CMD_KEY_PAUSE = 0x02;
    /**
     * Stop key<br>
     * 停止按键<br>
     */
    public static final int VA_CMD_KEY_STOP = 0x03;
    /**
     * Fast-forward key<br>
     * 快进按键<br>
     */
    public static final int VA_CMD_KEY_FF = 0x04;
    /**
     * Fast-reverse key<br>
     * 快退按键<br>
     */
    public static final int VA_CMD_KEY_FB = 0x05;
    /**
     * Read disc<br>
     * 读盘<br>
     */
    public static final int VA_CMD_KEY_DISC_IN = 0X06;
    /**
     * out the disc<br>
     * 出盘<br>
     */
    public static final int VA_CMD_KEY_DISC_OUT = 0X07;
    /**
     * Dial the phone<br>
     * 拨打电话<br>
     */
    public static final int VA_CMD_KEY_DIAL = 0X08;
    /**
     * Hang up the phones<br>
     * 挂断电话<br>
     */
    public static final int VA_CMD_KEY_HANG = 0X09;
    /**
     * Back to the last section<br>
     * 回到上一段<br>
     */
    public static final int VA_CMD_KEY_SKIPB = 0X0A;
    /**
     * Enter the next section<br>
     * 进入下一段<br>
     */
    public static final int VA_CMD_KEY_SKIPF = 0X0B;
    /**
     * Volume plus<br>
     * 音量加<br>
     */
    public static final int VA_CMD_KEY_VOLPLUS = 0X0C;
    /**
     * Volume down<br>
     * 音量减<br>
     */
    public static final int VA_CMD_KEY_VOLMINUS = 0X0D;
    /**
     * Link / Connect Bluetooth<br>
     * 连接/接通蓝牙<br>
     */
    public static final int VA_CMD_KEY_LINK_BT = 0X0E;
    /**
     * Disconnect Bluetooth<br>
     * 断开蓝牙<br>
     */
    public static final int VA_CMD_KEY_CUT_BT = 0X0F;
    /**
     * Quick Navigation<br>
     * 快捷导航<br>
     */
    public static final int VA_CMD_KEY_NAVI = 0X10;
    /*****************************************************************
     * Audio operation commands<br>
     * 音源操作命令<br>
     /****************************************************************/
    /**
     * start scanning<br>
     * 开启扫描<br>
     */
    public static final int VA_CMD_RADIO_SCAN = 0X11;
    /**
     * Radio band switch<br>
     * 收音机通道切换,如FM1,FM2,FMASTON,MW,LW<br>
     */
    public static final int VA_CMD_RADIO_BAND = 0X12;
    /**
     * plus frequency<br>
     * FM频点加<br>
     */
    public static final int VA_CMD_RADIO_FREQPLUS = 0X13;
    /**
     * minus frequency<br>
     * FM频点减<br>
     */
    public static final int VA_CMD_RADIO_FREQMINUS = 0X14;
    /**
     * search forward<br>
     * 向前搜索<br>
     */
    public static final int VA_CMD_RADIO_SEARCHF = 0X15;
    /**
     * search backward<br>
     * 向后搜索<br>
     */
    public static final int VA_CMD_RADIO_SEARCHB = 0X16;
    /**
     * Search the frequency<br>
     * 搜索频点<br>
     */
    public static final int VA_CMD_RADIO_SEARCH = 0X17;
    /**
     * storage station<br>
     * 预存电台<br>
     */
    public static final int VA_CMD_RADIO_STORE = 0X18;
    /**
     * editorial station<br>
     * 编辑电台<br>
     */
    public static final int VA_CMD_RADIO_EDIT = 0X19;
    /**
     * Radio Settings<br>
     * BASS,TREB,TA,TP,DUALOFF(关闭双通道功能),DUALON(开启双通道功能)<br>
     */
    public static final int VA_CMD_RADIO_RADIOSET = 0X1A;
    /**
     * Radio frequency selection<br>
     * 选择电台频点<br>
     */
    public static final int VA_CMD_RADIO_FREQ = 0X1B;
    /**
     * Select a media by voice<br>
     * 语音选择一首媒体<br>
     */
    public static final int VA_CMD_RADIO_SELECTONE = 0X1C;
    /*****************************************************************
     * Other commands<br>
     * 其他指令<br>
     /****************************************************************/
    /**
     * Set the file path of the music player<br>
     * 设置音乐播放器文件路径<br>
     */
    public static final int VA_CMD_MUSIC_PATH = 0X1D;
    /**
     * Set phone contacts<br>
     * 设置电话联系人<br>
     */
    public static final int VA_CMD_PHONE_CONTACT = 0X1E;
    /**
     * Set phone number<br>
     * 设置电话号码<br>
     */
    public static final int VA_CMD_PHONE_NUMBER = 0X1F;
    /**
     * Voice occupy audio<br>
     * 语音占用音源<br>
     */
    public static final int VA_CMD_AUDIO_OCCUPY = 0X20;
    /**
     * Turn on power in auxiliary mode<br>
     * 辅助模式打开power<br>
     */
    public static final int VA_CMD_AUX_POWER = 0X21;
    /*****************************************************************
     * Air commands<br>
     * air Controls<br>
     /****************************************************************/
    /**
     * control switch air power<br>
     * 控制空调电源开关<br>
     */
    public static final int VA_CMD_AIR_POWER_ON = 0X22;
    /**
     * Alias for the first air-conditioning command. Every air command below is defined as an
     * offset from it, so changing VA_CMD_AIR_POWER_ON shifts the whole group. For example, AC is
     * 0x22 + 0x01 = 0x23.
     */
    public static final int VA_CMD_AIR_BEGAIN = VA_CMD_AIR_POWER_ON;
    /**
     * control switch AC<br>
     * 控制空调AC开关<br>
     */
    public static final int VA_CMD_AIR_AC_ON = VA_CMD_AIR_BEGAIN + 0x01;
    /**
     * control switch air auto<br>
     * 控制空调AUTO开关<br>
     */
    public static final int VA_CMD_AIR_AUTO_ON = VA_CMD_AIR_BEGAIN + 0x02;
    /**
     * control switch air FRONT DEFROST<br>
     * 控制空调FRONT DEFROST开关<br>
     */
    public static final int VA_CMD_AIR_FRONT_DEFROST_ON = VA_CMD_AIR_BEGAIN + 0x03;
    /**
     * control switch air REAR DEFROST<br>
     * 控制空调REAR DEFROST开关<br>
     */
    public static final int VA_CMD_AIR_REAR_DEFROST_ON = VA_CMD_AIR_BEGAIN + 0x04;
    /**
     * control air cycle type(outer, inner, auto)<br>
     * 控制空调内外循环(outer, inner, auto)<br>
     */
    public static final int VA_CMD_AIR_CYCLE_TYPE = VA_CMD_AIR_BEGAIN + 0x05;
    /**
     * blow level<br>
     * 风量级别<br>
     */
    public static final int VA_CMD_AIR_BLOW_LEVEL = VA_CMD_AIR_BEGAIN + 0x06;
    /**
     * right blow level<br>
     * 右风量级别<br>
     */
    public static final int VA_CMD_AIR_BLOW_LEVEL_RIGHT = VA_CMD_AIR_BEGAIN + 0x07;
    /**
     * left temperature<br>
     * 左温度<br>
     */
    public static final int VA_CMD_AIR_TEMP_LEFT = VA_CMD_AIR_BEGAIN + 0x08;
    /**
     * right temperature<br>
     * 右温度<br>
     */
    public static final int VA_CMD_AIR_TEMP_RIGHT = VA_CMD_AIR_BEGAIN + 0x09;
    /**
     * AIR end tag<br>
     * 空调结束标志位<br>
     */
    public static final int VA_CMD_AIR_END = VA_CMD_AIR_BEGAIN + 0x1E;

    /**
     * Derived from VA_CMD_AIR_END: 0x40 + 0x1 = 0x41. Moving the end marker also moves this value
     * and the commands below it.
     */
    public static final int VA_TRUNK_CONTROL_CMD = VA_CMD_AIR_END + 0x1;// open this value to control trunk

    /**
     * These continue after the trunk command as 0x42 to 0x46. They are tied to VA_CMD_AIR_END, so
     * their wire values change if the air range is resized.
     */
    public static final int VA_CMD_INIT_START = VA_CMD_AIR_END + 0x2;
    public static final int VA_CMD_VOICE_CONTROL = VA_CMD_AIR_END + 0x3;
    public static final int VA_CMD_VOICE_TTS_PLAY = VA_CMD_AIR_END + 0x4;
    public static final int VA_CMD_THIRD_APP_CONTROL = VA_CMD_AIR_END + 0x5;
    public static final int VA_CMD_RADIO_CONTROL = VA_CMD_AIR_END + 0x6;

    /**
     * 外循环模式 <br>
     * outer cycle<br>
     */
    public static final int CYCLE_OUTER = 0;
    /**
     * inner cycle<br>
     * 内部循环手动<br>
     */
    public static final int CYCLE_INNER_MANUAL = 1;
    /**
     * inner cycle auto<br>
     * 自动内循环<br>
     */
    public static final int CYCLE_AUTO = 2;
    /**
     * 开启语音指令<br>
     * open voice interaction<br>
     */
    public static final int OPEN_VOICE = 0x00;
    /**
     * 关闭语音指令<br>
     * close voice interaction<br>
     */
    public static final int CLOSE_VOICE = OPEN_VOICE + 0x01;
    /**
     * 关闭唤醒指令<br>
     * close wake up<br>
     */
    public static final int CLOSE_WAKE_UP = OPEN_VOICE + 0x02;
    /**
     * 开启唤醒指令<br>
     * open wake up<br>
     */
    public static final int OPEN_WAKE_UP = OPEN_VOICE + 0x03;
    /**
     * 连续对话切换<br>
     * turn voice interacting<br>
     */
    public static final int SWITCH_VOICE = OPEN_VOICE + 0x04;

    /**
     * 操作打开<br>
     * operate open<br>
     */
    public static final int OPERATE_OPEN = 0x01;

    /**
     * 操作关闭<br>
     * operate close <br>
     */
    public static final int OPERATE_CLOSE = OPERATE_OPEN + 0x01;

    /**
     * 其他控制<br>
     * other control<br>
     */
    public static final int OTHER = 0x01;
    /**
     * 摄像头控制<br>
     * camera control<br>
     */
    public static final int CAMERA = 0x02;
    /**
     * 蓝牙控制<br>
     * bluetooth control<br>
     */
    public static final int BT = 0x03;
    /**
     * 系统设置控制<br>
     * system settings control<br>
     */
    public static final int SETTINGS = 0x04;
    /**
     * 视频控制<br>
     * video control<br>
     */
    public static final int MOVIE = 0x05;
    /**
     * 音乐控制<br>
     * music control<br>
     */
    public static final int MUSIC = 0x06;

    /**
     * 前摄像头视频控制<br>
     * front camera video control<br>
     */
    public static final int CAMERA_FRONT_VIDEO = 0x01;

    /**
     * AUX摄像头视频控制<br>
     * AUX camera video control<br>
     */
    public static final int CAMERA_AUX = 0x02;

    /**
     * 蓝牙音乐控制<br>
     * bluetooth music control<br>
     */
    public static final int BT_MUSIC = 0x01;

    /**
     * 蓝牙拨号控制<br>
     * bluetooth dialing control<br>
     */
    public static final int BT_DAIL = 0x02;

    /**
     * 蓝牙联系人控制<br>
     * bluetooth person catalog control<br>
     */
    public static final int BT_CONTACT = 0x03;

    /**
     * 蓝牙通话记录<br>
     * bluetooth call log<br>
     */
    public static final int BT_CALL_LOG = 0x04;

    /**
     * 蓝牙配对控制<br>
     * bluetooth paring control<br>
     */
    public static final int BT_PAIR = 0x05;

    /**
     * wlan控制<br>
     * wlan control<br>
     */
    public static final int SETTINGS_WLAN = 0x01;

    /**
     * 声音设置控制<br>
     * sound setting control<br>
     */
    public static final int SETTINGS_SOUND = 0x02;

    /**
     * 显示设置控制<br>
     * display setting control<br>
     */
    public static final int SETTINGS_DISPLAY = 0x03;

    /**
     * 关于系统控制<br>
     * about system control<br>
     */
    public static final int SETTINGS_ABOUT = 0x04;

    /**
     * 日期设置控制<br>
     * date setting control<br>
     */
    public static final int SETTINGS_DATE = 0x05;

    /**
     * 触屏和按键设置控制<br>
     * touch screen and keys setting control<br>
     */
    public static final int SETTINGS_KEYS = 0x06;

    /**
     * 显示切换到摄像头<br>
     * switching display to camera<br>
     */
    public static final int SETTINGS_CAMERA = 0x07;

    /**
     * 系统升级<br>
     * system upgrade<br>
     */
    public static final int SETTINGS_SYSTEM_UPDATE = 0x08;

    /**
     * 收音机系统设置<br>
     * system setting for radio<br>
     */
    public static final int SETTINGS_SYSTEM_RADIO = 0x09;

    /**
     * 打开radio<br>
     * open radio<br>
     */
    public static final int RADIO_OPEN = 0x01;

    /**
     * 关闭radio<br>
     * close radio<br>
     */
    public static final int RADIO_CLOSE = 0x02;

    /**
     * 搜索< 频段向下搜寻<br>
     * < band seeking down<br>
     */
    public static final int SEARCH_SEEK_DOWN = 0x03;

    /**
     * 搜索> 频段向上搜寻<br>
     * > band seeking up<br>
     */
    public static final int SEARCH_SEEK_UP = 0x04;

    /**
     * 搜索>||< 自动搜索<br>
     * >||< scan<br>
     */
    public static final int SEARCH_SCAN = 0x05;

    /**
     * 搜索++ 下一频点<br>
     * ++ next point<br>
     */
    public static final int SEARCH_NEXT_FREQ = 0x06;

    /**
     * 搜索-- 上一频点<br>
     * -- previous point<br>
     */
    public static final int SEARCH_PRE_FREQ = 0x07;

    /**
     * 列表 开启频道列表<br>
     * list open channel<br>
     */
    public static final int OPEN_CHANNEL_LIST = 0x08;

    /**
     * 列表 关闭频道列表<br>
     * close list channel<br>
     */
    public static final int CLOSE_CHANNEL_LIST = 0x09;

    /**
     * These continue the radio sub-command numbering after CLOSE_CHANNEL_LIST (0x09) as 0x0A and
     * 0x0B.
     */
    public static final int RADIO_POWER_OFF = 0x0A;
    public static final int RADIO_POWER_ON = 0x0B;

    /**
     *  Voice control auxon
     */
    public static void auxPowerOn(int type) {
        // Every helper here fetches the service on each call. When it is null the command is
        // dropped without any error or return value, so a caller cannot tell whether it was sent.
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            // Same bundle layout as cmd(int, int): the command goes under "cmd" and the argument
            // under "value", sent to "main.vaCmd".
            bundle.putInt("cmd", VA_CMD_AUX_POWER);
            bundle.putInt("value", type);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }

    }

    /**
     * Equivalent to cmd(VA_CMD_AUDIO_OCCUPY, type).
     */
    public static void audioOccupy(int type) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", ApiVa.VA_CMD_AUDIO_OCCUPY);
            bundle.putInt("value", type);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }

    }

    /**
     * Third-party app control
     * @param bundle
     */
    public static void thirdAppControl(Bundle bundle) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // Writes into the caller's bundle, overwriting any "cmd" key it already had, and the
            // caller keeps seeing that change. A null bundle throws NullPointerException, but only
            // when the service is present.
            bundle.putInt("cmd", VA_CMD_THIRD_APP_CONTROL);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }
    }

    /**
     * Call API function call commands<br>
     * API函数调用指令<br>
     *
     * @param cmd
     *            command name， see {@link #VA_CMD_UNKNOW}、{@link #VA_CMD_KEY_HOME}...<br>
     *            command name， see {@link #VA_CMD_UNKNOW}、{@link #VA_CMD_KEY_HOME}...<br>
     * @param param
     *            parameter<br>
     *            parameter<br>
     */
    public static void cmd(int cmd, Bundle param) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // The caller's bundle is modified in place: "cmd" is added or replaced before sending.
            // A null param fails here only when the service is available.
            param.putInt("cmd", cmd);
            api.cmd(ApiMain.CMD_VA_CMD, param);
        }
    }

    /**
     * Call instructions without parameters<br>
     * 调用无参数指令<br>
     * <br>
     * <li>suppotr cmd list:<br>
     * <li>VA_CMD_KEY_HOME<br>
     * <li>VA_CMD_KEY_PLAY<br>
     * <li>VA_CMD_KEY_PAUSE<br>
     * <li>VA_CMD_KEY_STOP<br>
     * <li>VA_CMD_KEY_FF<br>
     * <li>VA_CMD_KEY_FB<br>
     * <li>VA_CMD_KEY_DISC_IN<br>
     * <li>VA_CMD_KEY_DISC_OUT<br>
     * <li>VA_CMD_KEY_DIAL<br>
     * <li>VA_CMD_KEY_HANG<br>
     * <li>VA_CMD_KEY_SKIPB<br>
     * <li>VA_CMD_KEY_SKIPF<br>
     * <li>VA_CMD_KEY_VOLPLUS<br>
     * <li>VA_CMD_KEY_VOLMINUS<br>
     * <li>VA_CMD_KEY_LINK_BT<br>
     * <li>VA_CMD_KEY_CUT_BT<br>
     * <li>VA_CMD_KEY_NAVI<br>
     * <li>VA_CMD_RADIO_SCAN<br>
     * <li>VA_CMD_RADIO_BAND<br>
     * <li>VA_CMD_RADIO_FREQPLUS<br>
     * <li>VA_CMD_RADIO_FREQMINUS<br>
     * <li>VA_CMD_RADIO_SEARCHF<br>
     * <li>VA_CMD_RADIO_SEARCHB<br>
     * <li>VA_CMD_RADIO_SEARCH<br>
     * <li>VA_CMD_RADIO_STORE<br>
     * <li>VA_CMD_RADIO_EDIT<br>
     * <li>VA_CMD_RADIO_RADIOSET<br>
     * <li>VA_CMD_RADIO_FREQ<br>
     * <li>VA_CMD_RADIO_SELECTONE<br>
     * <\br> <br>
     * <\br> * 命令列表<br>
     * <li>VA_CMD_KEY_HOME<br>
     * <li>VA_CMD_KEY_PLAY<br>
     * <li>VA_CMD_KEY_PAUSE<br>
     * <li>VA_CMD_KEY_STOP<br>
     * <li>VA_CMD_KEY_FF<br>
     * <li>VA_CMD_KEY_FB<br>
     * <li>VA_CMD_KEY_DISC_IN<br>
     * <li>VA_CMD_KEY_DISC_OUT<br>
     * <li>VA_CMD_KEY_DIAL<br>
     * <li>VA_CMD_KEY_HANG<br>
     * <li>VA_CMD_KEY_SKIPB<br>
     * <li>VA_CMD_KEY_SKIPF<br>
     * <li>VA_CMD_KEY_VOLPLUS<br>
     * <li>VA_CMD_KEY_VOLMINUS<br>
     * <li>VA_CMD_KEY_LINK_BT<br>
     * <li>VA_CMD_KEY_CUT_BT<br>
     * <li>VA_CMD_KEY_NAVI<br>
     * <li>VA_CMD_RADIO_SCAN<br>
     * <li>VA_CMD_RADIO_BAND<br>
     * <li>VA_CMD_RADIO_FREQPLUS<br>
     * <li>VA_CMD_RADIO_FREQMINUS<br>
     * <li>VA_CMD_RADIO_SEARCHF<br>
     * <li>VA_CMD_RADIO_SEARCHB<br>
     * <li>VA_CMD_RADIO_SEARCH<br>
     * <li>VA_CMD_RADIO_STORE<br>
     * <li>VA_CMD_RADIO_EDIT<br>
     * <li>VA_CMD_RADIO_RADIOSET<br>
     * <li>VA_CMD_RADIO_FREQ<br>
     * <li>VA_CMD_RADIO_SELECTONE<br>
     */
    public static void cmd(int cmd) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // Only "cmd" is set. No "value" key is present for these commands.
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", cmd);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }
    }

    /**
     * Call the integer parameter instruction (reserved)<br>
     * 调用整型参数指令（保留）<br>
     * see {@link #cmd(int)}<br>
     */
    public static void cmd(int cmd, int data) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", cmd);
            // "value" holds an int here but a String in cmd(int, String). The type under that key
            // depends on which overload sent the command.
            bundle.putInt("value", data);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }
    }

    /**
     * Invoke a string parameter instruction<br>
     * 调用字符串参数指令<br>
     * see {@link #cmd(int)}<br>
     */
    public static void cmd(int cmd, String data) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", cmd);
            bundle.putString("value", data);
            api.cmd(ApiMain.CMD_VA_CMD, bundle);
        }
    }

    /**
     * Call A/V API function by command name<br>
     * 调用音、视影API函数<br>
     *
     * @param cmdName
     *            name<br>
     *            命名名字<br>
     * @param param
     *            param<br>
     *            参数<br>
     */
    public static void cmd(String cmdName, Bundle param) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // Unlike the other overloads, this one adds no "cmd" key and does not target
            // "main.vaCmd". The name and bundle are passed through unchanged.
            api.cmd(cmdName, param);
        }
    }

}
