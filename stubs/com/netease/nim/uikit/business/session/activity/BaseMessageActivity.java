// Stand-in for the NetEase IM UI kit fork's chat screen base
// (com.netease.nim.uikit.business.session.activity.BaseMessageActivity): shows the subclass's layout
// and toolbar, reads the session ("account" extra) and puts the subclass's chat fragment into its
// container; back presses and activity results go to the fragment first.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.SingleChatFragment;

public abstract class BaseMessageActivity extends AppCompatActivity {

    public String sessionId;
    public SingleChatFragment messageFragment;

    public abstract SingleChatFragment fragment();

    public abstract int getContentViewId();

    public abstract void initToolBar();

    /** Whether the proximity sensor switches voice playback to the earpiece (no voice here). */
    public abstract boolean enableSensor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void setTitle(String title) {
        super.setTitle(title);
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSubTitle(String subTitle) {
        TextView subTitleView = findViewById(R.id.tv_subtitle);
        if (subTitleView != null) {
            subTitleView.setText(subTitle);
        }
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
