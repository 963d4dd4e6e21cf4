/*
 * Checks that ApiVa commands are sent under ApiMain.CMD_VA_CMD, with the VA command number under
 * "cmd" and the argument in its own type. The String-id cmd is the exception: it goes out under
 * that id with no "cmd" key.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;

public class ApiVaTest extends CarServiceTest {

    /**
     * Reads the last CMD_VA_CMD bundle, asserts its "cmd" and returns it. Each call must be
     * checked right after it is made, since the service keeps only the latest bundle per id.
     */
    private static Bundle vaCmd(int cmd) {
        Bundle sent = sent(ApiMain.CMD_VA_CMD);
        assertEquals(cmd, sent.getInt("cmd"));
        return sent;
    }

    @Test
    public void commandsGoToVaCmdWithTheirCmd() {
        ApiVa.cmd(ApiVa.VA_CMD_KEY_HOME);
        // A command with no argument carries no "value" key.
        assertFalse(vaCmd(ApiVa.VA_CMD_KEY_HOME).containsKey("value"));
        ApiVa.cmd(ApiVa.VA_CMD_RADIO_FREQ, 9750);
        assertEquals(9750, vaCmd(ApiVa.VA_CMD_RADIO_FREQ).getInt("value"));
        ApiVa.cmd(ApiVa.VA_CMD_PHONE_NUMBER, "10086");
        assertEquals("10086", vaCmd(ApiVa.VA_CMD_PHONE_NUMBER).getString("value"));
        Bundle param = new Bundle();
        param.putInt("temp", 22);
        ApiVa.cmd(ApiVa.VA_CMD_AIR_TEMP_LEFT, param);
        // A Bundle argument's own keys sit beside "cmd" in the sent bundle.
        assertEquals(22, vaCmd(ApiVa.VA_CMD_AIR_TEMP_LEFT).getInt("temp"));
        ApiVa.auxPowerOn(1);
        assertEquals(1, vaCmd(ApiVa.VA_CMD_AUX_POWER).getInt("value"));
        ApiVa.audioOccupy(2);
        assertEquals(2, vaCmd(ApiVa.VA_CMD_AUDIO_OCCUPY).getInt("value"));
        Bundle control = new Bundle();
        control.putInt("operate", ApiVa.OPERATE_OPEN);
        ApiVa.thirdAppControl(control);
        assertEquals(ApiVa.OPERATE_OPEN, vaCmd(ApiVa.VA_CMD_THIRD_APP_CONTROL).getInt("operate"));

        // A String id bypasses CMD_VA_CMD and is used as the id itself.
        ApiVa.cmd("va.named", value(5));
        assertEquals(5, sent("va.named").getInt("value"));
        assertFalse(sent("va.named").containsKey("cmd"));
    }
}
