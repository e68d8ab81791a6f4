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
        // Only the first label reacts; clicks on other positions do nothing.
        if (i == 0) {
            // Plain concatenation, so PrefKeys.baseUrl must end with "/".
            X5WebActivity.startWithUrl(fragment.getActivity(), PrefKeys.baseUrl + "userCenter/perfectInfo", false);
        }
    }
}
