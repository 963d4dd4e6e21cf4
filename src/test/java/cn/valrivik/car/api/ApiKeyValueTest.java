/*
 * Round-trips int, long, String and float settings through ApiKeyValue on the Robolectric
 * application context. A key never set must return the caller's default for each of the four
 * types.
 */
package cn.valrivik.car.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class ApiKeyValueTest {

    @Test
    public void valuesRoundTripAndUnsetKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        ApiKeyValue.setValue(context, ApiKeyValue.KEY_CANBUS_ID, 12);
        // 1L << 40 is 1099511627776, beyond int range, so storing it through an int would lose it
        // and fail the long read.
        ApiKeyValue.setValue(context, "kv.long", 1L << 40);
        ApiKeyValue.setValue(context, "kv.string", "abc");
        ApiKeyValue.setValue(context, "kv.float", 1.5f);
        assertEquals(12, ApiKeyValue.getValue(context, ApiKeyValue.KEY_CANBUS_ID, 0));
        assertEquals(1L << 40, ApiKeyValue.getValue(context, "kv.long", 0L));
        assertEquals("abc", ApiKeyValue.getValue(context, "kv.string", "def"));
        // A delta of 0f demands an exact match, which works because 1.5f is exactly representable.
        assertEquals(1.5f, ApiKeyValue.getValue(context, "kv.float", 0f), 0f);

        // The same unset key is read as four different types, and each read must return the
        // default passed in.
        assertEquals(-1, ApiKeyValue.getValue(context, "kv.unset", -1));
        assertEquals(-2L, ApiKeyValue.getValue(context, "kv.unset", -2L));
        assertEquals("def", ApiKeyValue.getValue(context, "kv.unset", "def"));
        assertEquals(0.5f, ApiKeyValue.getValue(context, "kv.unset", 0.5f), 0f);
    }
}
