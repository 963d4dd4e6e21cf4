/*
 * Holds the string keys and integer codes that callers use to talk to the main module, plus static
 * helpers that send a command or query through the service object returned by
 * ApiKit.getApiKitService(). Each helper fetches that service again on every call and silently
 * does nothing, or returns null, while it is unavailable. The cmd overloads wrap a single int or
 * String argument in a Bundle under the key "value". get forwards only the three GET_ keys, with
 * the path under "value" and a load id under "type". appId sends CMD_APP_ID with its own two-key
 * Bundle.
 */
package cn.valrivik.car.api;

import android.os.Bundle;

/**
 * Every key string starts with "main.", and many CMD_, GET_ and UPDATE_ constants share the exact
 * same string, so code that matches on the string alone cannot tell which of the three names was
 * used. The helpers below keep no state of their own.
 */
public class ApiMain {
        /**
         * Module codes 0 and 1; no method in this class reads them.
         */
        public static final int MODULE_NULL = 0x00;
        public static final int MODULE_MAIN = 0x01;
        /**
         * Command keys passed as the first argument of the cmd overloads. The exact string is what
         * reaches the service, so renaming a constant is harmless but changing its value changes
         * what is sent.
         */
        public static final String CMD_APP_ID = "main.appId";
        public static final String CMD_LAMPLET_BY_TIME = "main.lampletByTime";
        public static final String CMD_AUTO_BRIGHTNESS_SWITCH = "main.autoBrightnessSwitch";
        public static final String CMD_ANY_KEY_BOOT = "main.anyKeyBoot";
        public static final String CMD_NAVI_ON_BOOT = "main.naviOnBoot";
        public static final String CMD_HANDBRAKE_ENABLE = "main.handbrakeEnable";
        public static final String CMD_BACKCAR_RADAR_ENABLE = "main.backcar.radar.enable";
        public static final String CMD_BACKCAR_TRACK_ENABLE = "main.backcar.track.enable";
        public static final String CMD_BACKCAR_GUIDES_ENABLE = "main.backcar.guides.enable";
        public static final String CMD_BACKCAR_MIRROR = "main.backcar.mirror";
        public static final String CMD_OSD_TIME = "main.osdTime";
        public static final String CMD_NAVI_PACKAGE = "main.naviPackage";
        public static final String CMD_BRIGHT_LEVEL = "main.brightLevel";
        public static final String CMD_BRIGHT_LEVEL_DAY = "main.brightLevelDay";
        public static final String CMD_BRIGHT_LEVEL_NIGHT = "main.brightLevelNight";
        public static final String CMD_AUTO_BLACK_SCREEN = "main.autoBlackScreen";
        /**
         * From here through CMD_ENTER_SLEEP_WAKEUP the keys are marked as one-off commands, unlike
         * the settings keys above that also have a matching UPDATE_ key with the same string.
         */
        public static final String CMD_MCU_SERIAL = "main.mcuSerial";      //cmd
        public static final String CMD_MCU_POWER_OPTION = "main.mcu.power.option";    //cmd
        public static final String CMD_BLACKSCREEN = "main.blackScreen";    //cmd
        public static final String CMD_MCU_ON = "main.mcuOn";    //cmd
        public static final String CMD_STANDBY = "main.standby";    //cmd
        public static final String CMD_RESET_ARM_LATER = "main.resetArmLater";    //cmd
        public static final String CMD_VA_CMD = "main.vaCmd";    //cmd
        public static final String CMD_PLAY_INFO = "main.playInfo";    //cmd 
        /**
         * The value is sent exactly as written, and UPDATE_ has no matching key, so any receiver
         * must compare against this same spelling.
         */
        public static final String CMD_JUMP_PAGE = "main.jumpPae";    //cmd
        public static final String CMD_KEY = "main.key";    //cmd
        public static final String CMD_LANGUAGE = "main.language";    //cmd
        public static final String CMD_MCU_UPGRADE = "main.mcuUpgrade";    //cmd
        public static final String CMD_OUT_BACKCAR = "main.outBackcar";    //cmd
        public static final String CMD_FACTORY_RESET = "main.factoryReset";    //cmd
        public static final String CMD_HOST_BACKCAR_ENABLE = "main.hostBackcarEnable";    //cmd
        public static final String CMD_SYSTEM_PROPERTIES = "main.systemProperties";    //cmd
        public static final String CMD_ENTER_SLEEP_WAKEUP = "main.enterSleepWakeup";    //cmd
        public static final String CMD_SLEEP_AIRPLANE = "main.sleepAirline";  //飞行模式
        public static final String CMD_TOUCH = "main.touch";
        public static final String CMD_VIDEO_STOP_CAMERA = "main.videoStopCamera";
        public static final String CMD_HIDE_VOICE_BUTTON = "main.voice_hide_button";
        public static final String CMD_ENABLE_VOICE_WAKE_UP = "main.voice_wake_up";
        public static final String CMD_ENABLE_BOOT_UP_TTS_PLAY = "main.voice_boot_up_tts";
        public static final String CMD_VOICE_VOL_STEP = "main.voice.vol.step";
        public static final String CMD_VCOM_VOLTAGE = "main.com.voltage";
        public static final String CMD_AVDD = "main.avdd";
        public static final String CMD_SYSTEM_UPDATE = "main.systemUpdate";//系统升级
        /**
         * The 1/0 values noted on these front-camera keys fit the cmd(String, int) overload, which
         * puts the number under "value".
         */
        public static final String CMD_FRONT_CRMERA = "main.frontCamera";//显示倒车后视频 1.显示  0. 不显示
        public static final String CMD_FRONT_GUIDES_ENABLE = "main.front.guides.enable";//辅助线使能 1.使能 0. 不使能
        public static final String CMD_FRONT_RADAR_ENABLE = "main.front.radar.enable";//雷达使能 1. 使能 0. 不使能
        public static final String CMD_FRONT_MIRROR = "main.front.mirror";//镜像使能 1.使能1 0 不使能
        public static final String CMD_FRONT_PAL = "main.front.pal";//pal制ntsc制设置 1. ntsc 0 pal
        public static final String CMD_FRONT_D_AUTO = "main.front.d.auto";//D镜像时是否开启前视 1 开启 0 不开启
        //前雷达配置
        public static final String CMD_FRONT_SPEED_CONTROL_ENABLE = "main.front.speed.control";//1.设置使能 0不使能
        /**
         * No comment gives the units or range for these two speed values; the cmd helpers pass any
         * int through unchecked.
         */
        public static final String CMD_FRONT_CLOSE_SPEED = "main.front.close.speed";
        public static final String CMD_FRONT_OPEN_SPEED = "main.front.open.speed";

        public static final String CMD_NAVI_FULLSCREEN = "main.navi.fullscreen";

        public static final String CMD_LAMPLET = "main.lamplet" ;
        public static final String CMD_BRIGHTNESS_MAX = "main.brightness.max";
        public static final String CMD_FM_ANTENNA_POWER = "main.fm.antenna.power";
        /**
         * CMD_CUSTOM_INFO_DATA is the same string as GET_CUSTOM_INFO_DATA, so it passes the key
         * check inside get as well.
         */
        public static final String CMD_CUSTOM_APP_DATA = "main.load.custom.appdata";
        public static final String CMD_CUSTOM_INFO_DATA = "main.custom.info.data";

        public static final String CMD_FRONT_BRIGHTNESS = "main.front.brightness";
        public static final String CMD_FRONT_CONTRAST = "main.front.contrast";
        public static final String CMD_FRONT_RGB = "main.front.rgb";

        public static final String CMD_REVERSE_BRIGHTNESS = "main.reverse.brightness";
        public static final String CMD_REVERSE_CONTRAST = "main.reverse.contrast";
        public static final String CMD_REVERSE_RGB = "main.reverse.rgb";
        public static final String CMD_ENABLE_NAVI_HUD = "main.navi_hud";

        public static final String CMD_POPUP_DISTANCE = "main.navi.hud.popup_distance";

        /**
         * Only these three keys are accepted by get; any other key makes get return null without
         * calling the service. GET_APP_ID is the same string as CMD_APP_ID and UPDATE_APP_ID.
         */
        public static final String GET_APP_ID = "main.appId";   //返回 int ， current app id
        public static final String GET_APP_DATA = "main.appData";
        public static final String GET_CUSTOM_INFO_DATA = "main.custom.info.data";   //返回 byte[] custom define info data

        //update
        public static final String UPDATE_APP_ID = "main.appId";
        /**
         * Update keys, mostly the same strings as the matching CMD_ keys. A few exist only here,
         * such as main.handbrakeStatus, main.mcuVersion and main.accState, and no CMD_ constant
         * has those strings.
         */
        public static final String UPDATE_MCU_ON = "main.mcuOn";
        public static final String UPDATE_STANDBY = "main.standby";
        public static final String UPDATE_BLACK_SCREEN = "main.blackScreen";
        public static final String UPDATE_LAMPLET = "main.lamplet"; //更新载有灯状态
        public static final String UPDATE_ANY_KEY_BOOT = "main.anyKeyBoot";
        public static final String UPDATE_NAVI_ON_BOOT = "main.naviOnBoot";
        public static final String UPDATE_HANDBRAKE_STATUS = "main.handbrakeStatus";
        public static final String UPDATE_HANDBRAKE_ENABLE = "main.handbrakeEnable";
        public static final String UPDATE_HOST_BACKCAR = "main.hostBackcar";
        public static final String UPDATE_BACKCAR_RADAR_ENABLE = "main.backcar.radar.enable";
        public static final String UPDATE_BACKCAR_TRACK_ENABLE = "main.backcar.track.enable";
        public static final String UPDATE_BACKCAR_GUIDES_ENABLE = "main.backcar.guides.enable";
        public static final String UPDATE_BACKCAR_MIRROR = "main.backcar.mirror";
        public static final String UPDATE_MCU_POWER_OPTION = "main.mcu.power.option";
        public static final String UPDATE_OSD_TIME = "main.osdTime";
        public static final String UPDATE_NAVI_PACKAGE = "main.naviPackage";
        public static final String UPDATE_LAMPLET_BY_TIME = "main.lampletByTime";
        public static final String UPDATE_AUTO_BRIGHTNESS_SWITCH = "main.autoBrightnessSwitch";
        public static final String UPDATE_BRIGHT_LEVEL = "main.brightLevel";   //亮度等级
        public static final String UPDATE_BRIGHT_LEVEL_DAY = "main.brightLevelDay";
        public static final String UPDATE_BRIGHT_LEVEL_NIGHT = "main.brightLevelNight";
        public static final String UPDATE_MCU_SERIAL = "main.mcuSerial";
        public static final String UPDATE_MCU_VERSION = "main.mcuVersion";
        public static final String UPDATE_AUTO_BLACK_SCREEN = "main.autoBlackScreen";
        public static final String UPDATE_PLAYER_CMD = "main.playerCmd";
        /**
         * UPDATE_PLAY_INFO is "main.playerInfo" while CMD_PLAY_INFO is "main.playInfo", so unlike
         * most pairs these two strings differ and cannot be used in place of each other.
         */
        public static final String UPDATE_PLAY_INFO = "main.playerInfo";
        public static final String UPDATE_APP_VISIBILITY = "main.appVisibility";
        public static final String UPDATE_ARM_SLEEP_WAKEUP = "main.armSleepWakeup";
        public static final String UPDATE_TIP = "main.tip";
        public static final String UPDATE_MCU_UPGRADE_STATUS = "main.mcuUpgradeStatus";
        public static final String UPDATE_ACC_STATE = "main.accState";
        public static final String UPDATE_HOST_BACKCAR_ENABLE = "main.hostBackcarEnable";
        public static final String UPDATE_REQUEST_CAMERA = "main.requestCamera";
        public static final String UPDATE_SLEEP_AIRPLANE = "main.sleepAirline";
        public static final String UPDATE_VA_AUDIO_OCCUPIED = "main.audio.occupied";
        public static final String UPDATE_HIDE_VOICE_BUTTON = "main.voice_hide_button";
        public static final String UPDATE_ENABLE_VOICE_WAKE_UP = "main.voice_wake_up";
        public static final String UPDATE_ENABLE_NAVI_HUD = "main.navi_hud";
        public static final String UPDATE_POPUP_DISTANCE = "main.navi.hud.popup_distance";
        public static final String UPDATE_ENABLE_VOICE_BOOT_UP_TTS_PLAY = "main.voice_boot_up_tts";
        public static final String UPDATE_VOICE_VOL_STEP = "main.voice.vol.step";
        public static final String UPDATE_LANGUAGE = "main.language";
        public static final String UPDATE_VCOM_VOLTAGE = "main.com.voltage";
        public static final String UPDATE_AVDD = "main.avdd";
        public static final String UPDATE_PACKAGE_NAME = "main.package.name";
        public static final String UPDATE_AUDIO_FOCUS = "main.audio.focus";
        public static final String UPDATE_VOICE_CONTROL = "main.voice.control";
        public static final String UPDATE_VOICE_TTS_PLAY = "main.voice.ttsplay";
        public static final String UPDATE_THIRD_APP_CONTROL = "main.third.appcontrol";
        public static final String UPDATE_RADIO_CONTROL = "main.radio.control";
        public static final String UPDATE_LAST_TOP_THIRD_PLAYER = "main.lastTopThirdPlayer";//判断上一次活跃的mediaplayer是哪一个
        public static final String UPDATE_SYSTEM = "main.systemUpdate";//系统升级
        //镜像后视镜
        public static final String UPDATE_FRONT_CRMERA = "main.frontCamera";//显示倒车后视频 1.显示  0. 不显示
        public static final String UPDATE_FRONT_GUIDES_ENABLE = "main.front.guides.enable";//辅助线使能 1.使能 0. 不使能
        public static final String UPDATE_FRONT_RADAR_ENABLE = "main.front.radar.enable";//雷达使能
        public static final String UPDATE_FRONT_MIRROR = "main.front.mirror";//镜像使能 1.使能1 0 不使能
        public static final String UPDATE_FRONT_PAL = "main.front.pal";//pal制ntsc制设置
        public static final String UPDATE_FRONT_D_AUTO = "main.front.d.auto";//D镜像时是否开启前视 1 开启 0 不开启
        public static final String UPDATE_FRONT_SPEED_CONTROL_ENABLE = "main.front.speed.control";//1.设置使能 0不使能
        public static final String UPDATE_FRONT_CLOSE_SPEED = "main.front.close.speed";
        public static final String UPDATE_FRONT_OPEN_SPEED = "main.front.open.speed";

        public static final String UPDATE_NAVI_FULLSCREEN = "main.navi.fullscreen";
        public static final String UPDATE_BRIGHTNESS_MAX = "main.brightness.max";
        public static final String UPDATE_FM_ANTENNA_POWER = "main.fm.antenna.power";

        public static final String UPDATE_FRONT_BRIGHTNESS = "main.front.brightness";
        public static final String UPDATE_FRONT_CONTRAST = "main.front.contrast";
        public static final String UPDATE_FRONT_RGB = "main.front.rgb";

        public static final String UPDATE_REVERSE_BRIGHTNESS = "main.reverse.brightness";
        public static final String UPDATE_REVERSE_CONTRAST = "main.reverse.contrast";
        public static final String UPDATE_REVERSE_RGB = "main.reverse.rgb";
        /**
         * Application ids from -1 to 16. APP_ID_LAST is the only negative one, and appId() passes
         * any of these values through unchanged.
         */
        public static final int APP_ID_LAST = -1;
        public static final int APP_ID_NULL = 0;
        public static final int APP_ID_RADIO = 1;
        public static final int APP_ID_BTPHONE = 2;
        public static final int APP_ID_BTAV = 3;
        public static final int APP_ID_DVD = 4;
        public static final int APP_ID_AUX = 5;
        public static final int APP_ID_TV = 6;
        public static final int APP_ID_IPOD = 7;
        public static final int APP_ID_AUDIO_PLAYER = 8;
        public static final int APP_ID_VIDEO_PLAYER = 9;
        public static final int APP_ID_THIRD_PLAYER = 10;
        public static final int APP_ID_CAR_RADIO = 11;
        public static final int APP_ID_CAR_BTPHONE = 12;
        public static final int APP_ID_CAR_USB = 13;
        public static final int APP_ID_DVR = 14;
        public static final int APP_ID_3GPHONE = 15;
        public static final int APP_ID_SPECIAL = 16;
        /**
         * Larger than the highest id defined here (16), so ids 17 to 19 stay below it without
         * having names.
         */
        public static final int APP_ID_CNT_MAX = 20;


        /**
         * All five step codes are negative and differ from each other, so they cannot collide with
         * a zero or positive int sent under the same "value" key.
         */
        public static final int BRIGHT_LEVEL_STEP_UP = -1;
        public static final int BRIGHT_LEVEL_STEP_DOWN = -2;
        public static final int BRIGHT_LEVEL_STEP_BY_SERVER = -3;
        public static final int BRIGHT_LEVEL_UP = -4;
        public static final int BRIGHT_LEVEL_DOWN = -5;

        /**
         * Player command codes 0 to 7 run without gaps.
         */
        public static final int PLAYER_CMD_PLAY = 0;
        public static final int PLAYER_CMD_PLAYPAUSE = 1;
        public static final int PLAYER_CMD_PAUSE = 2;
        public static final int PLAYER_CMD_STOP = 3;
        public static final int PLAYER_CMD_PREV = 4;
        public static final int PLAYER_CMD_NEXT = 5;
        public static final int PLAYER_CMD_FF = 6;
        public static final int PLAYER_CMD_FB = 7;
        /**
         * Equals the number of player commands defined above it (codes 0 to 7), so it can size a
         * table indexed by command code or serve as a loop bound.
         */
        public static final int PLAYER_CMD_NUM = 8;

        /**
         * Two power options, 0 and 1.
         */
        public static final int MCU_POWER_OPTION_SHUTDOWN = 0;
        public static final int MCU_POWER_OPTION_SLEEP = 1;

        /**
         * Tip codes 0 to 9 run without gaps.
         */
        public static final int TIP_NO_NAVI_SET = 0;
        public static final int TIP_KEY_POWER                   = 1;
        public static final int TIP_BT_ERROR                    = 2;
        public static final int TIP_STORAGE_NOT_ENOUGH          = 3;
        public static final int TIP_DEBUG_MSG                   = 4;
        public static final int TIP_MCU_NEED_UPDATE             = 5;
        public static final int TIP_GPS_ERROR                   = 6;
        public static final int TIP_MCU_MATCH_ERROR             = 7;
        public static final int TIP_USB_ERROR                   = 8;
        public static final int TIP_USB_NOEMAL                  = 9;

        /**
         * Two back-car types, 0 and 1.
         */
        public static final int BACKCAR_TYPE_HOST = 0;
        public static final int BACKCAR_TYPE_CAR = 1;

        /**
         * Page codes 0 to 13 run without gaps.
         */
        public static final int PAGE_NAVI = 0;
        public static final int PAGE_FM1 = 1;
        public static final int PAGE_FM2 = 2;
        public static final int PAGE_AM = 3;
        public static final int PAGE_USB1 = 4;
        public static final int PAGE_USB2 = 5;
        public static final int PAGE_BTAV = 6;
        public static final int PAGE_BTPHONE = 7;
        public static final int PAGE_RECENT_TASK = 8;
        public static final int PAGE_AUX = 9;
        public static final int PAGE_CD = 10;
        public static final int PAGE_MUSIC = 11;
        public static final int PAGE_DVD = 12;
        public static final int PAGE_IPOD = 13;

        /**
         * Language codes 0 to 18 run without gaps. The int cmd overload sends whichever one is
         * given under "value".
         */
        public static final int LANG_EN = 0;
        public static final int LANG_ZH = 1;
        public static final int LANG_TW = 2;
        public static final int LANG_TR = 3;
        public static final int LANG_IT = 4;
        public static final int LANG_FR = 5;
        public static final int LANG_DE = 6;
        public static final int LANG_ES = 7;
        public static final int LANG_JP = 8;
        public static final int LANG_KR = 9;
        public static final int LANG_PL = 10;
        public static final int LANG_RU = 11;
        public static final int LANG_SE = 12;
        public static final int LANG_PT = 13;
        public static final int LANG_NO = 14;
        public static final int LANG_FI = 15;
        public static final int LANG_DK = 16;
        public static final int LANG_AR = 17;
        public static final int LANG_NL = 18;

        /**
         * Direction key codes 0 to 6 run without gaps.
         */
        public static final int MCU_DIEECTION_KEY_ENTER			= 0;
        public static final int MCU_DIEECTION_KEY_UP			= 1;
        public static final int MCU_DIEECTION_KEY_DOWN			= 2;
        public static final int MCU_DIEECTION_KEY_LEFT			= 3;
        public static final int MCU_DIEECTION_KEY_RIGHT			= 4;
        public static final int MCU_DIEECTION_KEY_ROLL_LEFT		= 5;
        public static final int MCU_DIEECTION_KEY_ROLL_RIGHT	= 6;

        /**
         * Play-info type codes run 0 to 10, with TRACK_COUNT at 36 and PLAY_TIME_TOTAL at 37. The
         * numbers, not the order of declaration, are what matter, so each new type needs a value
         * that is not already used.
         */
        public static final int PLAY_INFO_TYPE_ID3_TITLE = 0;
        public static final int PLAY_INFO_TYPE_ID3_ARTIST = 1;
        public static final int PLAY_INFO_TYPE_ID3_ALBUM = 2;
        public static final int PLAY_INFO_TYPE_PLAY_STATUS = 3;
        public static final int PLAY_INFO_TYPE_TRACK = 4;
        public static final int PLAY_INFO_TYPE_TRACK_COUNT = 36;
        public static final int PLAY_INFO_TYPE_PLAY_TIME = 5;
        public static final int PLAY_INFO_TYPE_PLAY_TIME_TOTAL = 37;
        public static final int PLAY_INFO_TYPE_REPEAT_MODE = 6;
        public static final int PLAY_INFO_TYPE_RANDOM_MODE = 7;
        public static final int PLAY_INFO_TYPE_FOLDER_NAME = 8;
        public static final int PLAY_INFO_TYPE_DEVICE_TYPE = 9;
        public static final int PLAY_INFO_TYPE_MEDIA_TYPE = 10;

        /**
         * Two voice types, 0 and 1.
         */
        public static final int PLAY_INFO_VOICE_TYPE_MEDIA = 0;
        public static final int PLAY_INFO_VOICE_TYPE_NOTIFY = 1;

        /**
         * Upgrade status codes 0 to 7 run without gaps. Only START, PROGRESS and FINISH are not
         * named as errors.
         */
        public static final int UPGRADE_STATUS_READ_FILE_ERROR = 0;
        public static final int UPGRADE_STATUS_FILE_SIZE_ERROR = 1;
        public static final int UPGRADE_STATUS_CUSTOMER_CODE_CHECKSUM_ERROR = 2;
        public static final int UPGRADE_STATUS_CANBUS_NOT_SUPPORT = 3;		//	canbus 升级不支持
        public static final int UPGRADE_STATUS_START = 4;
        public static final int UPGRADE_STATUS_PROGRESS = 5;
        public static final int UPGRADE_STATUS_FINISH = 6;
        public static final int UPGRADE_STATUS_UNKOWN_ERROR = 7;

        /**
         * UPGRADE_MCU and UPGRADE_FRONT_CLOSE are both 0, so the meaning of a 0 depends on which
         * key it was sent with.
         */
        public static final int UPGRADE_MCU = 0;
        public static final int UPGRADE_FRONT_OPEN = 1;
        public static final int UPGRADE_FRONT_CLOSE = 0;
        /**
         * Sends a command with no arguments by passing null in place of a Bundle. If the service
         * is null the call is dropped and the caller gets no signal.
         */
        public static void cmd(String cmd){
                ApiKit api = ApiKit.getApiKitService();
                if(api != null){
                        api.cmd(cmd, null);
                }
        }
        /**
         * Wraps the int under "value" in a new Bundle. For example, cmd(CMD_LANGUAGE, LANG_FR)
         * sends "main.language" with value=5. Nothing is sent while the service is null.
         */
        public static void cmd(String cmd, int value){
                ApiKit api = ApiKit.getApiKitService();
                if(api != null){
                        Bundle args = new Bundle();
                        args.putInt("value", value);
                        api.cmd(cmd, args);
                }
        }

        /**
         * Same as the int overload but stores a String under the same "value" key, so whoever
         * reads the Bundle must use the getter that matches the type that was sent. A null String
         * is stored as given.
         */
        public static void cmd(String cmd, String value){
                ApiKit api = ApiKit.getApiKitService();
                if(api != null){
                        Bundle args = new Bundle();
                        args.putString("value", value);
                        api.cmd(cmd, args);
                }
        }

        /**
         * Passes the caller's Bundle through as given, null included. Callers who need keys other
         * than "value" use this overload.
         */
        public static void cmd(String cmd, Bundle args) {
                ApiKit api = ApiKit.getApiKitService();
                if(api != null){
                        api.cmd(cmd, args);
                }
        }

        /**
         * Returns the service's Bundle for one of the three GET_ keys, or null when the service is
         * absent, when path is null, or when the key is not accepted. A null result therefore does
         * not show which of these cases happened.
         */
        public static Bundle get(String cmd, String path, int loadId) {
                ApiKit api = ApiKit.getApiKitService();

                // A null path is rejected before anything is sent, so the service never receives
                // an args Bundle without a "value" String from this method.
                if(path != null && api != null) {
                        // Compares by string content. For example, get(CMD_APP_ID, "x", 3) is
                        // accepted because that key is also "main.appId", and it sends value="x",
                        // type=3, while get(CMD_KEY, "x", 3) returns null without contacting the
                        // service.
                        if(GET_APP_DATA.equals(cmd) || GET_APP_ID.equals(cmd) || GET_CUSTOM_INFO_DATA.equals(cmd)) {
                                Bundle args = new Bundle();
                                args.putString("value", path);
                                args.putInt("type", loadId);
                                return api.get(cmd, args);
                        }
                }
                // Reached for every rejected request; the service is not called on this path.
                return null;
        }

        /**
         * Sends CMD_APP_ID with the caller's own id under "myAppId" and the wanted id under
         * "requestAppId", not under "value" as the cmd overloads do. Both ints pass through
         * unchecked, so any APP_ID_ value, including APP_ID_LAST, can be sent. Nothing is sent
         * while the service is null.
         */
        public static void appId(int myId, int nextId) {
                ApiKit api = ApiKit.getApiKitService();

                if(api != null){
                        Bundle args = new Bundle();
                        args.putInt("myAppId", myId);
                        args.putInt("requestAppId", nextId);
                        api.cmd(CMD_APP_ID, args);
                }
        }
}
