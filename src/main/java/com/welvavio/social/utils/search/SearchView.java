/*
 * Wraps a single-line text field in a horizontal layout and turns the keyboard's search action, or
 * a hardware Enter press, into a call to the registered SearchListener with the current text. The
 * field is built in code rather than inflated, and the setters only forward text and hint to it.
 */
package com.welvavio.social.utils.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.util.search.SearchListener;

/**
 * Search box: the keyboard's search action hands the typed text to the listener.
 */
public class SearchView extends LinearLayout {

    public EditText searchText;
    public SearchListener onClickSearch;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setId(android.R.id.input);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Returning true consumes the action so nothing else handles it; the Enter key's up event
        // is not matched and returns false. The listener may be null, and empty text is still
        // passed on.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (onClickSearch != null) {
                    onClickSearch.onResult(getTextSearch());
                }
                return true;
            }
            return false;
        });
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnClickSearch(SearchListener listener) {
        this.onClickSearch = listener;
    }

    public String getTextSearch() {
        return searchText.getText().toString();
    }

    public void setTextSearch(String text) {
        searchText.setText(text);
    }

    public void setTextHintSearch(String hint) {
        searchText.setHint(hint);
    }
}
