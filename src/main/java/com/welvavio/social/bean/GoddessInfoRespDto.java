/*
 * Holds a jump URL, an icon URL and a boolean badge flag with plain accessors. Unlike the
 * neighboring records, it does not implement Serializable.
 */
package com.welvavio.social.bean;

public class GoddessInfoRespDto {
    public String goddessJumpUrl;
    public String goddessIcon;
    /**
     * The accessors are isGoddess() and setGoddess().
     */
    public boolean isGoddess;

    public String getGoddessIcon() {
        return goddessIcon;
    }

    public String getGoddessJumpUrl() {
        return goddessJumpUrl;
    }

    public boolean isGoddess() {
        return isGoddess;
    }

    public void setGoddess(boolean goddess) {
        isGoddess = goddess;
    }

    public void setGoddessIcon(String goddessIcon) {
        this.goddessIcon = goddessIcon;
    }

    public void setGoddessJumpUrl(String goddessJumpUrl) {
        this.goddessJumpUrl = goddessJumpUrl;
    }
}
