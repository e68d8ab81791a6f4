/*
 * Opens a media viewer for a dating card's resource list when the card's media view is tapped. A
 * list holding exactly one resource of type 2 goes to ImageOrVideoActivity as an album. Any other
 * non-empty list goes to ImagePreviewActivity with one entry per resource, starting at the first.
 * A null or empty list ignores the click.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

public class ResourceClickListener implements View.OnClickListener {
    public final MilkDateListBean dateBean;
    public final DatingCardAdapter host;

    public ResourceClickListener(DatingCardAdapter host, MilkDateListBean dateBean)
    {
        this.host = host;
        this.dateBean = dateBean;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Guards both branches below, which index into the list.
        if (dateBean.getResourceList() == null || dateBean.getResourceList().isEmpty()) return;

        // Only a lone type-2 resource takes this path; a type-2 resource among several falls
        // through to the image preview with the rest.
        if (dateBean.getResourceList().size() == 1 &&
                dateBean.getResourceList().get(0).getResourceType() == 2)
        {

            // Album type 2 and the resource's video cover URL are passed on, with delete, bottom
            // bar and title hidden and position 0.
            AlbumVO albumVO = new AlbumVO();
            albumVO.setAlbumType(2);
            albumVO.setAlbumUrl(dateBean.getResourceList().get(0).getResourceUrl());
            albumVO.setCoverUrl(dateBean.getResourceList().get(0).getVideoCoverUrl());

            Intent intent = new Intent(host.activity, ImageOrVideoActivity.class);

            intent.putExtra("album", albumVO);
            intent.putExtra("isShowDel", false);
            intent.putExtra("isShowBot", false);
            intent.putExtra("isShowTitle", false);
            intent.putExtra("position", 0);
            host.activity.startActivity(intent);
            return;
        }

        // Example: three resources give three ImageInfo entries, each with its own URL but the
        // same view bounds.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < dateBean.getResourceList().size(); i++)
        {
            DynamicResourceVO dynamicResourceVO = dateBean.getResourceList().get(i);
            ImageInfo imageInfo1 = new ImageInfo();
            imageInfo1.bigImageUrl = dynamicResourceVO.getResourceUrl();
            // Every entry records the tapped view's size and window position, not the bounds of a
            // separate thumbnail per image.
            imageInfo1.imageViewWidth = v.getWidth();
            imageInfo1.imageViewHeight = v.getHeight();
            int[] imageLocation = new int[2];
            v.getLocationInWindow(imageLocation);
            imageInfo1.imageViewX = imageLocation[0];
            imageInfo1.imageViewY = imageLocation[1];
            imageInfo.add(imageInfo1);
        }

        // The preview always opens at item 0, whichever resource the user was looking at.
        Intent intent = new Intent(host.activity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", imageInfo);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        host.activity.startActivity(intent);
        // Passing 0 for both animations turns off the default activity transition for this launch.
        host.activity.overridePendingTransition(0, 0);


    }
}
