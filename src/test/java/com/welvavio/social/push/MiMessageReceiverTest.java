/*
 * Checks that a push message whose only extra is the "uri" entry, handed to the receiver's
 * notification-click callback, leaves MainActivity on top with a message fragment added and shown.
 */
package com.welvavio.social.push;

import android.support.v4.app.Fragment;

import com.welvavio.social.MainActivity;
import com.welvavio.social.message.MessageFragment;
import com.welvavio.social.start.AppHost;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertTrue;

/** A click on a Xiaomi push notification that links to the messages opens the app on its Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MiMessageReceiverTest {

    @Test
    public void clickOpensTheMessages() {
        AppHost host = AppHost.signedIn("13800000049", false);
        MiPushMessage message = new MiPushMessage();
        message.setExtra(Collections.singletonMap("uri", "wimiftsocial://goMsg"));
        // The callback gets the application, not an activity, so any screen it opens only arrives
        // as a started intent that settle() picks up and pushes onto the host's stack.
        new MiMessageReceiver().onNotificationMessageClicked(host.app, message);
        host.settle();

        MainActivity main = (MainActivity) host.current();
        boolean shown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The fragment must be both added and not hidden, since instanceof alone would also
            // pass for a MessageFragment kept behind another tab.
            shown |= fragment instanceof MessageFragment && fragment.isAdded() && !fragment.isHidden();
        }
        assertTrue(shown);
    }
}
