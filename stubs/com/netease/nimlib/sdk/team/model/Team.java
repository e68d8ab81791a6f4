// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.Team): a group chat kept by
// the in-process replacement.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Team implements Serializable {
    private final String id;
    private final String creator;
    private String name;
    private String icon;
    private String extension;
    public final List<String> members = new ArrayList<>();

    public Team(String id, String creator) {
        this.id = id;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getCreator() {
        return creator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** True while the signed-in account is a member. */
    public boolean isMyTeam() {
        return members.contains(com.netease.nimlib.InProcessIm.get().getAccount());
    }
}
