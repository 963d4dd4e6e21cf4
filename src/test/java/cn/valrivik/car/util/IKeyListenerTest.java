/*
 * Checks the eventTime defaults of IKeyListener's two adapter classes. ShortKeyListener must
 * return null, and LongKeyListener must return {0, 2000}, for the same key.
 */
package cn.valrivik.car.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class IKeyListenerTest {

    @Test
    public void shortListenerHasNoIntervalsAndLongOneAShortPressOf2000() {
        IKeyListener shortListener = new IKeyListener.ShortKeyListener() {
            @Override
            public boolean onKeyEvent(String keyCode, int type, int parameter) {
                return false;
            }
        };
        IKeyListener longListener = new IKeyListener.LongKeyListener() {
            @Override
            public boolean onKeyEvent(String keyCode, int type, int parameter) {
                return false;
            }
        };
        assertNull(shortListener.eventTime("KEY_MODE"));
        // The key is the same for both, so the difference comes only from the class each listener
        // extends.
        assertArrayEquals(new int[] {0, 2000}, longListener.eventTime("KEY_MODE"));
    }
}
