/*
 * Tests ApiVideo against the main CarRemote. videoId and videoImage spread their arguments over
 * named keys under their own commands, and cmd keeps an optional int as "value". get returns what
 * the service last kept for a GET_ id.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;

public class ApiVideoTest extends CarServiceTest {

    @Test
    public void videoCommandsAndQuery() throws Exception {
        ApiVideo.videoId(ApiVideo.VIDEO_ID_AUX, ApiVideo.VIDEO_ID_DVR);
        Bundle channel = sent(ApiVideo.CMD_SET_VIDEO_CHANNEL);
        assertEquals(ApiVideo.VIDEO_ID_AUX, channel.getInt("myVideoId"));
        assertEquals(ApiVideo.VIDEO_ID_DVR, channel.getInt("requestVideoId"));

        // The image values 10, 20 and 30 are read back under brightness, contrast and color, in
        // that order.
        ApiVideo.videoImage(ApiVideo.VIDEO_ID_BACKCAR, 10, 20, 30);
        Bundle image = sent(ApiVideo.CMD_SET_VIDEO_IMAGE);
        assertEquals(ApiVideo.VIDEO_ID_BACKCAR, image.getInt("myVideoId"));
        assertEquals(10, image.getInt("brightness"));
        assertEquals(20, image.getInt("contrast"));
        assertEquals(30, image.getInt("color"));

        ApiVideo.cmd(ApiVideo.CMD_CAMERA_POWER_ON, ApiKit.ON);
        assertEquals(ApiKit.ON, sent(ApiVideo.CMD_CAMERA_POWER_ON).getInt("value"));
        ApiVideo.cmd("video.stop");
        // A command with no value keeps an empty bundle.
        assertEquals(0, sent("video.stop").size());

        service(ApiKit.PROVIDER_SERVICE).report(ApiVideo.GET_REVERSE_STATUS, value(1));
        // get reads back the value reported just before under the same id.
        assertEquals(1, ApiVideo.get(ApiVideo.GET_REVERSE_STATUS).getInt("value"));
    }
}
