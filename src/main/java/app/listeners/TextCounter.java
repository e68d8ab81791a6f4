package app.listeners;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Counter text for an input: "length/max" when the field has a length limit, else the length.
 */
public class TextCounter {

    public static String count(EditText field, CharSequence text) {
        for (InputFilter filter : field.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return text.length() + "/" + ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return String.valueOf(text.length());
    }
}
