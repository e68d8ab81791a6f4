/*
 * Subclasses EditText without adding behavior: each of its three constructors passes its arguments
 * unchanged to the matching EditText constructor, so both XML inflation and creation in code keep
 * working.
 */
package com.welvavio.social.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SocialEditText extends EditText {

    public SocialEditText(Context context) {
        super(context);
    }

    public SocialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
