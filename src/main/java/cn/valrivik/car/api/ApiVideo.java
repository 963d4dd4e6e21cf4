package cn.valrivik.car.api;

import android.os.Bundle;

/**
 * This class provides interface related to video, reverse, camera, if use interface provided by this class, ensure the ApiKit successfully initialized.<br>
 * 本类提供视频、倒车、摄像相关接口，如果使用本类提供的接口，请先确保正确连接了ApiKit并且初始化了ApiKit对象。<br>
 *
 */
public class ApiVideo {

    /**
     * Reverse status, type is Bundle<br>
     * 倒车视频状态 type is Bundle<br>
     */
    public static final String GET_REVERSE_STATUS = "video.reversestatus";
    /**
     * Get the current state of video switch<br>
     * 获取视频开关的当前状态<br>
     */
    public static final String GET_CAMERA_POWER_STATE = "video.camerapowerstate";
    /**
     * Command names passed directly as the first argument of ApiKit.cmd.
     */
    public static final String CMD_SET_VIDEO_CHANNEL = "video.channel";
    public static final String CMD_SET_VIDEO_IMAGE = "video.image";
    public static final String CMD_CAMERA_POWER_ON = "video.camerapoweron";
    

    /**
     * 无模块.
     */
    public static final int MODULE_NULL = 0;
    /**
     * BSP Module 1.
     */
    public static final int MODULE_BSP_PR2000 = 1;

    /**
     * video signal ON, type is bundle<br>
     * 视频信号开启 type is Bundle<br>
     */
    public static final String UPDATE_SIGNAL_ON = "video.signal";

    /**
     * is null<br>
     * 为空<br>
     */

    public static final int VIDEO_ID_NULL = MODULE_NULL;
    /**
     * is Cvbs<br>
     */
    public static final int VIDEO_ID_BACKCAR = MODULE_NULL + 0x01;
    /**
     * is aux in<br>
     * AUX In
     */
    public static final int VIDEO_ID_AUX = MODULE_NULL + 0x02;
    /**
     * is front video<br>
     * 车况摄像头
     */
    public static final int VIDEO_ID_FRONT_VIDEO = MODULE_NULL + 0x03;
    /**
     * is Tv analog<br>
     * 模拟电视
     */
    public static final int VIDEO_ID_TV_ANALOG = MODULE_NULL + 0x04;
    /**
     * is dvr<br>
     */
    public static final int VIDEO_ID_DVR = MODULE_NULL + 0x05;
    /**
     * rightcamera
     */
    public static final int VIDEO_ID_RIGHTCAMERA = MODULE_NULL + 0x06;
    /**
     * digital television <br>
     * 数字电视
     */
    public static final int VIDEO_ID_TV_DIGIT = MODULE_NULL + 0x07;
    /**
     * is car video<br>
     * 车镜头
     */
    public static final int VIDEO_ID_CAR_VIDEO = MODULE_NULL + 0x08;
    /**
     * Defined IDs run from 0 to 0x08. The count is 0x0A, which leaves 0x09 unassigned.
     */
    public static final int VIDEO_ID_MAX_CNT = MODULE_NULL + 0x0A;

    /**
     * video isn't turn on<br>
     * 视频信号关闭<br>
     */
    public static final int SIGNAL_STATE_OFF = 0x00;

    /**
     * video is turned on<br>
     * 视频信号开启<br>
     */
    public static final int SIGNAL_STATE_ON = 0x01;

    /**
     * video is changed<br>
     * 视频信号变化<br>
     */
    public static final int SIGNAL_STATE_CHANGE = 0x02;

    /**
     * The first argument is sent as "myVideoId" and the second as "requestVideoId" on the
     * "video.channel" command.
     */
    public static void videoId(int myVideoId, int requestVideoId) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("myVideoId", myVideoId);
            bundle.putInt("requestVideoId", requestVideoId);
            api.cmd(ApiVideo.CMD_SET_VIDEO_CHANNEL, bundle);
        }
    }

    /**
     * Brightness, contrast and color are sent exactly as given. No range is checked here.
     */
    public static void videoImage(int myVideoId, int brightness, int contrast, int color) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("myVideoId", myVideoId);
            bundle.putInt("brightness", brightness);
            bundle.putInt("contrast", contrast);
            bundle.putInt("color", color);
            api.cmd(ApiVideo.CMD_SET_VIDEO_IMAGE, bundle);
        }
    }

    /**
     * Call instructions without parameters<br>
     * 调用无参数指令<br>
     *
     * @param cmd
     *            command name<br>
     *            命名名字<br>
     */
    public static void cmd(String cmd) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // Sends a null bundle instead of an empty one.
            api.cmd(cmd, null);
        }
    }

    /**
     * Call the instructions with int parameters<br>
     * 调用int参数指令<br>
     *
     * @param cmd
     *            command name<br>
     *            命名名字<br>
     * @param param
     *            value<br>
     *            参数<br>
     */
    public static void cmd(String cmd, int param) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("value", param);
            api.cmd(cmd, bundle);
        }
    }

    /**
     * Synchronous call interface; returns null when the service is unavailable.<br>
     * 同步调用接口<br>
     *
     */
    public static Bundle get(String cmd) {
        ApiKit api = ApiKit.getApiKitService();
        if (api != null) {
            // The result comes straight from ApiKit.get. Callers must handle null, which is also
            // what they get when the service is unavailable.
            return api.get(cmd, null);
        }
        return null;
    }

}
