/*
 * Opens the more-apps screen through the menu's iv_more_apps button and checks its ten app slots.
 * Each slot's package is a string resource, package_name_app_1 to package_name_app_10, and the
 * tests read those resources rather than fixed values. An empty package string must hide its slot,
 * and each install button must open the Host.STORE_PAGE page for its slot's package, or toast when
 * no app takes it.
 */
package com.Belrinor.girls.livevideo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Belrinor.messi.siwacall.chat.prank.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The more-apps screen, reached from the main menu's More apps button. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private MoreApps screen;

    @Before
    public void openFromMenu() {
        screen = Host.openFromMenu(R.id.iv_more_apps, MoreApps.class).get();
    }

    /**
     * Resolves a resource by name and type; for example, id("Layout_ads3", "id") finds the third
     * slot's layout.
     */
    private int id(String name, String type) {
        return screen.getResources().getIdentifier(name, type, screen.getPackageName());
    }

    @Test
    public void emptySlotsAreHiddenAndFilledOnesShow() {
        for (int n = 1; n <= 10; n++) {
            // A slot whose package string is empty must be GONE; any other slot must be VISIBLE.
            boolean empty = screen.getString(id("package_name_app_" + n, "string")).isEmpty();
            assertEquals("slot " + n, empty ? View.GONE : View.VISIBLE,
                    screen.findViewById(id("Layout_ads" + n, "id")).getVisibility());
        }
    }

    @Test
    public void installOpensEachSlotsAppPageOrToastsWithoutAnApp() {
        // Before any app can take the page, tapping shows a toast and starts nothing.
        screen.findViewById(R.id.install_app1).performClick();
        assertNull(Host.nextStarted());
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());

        for (int n = 1; n <= 10; n++) {
            Uri page = Uri.parse(Host.STORE_PAGE + screen.getString(id("package_name_app_" + n, "string")));
            // Each slot's exact page is made resolvable before its tap. Earlier installs stay, so
            // every tap must produce its own slot's address.
            Host.installAppFor(new Intent(Intent.ACTION_VIEW, page));
            screen.findViewById(id("install_app" + n, "id")).performClick();
            assertEquals("slot " + n, page, Host.nextStarted().getData());
        }
    }

    @Test
    public void backToHomeOpensTheMenu() {
        // The back button starts MainActivity.
        screen.findViewById(R.id.back_to_home).performClick();
        Host.assertOpens(MainActivity.class);
    }
}
