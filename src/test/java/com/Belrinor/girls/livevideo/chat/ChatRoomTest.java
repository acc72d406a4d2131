/*
 * Robolectric tests drive the chat screen reached through the menu's StartChat button. They tap
 * the numbered message buttons and check the bubbles, the delayed replies and their sounds, the
 * scrolling, the replay dialog and the store link behind reply ten. The room is rebuilt before
 * every test, after a 300 ms ring clip is registered with the shadow media player. The view and
 * send helpers compose resource names such as "mesg3" and push the main looper's clock forward, so
 * every timing check is measured from SystemClock.uptimeMillis() at the tap.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The scripted chat room: StartChat on the menu, then taps in the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * Replaced before each test by startChatFromMenu, so no room state carries from one test to
     * the next.
     */
    private Chat_Room room;

    @Before
    public void startChatFromMenu() {
        // The clip is registered before the room is opened so its players get a known 300 ms
        // length, shorter than the 600 ms that send waits after each tap.
        Host.registerSounds(300, R.raw.ring_msg);
        // The menu is started and StartChat tapped, and the room is then built from the intent the
        // menu started, so it receives exactly what the menu sends.
        room = Host.openFromMenu(R.id.StartChat, Chat_Room.class).get();
    }

    /**
     * Looks a view up by the resource name made of name and n, so view("mdiscussion", 4) finds the
     * view whose id is named "mdiscussion4".
     */
    private View view(String name, int n) {
        return room.findViewById(room.getResources().getIdentifier(name + n, "id", room.getPackageName()));
    }

    /** Taps message n and waits out its reply's delay. */
    private void send(int n) {
        view("mesg", n).performClick();
        // The wait of 600 ms is longer than the 500 ms reply delay shown in the first test, so the
        // reply to message n is visible when send returns.
        Host.idleUntil(SystemClock.uptimeMillis() + 600);
    }

    /**
     * After a fresh start or a replay, all 15 message frames must show and both bubbles of every
     * pair must be hidden.
     */
    private void assertRoomAtStart() {
        for (int n = 1; n <= 15; n++) {
            assertEquals("frame " + n, View.VISIBLE, view("Frame", n).getVisibility());
            assertEquals(View.GONE, view("mdiscussion", n).getVisibility());
            assertEquals(View.GONE, view("fdiscussion", n).getVisibility());
        }
    }

    @Test
    public void eachMessageShowsItsBubbleThenItsReplyWithASound() {
        // The banner container's first child must be the ad view that the room adds.
        assertTrue(((ViewGroup) room.findViewById(R.id.banner_ad)).getChildAt(0) instanceof MaxAdView);
        assertRoomAtStart();
        ShadowChoreographer.setPaused(true); // holds each reply's animation where it can be seen
        for (int n = 1; n <= 15; n++) {
            // Holds the previous reply's player, which is null before the first reply; the check
            // further down allows for that.
            MediaPlayer earlier = room.messageRingPlayer;
            long tap = SystemClock.uptimeMillis();
            Button message = (Button) view("mesg", n);
            message.performClick();
            // The tap shows the user's bubble at once, with the button's own text, and hides the
            // frame holding that button.
            assertEquals(View.VISIBLE, view("mdiscussion", n).getVisibility());
            assertEquals(message.getText(), ((TextView) ((ViewGroup) view("mdiscussion", n)).getChildAt(0)).getText());
            assertEquals(View.GONE, view("Frame", n).getVisibility());

            // The 490 ms and 510 ms checks straddle the 500 ms reply delay: for a tap at t, the
            // reply is still hidden at t+490 and shown at t+510.
            Host.idleUntil(tap + 490);
            assertEquals("reply " + n, View.GONE, view("fdiscussion", n).getVisibility());
            Host.idleUntil(tap + 510);
            assertEquals("reply " + n, View.VISIBLE, view("fdiscussion", n).getVisibility());
            // Only replies 1 to 3 carry the room's entryAnimation; from the fourth reply on, none
            // is attached.
            assertSame(n <= 3 ? room.entryAnimation : null, view("fdiscussion", n).getAnimation());
            // Every reply makes a new player. The previous 300 ms clip started about 510 ms
            // earlier, so it has ended by the time the next reply plays.
            assertNotSame(earlier, room.messageRingPlayer);
            if (earlier != null) assertEquals(State.END, shadowOf(earlier).getState()); // released when done
            assertEquals(State.STARTED, shadowOf(room.messageRingPlayer).getState());
        }
    }

    @Test
    public void theRoomScrollsDownToTheNewestReply() {
        ScrollView scroll = room.findViewById(R.id.ScrollRoom);
        scroll.setSmoothScrollingEnabled(false); // the host draws no frames to animate a smooth scroll
        for (int n = 1; n <= 15; n++) {
            send(n);
        }
        // The extra 100 ms lets any scroll posted after the last reply run before the position is
        // read.
        Host.idleUntil(SystemClock.uptimeMillis() + 100);
        // Full scroll is the content height minus the viewport height; for example, 3000 minus 800
        // gives 2200. A positive value proves the content overflows, so the check means something.
        int bottom = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertTrue(bottom > 0);
        assertEquals(bottom, scroll.getScrollY());
    }

    @Test
    public void replayAsksFirstNoKeepsTheChatYesStartsItAgain() {
        // Two messages are sent first so the room holds state that a replay must either keep or
        // clear.
        send(1);
        send(2);
        room.findViewById(R.id.StartChatAgain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage().toString());
        // Back must not dismiss the question, so the dialog stays open until a button is pressed.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the No button posted before the room is checked.
        Host.idleUntil(SystemClock.uptimeMillis());
        // After No, the chat stays as it was: frame 2 is still hidden and reply 2 is still shown.
        assertEquals(View.GONE, view("Frame", 2).getVisibility());
        assertEquals(View.VISIBLE, view("fdiscussion", 2).getVisibility());

        room.findViewById(R.id.StartChatAgain).performClick();
        // Yes returns all 15 frames and bubbles to their starting state.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(SystemClock.uptimeMillis());
        assertRoomAtStart();
    }

    @Test
    public void replyTenOpensTheStorePageWithoutAMarketAppElseTheMarketAndBackCloses() {
        // With checking on, startActivity throws when no activity resolves the intent, which is
        // what the room's fallback to the web page depends on.
        shadowOf(Host.app()).checkActivities(true);
        send(10);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + room.getPackageName());
        // Only the http store page resolves, so the market attempt fails and the room opens the
        // web page.
        Host.installAppFor(new Intent(Intent.ACTION_VIEW, web));
        view("fdiscussion", 10).performClick();
        assertEquals(web, Host.nextStarted().getData());

        Uri market = Uri.parse("market://details?id=" + room.getPackageName());
        // Once a market app also resolves, the market link is started instead.
        Host.installAppFor(new Intent(Intent.ACTION_VIEW, market));
        view("fdiscussion", 10).performClick();
        assertEquals(market, Host.nextStarted().getData());

        // Back leaves the room by finishing it.
        room.onBackPressed();
        assertTrue(room.isFinishing());
    }
}
