/*
 * Routes a tap on a station letter. A jump letter with a URL opens in the in-app web page;
 * otherwise a user letter with a content id opens DynamicDetailActivity. Any other letter does
 * nothing.
 */
package app.common.picker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.message.StationLetterActivity;
import com.welvavio.social.message.model.StationLetter;
import com.welvavio.social.square.DynamicDetailActivity;

/**
 * A letter opens what it is about: its web page when it links one, else the post of a user's
 * letter.
 */
public class StationLetterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StationLetterActivity activity;

    public StationLetterItemClickListener(StationLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StationLetter letter = (StationLetter) adapter.getData().get(position);
        // isJump is compared with the string "1". An empty jumpUrl falls through to the
        // user-letter check.
        if ("1".equals(letter.isJump) && !TextUtils.isEmpty(letter.jumpUrl)) {
            X5WebActivity.startWithUrl(activity, letter.jumpUrl, false);
        } else if (letter.isUser() && !TextUtils.isEmpty(letter.contentDataId)) {
            Intent intent = new Intent(activity, DynamicDetailActivity.class);
            // The detail screen gets the post id under dynamic_id, together with entryType 1.
            intent.putExtra("dynamic_id", letter.contentDataId);
            intent.putExtra("entryType", 1);
            activity.startActivity(intent);
        }
    }
}
