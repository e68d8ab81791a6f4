/*
 * TextWatcher that rejects inserted text containing emoji. onTextChanged checks only the newly
 * inserted slice and records its range in pendingStart and pendingEnd, and afterTextChanged then
 * deletes that range from the Editable. The two fields carry state between the callbacks, and -1
 * means nothing is pending.
 */
package app.util;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements TextWatcher {
    public Context context;

    private int pendingStart = -1;
    private int pendingEnd = -1;

    public EmojiInputFilter(Context context) {
        this.context = context;
    }

    /**
     * Compiles the pattern on every call; find() is true if any single character, or the one
     * two-character alternative, matches anywhere in source.
     */
    public final boolean containsEmoji(String source) {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u2fff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]");
        Matcher emojiMatcher = emoji.matcher(source);
        return emojiMatcher.find();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only net insertions are checked, so replacing three characters with two is never tested.
        if ((count - before) >= 1) {
            // The new text is removed in afterTextChanged.
            if (containsEmoji(s.subSequence(start, start + count).toString())) {
                ToastUtils.showToast("暂不支持输入表情哦~");
                // Example: pasting a two-char surrogate pair at index 5 records 5 and 7.
                pendingStart = start;
                pendingEnd = start + count;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (pendingStart >= 0) {
            int deleteStart = pendingStart;
            int deleteEnd = pendingEnd;
            // The fields are cleared before delete because delete fires this watcher again, and
            // the nested afterTextChanged must see -1 instead of deleting a second time.
            pendingStart = -1;
            pendingEnd = -1;
            s.delete(deleteStart, deleteEnd);
        }
    }
}
