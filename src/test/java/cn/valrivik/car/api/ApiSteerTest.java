/*
 * Covers ApiSteer key-learning commands and ADC reads. A read sends the key number as the query
 * param under its GET_ id and returns the "value" kept under the matching UPDATE_ id. This works
 * because CarRemote answers a query from the bundle last kept under the same id string. With no
 * reading kept, or a kept bundle without "value", the result is Integer.MIN_VALUE.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;

import cn.valrivik.car.stub.CarRemote;

public class ApiSteerTest extends CarServiceTest {

    @Test
    public void keyLearningCommands() {
        ApiSteer.keyPre(ApiSteer.KEY_VOL_UP);
        assertEquals(ApiSteer.KEY_VOL_UP, sent("steer.pre").getInt("value"));
        ApiSteer.detect(ApiKit.ON);
        assertEquals(ApiKit.ON, sent("steer.detect").getInt("value"));
        ApiSteer.save();
        assertEquals(0, sent("steer.save").size());

        // mcuKey puts the key code and function under their own keys, not under "value".
        ApiSteer.mcuKey(ApiSteer.KEYCODE_NAVI, ApiSteer.KEYFUNC_BT);
        Bundle key = sent("steer.mcuKey");
        assertEquals(ApiSteer.KEYCODE_NAVI, key.getInt("keyCode"));
        assertEquals(ApiSteer.KEYFUNC_BT, key.getInt("keyFunc"));
    }

    @Test
    public void adcReadingsAskForTheKeyAndReadValue() throws Exception {
        CarRemote service = service(ApiKit.PROVIDER_SERVICE);
        service.report(ApiSteer.UPDATE_KEY_ADC, value(812));
        assertEquals(812, ApiSteer.getKeyAdc(4));
        // The key number 4 passed to getKeyAdc went into the query param under "value".
        assertEquals(4, service.query(ApiSteer.GET_KEY_ADC).getInt("value"));
    }

    @Test
    public void noReadingGivesMinValue() throws Exception {
        // No reading has been reported yet in this test.
        assertEquals(Integer.MIN_VALUE, ApiSteer.getScanAdc(2));
        service(ApiKit.PROVIDER_SERVICE).report(ApiSteer.UPDATE_SCAN_ADC, new Bundle());
        // An empty report also gives MIN_VALUE, so a missing "value" counts the same as no
        // reading.
        assertEquals(Integer.MIN_VALUE, ApiSteer.getScanAdc(2));
    }
}
