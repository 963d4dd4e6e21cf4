/*
 * Checks that the service kit, and a kit built for the platform authority, each send to their own
 * provider's CarRemote. It also checks that a kit whose authority has no registered provider drops
 * cmd without throwing and returns null from get.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApiKitTest extends CarServiceTest {

    @Test
    public void serviceAndPlatformKitsReachTheirService() {
        ApiKit.getApiKitService().cmd("kit.service", value(5));
        assertEquals(5, sent("kit.service").getInt("value"));
        // get answers with the bundle just sent under the same id.
        assertEquals(5, ApiKit.getApiKitService().get("kit.service", null).getInt("value"));

        ApiKit platform = new ApiKit(app, ApiKit.PROVIDER_SERVICE_PLATFORM);
        platform.cmd("kit.platform", value(6));
        assertEquals(6, service(ApiKit.PROVIDER_SERVICE_PLATFORM).last("kit.platform").getInt("value"));
        // The main service kept nothing, so the platform kit did not reach it.
        assertNull(sent("kit.platform"));
    }

    @Test
    public void withNoProviderCmdIsDroppedAndGetIsNull() {
        // This authority is not among the three that CarServiceTest registers.
        ApiKit kit = new ApiKit(app, "content://cn.valrivik.car.none.provider");
        kit.cmd("kit.none", value(1));
        assertNull(kit.get("kit.none", null));
    }
}
