/*
 * Drives two things as MyPublishActivity's list scrolls. It fades the title bar from transparent
 * to white, swapping the close icon, the send button colours and the title alpha. The fade
 * compares the activity's scroll offset with the value stored by setClickedPosition, which
 * MyPublishTitleRunnable fills with the title bar height. It also records, through
 * setScrollDistance, which item index is treated as current, based on how far the first visible
 * row has scrolled out.
 */
package app.square.listener;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.MyPublishActivity;

import app.util.DensityUtils;

// 列表滑动监听
public class MyPublishScrollListener extends RecyclerView.OnScrollListener {
    public final MyPublishActivity activity;

    public MyPublishScrollListener(MyPublishActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int firstVisibleItem = MyPublishActivity.getLayoutManager(activity).findFirstVisibleItemPosition();
        View firstView = MyPublishActivity.getLayoutManager(activity).findViewByPosition(firstVisibleItem);
        // getScrollOffset below also needs a laid-out first visible row.
        if (firstView == null) {
            return;
        }

        JLog.d(" 滑动距离 ---- 1 " + activity.getScrollOffset());
        JLog.d(" 滑动距离 ---- 2 " + MyPublishActivity.getClickedPosition(activity));

        // 顶部标题栏的透明度计算
        if (activity.getScrollOffset() <= 0) {
            // At the top the bar is fully transparent and tv_title is hidden, using the close icon
            // and the white send background.
            activity.layout_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
            activity.mImgLeft.setImageResource(R.drawable.icon_public_close);
            activity.tv_send.setTextColor(MyPublishActivity.getActivityContext9(activity).getResources().getColor(R.color.text_dark));
            activity.tv_send.setBackgroundResource(R.drawable.bg_my_publish_withe);
            activity.tv_title.setAlpha(0f);
        } else if ((activity.getScrollOffset() <= (MyPublishActivity.getClickedPosition(activity)))) {
            // Example: an offset of 60 with a stored height of 120 gives 60 / 120 * 255 = 127.5,
            // so the background alpha becomes 127 and tv_title's alpha 0.5.
            float alpha = (float) activity.getScrollOffset() / MyPublishActivity.getClickedPosition(activity) * 255;
            activity.layout_title.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            activity.mImgLeft.setImageResource(R.drawable.icon_public_black);
            activity.tv_send.setTextColor(MyPublishActivity.getActivityContext10(activity).getResources().getColor(R.color.white));
            activity.tv_send.setBackgroundResource(R.drawable.bg_my_publish);
            activity.tv_title.setAlpha(alpha / 255.0F);
        } else {
            // Past the stored title height the bar is opaque white and the title fully visible.
            activity.layout_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.mImgLeft.setImageResource(R.drawable.icon_public_black);
            activity.tv_send.setTextColor(MyPublishActivity.getActivityContext11(activity).getResources().getColor(R.color.white));
            activity.tv_send.setBackgroundResource(R.drawable.bg_my_publish);
            activity.tv_title.setAlpha(1.0f);
        }

        // 第一个可见条目滑出大半时，记录下一个条目的位置
        int itemHeight = firstView.getHeight();
        // With an 800 px row and 230 dp converting to 690 px, the threshold is 110 px. A top of
        // -150 exceeds it, so the next index is recorded.
        if (Math.abs(firstView.getTop()) > (itemHeight - DensityUtils.dpToPx(MyPublishActivity.getActivityContext12(activity), 230))) {
            // setScrollDistance stores an item index here, not a pixel distance.
            MyPublishActivity.setScrollDistance(activity, MyPublishActivity.getLayoutManager(activity).findFirstVisibleItemPosition() + 1);
        } else {
            MyPublishActivity.setScrollDistance(activity, MyPublishActivity.getLayoutManager(activity).findFirstVisibleItemPosition());
        }
    }
}
