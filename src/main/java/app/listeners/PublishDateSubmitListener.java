/*
 * Confirm handler for the publish dialog. It gathers the form fields of PublishDateActivity into a
 * map and serializes the map with Gson into UserPrefs under "publish_date". It then dismisses the
 * dialog and finishes the activity.
 */
package app.listeners;

import app.common.ui.CenterConfirmDialog;
import app.util.UserPrefs;

import com.google.gson.Gson;
import com.welvavio.social.home.PublishDateActivity;

import java.util.HashMap;
import java.util.Map;

public class PublishDateSubmitListener implements CenterConfirmDialog.ConfirmListener {

    public final PublishDateActivity activity;
    public final CenterConfirmDialog submitter;

    public PublishDateSubmitListener(PublishDateActivity activity, CenterConfirmDialog submitter) {

        this.activity = activity;
        this.submitter = submitter;
    }

    @Override
    public void onConfirm() {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("anonymousNickHead", PublishDateActivity.getAnonymousNick(activity).getHead());
        params.put("anonymousNickName", PublishDateActivity.getAnonymousNick(activity).getName());
        params.put("content", activity.mEtMyTips.getText().toString());
        params.put("endTime", PublishDateActivity.getEndTime(activity));
        params.put("sexRequire", PublishDateActivity.getSexRequire(activity));
        // Without a location, all six location keys hold empty strings instead of being left out.
        params.put("longitude", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getLongitude());
        params.put("latitude", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getLatitude());
        params.put("cityName", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getCityName());
        params.put("provinceName", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getProvinceName());
        params.put("addressDetails", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getAddress());
        params.put("address", PublishDateActivity.getLocation(activity) == null ? "" : PublishDateActivity.getLocation(activity).getTitle());
        params.put("subject", activity.mTvTheme.getText().toString());
        // The photo list is turned into a JSON string first, so the saved JSON holds it as an
        // escaped string, not as a nested array.
        params.put("photo", gson.toJson(PublishDateActivity.getPhotoList(activity)));
        // Both selection values are stored as strings, while endTime and sexRequire keep whatever
        // type their getters return.
        params.put("selectType", String.valueOf(PublishDateActivity.getSelectType(activity)));
        params.put("selectNum", String.valueOf(PublishDateActivity.getSelectNum(activity)));
        //礼物
        if (PublishDateActivity.getGiftNumber(activity) != 0) {
            // The gift keys are written only with a nonzero gift number and a selected gift;
            // otherwise both are absent.
            if (activity.selectedGift != null) {
                params.put("giftCode", activity.selectedGift.giftCode);
                params.put("giftNumber", String.valueOf(PublishDateActivity.getGiftNumber(activity)));
            }
        }
        // Saving comes before finish, so every field is read while the activity's views are still
        // alive.
        UserPrefs.peekInstance().putString("publish_date", gson.toJson(params));
        // Dismissing first keeps the dialog from outliving the window of the finishing activity.
        submitter.dismiss();
        activity.finish();
    }


}
