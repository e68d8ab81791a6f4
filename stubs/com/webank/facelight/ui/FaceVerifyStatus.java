// Stand-in for the WeBank face SDK's verification state (com.webank.facelight.ui.FaceVerifyStatus): the compare
// modes, the steps of a verification and the current step with the time it began. The SDK's action sequence
// (blink, open mouth, shake head) can't be had, so no action is ever current.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    private c_2 step = c_2.PREVIEW;
    private long stepTime = System.currentTimeMillis();
    private b_2 action;

    public enum Mode {
        ACT, NUM, REFLECTION
    }

    public enum c_2 {
        PREVIEW, FINDFACE, LIVEPREPARE, ACTPREPARE, ACTIVEDETECT, FACELIVE, READNUM, UPLOAD, OUTOFTIME, ERROR, FINISHED
    }

    public enum Status {
        PREVIEW, FINDFACE, ACTIVEDETECT, FACELIVE, FINISHED
    }

    public enum b_2 {
        BLINKING, OPENMOUTH, SHAKEHEAD
    }

    public void a(c_2 step) {
        this.step = step;
        stepTime = System.currentTimeMillis();
    }

    public void setStatus(Status status) {
        a(c_2.valueOf(status.name()));
    }

    public c_2 d() {
        return step;
    }

    public long e() {
        return stepTime;
    }

    public b_2 c() {
        return action;
    }

    /** Whether the current action is the last one, after which the best photo is taken. */
    public boolean a() {
        return action != null && action.ordinal() == b_2.values().length - 1;
    }
}
