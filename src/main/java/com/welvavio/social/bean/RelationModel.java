/*
 * Carries one relation type as a primitive int, so an unset value reads as 0.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

public class RelationModel implements Serializable {
    public int relationType;

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
