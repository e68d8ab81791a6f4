// Stand-in for the WeBank face SDK's emulator check result (com.webank.mbank.securecheck.CheckSysEmuInfo): a score
// (0 = a device, 10 = an emulator) and what it rests on.
package com.webank.mbank.securecheck;

public class CheckSysEmuInfo {
    private final int score;
    private final String scoreInfo;

    public CheckSysEmuInfo(int score, String scoreInfo) {
        this.score = score;
        this.scoreInfo = scoreInfo;
    }

    public int getScore() {
        return score;
    }

    public String getScoreInfo() {
        return scoreInfo;
    }
}
