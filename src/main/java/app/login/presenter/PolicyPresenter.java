/*
 * Presenter for PolicyBaseView screens. Each method issues one ApiHelper request against the
 * current view and pairs it with its own callback class, which reports back to the view: policy
 * fetch, policy callback submission, count settings, album list and media upload.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

public class PolicyPresenter extends BasePresenter<PolicyBaseView> implements PolicyCallbackActions {

    @Override
    public void requestPolicy(PolicyCallbackRequest request) {
        // Only requestPolicy checks the view; with none attached it returns without sending, and
        // getFileType is never read.
        if (getView() == null)
            return;
        ApiHelper.getInstance().fetchFileTypes(getView(), request.getFileType(), new PolicyModelFetchCallback(this, request));
    }

    @Override
    public void submitCallback(PolicyCallbackRequest request) {
        ApiHelper.getInstance().submitPolicyCallback(getView(), request, new PolicyResultFetchCallback(this));
    }

    public void submitCounts(Integer inviteCount, Integer visitorCount, Integer msgCount) {
        ApiHelper.getInstance().updateVerifySettings(getView(), inviteCount, visitorCount, msgCount, new PolicyDoneCallback(this));
    }

    public void fetchAlbumList() {
        ApiHelper.getInstance().fetchProfileInfo(getView(), new PolicyListCallback(this));
    }

    public void uploadMedia(int albumId, String file, int type) {
        // The fixed 1 is passed along with file and type, while albumId is not sent; it is kept in
        // PolicyCountCallback and returned through onCountUpdated.
        ApiHelper.getInstance().submitAlbumTrans(getView(), file, type, 1,
                new PolicyCountCallback(this, albumId));
    }
}
