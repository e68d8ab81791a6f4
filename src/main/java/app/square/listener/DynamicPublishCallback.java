/*
 * Loads a fetched dynamic into the publish screen. It copies the location, code, type, text, error
 * message and resource count into the screen's dynamic model. It then rebuilds the album list from
 * the returned resources and triggers a view refresh. A failure only shows the error.
 */
package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.DynamicActivity;

import app.net.callback.ApiHelper;

import java.util.List;

/**
 * 动态数据返回回调
 */

public class DynamicPublishCallback implements ApiHelper.ApiCallback {

    public final DynamicActivity activity;

    public DynamicPublishCallback(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess(Object response) {
        DynamicVO dynamicVO = (DynamicVO) response;
        DynamicActivity.getDynamicModel(activity).setPublish_location(dynamicVO.getPublishLocation());
        DynamicActivity.getDynamicModel(activity).setDynamic_code(dynamicVO.getDynamicCode());
        DynamicActivity.getDynamicModel(activity).setDynamic_type(dynamicVO.getDynamicType());
        // The resource count comes from the returned list's size, so it matches the albums rebuilt
        // below.
        DynamicActivity.getDynamicModel(activity).setResource_num(dynamicVO.getResources().size());//获取图片和视频数量
        DynamicActivity.getDynamicModel(activity).setText(dynamicVO.getText());
        DynamicActivity.getDynamicModel(activity).setError(dynamicVO.getErrorMsg());
        // Clearing first makes the album list mirror the response exactly instead of adding to
        // earlier picks.
        DynamicActivity.getAlbums(activity).clear();
        List<DynamicResourceVO> resources = dynamicVO.getResources();
        for (int i = 0; i < resources.size(); i++) {
            DynamicResourceVO resourceVO = resources.get(i);
            AlbumVO album = new AlbumVO();
            album.setLast(false);
            album.setAlbumCode(resourceVO.getResourceCode());
            album.setAlbumUrl(resourceVO.getResourceUrl());
            album.setCoverUrl(resourceVO.getVideoCoverUrl());
            JLog.d("文件类型 ---- " + resourceVO.getResourceType());
            // The activity's media type is overwritten on each pass, so after the loop it holds
            // the last resource's type; each album takes the value just set.
            DynamicActivity.setMediaType(activity,resourceVO.getResourceType());
            album.setAlbumType(DynamicActivity.getMediaType(activity));
            DynamicActivity.getAlbums(activity).add(album);
        }
        // The views refresh only after the album list is complete.
        DynamicActivity.runRefreshViews(activity);
    }

    @Override
    public void onFail(String errno, String error) {
        ApiHelper.showError(errno, error);
    }
}
