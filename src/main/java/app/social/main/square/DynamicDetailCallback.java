/*
 * Copies a DynamicVO from the server into the activity's draft model and album list. It then gives
 * the adapter the media type and calls refreshView to redraw. Model fields not set here keep their
 * earlier values.
 */
package app.social.main.square;

import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.PublishDynamicActivity;

import app.net.callback.ApiHelper;

/**
 * A published post to edit again: its text, place, error and media fill the screen.
 */
public class DynamicDetailCallback implements ApiHelper.ResultCallback {
    public final PublishDynamicActivity activity;

    public DynamicDetailCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        DynamicVO dynamic = (DynamicVO) object;
        activity.dynamicModel.setPublish_location(dynamic.getPublishLocation());
        activity.dynamicModel.setDynamic_code(dynamic.getDynamicCode());
        activity.dynamicModel.setDynamic_type(dynamic.getDynamicType());
        activity.dynamicModel.setText(dynamic.getText());
        activity.dynamicModel.setError(dynamic.getErrorMsg());
        // The old media is cleared first so a reload does not duplicate entries. With null
        // resources the list stays empty and resource_num keeps its earlier value.
        activity.albumList.clear();
        if (dynamic.getResources() != null) {
            activity.dynamicModel.setResource_num(dynamic.getResources().size());
            for (DynamicResourceVO resource : dynamic.getResources()) {
                AlbumVO album = new AlbumVO();
                // Marked not last, so MediaAdapter draws these as media cells with a cross rather
                // than the add cell.
                album.setLast(false);
                album.setAlbumCode(resource.getResourceCode());
                album.setAlbumUrl(resource.getResourceUrl());
                album.setCoverUrl(resource.getVideoCoverUrl());
                // Each resource overwrites mediaType, so the last one's type stands for the whole
                // post. With no resources the activity's earlier mediaType stays.
                activity.mediaType = resource.getResourceType();
                album.setAlbumType(activity.mediaType);
                activity.albumList.add(album);
            }
        }
        // The adapter gets the same type as the activity, so both agree before the redraw.
        activity.mediaAdapter.mediaType = activity.mediaType;
        activity.refreshView();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ApiHelper.showError(errorCode, errorMessage);
    }
}
