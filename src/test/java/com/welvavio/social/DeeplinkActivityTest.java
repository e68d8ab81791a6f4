/*
 * Starts DeeplinkActivity directly, with a link in its uri extra, on a signed-in app. It then
 * checks that MainActivity ends up on top with its PersonalFragment shown.
 */
package com.welvavio.social;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An OPPO push click hands its link to DeeplinkActivity, which opens it in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkActivityTest {

    @Test
    public void oppoPushLinkOpensMine() {
        AppHost host = AppHost.signedIn("13800000613", false);
        // The manufacturer is set before the activity starts, so the app already reads it while
        // handling the link.
        ShadowBuild.setManufacturer("OPPO");

        // The link travels percent-encoded in a string extra, not as the intent's data. NEW_TASK
        // is needed because the application context starts the activity.
        host.app.startActivity(new Intent().setClassName(host.app, DeeplinkActivity.class.getName())
                .putExtra("uri", "wimiftsocial%3A%2F%2FgoMine").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();

        MainActivity main = (MainActivity) host.current();
        Fragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                mine = fragment;
            }
        }
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(mine != null && mine.isAdded() && !mine.isHidden());
    }
}
