/*
 * Supplies the text shown for each label in a LabelsView by returning the bound item's label
 * value. The TextView and position are ignored, and no click is handled here.
 */
package lib.app.core.home;

import android.widget.TextView;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.view.LabelsView;

/**
 * Gives each profile label its text.
 */
public class LabelClickListener implements LabelsView.TextProvider<LabelVO> {
    public final UserInfoActivity activity;

    public LabelClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, LabelVO data) {
        return data.getLabelVal();
    }
}
