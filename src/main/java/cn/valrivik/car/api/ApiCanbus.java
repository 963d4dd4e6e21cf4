/*
 * Static helpers that send named commands and int-array frames to the car service and read values
 * back, along with the key strings and int codes that both sides share. Each send or read looks up
 * ApiKit.getApiKitService(), wraps its argument in a Bundle under "value" (key events use
 * "keyCode" and "action" instead), and forwards it. If ApiKit.setContext has not run first, sends
 * do nothing and reads return Integer.MIN_VALUE or null. setContext here builds a second ApiKit
 * bound to PROVIDER_CANBUS. Only getApiKitCanbus hands that instance out, and none of this class's
 * send or read helpers go through it.
 */
package cn.valrivik.car.api;

import android.content.Context;
import android.os.Bundle;

public class ApiCanbus {

    // cmd
    public static final String CMD_ID                           = "canbus.id";
    /**
     * Command ids are passed as the id argument to cmd(...). Many have exactly the same string as
     * an UPDATE_ key further down, so one name both sets and reports a value. For example, CMD_ID,
     * UPDATE_ID and GET_ID are all "canbus.id".
     */
    public static final String CMD_CANBUS_CHECK_ID              = "canbus.checkid";
    public static final String CMD_BAND                         = "canbus.band";
    /**
     * writeCanbus sends its int array under this id, and writeCanBoxUp uses
     * CMD_WRITE_CANBOX_UP_DATA on the next line.
     */
    public static final String CMD_WRITE_DATA                   = "canbus.writeData";
    public static final String CMD_WRITE_CANBOX_UP_DATA         = "canbus.writeCanboxUpData";
    /**
     * onKeyEvent uses this id and sends a Bundle with "keyCode" and "action" rather than "value".
     */
    public static final String CMD_KEY_EVENT                    = "canbus.keyEvent";
    public static final String CMD_DRIVER_ON_RIGHT              = "canbus.driverOnRight";
    public static final String CMD_AIR_WINDOW_ENABLE            = "canbus.airWindowEnable";
    public static final String CMD_DOOR_WINDOW_ENABLE           = "canbus.doorWindowEnable";
    public static final String CMD_VER                          = "canbus.ver";
    /**
     * The radar enable and per-position radar command strings are identical to the UPDATE_RADAR_
     * strings, so either constant can be used for a given position.
     */
    public static final String CMD_RADAR_UI                     = "canbus.radarUI";
    public static final String CMD_RADAR_FRONT_ENABLE           = "canbus.radarFront";
    public static final String CMD_RADAR_REAR_ENABLE            = "canbus.radarRear";
    public static final String CMD_RADAR_LR_ENABLE              = "canbus.radarLR";
    public static final String CMD_RADAR_FL                     = "canbus.radarFL";
    public static final String CMD_RADAR_FML                    = "canbus.radarFML";
    public static final String CMD_RADAR_FMR                    = "canbus.radarFMR";
    public static final String CMD_RADAR_FR                     = "canbus.radarFR";
    public static final String CMD_RADAR_RL                     = "canbus.radarRL";
    public static final String CMD_RADAR_RML                    = "canbus.radarRML";
    public static final String CMD_RADAR_RMR                    = "canbus.radarRMR";
    public static final String CMD_RADAR_RR                     = "canbus.radarRR";
    public static final String CMD_RADAR_LSF                    = "canbus.radarLSF";
    public static final String CMD_RADAR_LSMF                   = "canbus.radarLSMF";
    public static final String CMD_RADAR_LSMB                   = "canbus.radarLSMB";
    public static final String CMD_RADAR_LSB                    = "canbus.radarLSB";
    public static final String CMD_RADAR_RSF                    = "canbus.radarRSF";
    public static final String CMD_RADAR_RSMF                   = "canbus.radarRSMF";
    public static final String CMD_RADAR_RSMB                   = "canbus.radarRSMB";
    public static final String CMD_RADAR_RSB                    = "canbus.radarRSB";
    public static final String CMD_STEER_ANGLE                  = "canbus.steerAngle";
    public static final String CMD_TEMP_OUT                     = "canbus.tempOut";
    public static final String CMD_CAMERA_MODE                  = "canbus.cameramode";
    public static final String CMD_CAMERA_ESC                   = "canbus.cameraesc";
    /**
     * These command strings end in ".can2", but the matching reported values use UPDATE_2CANBUS_
     * keys that end in ".2can". Code that reads reported values must use the UPDATE_ constant, not
     * the command one.
     */
    public static final String CMD_CAN2_CAMERA_MODE             = "canbus.cameramode.can2";
    public static final String CMD_CAN2_CAMERA_TYPE             = "canbus.cameratype.can2";
    public static final String CMD_CAN2_CAMERA_BACK_ESC         = "canbus.cameraesc.can2";
    public static final String CMD_ARM_BACK_CAR                 = "canbus.arm.backcar";
    public static final String CMD_CAMERA_SEND_COOR             = "canbus.camera.sendcoor";
    public static final String CMD_TOUCH_COOR                   = "canbus.touch.coor";
    public static final String CMD_AMP_TYPE                     = "canbus.ampType";
    public static final String CMD_CAN_BOX_UPGRADE              = "canbus.canboxUpgrade";
    /**
     * This string carries a "can2" prefix that UPDATE_CAN_BOX_UPGRADE_STATUS
     * ("canbus.canboxUpgradeStatus") lacks, so the two keys never match each other.
     */
    public static final String CMD_CAN2_CAN_BOX_UPGRADE_STATUS  = "canbus.can2canboxUpgradeStatus";
    public static final String CMD_CAN_BOX_UP_START             = "canbus.canboxupstart";

    // update
    public static final String UPDATE_ID                       = "canbus.id";
    /**
     * Keys under which values are reported. Any of them can be passed as the id to get or getInt,
     * in the same way that getId passes "canbus.id".
     */
    public static final String UPDATE_CANBUS_CHECK_ID          = "canbus.checkid";
    public static final String UPDATE_DATA                     = "canbus.data";
    public static final String UPDATE_AIR_WINDOW_ENABLE        = "canbus.airWindowEnable";
    public static final String UPDATE_DOOR_WINDOW_ENABLE       = "canbus.doorWindowEnable";
    public static final String UPDATE_DRIVER_ON_RIGHT          = "canbus.driverOnRight";
    public static final String UPDATE_VER                      = "canbus.ver";
    public static final String UPDATE_TEMP_OUT                 = "canbus.tempOut";
    /**
     * No command shares the string "canbus.cameratype"; the only camera-type command is
     * CMD_CAN2_CAMERA_TYPE, which uses the ".can2" form.
     */
    public static final String UPDATE_CAMERA_TYPE              = "canbus.cameratype";
    public static final String UPDATE_CAMERA_ESC               = "canbus.cameraesc";
    public static final String UPDATE_CAMERA_MODE              = "canbus.cameramode";
    /**
     * These use the ".2can" suffix, while CMD_CAN2_CAMERA_MODE and CMD_CAN2_CAMERA_BACK_ESC use
     * ".can2".
     */
    public static final String UPDATE_2CANBUS_CAMERA_MODE      = "canbus.cameramode.2can";
    public static final String UPDATE_2CANBUS_CAMERA_ESC       = "canbus.cameraesc.2can";
    public static final String UPDATE_CAMERA_RIGHT             = "canbus.camera.right";
    public static final String UPDATE_CAMERA_RIGHT_SWITCH      = "canbus.camera.right.switch";
    public static final String UPDATE_EXIST_PANORAMIC          = "canbus.camera.panoramic";
    public static final String UPDATE_CAMERA_SEND_COOR         = "canbus.camera.sendcoor";
    public static final String UPDATE_TOUCH_COOR               = "canbus.touch.coor";
    public static final String UPDATE_RADAR_UI                 = "canbus.radarUI";
    public static final String UPDATE_RADAR_FL                 = "canbus.radarFL";
    public static final String UPDATE_RADAR_FML                = "canbus.radarFML";
    public static final String UPDATE_RADAR_FMR                = "canbus.radarFMR";
    public static final String UPDATE_RADAR_FR                 = "canbus.radarFR";
    public static final String UPDATE_RADAR_RL                 = "canbus.radarRL";
    public static final String UPDATE_RADAR_RML                = "canbus.radarRML";
    public static final String UPDATE_RADAR_RMR                = "canbus.radarRMR";
    public static final String UPDATE_RADAR_RR                 = "canbus.radarRR";
    public static final String UPDATE_RADAR_LSF                = "canbus.radarLSF";
    public static final String UPDATE_RADAR_LSMF               = "canbus.radarLSMF";
    public static final String UPDATE_RADAR_LSMB               = "canbus.radarLSMB";
    public static final String UPDATE_RADAR_LSB                = "canbus.radarLSB";
    public static final String UPDATE_RADAR_RSF                = "canbus.radarRSF";
    public static final String UPDATE_RADAR_RSMF               = "canbus.radarRSMF";
    public static final String UPDATE_RADAR_RSMB               = "canbus.radarRSMB";
    public static final String UPDATE_RADAR_RSB                = "canbus.radarRSB";
    public static final String UPDATE_STEER_ANGLE              = "canbus.steerAngle";
    public static final String UPDATE_DOOR_ENGINE              = "canbus.doorEngine";
    public static final String UPDATE_DOOR_FL                  = "canbus.doorFL";
    public static final String UPDATE_DOOR_FR                  = "canbus.doorFR";
    public static final String UPDATE_DOOR_RL                  = "canbus.doorRL";
    public static final String UPDATE_DOOR_RR                  = "canbus.doorRR";
    public static final String UPDATE_DOOR_BACK                = "canbus.doorBack";
    public static final String UPDATE_DRIVE_GEAR               = "canbus.driveGear";
    public static final String UPDATE_RADAR_FRONT_ENABLE       = "canbus.radarFront";
    public static final String UPDATE_RADAR_REAR_ENABLE        = "canbus.radarRear";
    public static final String UPDATE_RADAR_LR_ENABLE          = "canbus.radarLR";
    public static final String UPDATE_RADAR_SOUND              = "canbus.radarSound";
    /**
     * The info keys, including the UPDATE_TPMS_ keys below, all start with "canbus.info.". The
     * light keys do not include that segment, and string comparisons must match each literal
     * exactly as spelled.
     */
    public static final String UPDATE_INFO_SAFETYBELT          = "canbus.info.safetybelt";
    public static final String UPDATE_INFO_SAFETYBELT2         = "canbus.info.safetybelt2";
    public static final String UPDATE_INFO_HANDBRAKE           = "canbus.info.handbrake";
    public static final String UPDATE_INFO_CLEANLIQUILD        = "canbus.info.cleanLiquild";
    public static final String UPDATE_INFO_COOLANT             = "canbus.info.coolant";
    public static final String UPDATE_INFO_COOLANT_TEMP        = "canbus.info.coolantTemp";
    public static final String UPDATE_INFO_MILEAGE_CUR         = "canbus.info.mileageCur";
    public static final String UPDATE_INFO_MILEAGE_LONG        = "canbus.info.mileageLong";
    public static final String UPDATE_INFO_MILEAGE_RECHARGE    = "canbus.info.mileageRecharge";
    public static final String UPDATE_INFO_MILEAGE_TOTAL       = "canbus.info.mileageTotal";
    public static final String UPDATE_INFO_TIME_CURDRIVE       = "canbus.info.timeCurDrive";
    public static final String UPDATE_INFO_SPEED_AVERAGE       = "canbus.info.speedAverage";
    public static final String UPDATE_INFO_SPEED_CUR           = "canbus.info.speedCur";
    public static final String UPDATE_INFO_BATTERY_COMFORT     = "canbus.info.batteryComfort";
    public static final String UPDATE_INFO_BATTERY             = "canbus.info.battery";
    public static final String UPDATE_INFO_BATTERY_WARN        = "canbus.info.batteryWarn";
    public static final String UPDATE_INFO_OIL_AVERAGE         = "canbus.info.oilAverage";
    public static final String UPDATE_INFO_OIL_INSTANT         = "canbus.info.oilInstant";
    public static final String UPDATE_INFO_OIL_LAST            = "canbus.info.oilLast";
    public static final String UPDATE_INFO_OIL_LAST_WARN       = "canbus.info.oilLastWarn";
    public static final String UPDATE_INFO_OIL_BEST            = "canbus.info.oilBest";
    public static final String UPDATE_INFO_VELOCITY            = "canbus.info.velocity";
    public static final String UPDATE_INFO_OIL_TEMP            = "canbus.info.oilTemp";
    public static final String UPDATE_INFO_THROTTLE_POSITION   = "canbus.info.throttlePosi";
    public static final String UPDATE_INFO_OIL_PRESSURE        = "canbus.info.oilPress";
    public static final String UPDATE_INFO_AIR_PRESSURE        = "canbus.info.airPress";
    public static final String UPDATE_INFO_OIL_LAST_LEVEL      = "canbus.info.oilLastLevel";
    /**
     * The light keys sit directly under "canbus." with no "info." segment, unlike the TPMS keys
     * that follow.
     */
    public static final String UPDATE_LIGHT_WIDE               = "canbus.lightWide";
    public static final String UPDATE_LIGHT_LOW_BEAM           = "canbus.lightLowBeam";
    public static final String UPDATE_LIGHT_HIGH_BEAM          = "canbus.lightHighBeam";
    public static final String UPDATE_LIGHT_FRONT_FOG          = "canbus.lightFogFront";
    public static final String UPDATE_LIGHT_REAR_FOG           = "canbus.lightFogRear";
    public static final String UPDATE_LIGHT_LEFT_TURN          = "canbus.lightTurnLeft";
    public static final String UPDATE_LIGHT_RIGHT_TURN         = "canbus.lightTurnRight";
    public static final String UPDATE_TPMS_FL                  = "canbus.info.tpmsFL";
    public static final String UPDATE_TPMS_FR                  = "canbus.info.tpmsFR";
    public static final String UPDATE_TPMS_RL                  = "canbus.info.tpmsRL";
    public static final String UPDATE_TPMS_RR                  = "canbus.info.tpmsRR";
    public static final String UPDATE_TPMS_BACKUP              = "canbus.info.tpmsBackup";
    public static final String UPDATE_TPMS_ENABLE              = "canbus.info.tpmsEnable";
    public static final String UPDATE_TPMS_UNIT                = "canbus.info.tpmsUnit";
    public static final String UPDATE_TPMS_WARN                = "canbus.info.tpmsWarn";
    public static final String UPDATE_AMP_TYPE                 = "canbus.ampType";
    public static final String UPDATE_AMP_VOL                  = "canbus.ampVol";
    public static final String UPDATE_AMP_BALANCE              = "canbus.ampBalance";
    public static final String UPDATE_AMP_FADER                = "canbus.ampFader";
    public static final String UPDATE_AMP_BASS                 = "canbus.ampBass";
    public static final String UPDATE_AMP_MIDTONE              = "canbus.ampMidtone";
    public static final String UPDATE_AMP_TREBLE               = "canbus.ampTreble";
    public static final String UPDATE_AMP_SPEED                = "canbus.ampSpeed";
    public static final String UPDATE_WARN_DATA                = "canbus.warnData";
    public static final String UPDATE_CAN2_CANBUS_FILEPATH     = "canbus.can2canbusfilepath";
    public static final String UPDATE_CAN_BOX_UPGRADE_STATUS   = "canbus.canboxUpgradeStatus";

    /**
     * UPGRADE_STATUS
     */
    public static final int UPGRADE_STATUS_READ_FILE_ERROR              = 0;
    public static final int UPGRADE_STATUS_FILE_SIZE_ERROR              = 1;
    public static final int UPGRADE_STATUS_CUSTOMER_CODE_CHECKSUM_ERROR = 2;
    public static final int UPGRADE_STATUS_CANBUS_NOT_SUPPORT           = 3;
    public static final int UPGRADE_STATUS_START                        = 4;
    public static final int UPGRADE_STATUS_PROGRESS                     = 5;
    public static final int UPGRADE_STATUS_FINISH                       = 6;
    public static final int UPGRADE_STATUS_UNKOWN_ERROR                 = 7;
    public static final int UPGRADE_STATUS_FAIL                         = 8;

    /**
     * UPGRADE_STEP
     */
    public static final int UPGRADE_STEP_CANBOX_NULL            = 0;
    public static final int UPGRADE_STEP_CANBOX_ACK_UPDATE      = 1;
    public static final int UPGRADE_STEP_CANBOX_ACK_DATA        = 2;
    public static final int UPGRADE_STEP_CANBOX_REQ_UPDATE      = 3;
    public static final int UPGRADE_STEP_CANBOX_REQ_DATA        = 4;
    public static final int UPGRADE_STEP_CANBOX_SUCCESS         = 5;
    public static final int UPGRADE_STEP_CANBOX_FAIL            = 6;

    /**
     * Same string as CMD_ID, so getId queries the same key that id() sets.
     */
    public static final String GET_ID = "canbus.id";

    /**
     * Sends the id as an int under "value" through cmd(String, int). It does nothing if the
     * service instance has not been created.
     */
    public static void id(int id) {
        cmd(CMD_ID, id);
    }

    /**
     * Returns Integer.MIN_VALUE when there is no service instance, when the remote returns no
     * Bundle, or when the Bundle has no int under "value".
     */
    public static int getId() {
        return getInt(GET_ID);
    }

    // CAMERA_TYPE
    public static final int CAMERAMODE_TYPE_NULL        = 0;
    /**
     * Camera type codes; 0 means no type.
     */
    public static final int CAMERAMODE_TYPE3_WC_HONDA   = 1;
    public static final int CAMERAMODE_TYPE4_RZC_HONDA  = 2;
    public static final int CAMERAMODE_TYPE4_RZC_MQB    = 3;
    public static final int CAMERAMODE_TYPE4_WC_MQB     = 4;

    // touch  coor
    public static final int MANUAL_MARK                 = 1;
    public static final int AUTO_MARK                   = 0;

    // temperature unit
    public static final int TEMPERATURE_UNIT_CELSIUS    = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;

    // temperature flag
    public static final int TEMPE_FLAG_NONE             = 0;
    public static final int TEMPE_FLAG_VALUE            = 1;
    public static final int TEMPE_FLAG_LOW              = 2;
    public static final int TEMPE_FLAG_HIGH             = 3;

    // GEAR
    public static final int GEAR_N                      = 0;
    public static final int GEAR_D                      = 1;
    public static final int GEAR_P                      = 2;
    public static final int GEAR_R                      = 3;

    // AMP
    public static final int AMP_NULL                    = 0;
    public static final int AMP_CANBUS_VOL18            = 1;
    public static final int AMP_UNKNOWN                 = 2;

    // MILEAGE_UNIT
    public static final int MILEAGE_KM                  = 0;
    public static final int MILEAGE_M                   = 1;
    public static final int MILEAGE_NULL                = 2;
    // SPEED_UNIT
    public static final int SPEED_KMH                   = 0;
    public static final int SPEED_MPH                   = 1;
    public static final int SPEED_NULL                  = 2;

    /**
     * OIL_NULL (3) sits between valid units, and OIL_L_100KM (4) and OIL_L_H (5) come after it. A
     * range check such as code < OIL_NULL would therefore drop those two units.
     */
    public static final int OIL_L                       = 0;
    public static final int OIL_KML                     = 1;
    public static final int OIL_MPG                     = 2;
    public static final int OIL_NULL                    = 3;
    public static final int OIL_L_100KM                 = 4;
    public static final int OIL_L_H                     = 5;

    // tire preesure units
    public static final int TMPS_BAR                    = 0;
    public static final int TMPS_PSI                    = 1;
    public static final int TMPS_KPA                    = 2;
    public static final int TMPS_NULL                   = 3;

    /**
     * Only setContext in this class uses this URI, passing it to the ApiKit it builds as the
     * provider to query for the remote binder.
     */
    public static final String PROVIDER_CANBUS          = "content://cn.valrivik.car.canbus.provider";

    /**
     * Built once by setContext and never reset afterward. getApiKitCanbus exposes it, but the send
     * and read helpers in this class use ApiKit.getApiKitService() instead.
     */
    private static ApiKit sApiKitCanbus;

    /**
     * Sends the varargs as one int array under "value" with id CMD_WRITE_DATA. Calling
     * writeCanbus() with no arguments sends an empty array, while writeCanbus((int[]) null) puts
     * null under "value".
     */
    public static void writeCanbus(int... params) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle param = new Bundle();
            param.putIntArray("value", params);
            apiKit.cmd(ApiCanbus.CMD_WRITE_DATA, param);
        }
    }

    /**
     * Same Bundle shape as writeCanbus, but sent with id CMD_WRITE_CANBOX_UP_DATA.
     */
    public static void writeCanBoxUp(int... params) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle param = new Bundle();
            param.putIntArray("value", params);
            apiKit.cmd(ApiCanbus.CMD_WRITE_CANBOX_UP_DATA, param);
        }
    }

    /**
     * Puts the key code as a String and the action as an int under their own keys, then sends them
     * with id CMD_KEY_EVENT.
     */
    public static void onKeyEvent(String keyCode, int action) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle param = new Bundle();
            param.putString("keyCode", keyCode);
            param.putInt("action", action);
            apiKit.cmd(ApiCanbus.CMD_KEY_EVENT, param);
        }
    }

    /**
     * For commands that take no argument: the remote receives a null Bundle rather than an empty
     * one.
     */
    public static void cmd(String id) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            apiKit.cmd(id, null);
        }
    }

    /**
     * The typed cmd overloads all use the key "value", and the receiver must read it back with the
     * matching type. Bundle.getBoolean on a key stored as an int returns the default, false.
     */
    public static void cmd(String id, int value) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", value);
            apiKit.cmd(id, bundle);
        }
    }

    /**
     * A null String is still put under "value", so the remote receives a Bundle containing that
     * key mapped to null.
     */
    public static void cmd(String id, String value) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle bundle = new Bundle();
            bundle.putString("value", value);
            apiKit.cmd(id, bundle);
        }
    }

    public static void cmd(String id, boolean value) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("value", value);
            apiKit.cmd(id, bundle);
        }
    }

    /**
     * Passes the caller's Bundle through unchanged, which may be null; no "value" key is added.
     */
    public static void cmd(String id, Bundle params) {
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            apiKit.cmd(id, params);
        }
    }

    /**
     * Integer.MIN_VALUE serves as the "no value" sentinel. With no service instance the result is
     * MIN_VALUE. A reply Bundle with "value"=5 gives 5. A reply whose "value" is stored as a
     * String gives MIN_VALUE, because getInt on the wrong type returns the default. A real stored
     * MIN_VALUE cannot be told apart from a missing one.
     */
    public static int getInt(String id) {
        int value = Integer.MIN_VALUE;
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            Bundle bundle = apiKit.get(id, null);
            if (bundle != null) {
                value = bundle.getInt("value", Integer.MIN_VALUE);
            }
        }

        return value;
    }

    /**
     * Returns the remote's Bundle as it is. A null result covers three cases: no service instance,
     * a remote that returned null, and a remote call that threw, since ApiKit.get swallows the
     * exception.
     */
    public static Bundle get(String id, Bundle params) {
        Bundle bundle = null;
        ApiKit apiKit = ApiKit.getApiKitService();
        if (apiKit != null) {
            bundle = apiKit.get(id, params);
        }

        return bundle;
    }

    /**
     * Null until setContext has run.
     */
    public static ApiKit getApiKitCanbus() {
        return sApiKitCanbus;
    }

    /**
     * Only the first call builds the instance, and contexts passed in later calls are ignored.
     * Without this check, every call would replace the instance and throw away its cached binder.
     */
    public static void setContext(Context context) {
        if (sApiKitCanbus == null) {
            sApiKitCanbus = new ApiKit(context, PROVIDER_CANBUS);
        }
    }

}
