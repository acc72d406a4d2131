/*
 * Launches the app as a launcher would: asks the package manager for the launch intent, loads the
 * activity class its component names, and builds that activity with the intent. The splash's
 * title, description and two attached animations are checked. The main looper's clock is then
 * moved to just before and just after five seconds, to show that the menu opens only after the
 * delay and that the splash then finishes.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.Belrinor.messi.siwacall.chat.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's launcher activity, as a user launches the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTitleThenOpensMenuAfterFiveSeconds() throws Exception {
        Application app = Host.app();
        // The intent comes from the manifest's launcher entry, so a change of launcher activity
        // shows up here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The start time is taken before setup so the 4900 ms and 5100 ms marks straddle a 5000 ms
        // delay measured from creation.
        long start = SystemClock.uptimeMillis();
        // asSubclass throws ClassCastException if the launcher class named in the manifest is not
        // an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(splash instanceof Splash);
        assertEquals(app.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.app_title)).getText().toString());
        assertFalse(((TextView) splash.findViewById(R.id.app_desc)).getText().toString().isEmpty());
        // The animations the Splash keeps in its fields must be the very objects attached to
        // image3 and image6.
        assertSame(((Splash) splash).slideDownAnimation, splash.findViewById(R.id.image3).getAnimation());
        assertSame(((Splash) splash).bottomUpAnimation, splash.findViewById(R.id.image6).getAnimation());

        Host.idleUntil(start + 4900);
        // Nothing has started at 4.9 s, and the splash is still open.
        assertNull(Host.nextStarted());
        assertFalse(splash.isFinishing());

        Host.idleUntil(start + 5100);
        Host.assertOpens(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
