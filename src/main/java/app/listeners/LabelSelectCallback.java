/*
 * Receives the tags the user picked in the tags dialog on the home fragment. It turns the chosen
 * labels into their codes and saves them through the fragment's presenter, or refuses when nothing
 * is chosen. Both paths that finish, saving or cancelling, dismiss the fragment's labelDialog.
 */
package app.listeners;

import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.home.HomeTabFragment;

import app.base.presenter.ProfilePresenterImpl;
import app.util.ToastUtils;
import app.dialog.TagsDialog;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectCallback implements TagsDialog.TagsListener {
    public final HomeTabFragment fragment;

    public LabelSelectCallback(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagsSelected(List<LabelVO> list) {
        List<String> selectedLabels = new ArrayList<>();
        for (LabelVO vo : list) {
            selectedLabels.add(vo.getLabelCode());
        }
        // An empty selection shows a toast and leaves the dialog open so the user can keep
        // picking.
        if (selectedLabels.size() == 0) {
            ToastUtils.showToast("最少选择一个标签哦~");
        } else {
            // The codes keep the order of the incoming list, and the dialog closes only after the
            // save call has been issued.
            fragment.presenter.saveLabels(1, selectedLabels);
            fragment.labelDialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        fragment.labelDialog.dismiss();
    }
}
