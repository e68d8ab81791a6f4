/*
 * Handles the two buttons of an ActionBottomDialog for a share request from the page. The first
 * button opens a share dialog chosen by shareType, stores it on the activity and feeds it
 * shareUrl. The second button passes shareUrl to X5WebActivity.invokeShareFromJson with 0.
 */
package app.web;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.dialog.ShopShareDialog;

import app.util.ImageSaver;
import app.dialog.ActionBottomDialog;
import app.dialog.GoodsShareDialog;

public class ShareActionCallback implements ActionBottomDialog.ActionListener {
    public final X5WebActivity activity;
    public final ImageSaver.SaveCallback listener;
    public final String shareType;
    public final String shareUrl;

    public ShareActionCallback(X5WebActivity x5WebActivity, String str, ImageSaver.SaveCallback imageResultCallback, String str2) {
        this.activity = x5WebActivity;
        this.shareType = str;
        this.listener = imageResultCallback;
        this.shareUrl = str2;
    }

    @Override
    public void onFirstAction() {
        String str = this.shareType;
        // c = 65535 means no match; the hash check only chooses which equals test runs, so only
        // the exact strings "shareNormalGoods" (0) and "shareShop" (1) select a dialog.
        char c = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -1582065803) {
            if (hashCode == -56170160 && str.equals("shareNormalGoods")) {
                c = 0;
            }
        } else if (str.equals("shareShop")) {
            c = 1;
        }
        if (c == 0) {
            this.activity.pageLoader = new GoodsShareDialog(this.activity, this.listener);
            this.activity.pageLoader.showData(this.shareUrl);
        } else if (c != 1) {
        } else {
            this.activity.shopShareDialog = new ShopShareDialog(this.activity, this.listener);
            this.activity.shopShareDialog.showShareData(this.shareUrl);
        }
    }

    @Override
    public void onSecondAction() {
        X5WebActivity.invokeShareFromJson(this.activity, this.shareUrl, 0);
    }
}
