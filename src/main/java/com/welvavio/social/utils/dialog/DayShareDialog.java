/*
 * Bottom sheet that inflates a share layout with cancel, friend and timeline buttons. showDialog
 * stores the link and shows the sheet. Each share button dismisses the sheet and then passes that
 * link to WeChatShare with a flag.
 */
package com.welvavio.social.utils.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvavio.social.R;

import app.util.WeChatShare;

/**
 * Bottom sheet that shares the daily page's link to a WeChat chat or the WeChat timeline.
 */
public class DayShareDialog extends BaseBottomDialog {

    public Activity activity;
    public String url;

    public DayShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void initContent(FrameLayout contentContainer) {
        // attachToRoot is true, so the returned view is the frame itself, and the button ids are
        // looked up inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share, contentContainer, true);
        view.findViewById(R.id.shareCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.shareFriend).setOnClickListener(v -> share(0));
        view.findViewById(R.id.shareCircle).setOnClickListener(v -> share(1));
    }

    public final void share(int flag) {
        dismiss();
        // The flag is 0 from shareFriend and 1 from shareCircle. The title is the app name, the
        // description is empty and no thumbnail is passed.
        WeChatShare.shareWebpage(activity, activity.getString(R.string.app_name), "", url, null, flag);
    }

    /**
     * Call this rather than show, or url stays null and share sends null.
     */
    public void showDialog(String url) {
        this.url = url;
        show();
    }
}
