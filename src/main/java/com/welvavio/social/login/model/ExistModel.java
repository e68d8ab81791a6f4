/*
 * Holds a boolean flag and an integer status as public fields with matching getters and setters.
 * Both default to false and 0 when never set.
 */
package com.welvavio.social.login.model;

import java.io.Serializable;

public class ExistModel implements Serializable {
    public boolean existFlag;
    public int status;

    public boolean isExistFlag() {
        return existFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setExistFlag(boolean existFlag) {
        this.existFlag = existFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
