/*
 * Handles taps on the personal fragment's labels. Only position 0 acts: it opens the
 * profile-completion page under PrefKeys.WEB_BASE_URL in X5WebActivity, and taps at any other
 * position are ignored.
 */
package app.personal.listener;

import android.widget.TextView;

import app.util.PrefKeys;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.view.LabelsView;

public class PerfectInfoLabelListener implements LabelsView.ItemClickListener {

    public final PersonalFragment fragment;

    public PerfectInfoLabelListener(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onLabelClick(TextView textView, Object obj, int i) {
        // Only the position decides; the clicked view and item object are never read, so position
        // 1 or later does nothing.
        if (i == 0) {
            // Plain concatenation, so PrefKeys.WEB_BASE_URL must end with "/".
            X5WebActivity.startWithUrl(fragment.getActivity(), PrefKeys.WEB_BASE_URL + "userCenter/perfectInfo", false);
        }
    }
}
