/*
 * Tests ApiMain against the main CarRemote. The cmd overloads and appId must keep their arguments
 * as typed. get must pass a path and a load id for GET_APP_DATA, GET_APP_ID and
 * GET_CUSTOM_INFO_DATA, putting the path under "value" and the id under "type" in the query param.
 * Another key must return null without querying the service, and a null path must return null.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;

import cn.valrivik.car.stub.CarRemote;

public class ApiMainTest extends CarServiceTest {

    @Test
    public void commandsCarryTheirValue() {
        ApiMain.cmd(ApiMain.CMD_STANDBY);
        // A bare command keeps an empty bundle.
        assertEquals(0, sent(ApiMain.CMD_STANDBY).size());
        ApiMain.cmd(ApiMain.CMD_BRIGHT_LEVEL, 7);
        assertEquals(7, sent(ApiMain.CMD_BRIGHT_LEVEL).getInt("value"));
        ApiMain.cmd(ApiMain.CMD_NAVI_PACKAGE, "com.example.navi");
        assertEquals("com.example.navi", sent(ApiMain.CMD_NAVI_PACKAGE).getString("value"));
        Bundle args = new Bundle();
        args.putInt("type", 3);
        ApiMain.cmd(ApiMain.CMD_PLAY_INFO, args);
        assertEquals(3, sent(ApiMain.CMD_PLAY_INFO).getInt("type"));

        ApiMain.appId(ApiMain.APP_ID_RADIO, ApiMain.APP_ID_BTAV);
        Bundle appId = sent(ApiMain.CMD_APP_ID);
        assertEquals(ApiMain.APP_ID_RADIO, appId.getInt("myAppId"));
        assertEquals(ApiMain.APP_ID_BTAV, appId.getInt("requestAppId"));
        // appId puts its two ids under their own keys and adds no "value", so readers must use
        // myAppId and requestAppId.
        assertFalse(appId.containsKey("value"));
    }

    @Test
    public void getSendsPathAndLoadIdForItsThreeKeys() throws Exception {
        CarRemote service = service(ApiKit.PROVIDER_SERVICE);
        for (String key : new String[] {ApiMain.GET_APP_DATA, ApiMain.GET_APP_ID,
                ApiMain.GET_CUSTOM_INFO_DATA}) {
            // The value reported under the key is what get returns. The loop repeats the check for
            // each of the three keys.
            service.report(key, value(9));
            assertEquals(9, ApiMain.get(key, "/data/app", 2).getInt("value"));
            // query shows the param that get sent: the path under "value", the load id under
            // "type".
            assertEquals("/data/app", service.query(key).getString("value"));
            assertEquals(2, service.query(key).getInt("type"));
        }
    }

    @Test
    public void getOfAnotherKeyOrANullPathIsNull() throws Exception {
        CarRemote service = service(ApiKit.PROVIDER_SERVICE);
        // A value is kept for this key, so the null result comes from ApiMain declining the key
        // rather than from a missing value; no query reaches the service either.
        service.report(ApiMain.CMD_OSD_TIME, value(1));
        assertNull(ApiMain.get(ApiMain.CMD_OSD_TIME, "/data/app", 0));
        assertNull(service.query(ApiMain.CMD_OSD_TIME));
        // Here too a value is kept, so the null result is caused by the null path.
        service.report(ApiMain.GET_CUSTOM_INFO_DATA, value(1));
        assertNull(ApiMain.get(ApiMain.GET_CUSTOM_INFO_DATA, null, 0));
    }
}
