/*
 * Checks the dashboard's six tiles and its double-back exit. A first back shows a toast and keeps
 * the screen, a second back soon after finishes it, and a second back after 2.5 seconds only warns
 * again.
 */
package com.example.myapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.myapplication.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class DashboardTest extends AppHarness {

    @Test
    public void startsWithSixTilesAndExitsOnSecondBackWithinTwoAndAHalfSeconds() {
        DashbordActivity activity = dashboard();
        for (int tile : new int[]{R.id.llArogyam, R.id.llMPlan, R.id.llIPlan, R.id.llQr, R.id.llAbout, R.id.llFeedback}) {
            assertTrue(activity.findViewById(tile).isShown());
        }

        activity.onBackPressed();
        assertEquals("Press Again for exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoAndAHalfSecondsWarnsAgain() {
        DashbordActivity activity = dashboard();
        activity.onBackPressed();
        // Moves the main looper's clock forward by 2500 ms, past the window for the second press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Clears the first toast, so the next assertion can only see a new one.
        ShadowToast.reset();

        activity.onBackPressed();
        assertEquals("Press Again for exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
