// Stand-in for BounceLayout (com.blcodes.views.refresh): a header or footer shown while the layout is pulled.
package com.blcodes.views.refresh.header;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseHeaderView extends FrameLayout {

    public BaseHeaderView(Context context) {
        super(context);
    }

    /** Pulled by offset px; ready when far enough to start on release. */
    public abstract void handlePull(float offset, boolean ready);

    public abstract void handleWorking();

    public abstract void handleDone();
}
