package ext.json;

import org.json.JSONArray;

/**
 * The JSON array the call reporters fill (put) and send.
 */
public class JsonArray2 extends JSONArray {
}
