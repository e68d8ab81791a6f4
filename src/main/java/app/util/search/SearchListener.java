package app.util.search;

/**
 * Told the search text when the user starts a search.
 */
public interface SearchListener {
    void onResult(String key);
}
