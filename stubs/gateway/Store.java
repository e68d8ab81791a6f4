/*
 * The in-memory data store of the social-gateway stand-in (Gateway): named tables of JSON objects.
 */
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long seq = 100000;

    List<JsonObject> all(String table) {
        List<JsonObject> t = tables.get(table);
        if (t == null) tables.put(table, t = new ArrayList<>());
        return t;
    }

    JsonObject add(String table, JsonObject row) {
        all(table).add(row);
        return row;
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject row : all(table)) {
            if (value.equals(str(row, key))) return row;
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    int count(String table, Predicate<JsonObject> test) {
        return where(table, test).size();
    }

    boolean remove(String table, Predicate<JsonObject> test) {
        return all(table).removeIf(test);
    }

    /** A new unique code, e.g. code("DY") -> "DY100001". */
    String code(String prefix) {
        return prefix + (++seq);
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean is(JsonObject row, String key, String value) {
        return value != null && value.equals(str(row, key));
    }
}
