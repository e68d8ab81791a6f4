// Stand-in for the WeBank face SDK's base request callback (app.network.request.BaseRequestListener): hands a
// failed request on to onFailure as a network failure; start and finish need nothing.
package app.network.request;

import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public abstract class BaseRequestListener implements WeReq.c_2 {
    public abstract void onFailure(WeReq req, WeReq.ErrType errType, int code, String message, IOException e);

    @Override
    public void a(WeReq req) {
    }

    @Override
    public void a(WeReq req, int type, int code, String msg, IOException e) {
        onFailure(req, WeReq.ErrType.NETWORK, code, msg, e);
    }

    @Override
    public void onFinish() {
    }
}
