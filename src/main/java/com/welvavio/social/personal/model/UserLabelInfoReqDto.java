/*
 * Serializable request body carrying a single label code; its only constructor requires the code
 * up front.
 */
package com.welvavio.social.personal.model;

import java.io.Serializable;

public class UserLabelInfoReqDto implements Serializable {
    public String labelCode;

    public UserLabelInfoReqDto(String labelCode) {
        this.labelCode = labelCode;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }
}
