/*
 * Drives the fake video call: with CAMERA granted, the menu's start_call_video button opens
 * Waiting_video, whose accept button leads to Accept_Video. Setup clears the shadow cameras,
 * registers a 500 ms ring clip, grants the permission and keeps the controller so the lifecycle
 * can be stepped. The tests check that the ring restarts after each play and is released on
 * leaving, accepting, refusing or back. They also check that the call screen pairs the front
 * camera preview with a looping full-screen video and a banner, and releases the camera when
 * destroyed.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;

/** The fake video call: start_call_video on the menu with the camera granted, then its buttons. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * The controller is kept so the tests can pause, stop, restart and resume the waiting screen.
     */
    private ActivityController<Waiting_video> incoming;
    private Waiting_video waiting;

    @Before
    public void startVideoCallFromMenu() {
        ShadowCamera.clearCameraInfo(); // the host keeps its cameras from test to test
        // A 500 ms ring lets a 600 ms wait cover one complete play.
        Host.registerSounds(500, R.raw.ring_video);
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        incoming = Host.openFromMenu(R.id.start_call_video, Waiting_video.class);
        waiting = incoming.get();
    }

    /**
     * Taps accept, then builds the call screen from the intent the waiting screen started, as the
     * system would.
     */
    private ActivityController<Accept_Video> accept() {
        waiting.findViewById(R.id.video_accpt).performClick();
        return Robolectric.buildActivity(Accept_Video.class, Host.nextStarted()).setup();
    }

    /**
     * Adds camera 0 facing front; without it the call screen keeps no camera, as the last tests
     * show.
     */
    private static void giveFrontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    @Test
    public void incomingVideoRingsAgainAfterEachRing() {
        MediaPlayer first = waiting.ringPlayer;
        assertEquals(State.STARTED, shadowOf(first).getState());
        // After 600 ms the 500 ms ring has ended, and a new player has been created and started.
        Host.idleUntil(SystemClock.uptimeMillis() + 600);
        assertNotSame(first, waiting.ringPlayer);
        assertEquals(State.STARTED, shadowOf(waiting.ringPlayer).getState());
    }

    @Test
    public void leavingTheIncomingVideoReleasesTheRingAndComingBackRingsAgain() {
        MediaPlayer ring = waiting.ringPlayer;
        // Stopping the screen releases the ring; restarting and resuming it starts a fresh one.
        incoming.pause().stop();
        assertEquals(State.END, shadowOf(ring).getState());

        incoming.restart().resume();
        assertEquals(State.STARTED, shadowOf(waiting.ringPlayer).getState());
    }

    @Test
    public void acceptReleasesTheRingOpensTheVideoAndCloses() {
        MediaPlayer ring = waiting.ringPlayer;
        waiting.findViewById(R.id.video_accpt).performClick();
        assertEquals(State.END, shadowOf(ring).getState());
        Host.assertOpens(Accept_Video.class);
        assertTrue(waiting.isFinishing());
        // Once the screen is finishing, further taps on refuse or accept must start no second
        // screen, as the empty queue below confirms.
        for (int button : new int[] {R.id.video_refus, R.id.video_accpt}) {
            waiting.findViewById(button).performClick(); // tapped before the screen closes
        }
        assertNull(Host.nextStarted());
    }

    @Test
    public void refuseAndBackReleaseTheRingAndClose() {
        MediaPlayer ring = waiting.ringPlayer;
        waiting.findViewById(R.id.video_refus).performClick();
        assertEquals(State.END, shadowOf(ring).getState());
        assertTrue(waiting.isFinishing());
        assertNull(Host.nextStarted());
        waiting.onBackPressed(); // back pressed before the screen closes

        // A fresh setup checks that back alone releases the ring and closes the screen.
        startVideoCallFromMenu();
        ring = waiting.ringPlayer;
        waiting.onBackPressed();
        assertEquals(State.END, shadowOf(ring).getState());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void callShowsTheFrontCameraBesideTheLoopingVideoAndReleasesTheCameraAtTheEnd() {
        giveFrontCamera();
        ActivityController<Accept_Video> controller = accept();
        Accept_Video call = controller.get();
        assertTrue(((ViewGroup) call.findViewById(R.id.banner_ad)).getChildAt(0) instanceof MaxAdView);

        // Each callback the screen registered on the preview's holder is called by hand with a
        // creation and a 120 by 160 change, as a shown surface would report them.
        SurfaceHolder holder = call.cameraPreview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(call.cameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 120, 160);
        }
        ShadowCamera camera = shadowOf(call.camera);
        // The camera must preview into that same holder and be running.
        assertSame(holder, camera.getPreviewDisplay());
        assertTrue(camera.isPreviewing());

        ShadowVideoView video = shadowOf(call.videoView);
        // The video plays the raw resource named video and has been started.
        assertEquals("android.resource://" + call.getPackageName() + "/" + R.raw.video, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        DisplayMetrics display = call.getResources().getDisplayMetrics();
        // The video view is sized to the display's full width and height in pixels.
        assertEquals(display.widthPixels, call.videoView.getLayoutParams().width);
        assertEquals(display.heightPixels, call.videoView.getLayoutParams().height);
        // A fresh player is handed to the screen's prepared listener, which must set it to loop.
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        // Stepping through pause, stop and destroy must release the camera.
        controller.pause().stop().destroy();
        assertTrue(camera.isReleased());
    }

    @Test
    public void withoutAFrontCameraTheVideoStillPlays() {
        Accept_Video call = accept().get();
        // With no camera info registered, no camera is opened, but the video still starts.
        assertNull(call.camera);
        assertEquals(ShadowVideoView.START, shadowOf(call.videoView).getCurrentVideoState());
    }

    @Test
    public void finishAndBackPauseTheVideoAndCloseWithNoAdReady() {
        Accept_Video call = accept().get();
        ShadowVideoView video = shadowOf(call.videoView);
        // Finish pauses the video and closes the screen; a second finish tap and a back press
        // while closing must not fail.
        call.findViewById(R.id.finish_video).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertTrue(call.isFinishing());
        call.findViewById(R.id.finish_video).performClick(); // tapped before the screen closes
        call.onBackPressed();

        // A fresh setup checks that back alone also pauses the video and closes the screen.
        startVideoCallFromMenu();
        call = accept().get();
        video = shadowOf(call.videoView);
        call.onBackPressed();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertTrue(call.isFinishing());
    }
}
