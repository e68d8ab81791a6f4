package ext.json;

import org.json.JSONObject;

/**
 * The JSON object the call reporters fill (put) and send.
 */
public class JsonObject2 extends JSONObject {
}
