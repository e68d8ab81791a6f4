// Stand-in for the WeBank face SDK's emulator check callback (com.webank.mbank.securecheck.CheckCallback).
package com.webank.mbank.securecheck;

public interface CheckCallback {
    void callback(int checkScore, String scoreInfo);
}
