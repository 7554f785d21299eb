/*
 * Checks the splash screen that the manifest names as the launcher. Left alone, it must open
 * myactivity and close after one second. A tap must open myactivity at once and cancel the timed
 * start.
 */
package gartenia.komang;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensHomeAfterOneSecondAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so this also fails if the launcher entry
        // names another activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // At 900 ms nothing has started, and after 100 ms more (1000 ms in all) home must be open,
        // so the delay is above 900 ms and at most 1000 ms.
        ShadowLooper.idleMainLooper(900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(myactivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOpensHomeAtOnceAndDropsTheTimer() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // A single ACTION_DOWN at (160, 300) is enough to leave the splash.
        splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
        assertEquals(myactivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // getNextStartedActivity already took the first intent, so null after two more seconds
        // shows that the timer did not start home a second time.
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
