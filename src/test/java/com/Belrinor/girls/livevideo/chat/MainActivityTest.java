/*
 * Builds the main menu directly and taps each control, checking which activity, intent, toast or
 * dialog follows. start is taken before setup so the 4 s cross-fade is timed from creation. The
 * camera tests feed onRequestPermissionsResult by hand with request code 3, as the system would
 * after its dialog. The store and share tests use Host.installAppFor to make an intent resolvable,
 * since the menu's fallbacks depend on whether an activity takes it.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu, started as the app starts it, and each of its controls tapped. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private long start;
    private MainActivity menu;

    @Before
    public void startMenu() {
        start = SystemClock.uptimeMillis();
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int id) {
        menu.findViewById(id).performClick();
    }

    /**
     * Resets the start time to 0 and samples at the duration plus 1 ms, past the end, so the alpha
     * read is the value the animation finishes on; a 500 ms fade is sampled at 501.
     */
    private static float endAlpha(Animation animation) {
        Transformation end = new Transformation();
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration() + 1, end);
        return end.getAlpha();
    }

    @Test
    public void splashCrossFadesToMenuAfterFourSecondsAndBannerIsAdded() {
        ViewGroup banner = menu.findViewById(R.id.banner_ad);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        View splash = menu.findViewById(R.id.splash_layout);
        View menuLayout = menu.findViewById(R.id.menu_Layout);

        // At 3.9 s no fade is attached yet. Pausing the choreographer before 4.1 s keeps the new
        // animations on their views so they can be read.
        Host.idleUntil(start + 3900);
        assertNull(splash.getAnimation());
        ShadowChoreographer.setPaused(true);
        Host.idleUntil(start + 4100);
        // fillAfter keeps the splash at its final alpha once the fade ends.
        assertTrue(splash.getAnimation().getFillAfter());
        // The splash fades to 0 while the menu layout fades to 1.
        assertEquals(0f, endAlpha(splash.getAnimation()), 0.001f);
        assertEquals(1f, endAlpha(menuLayout.getAnimation()), 0.001f);
    }

    @Test
    public void cardsOpenTheCallTheChatAndMoreApps() {
        // Each tap queues one started intent, and assertOpens takes them in order.
        tap(R.id.StartCall);
        Host.assertOpens(Waiting_Call.class);
        tap(R.id.StartChat);
        Host.assertOpens(Chat_Room.class);
        tap(R.id.iv_more_apps);
        Host.assertOpens(MoreApps.class);
    }

    @Test
    public void videoCallOpensAtOnceWhenCameraIsGranted() {
        // With the camera already granted, the tap opens the video call without a request.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(R.id.start_call_video);
        Host.assertOpens(Waiting_video.class);
    }

    @Test
    public void videoCallAsksForCameraThenOpensWhenGranted() {
        tap(R.id.start_call_video);
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // Code 3 is the code the tests pass back in onRequestPermissionsResult.
        assertEquals(3, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The request itself shows up as a started intent with the permission action; once it is
        // consumed the queue is empty, which proves no call screen opened yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Host.nextStarted().getAction());
        assertNull(Host.nextStarted());

        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded before the result is delivered, so any check the menu makes on the
        // permission agrees with the result array.
        menu.onRequestPermissionsResult(3, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Host.assertOpens(Waiting_video.class);
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedOrInterruptedCameraRequestToastsAndClosesTheMenu() {
        tap(R.id.start_call_video);
        // Discards the permission-request intent so that later checks see only what the denial
        // starts.
        Host.nextStarted();
        shadowOf(Host.app()).denyPermissions(Manifest.permission.CAMERA);
        menu.onRequestPermissionsResult(3, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // On denial, the menu shows a toast, starts nothing and finishes.
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());
        assertTrue(menu.isFinishing());

        startMenu(); // an interrupted request delivers empty arrays
        // Empty arrays are treated like a denial: nothing opens and the menu finishes.
        menu.onRequestPermissionsResult(3, new String[0], new int[0]);
        assertNull(Host.nextStarted());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStoreWebPageWithoutAMarketAppElseTheMarket() {
        // Makes startActivity throw when nothing resolves, so the menu must fall back from the
        // market link.
        shadowOf(Host.app()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + menu.getPackageName());
        Uri market = Uri.parse("market://details?id=" + menu.getPackageName());
        Host.installAppFor(new Intent(Intent.ACTION_VIEW, web));
        // Only the web page resolves at first; after the market link is installed, the market link
        // is chosen.
        tap(R.id.iv_reta);
        assertEquals(web, Host.nextStarted().getData());

        Host.installAppFor(new Intent(Intent.ACTION_VIEW, market));
        tap(R.id.iv_reta);
        assertEquals(market, Host.nextStarted().getData());
    }

    @Test
    public void shareSendsTheStoreLinkOrToastsWhenNoAppTakesIt() {
        // With no app for ACTION_SEND, the menu toasts instead of starting anything.
        tap(R.id.iv_share);
        assertNull(Host.nextStarted());
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

        Host.installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        tap(R.id.iv_share);
        Intent share = Host.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, a fixed phrase, then the store page followed by the
        // package name.
        assertEquals(menu.getString(R.string.app_name) + " ** Install from this link : " + Host.STORE_PAGE + menu.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePolicyInABrowser() {
        tap(R.id.iv_privecy);
        Intent browse = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // Only the scheme is checked, so the policy address may change without breaking the test.
        assertEquals("https", browse.getData().getScheme());
    }

    @Test
    public void backAsksBeforeExitCancelKeepsTheMenuOkClosesIt() {
        menu.onBackPressed();
        // Cancel dismisses the exit dialog and leaves the menu open.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_text).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        // A second back press shows the dialog again, and OK then finishes the menu.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        assertTrue(menu.isFinishing());
    }
}
