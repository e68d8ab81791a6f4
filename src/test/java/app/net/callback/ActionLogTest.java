/*
 * Robolectric test of action-log batching: it logs the same action up to five times, settling the
 * host after each, and stops early once the backend's log grows.
 */
package app.net.callback;


import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.google.gson.JsonObject;
import gateway.Gateway;

import static org.junit.Assert.assertEquals;

/** Actions are buffered, and the fifth buffered one sends the batch to the backend's action log. */
@RunWith(RobolectricTestRunner.class)
public class ActionLogTest {

    @Test
    public void fifthBufferedActionSendsTheBatch() {
        AppHost host = AppHost.launch();
        Gateway gateway = AppHost.gateway();
        int before = gateway.actionLog().size();
        for (int i = 0; i < 5 && gateway.actionLog().size() == before; i++) {
            ApiHelper.logAction("1057", "");
            host.settle();
        }
        List<JsonObject> log = gateway.actionLog();
        // The grown log must hold exactly five new entries, and the newest must carry this
        // action's code.
        assertEquals(before + 5, log.size());
        assertEquals("1057", log.get(log.size() - 1).get("actionCode").getAsString());
    }
}
