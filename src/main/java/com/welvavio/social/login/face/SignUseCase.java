package com.welvavio.social.login.face;

/**
 * Asks for the sign of a face verification; SignCallback hands the reply on to the listener.
 */
public class SignUseCase {
    private final Listener listener;

    public interface Listener {
        void onSign(String signKey, String sign);

        void onFailure(int code, String message);
    }

    public static class SignResponse {
        public String sign;
    }

    public SignUseCase(Listener listener) {
        this.listener = listener;
    }

    public static void notifySign(SignUseCase useCase, String signKey, String sign) {
        useCase.listener.onSign(signKey, sign);
    }

    public static void notifyFailure(SignUseCase useCase, int code, String message) {
        useCase.listener.onFailure(code, message);
    }
}
