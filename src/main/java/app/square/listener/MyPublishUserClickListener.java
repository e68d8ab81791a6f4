/*
 * Opens NewUserInfoActivity for the publisher shown in MyPublishActivity's header, passing the
 * header bean's user id under user_id_key.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.MyPublishActivity;

// 发布人信息点击事件
public class MyPublishUserClickListener implements View.OnClickListener {
    public final MyPublishActivity activity;

    public MyPublishUserClickListener(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps made before the header request has stored a bean are ignored.
        if (MyPublishActivity.getHeadBean(activity) == null) {
            return;
        }
        Intent intent = new Intent(MyPublishActivity.getActivityContext(activity), NewUserInfoActivity.class);
        intent.putExtra("user_id_key", MyPublishActivity.getHeadBean(activity).getUserId());
        activity.startActivity(intent);
    }
}
