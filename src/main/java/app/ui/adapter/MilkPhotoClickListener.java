/*
 * Opens the image preview for a row's resources. Each resource becomes an ImageInfo that carries
 * its URL plus the tapped view's size and window position. The list is then sent to
 * ImagePreviewActivity, starting at the first image. A row with a null or empty resource list does
 * nothing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.home.adapter.MilkAboutMeAdapter;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

public class MilkPhotoClickListener implements View.OnClickListener {
    public final MilkAboutMeAdapter adapter;
    public final MilkDateListBean dateBean;

    public MilkPhotoClickListener(MilkAboutMeAdapter milkAboutMeAdapter, MilkDateListBean milkDateListBean) {
        this.adapter = milkAboutMeAdapter;
        this.dateBean = milkDateListBean;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (this.dateBean.getResourceList() != null && !this.dateBean.getResourceList().isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.dateBean.getResourceList().size(); i++) {
                DynamicResourceVO dynamicResourceVO = this.dateBean.getResourceList().get(i);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.bigImageUrl = dynamicResourceVO.getResourceUrl();
                // Every entry gets the bounds of the one tapped view, so all images share the same
                // on-screen origin.
                imageInfo.imageViewWidth = view.getWidth();
                imageInfo.imageViewHeight = view.getHeight();
                int[] location = new int[2];
                // getLocationInWindow fills location with the view's x and y in its window, for
                // example {40, 600}.
                view.getLocationInWindow(location);
                imageInfo.imageViewX = location[0];
                imageInfo.imageViewY = location[1];
                arrayList.add(imageInfo);
            }
            Intent intent = new Intent(MilkAboutMeAdapter.getContextOf(this.adapter), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", arrayList);
            // The preview opens at index 0, the first resource.
            bundle.putInt("CURRENT_ITEM", 0);
            intent.putExtras(bundle);
            MilkAboutMeAdapter.getContextOf(this.adapter).startActivity(intent);
            // Zero for both animations turns off the default activity transition.
            MilkAboutMeAdapter.getContextOf(this.adapter).overridePendingTransition(0, 0);
        }
    }
}
