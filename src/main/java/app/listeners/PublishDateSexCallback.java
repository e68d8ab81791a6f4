/*
 * Applies a choice from the sex picker to the publish form. All three options are handled
 * identically: the label shows the option text in the dark text colour, the option value becomes
 * the activity's sex requirement, and the publish state is re-evaluated.
 */
package app.listeners;

import com.welvavio.social.R;
import com.welvavio.social.home.PublishDateActivity;

import app.common.ui.SexPicker;

public class PublishDateSexCallback implements SexPicker.SexPickListener {
    public final PublishDateActivity activity;

    public PublishDateSexCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionOne(String text, String option) {
        activity.mTvMilkSex.setText(text);
        activity.mTvMilkSex.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_dark));
        // The stored value is option, not the shown text; updatePublishState runs last so it sees
        // the new requirement.
        PublishDateActivity.setSexRequire(activity, option);
        activity.updatePublishState();
    }

    @Override
    public void onOptionTwo(String text, String option) {
        activity.mTvMilkSex.setText(text);
        activity.mTvMilkSex.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_dark));
        PublishDateActivity.setSexRequire(activity, option);
        activity.updatePublishState();
    }

    @Override
    public void onOptionThree(String text, String option) {
        activity.mTvMilkSex.setText(text);
        activity.mTvMilkSex.setTextColor(PublishDateActivity.getHostContext(activity).getResources().getColor(R.color.text_dark));
        PublishDateActivity.setSexRequire(activity, option);
        activity.updatePublishState();
    }
}
