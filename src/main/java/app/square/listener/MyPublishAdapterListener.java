/*
 * Binds a MyPublishActivity to DynamicAdapter's action-listener interface by holding the activity;
 * the class declares no methods besides its constructor.
 */
package app.square.listener;

import com.welvavio.social.square.MyPublishActivity;
import com.welvavio.social.square.adapter.DynamicAdapter;

public class MyPublishAdapterListener implements DynamicAdapter.DynamicActionListener {
    public final MyPublishActivity activity;

    public MyPublishAdapterListener(MyPublishActivity activity) {
        this.activity = activity;
    }
}
