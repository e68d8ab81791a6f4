package lib.app.core.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Taps on the dynamics row of a profile page.
 */
public class DynamicItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    public final UserInfoActivity activity;
    public final UserInfoModel userInfoModel;

    public DynamicItemClickListener(UserInfoActivity activity, UserInfoModel userInfoModel) {
        this.activity = activity;
        this.userInfoModel = userInfoModel;
    }

    /**
     * A tap on the user's dynamics opens their full profile, where the dynamics tab lists them.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && rv.findChildViewUnder(e.getX(), e.getY()) != null) {
            Intent intent = new Intent(activity, NewUserInfoActivity.class);
            intent.putExtra("user_id_key", userInfoModel.getUserId());
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
