/*
 * Text watcher for PushTopicDialog's input that keeps EmojiInputFilter's handling and also writes
 * the current length into a counter view as "n/60".
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import app.util.EmojiInputFilter;

public class WordCountWatcher extends EmojiInputFilter {
    public final PushTopicDialog parent;
    public final TextView counter;

    public WordCountWatcher(PushTopicDialog pushTopicDialog, Context context, TextView tvWordCount) {
        super(context);
        this.parent = pushTopicDialog;
        this.counter = tvWordCount;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        super.beforeTextChanged(charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // The count is the whole text's length after the change, for example 12 characters shows
        // 12/60; the 60 is only displayed and not enforced here.
        counter.setText(String.format("%s/60", text.length()));
    }
}
