/*
 * Handles a tap on a row of the image selector's folder list: it reports the tap to the GrowingIO
 * agent, marks the row as selected in the folder adapter, and then defers the actual folder switch
 * to a FolderSelectRunnable posted 100 ms later.
 */
package app.core.picker;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.image.MultiImageSelectorFragment;

/**
 * 相册图片选择中，文件夹列表的点击事件
 */
public class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final MultiImageSelectorFragment fragment;

    public FolderItemClickListener(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        VdsAgent.onItemClick(this, parent, view, index, id);
        MultiImageSelectorFragment.getFolderAdapter(this.fragment).setSelectIndex(index);
        Handler handler = new Handler();
        // The Handler is bound to the looper of the calling thread, which is the UI thread for
        // item clicks, so the switch also runs there.
        handler.postDelayed(new FolderSelectRunnable(this, index, parent), 100L);
    }
}
