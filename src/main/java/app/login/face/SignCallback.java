/*
 * Relays the outcome of a WeReq request to a SignUseCase. A response object is cast to
 * SignUseCase.SignResponse, and its sign is passed with the stored signKey to notifySign. A null
 * response and the failure overload both end in notifyFailure.
 */
package app.login.face;

import com.welvavio.social.login.face.SignUseCase;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class SignCallback implements WeReq.c_2 {
        public final SignUseCase useCase;
        public final String signKey;

        public SignCallback(final SignUseCase useCase, final String signKey) {
            this.useCase = useCase;
            this.signKey = signKey;
        }

        @Override
        public void a(final WeReq weReq) {
        }

        @Override
        public void a(final WeReq weReq, final Object o) {
            // A null object passes the cast and reaches the null branch of handleResponse; an
            // object of another type throws ClassCastException.
            this.handleResponse(weReq, (SignUseCase.SignResponse) o);
        }

        @Override
        public void a(final WeReq weReq, final int type, final int code, final String message, final IOException e) {
            // Only code and message are forwarded; type and the IOException are dropped.
            SignUseCase.notifyFailure(this.useCase, code, message);
        }

        @Override
        public void onFinish() {
        }

        public void handleResponse(final WeReq weReq, final SignUseCase.SignResponse signResponse) {
            if (signResponse != null) {
                final String sign = signResponse.sign;
                SignUseCase.notifySign(this.useCase, this.signKey, sign);
                return;
            }
            // A null response is reported as failure code -100 with a fixed message.
            SignUseCase.notifyFailure(this.useCase, -100, "get response is null");
        }
    }
