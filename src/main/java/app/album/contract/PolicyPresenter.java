package app.album.contract;

import com.welvavio.social.login.model.PolicyCallbackRequest;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiRequests;

public class PolicyPresenter extends BasePresenter<AlbumView> implements AlbumBaseView {

    @Override
    public void requestPolicy(PolicyCallbackRequest request) {
        // The upload policy is fetched by the request's file type. The request rides along in the callback
        // and comes back to the view.
        ApiRequests.getInstance().fetchFileTypes(getView(),
                request.getFileType(), new PolicyRequestCallback(this, request));
    }

    public void loadPolicy(int type) {
        // The result comes back as an album list through AlbumListCallback.
        ApiRequests.getInstance().updateVerifyFlag(getView(), type, new AlbumListCallback(this));
    }

    @Override
    public void submitCallback(PolicyCallbackRequest request) {
        ApiRequests.getInstance().uploadPolicyCallback(getView(), request, new PolicySubmitCallback(this));
    }

    public void sendVerifyCode(int operation, String param, int changeDiff) {
        // operation is not sent; it only returns through onCountUpdated.
        ApiRequests.getInstance().submitAlbumTrans(getView(), param, changeDiff, 0, new ResultCodeCallback(this, operation));
    }
}
