/*
 * Wraps one IMMessage so it can travel as a single object; getImMessage returns the same reference
 * the constructor stored.
 */
package app.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ImMessageHolder {
    public IMMessage imMessage;

    public ImMessageHolder(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }
}
