package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The host's set-up that a device gives the app: apps that take intents, sounds, the clock. */
final class Host {
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Gives the device an app that takes this intent. */
    static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.taker";
        info.activityInfo.name = "org.example.taker.Main";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Registers the raw clips with the host's media player, each lasting durationMs. */
    static void registerSounds(long durationMs, int... rawIds) {
        for (int id : rawIds) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
        }
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> activity) {
        assertEquals(activity.getName(), nextStarted().getComponent().getClassName());
    }

    /** Starts the main menu, taps `button` and starts the screen it opens, as the system would. */
    static <T extends Activity> ActivityController<T> openFromMenu(int button, Class<T> screen) {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(button).performClick();
        return Robolectric.buildActivity(screen, nextStarted()).setup();
    }

    /** Runs the main thread until `at`, a time on SystemClock.uptimeMillis(). */
    static void idleUntil(long at) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, at - SystemClock.uptimeMillis())));
    }
}
