// Stand-in for the NetEase IM UI kit fork's ImeObserver
// (com.netease.nim.uikit.business.session.activity.ImeObserver): puts the screen's content into the
// app's ImeObserverLayout, which hides the keyboard on a touch outside the text boxes.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welvavio.social.http.common.ImeObserverLayout;

public class ImeObserver {

    public static void observer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() == 0 || content.getChildAt(0) instanceof ImeObserverLayout) {
            return;
        }
        View child = content.getChildAt(0);
        content.removeView(child);
        ImeObserverLayout layout = new ImeObserverLayout(activity, null);
        layout.addView(child, child.getLayoutParams());
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
