/*
 * Tests NotifyList with a background INotify.Adapter and a UI INotify.AdapterUI. The Adapter must
 * be called on the notifying thread and the AdapterUI only after the main looper runs, with and
 * without an argument bundle. After remove, neither is called for later notices.
 */
package cn.valrivik.car.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyListTest {

    private final List<String> calls = new ArrayList<String>();

    private final INotify.Adapter background = new INotify.Adapter() {
        @Override
        public void onNotify(String msgID) {
            calls.add("background " + msgID);
        }

        @Override
        public void onNotify(String msgID, Bundle argument) {
            // Records the "value" from the argument so the order checks can tell bundled notices
            // from bare ones.
            calls.add("background " + msgID + " " + argument.getInt("value"));
        }
    };

    private final INotify.AdapterUI ui = new INotify.AdapterUI() {
        @Override
        public void onNotify(String msgID) {
            calls.add("ui " + msgID);
        }

        @Override
        public void onNotify(String msgID, Bundle argument) {
            calls.add("ui " + msgID + " " + argument.getInt("value"));
        }
    };

    @Test
    public void listenersAreCalledOnTheirThreadsUntilRemoved() {
        NotifyList.add(background, true, "a", "b");
        NotifyList.add("a", ui, false);
        // Adding the two listeners already led to two calls; clearing them makes the later checks
        // count only notices.
        assertEquals(2, calls.size());
        calls.clear();

        Bundle args = new Bundle();
        args.putInt("value", 4);
        NotifyList.notify("a", args);
        NotifyList.notify("a");
        // Only the two background calls so far; the UI calls wait on the main looper.
        assertEquals(2, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        // The background calls come first, in notify order, then the UI calls in the same order
        // once the looper has run.
        assertEquals("[background a 4, background a, ui a 4, ui a]", calls.toString());
        NotifyList.notify("b");
        // "b" reaches only the background listener, added as the fifth entry.
        assertEquals("background b", calls.get(4));

        NotifyList.remove(background, "a", "b");
        NotifyList.remove("a", ui);
        calls.clear();
        NotifyList.notify("a", args);
        NotifyList.notify("b");
        shadowOf(Looper.getMainLooper()).idle();
        // After remove, no listener is called on either thread, even once the looper has run.
        assertEquals(0, calls.size());
    }
}
