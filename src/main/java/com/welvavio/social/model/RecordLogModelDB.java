/*
 * Holds one action log entry as four strings: an action code, description, time and business code.
 * The values are set only through the constructor, there are no setters, and the class carries a
 * "Record" table name.
 */
package com.welvavio.social.model;

import com.orm.dsl.Table;

import java.io.Serializable;

@Table(name = "Record")
public class RecordLogModelDB implements Serializable {

    public String actionCode;
    public String actionDesc;
    public String actionTime;
    public String bizCode;
    /**
     * This is the only constructor, so every instance needs all four values at creation, in the
     * order actionCode, actionDesc, actionTime, bizCode.
     */
    public RecordLogModelDB(String actionCode, String actionDesc, String actionTime, String bizCode) {
        this.actionCode = actionCode;
        this.actionDesc = actionDesc;
        this.actionTime = actionTime;
        this.bizCode = bizCode;
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getBizCode() {
        return bizCode;
    }
}
