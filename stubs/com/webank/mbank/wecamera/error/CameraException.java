// Stand-in for the WeBank camera kit's camera error (com.webank.mbank.wecamera.error.CameraException): a code and a
// message.
package com.webank.mbank.wecamera.error;

public class CameraException extends RuntimeException {
    private final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
