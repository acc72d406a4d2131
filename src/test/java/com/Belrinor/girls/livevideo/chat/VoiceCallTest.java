/*
 * Drives the fake voice call: the menu's StartCall opens Waiting_Call, whose accept button leads
 * to Accept_Call. Setup registers 500 ms clips for the ring and the hero voice so that players
 * finish inside the tests' waits. The waiting screen must show the caller and restart its ring,
 * and must release the ring when left, accepted, refused or backed out of. The call screen must
 * replay the voice and run a timer. Finish, mute and add call must each stop the voice, with add
 * call opening the chat. Sharing must send the store link, or toast when no app takes it.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** The fake voice call: StartCall on the menu, then the call screens' buttons. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    private ActivityController<Waiting_Call> incoming;
    private Waiting_Call waiting;

    @Before
    public void startCallFromMenu() {
        Host.registerSounds(500, R.raw.ring, R.raw.hero_voice);
        incoming = Host.openFromMenu(R.id.StartCall, Waiting_Call.class);
        waiting = incoming.get();
    }

    /**
     * Reads a player's state from its shadow, such as STARTED, STOPPED or END.
     */
    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    /**
     * Taps accept and builds the call screen from the intent the waiting screen started.
     */
    private Accept_Call accept() {
        waiting.findViewById(R.id.accept_call).performClick();
        return Robolectric.buildActivity(Accept_Call.class, Host.nextStarted()).setup().get();
    }

    @Test
    public void incomingCallShowsTheCallerAndRingsAgainAfterEachRing() {
        // The caller image is built from img_chat, and the name and number come from the Chat_name
        // and NumberPhone strings.
        assertEquals(R.drawable.img_chat, shadowOf(waiting.heroImg.getBackground()).getCreatedFromResId());
        assertEquals(waiting.getString(R.string.Chat_name), waiting.nameHero.getText().toString());
        assertEquals(waiting.getString(R.string.NumberPhone), waiting.numberHero.getText().toString());
        MediaPlayer first = waiting.ringPlayer;
        assertEquals(State.STARTED, state(first));

        // After 600 ms the 500 ms ring has ended, and a new player is playing.
        Host.idleUntil(SystemClock.uptimeMillis() + 600);
        assertNotSame(first, waiting.ringPlayer);
        assertEquals(State.STARTED, state(waiting.ringPlayer));
    }

    @Test
    public void leavingTheIncomingCallReleasesTheRingAndComingBackRingsAgain() {
        MediaPlayer ring = waiting.ringPlayer;
        // Stopping releases the ring; restarting and resuming plays a new one.
        incoming.pause().stop();
        assertEquals(State.END, state(ring));

        incoming.restart().resume();
        assertEquals(State.STARTED, state(waiting.ringPlayer));
    }

    @Test
    public void acceptOpensTheCallAndReleasesTheRing() {
        MediaPlayer ring = waiting.ringPlayer;
        // Accept opens the call screen, releases the ring and finishes the waiting screen.
        waiting.findViewById(R.id.accept_call).performClick();
        Host.assertOpens(Accept_Call.class);
        assertEquals(State.END, state(ring));
        assertTrue(waiting.isFinishing());
        waiting.findViewById(R.id.video_refus).performClick(); // refuse tapped before the screen closes
    }

    @Test
    public void refuseAndBackReleaseTheRingAndClose() {
        MediaPlayer ring = waiting.ringPlayer;
        waiting.findViewById(R.id.video_refus).performClick();
        assertEquals(State.END, state(ring));
        assertTrue(waiting.isFinishing());
        assertNull(Host.nextStarted());
        waiting.onBackPressed(); // back pressed before the screen closes

        // A fresh setup checks that back alone releases the ring and closes the screen.
        startCallFromMenu();
        ring = waiting.ringPlayer;
        waiting.onBackPressed();
        assertEquals(State.END, state(ring));
        assertTrue(waiting.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window is shown, so the timer ticks
    public void callPlaysTheVoiceAgainRunsTheTimerAndShowsHeroAndBanner() {
        Accept_Call call = accept();
        assertEquals(waiting.getString(R.string.Chat_name), call.heroNameText.getText().toString());
        assertEquals(R.drawable.img_chat, shadowOf(call.heroImage.getBackground()).getCreatedFromResId());
        assertTrue(((ViewGroup) call.findViewById(R.id.banner_ad)).getChildAt(0) instanceof MaxAdView);
        MediaPlayer first = call.voicePlayer;
        assertEquals(State.STARTED, state(first));
        // The timer text is read now so it can be compared once time has passed.
        String before = call.callTimer.getText().toString();

        // The 1600 ms wait covers the end of the 500 ms voice clip, which must then be released
        // and replaced by a started player, and it gives the timer time to change its text.
        Host.idleUntil(SystemClock.uptimeMillis() + 1600);
        assertEquals(State.END, state(first));
        assertNotSame(first, call.voicePlayer);
        assertEquals(State.STARTED, state(call.voicePlayer));
        assertFalse(before.equals(call.callTimer.getText().toString()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void finishReleasesTheVoiceStopsTheTimerAndClosesWithNoAdReady() {
        Accept_Call call = accept();
        MediaPlayer voice = call.voicePlayer;
        // Finish releases the voice and closes the screen.
        call.findViewById(R.id.finish_call).performClick();
        assertEquals(State.END, state(voice));
        assertTrue(call.isFinishing());
        // Further taps and a back press while the screen closes must start nothing.
        for (int control : new int[] {R.id.finish_call, R.id.muet, R.id.add_call}) {
            call.findViewById(control).performClick(); // tapped before the screen closes
        }
        call.onBackPressed();
        assertNull(Host.nextStarted());
        // After finish, the timer text must stay the same through a further 2000 ms.
        String stopped = call.callTimer.getText().toString();
        Host.idleUntil(SystemClock.uptimeMillis() + 2000);
        assertEquals(stopped, call.callTimer.getText().toString());
    }

    @Test
    public void muteStopsTheVoiceAndAddCallOpensTheChatOverTheCall() {
        Accept_Call call = accept();
        call.findViewById(R.id.muet).performClick();
        // Mute stops the voice without releasing it and keeps the call open.
        assertEquals(State.STOPPED, state(call.voicePlayer));
        assertFalse(call.isFinishing());

        // A fresh setup gives add call its own call screen.
        startCallFromMenu();
        call = accept();
        // Add call stops the voice and opens the chat room, while the call screen stays open
        // underneath.
        call.findViewById(R.id.add_call).performClick();
        assertEquals(State.STOPPED, state(call.voicePlayer));
        Host.assertOpens(Chat_Room.class);
        assertFalse(call.isFinishing());
    }

    @Test
    public void sendAppSharesTheStoreLinkOrToastsWithoutAnApp() {
        Accept_Call call = accept();
        // With no app for ACTION_SEND, the screen toasts and starts nothing.
        call.findViewById(R.id.send_app).performClick();
        assertNull(Host.nextStarted());
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

        Host.installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        call.findViewById(R.id.send_app).performClick();
        Intent share = Host.nextStarted();
        assertEquals("text/plain", share.getType());
        // Only the end of the text is checked: it must finish with the store page for this
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Host.STORE_PAGE + call.getPackageName()));
    }

    @Test
    public void backReleasesTheVoiceAndCloses() {
        Accept_Call call = accept();
        MediaPlayer voice = call.voicePlayer;
        // Back releases the voice and closes the call screen.
        call.onBackPressed();
        assertEquals(State.END, state(voice));
        assertTrue(call.isFinishing());
    }
}
