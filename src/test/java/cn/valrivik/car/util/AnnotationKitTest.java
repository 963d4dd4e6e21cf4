/*
 * Checks that AnnotationKit.applyViewId fills @ViewId fields from a root view or from an
 * activity's content, including a field declared in a superclass. Final fields and fields without
 * the annotation must stay null.
 */
package cn.valrivik.car.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnotationKitTest {

    static class Base {
        @ViewId(2)
        View base;
    }

    static class Holder extends Base {
        @ViewId(1)
        TextView title;
        /**
         * Final, so it must stay null even though a view with id 1 exists.
         */
        @ViewId(1)
        final View fixed = null;
        View plain;
    }

    /**
     * A fully set-up activity is needed so setContentView can later be given the root.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final TextView title = new TextView(activity);
    private final View base = new View(activity);

    private void assertBound(Holder holder) {
        assertSame(title, holder.title);
        assertSame(base, holder.base);
        assertNull(holder.fixed);
        assertNull(holder.plain);
    }

    @Test
    public void activityAndViewBindTheClassAndItsSuperclass() {
        // The ids match the annotations: 1 for title, 2 for base.
        title.setId(1);
        base.setId(2);
        root.addView(title);
        root.addView(base);

        Holder fromView = new Holder();
        AnnotationKit.applyViewId(root, fromView);
        assertBound(fromView);

        // The same root becomes the activity's content, so the activity lookup must find the very
        // same view objects.
        activity.setContentView(root);
        Holder fromActivity = new Holder();
        AnnotationKit.applyViewId(activity, fromActivity);
        assertBound(fromActivity);
    }
}
