// Stand-in for the WeBank face SDK's emulator check (com.webank.mbank.securecheck.EmulatorCheck): the simple check
// reads the system's build properties and scores 10 when they name an emulator.
package com.webank.mbank.securecheck;

import android.content.Context;
import android.os.Build;

public class EmulatorCheck {
    public static CheckSysEmuInfo readSysProperty(Context context) {
        String info = "fingerprint=" + Build.FINGERPRINT + ";hardware=" + Build.HARDWARE + ";model=" + Build.MODEL;
        boolean emulator = String.valueOf(Build.FINGERPRINT).startsWith("generic")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || String.valueOf(Build.MODEL).contains("Emulator");
        return new CheckSysEmuInfo(emulator ? 10 : 0, info);
    }
}
