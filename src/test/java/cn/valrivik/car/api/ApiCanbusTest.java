/*
 * Exercises ApiCanbus against the CarRemotes registered by CarServiceTest. The cmd overloads must
 * keep an int, String, boolean or whole Bundle as sent. The write helpers send their bytes as one
 * int array, and the readers return what the service last kept for an id. The canbus kit must
 * reach the PROVIDER_CANBUS authority, whose CarRemote is a separate instance from the main
 * service's.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;

public class ApiCanbusTest extends CarServiceTest {

    @Test
    public void cmdOverloadsTypeTheirValue() {
        ApiCanbus.cmd(ApiCanbus.CMD_VER);
        // A bare command keeps an empty bundle.
        assertEquals(0, sent(ApiCanbus.CMD_VER).size());
        ApiCanbus.cmd(ApiCanbus.CMD_BAND, 2);
        assertEquals(2, sent(ApiCanbus.CMD_BAND).getInt("value"));
        ApiCanbus.cmd(ApiCanbus.CMD_CANBUS_CHECK_ID, "A1");
        assertEquals("A1", sent(ApiCanbus.CMD_CANBUS_CHECK_ID).getString("value"));
        ApiCanbus.cmd(ApiCanbus.CMD_DRIVER_ON_RIGHT, true);
        assertTrue(sent(ApiCanbus.CMD_DRIVER_ON_RIGHT).getBoolean("value"));
        Bundle params = new Bundle();
        params.putInt("level", 4);
        ApiCanbus.cmd(ApiCanbus.CMD_RADAR_UI, params);
        // A Bundle argument is sent as the params themselves, so its own keys are read back, not a
        // "value".
        assertEquals(4, sent(ApiCanbus.CMD_RADAR_UI).getInt("level"));
    }

    @Test
    public void writesKeysAndReads() throws Exception {
        ApiCanbus.writeCanbus(0x2e, 0x01, 0xff);
        // The varargs ints arrive in order as one int array under "value".
        assertArrayEquals(new int[] {0x2e, 0x01, 0xff},
                sent(ApiCanbus.CMD_WRITE_DATA).getIntArray("value"));
        ApiCanbus.writeCanBoxUp(7);
        assertArrayEquals(new int[] {7}, sent(ApiCanbus.CMD_WRITE_CANBOX_UP_DATA).getIntArray("value"));
        ApiCanbus.onKeyEvent("KEY_MODE", 1);
        Bundle key = sent(ApiCanbus.CMD_KEY_EVENT);
        assertEquals("KEY_MODE", key.getString("keyCode"));
        assertEquals(1, key.getInt("action"));

        // The three reads agree only because the command id sends and GET_ID share one id string.
        // CarRemote.get answers from the bundle last kept under that id.
        ApiCanbus.id(77);
        assertEquals(77, ApiCanbus.getId());
        assertEquals(77, ApiCanbus.getInt(ApiCanbus.GET_ID));
        assertEquals(77, ApiCanbus.get(ApiCanbus.GET_ID, null).getInt("value"));
        // With nothing kept for the id, getInt gives Integer.MIN_VALUE, not 0.
        assertEquals(Integer.MIN_VALUE, ApiCanbus.getInt("canbus.unreported"));

        service(ApiKit.PROVIDER_SERVICE).report(ApiCanbus.UPDATE_TPMS_FL, value(230));
        // A report under a second TPMS key must not disturb the first, so the FL read still gives
        // 230.
        service(ApiKit.PROVIDER_SERVICE).report(ApiCanbus.UPDATE_TPMS_BACKUP, value(210));
        assertEquals(230, ApiCanbus.getInt(ApiCanbus.UPDATE_TPMS_FL));
    }

    @Test
    public void canbusKitReachesTheCanbusProvider() {
        ApiCanbus.getApiKitCanbus().cmd("canbus.kit", value(3));
        assertEquals(3, service(ApiCanbus.PROVIDER_CANBUS).last("canbus.kit").getInt("value"));
        // The main service kept nothing under this id, which shows the kit sent only to the canbus
        // provider.
        assertNull(sent("canbus.kit"));
    }
}
