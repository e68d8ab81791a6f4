/*
 * Supplies each chip's text in the personal fragment's LabelsView from LabelVO.getLabelVal alone.
 * The TextView and position arguments do not affect the result, so two labels with the same value
 * show the same text.
 */
package app.personal.listener;

import android.widget.TextView;

import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.view.LabelsView;

public class LabelTextProvider implements LabelsView.TextProvider<LabelVO> {

    public final PersonalFragment fragment;

    public LabelTextProvider(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int i, LabelVO labelVO) {
        return labelVO.getLabelVal();
    }
}
