/*
 * Reads one stored record of the backend replacement for a test, either a user's field as a string
 * or the number of resources a dynamic holds, each while holding the gateway's lock.
 */
package gateway;

import com.google.gson.JsonElement;

/** Test-side reach into the backend replacement: a stored field of a user. */
public final class GatewayPeek {
    private GatewayPeek() {
    }

    public static String userField(Gateway g, String userId, String key) {
        synchronized (g) {
            JsonElement e = g.store.find("user", "userId", userId).get(key);
            // A missing key and a JSON null both come back as null; any other value goes through
            // getAsString.
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    public static int dynamicResources(Gateway g, String dynamicCode) {
        synchronized (g) {
            return g.store.find("dynamic", "dynamicCode", dynamicCode).getAsJsonArray("resources").size();
        }
    }
}
