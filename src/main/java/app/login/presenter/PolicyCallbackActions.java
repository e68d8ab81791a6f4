/*
 * Declares the two policy operations, fetching and submitting, each taking a
 * PolicyCallbackRequest.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;

public interface PolicyCallbackActions {
    void requestPolicy(PolicyCallbackRequest request);

    void submitCallback(PolicyCallbackRequest request);
}
