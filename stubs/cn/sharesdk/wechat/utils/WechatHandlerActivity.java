// Stand-in for ShareSDK's WeChat utils (cn.sharesdk.wechat.utils): the activity WeChat opens with a message for the app.
// It has no screen of its own: once WeChat's intent is handed on (onCreate or onNewIntent, each followed by onResume), it closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message of the app. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
