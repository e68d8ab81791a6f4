// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.engine.rawapi.INetDetectEngine): probes network addresses
// ("host:port") on a worker thread, one TCP connect each, and answers each with 200 and its result or with an error code.
// The other arguments tune the vendor's probes and are not used here.
package com.netease.nrtc.engine.rawapi;

import android.content.Context;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Set;

public interface INetDetectEngine {
    int TIMEOUT_MILLIS = 3000;

    interface Callback {
        void onDetectResult(int code, RtcNetDetectResult result);
    }

    static void startNetDetect(Context context, String tag, Callback callback, Set<String> addresses,
                               Set<String> excluded, Set<Integer> types, int policy, int rounds) {
        new Thread(() -> {
            for (String address : addresses) {
                int colon = address.lastIndexOf(':');
                long start = System.currentTimeMillis();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(address.substring(0, colon),
                            Integer.parseInt(address.substring(colon + 1))), TIMEOUT_MILLIS);
                    callback.onDetectResult(200, new RtcNetDetectResult(address, System.currentTimeMillis() - start));
                } catch (Exception e) {
                    callback.onDetectResult(408, null);
                }
            }
        }, "net-detect-" + tag).start();
    }
}
