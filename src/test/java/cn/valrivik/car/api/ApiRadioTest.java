/*
 * Verifies that ApiRadio calls keep their data under "radio." ids. A call with no argument leaves
 * an empty bundle, a one-argument call a "value", and a two-argument call a "type" plus a "value".
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;

public class ApiRadioTest extends CarServiceTest {

    @Test
    public void callsSendTheirIdAndValues() {
        ApiRadio.seekUp();
        assertEquals(0, sent("radio.seekUp").size());
        ApiRadio.band(ApiRadio.BAND_SWITCH_FM);
        assertEquals(ApiRadio.BAND_SWITCH_FM, sent("radio.band").getInt("value"));
        ApiRadio.selectChannel(ApiRadio.CHANNEL_FM_INDEX_BEGIN + 3);
        // CHANNEL_FM_INDEX_BEGIN + 3 must arrive as 0x10003, so the index is sent unchanged and
        // the FM base here is 0x10000.
        assertEquals(0x10003, sent("radio.selectChannel").getInt("value"));

        ApiRadio.freq(ApiRadio.FREQ_DIRECT, 9750);
        Bundle freq = sent("radio.freq");
        assertEquals(ApiRadio.FREQ_DIRECT, freq.getInt("type"));
        assertEquals(9750, freq.getInt("value"));
        ApiRadio.sensity(1, 20);
        Bundle sensity = sent("radio.sensity");
        assertEquals(1, sensity.getInt("type"));
        assertEquals(20, sensity.getInt("value"));
    }
}
