/*
 * Applies a folder choice made in the image selector: it closes the folder popup, fills the grid
 * with the chosen entry's images, updates the folder title and scrolls the grid back to the top.
 * Row 0 is handled by restarting loader 0 with the fragment's loader callbacks. Any other row
 * copies that folder's images into the fragment's shared imageList, which backs the grid.
 */
package app.core.picker;

import android.widget.AdapterView;

import app.image.model.ImageFolder;
import com.welvavio.social.R;
import com.welvavio.social.image.MultiImageSelectorFragment;

/**
 * 相册图片选择中，文件夹列表点击后的处理
 */
public class FolderSelectRunnable implements Runnable {
    public final FolderItemClickListener owner;
    public final int position;
    public final AdapterView adapter;

    public FolderSelectRunnable(FolderItemClickListener owner, int position, AdapterView adapter) {
        this.owner = owner;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        MultiImageSelectorFragment.getFolderPopup(this.owner.fragment).dismiss();
        // Row 0 is the entry titled with the all-folders string; its images come from the loader
        // rather than from a folder object.
        if (this.position == 0) {
            owner.fragment.getActivity().getSupportLoaderManager().restartLoader(0, null, MultiImageSelectorFragment.getLoaderCallbacks(this.owner.fragment));
            MultiImageSelectorFragment.getFolderNameTv(this.owner.fragment).setText(R.string.mis_folder_all);
            // The camera tile comes back only when the fragment was set up to show it, while
            // picking any other folder row always hides it below.
            if (MultiImageSelectorFragment.isCameraShown(this.owner.fragment)) {
                MultiImageSelectorFragment.getGridAdapter(this.owner.fragment).setShowCamera(true);
            } else {
                MultiImageSelectorFragment.getGridAdapter(this.owner.fragment).setShowCamera(false);
            }
        } else {
            ImageFolder folder = (ImageFolder)this.adapter.getAdapter().getItem(this.position);
            // imageList is cleared and refilled in place, so the grid adapter is handed the same
            // list instance that the fragment keeps.
            this.owner.fragment.imageList.clear();
            this.owner.fragment.imageList.addAll(folder.images);
            if (folder != null) {
                MultiImageSelectorFragment.getGridAdapter(this.owner.fragment).setData(this.owner.fragment.imageList);

                MultiImageSelectorFragment.getFolderNameTv(this.owner.fragment).setText(folder.label);
                // Earlier selections are applied again, so images chosen in another folder stay
                // marked when they appear in this one.
                if (MultiImageSelectorFragment.getSelectedPaths(this.owner.fragment) != null && MultiImageSelectorFragment.getSelectedPaths(this.owner.fragment).size() > 0) {
                    MultiImageSelectorFragment.getGridAdapter(this.owner.fragment).setDefaultSelected(MultiImageSelectorFragment.getSelectedPaths(this.owner.fragment));
                }
            }

            MultiImageSelectorFragment.getGridAdapter(this.owner.fragment).setShowCamera(false);
        }

        // Both branches end here, so every folder switch starts the grid from its first cell.
        MultiImageSelectorFragment.getGridView(this.owner.fragment).smoothScrollToPosition(0);
    }
}
