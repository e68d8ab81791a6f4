/*
 * Shows a talk notice as a fullscreen window 90% of the display width, pinned to the top, filled
 * from a TalkInfoModel passed in the intent. A countdown timer is started for the notice, with a
 * 3-second span and 1-second ticks. Tapping the body sends one talk request to the API, and the
 * close icon finishes the activity. Listener classes reach clickLayout and sent through the static
 * accessors.
 */
package com.welvavio.social.home.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.TalkInfoModel;

import app.home.listeners.ToastCountdownTimer;
import app.home.listeners.TalkInfoObserver;
import app.net.callback.ApiClient;
import app.util.AsyncRunner;
import app.util.ImageLoadUtils;
import app.util.PrefKeys;
import app.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToastActivity extends AppCompatActivity implements View.OnClickListener {

    public TalkInfoModel talkInfo;

    /**
     * Guards against a second send. TalkInfoObserver can reset it through setSent.
     */
    public boolean sent;

    public LinearLayout clickLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_toast);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // On a display 1080 pixels wide this gives 972. The cast drops any fraction.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        lp.gravity = Gravity.TOP;
        this.getWindow().setAttributes(lp);
        talkInfo = getIntent().getParcelableExtra(PrefKeys.talkInfoKey);
        clickLayout = findViewById(R.id.click_layout);
        clickLayout.setOnClickListener(this);
        ImageView icon = findViewById(R.id.icon);
        // Both click listeners are attached before the null check, so close still works when no
        // talk info arrived.
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Without talk info the views stay empty and no countdown starts, so the window stays
        // until it is closed.
        if (talkInfo == null) return;
        ImageLoadUtils.loadImageSimple(icon, talkInfo.headPic == null ? "" : talkInfo.headPic);
        TextView nickName = findViewById(R.id.nick_name);
        nickName.setText(talkInfo.nickName == null ? "" : talkInfo.nickName);
        TextView talkContet = findViewById(R.id.talk_contet);
        talkContet.setText(talkInfo.talkContent == null ? "" : talkInfo.talkContent);
        // Runs for 3000 ms, ticking every 1000 ms.
        new ToastCountdownTimer(this, 3 *1000, 1000).start();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.click_layout) {
            // Disabled before the send, so rapid taps can't queue more clicks, and the sent flag
            // blocks a second request.
            clickLayout.setEnabled(false);
            if (!sent && talkInfo != null) {
                sendTalk(talkInfo);
                sent = true;
                JLog.d("重复点击了 ---- " + sent);
            }
        } else if (id == R.id.iv_close) {
            finish();
        }
    }

    public void sendTalk(final TalkInfoModel talkInfoModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetUserId", talkInfoModel.imId);
        // Sends an empty user id when none is stored.
        jsonObject.addProperty("userId", UserPrefs.peekInstance().getString2(PrefKeys.userIdKey, ""));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService().sendTalk(requestBody)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new TalkInfoObserver(this, talkInfoModel));
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static LinearLayout getClickLayout(ToastActivity toastActivity) {
        return toastActivity.clickLayout;
    }

    /**
     * Returns the stored value so it can be used inline.
     */
    public static boolean setSent(ToastActivity toastActivity, boolean value) {
        toastActivity.sent = value;
        return value;
    }
}
