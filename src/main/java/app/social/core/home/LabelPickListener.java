/*
 * Turns the labels picked in the label dialog into their codes, saves them through the presenter
 * and closes the dialog; cancel closes it without saving.
 */
package app.social.core.home;

import app.dialog.TagsDialog;
import app.util.ToastUtils;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.HomeFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves the labels picked in the start-up label dialog.
 */
public class LabelPickListener implements TagsDialog.TagsListener {
    public final HomeFragment fragment;

    public LabelPickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagsSelected(List<LabelVO> list) {
        List<String> codes = new ArrayList<>();
        for (LabelVO vo : list) {
            codes.add(vo.getLabelCode());
        }
        // With nothing picked, a toast asks for at least one label and the dialog stays open for
        // another try.
        if (codes.isEmpty()) {
            ToastUtils.showToast("最少选择一个标签哦~");
        } else {
            fragment.presenter.saveLabels(1, codes);
            fragment.labelDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        fragment.labelDialog.dismiss();
    }
}
