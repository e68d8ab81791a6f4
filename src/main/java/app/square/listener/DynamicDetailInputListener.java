/*
 * Keeps DynamicDetailActivity's bottom input area in step with the soft keyboard reported by
 * KeyboardHeightWatcher. Opening sets the input-visible flag, shows layout_bottom and dims the
 * background. Closing reverses this, restores layout_input and clears the edit text, so unsent
 * text is dropped.
 */
package app.square.listener;

import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.KeyboardHeightWatcher;

// 输入法监听
public class DynamicDetailInputListener implements KeyboardHeightWatcher.KeyboardListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailInputListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        JLog.d("输入法 ---- 打开");
        DynamicDetailActivity.setInputVisible(activity, true);
        activity.layout_bottom.setVisibility(View.VISIBLE);
        activity.setBackgroundDimmed(true);
    }

    @Override
    public void onKeyboardHidden() {
        JLog.d("输入法 ---- 关闭");
        DynamicDetailActivity.setInputVisible(activity, false);
        activity.layout_input.setVisibility(View.VISIBLE);
        activity.layout_bottom.setVisibility(View.GONE);
        activity.editText.setText("");
        activity.setBackgroundDimmed(false);
    }
}
