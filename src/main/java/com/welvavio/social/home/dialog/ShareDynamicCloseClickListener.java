package com.welvavio.social.home.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

public class ShareDynamicCloseClickListener implements View.OnClickListener {
    public final ShareDynamicDialog this$0;

    public ShareDynamicCloseClickListener(ShareDynamicDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * Closes without calling the listener and without building any bitmap.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        this.this$0.dismiss();
    }
}
