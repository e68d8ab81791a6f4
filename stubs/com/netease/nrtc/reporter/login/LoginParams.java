// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.reporter.login.LoginParams): what a call login was made with
// and how it ended.
package com.netease.nrtc.reporter.login;

public class LoginParams {
    public long uid;
    public long cid;
    public boolean meetingMode;
    public boolean audioRecord;
    public boolean videoRecord;
    public int recordType;
    public boolean hostSpeaker;
    public String serverIp;
    public int qosAlgorithm;
    public int result;

    public long getUid() {
        return uid;
    }

    public long getCid() {
        return cid;
    }

    public boolean isMeetingMode() {
        return meetingMode;
    }

    public boolean getAudioRecord() {
        return audioRecord;
    }

    public boolean getVideoRecord() {
        return videoRecord;
    }

    public int getRecordType() {
        return recordType;
    }

    public boolean getHostSpeaker() {
        return hostSpeaker;
    }

    public String getServerIp() {
        return serverIp;
    }

    public int getQosAlgorithm() {
        return qosAlgorithm;
    }

    public int getResult() {
        return result;
    }
}
