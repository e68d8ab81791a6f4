/*
 * PolicyBaseView plus an error callback that also receives the failed request.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;

public interface PolicyCallbackView extends PolicyBaseView {
    void onPolicyError(PolicyCallbackRequest request, String message);
}
