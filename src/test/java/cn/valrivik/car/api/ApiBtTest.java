/*
 * Checks that each ApiBt call reaches the main car service under its own "bt." id, with its
 * argument kept under "value" in the type it was given. Each check reads back what the CarRemote
 * last kept for that id, through the sent helper of CarServiceTest.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApiBtTest extends CarServiceTest {

    @Test
    public void callsSendTheirIdWithTheValueTypedAsTaken() {
        ApiBt.dial("10086");
        assertEquals("10086", sent("bt.dial").getString("value"));
        ApiBt.key(ApiBt.KEY_N5);
        assertEquals(ApiBt.KEY_N5, sent("bt.key").getInt("value"));
        ApiBt.link(3);
        assertEquals(3, sent("bt.link").getInt("value"));
        // link takes an int, so there is no String "value"; Bundle.getString on an int entry
        // returns null.
        assertNull(sent("bt.link").getString("value"));
        ApiBt.connectDevice("00:11:22:33:44:55");
        assertEquals("00:11:22:33:44:55", sent("bt.connectDevice").getString("value"));
        ApiBt.pinCode("0000");
        assertEquals("0000", sent("bt.pinCode").getString("value"));
        ApiBt.ringPercent(80);
        assertEquals(80, sent("bt.ringPercent").getInt("value"));
        ApiBt.hang();
        // hang sends no argument, so the kept bundle is empty; CarRemote also keeps an empty
        // bundle when cmd gets a null param.
        assertEquals(0, sent("bt.hang").size());
    }
}
