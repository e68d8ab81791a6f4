/*
 * Serializable holder of two codes and two pieces of text. Each is a public string with a matching
 * getter and setter, none is validated, and any of them may be null.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class TeamLookPicBean implements Serializable {
    public String actCode;
    /**
     * Stored independently of actCode; nothing here checks that the two codes belong together.
     */
    public String groupCode;
    public String content;
    public String subContent;

    public String getActCode() {
        return actCode;
    }

    public String getContent() {
        return content;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }
}
