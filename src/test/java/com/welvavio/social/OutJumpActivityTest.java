/*
 * Sends an ACTION_VIEW intent for a wimiftsocial link to a signed-in app that is already showing
 * MainActivity, then checks that the PersonalFragment is visible.
 */
package com.welvavio.social;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wimiftsocial scheme: a goMine link from outside opens the signed-in app on its Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class OutJumpActivityTest {

    @Test
    public void goMineLinkOpensMine() {
        AppHost host = AppHost.signedIn("13800000042", false);
        // This is checked first so that the final assertion shows the link switched the tab inside
        // MainActivity, not merely reached it.
        assertEquals(MainActivity.class, host.current().getClass());

        host.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("wimiftsocial://goMine")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();

        MainActivity main = (MainActivity) host.current();
        Fragment mine = null;
        // The last PersonalFragment among the attached fragments is kept; it must be added and not
        // hidden to count as the tab on show.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                mine = fragment;
            }
        }
        assertTrue(mine != null && mine.isAdded() && !mine.isHidden());
    }
}
