package com.welvavio.social.im.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of radio tabs for the place categories of the map search: one checked at a time, and the
 * owner listens through setOnCheckedChangeListener.
 */
public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
