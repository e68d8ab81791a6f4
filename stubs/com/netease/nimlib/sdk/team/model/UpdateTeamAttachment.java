// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.UpdateTeamAttachment): the
// attachment of a team notification that tells which team fields changed.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class UpdateTeamAttachment implements MsgAttachment {
    private final Map<TeamFieldEnum, Object> updatedFields = new HashMap<>();

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        for (Map.Entry<TeamFieldEnum, Object> field : updatedFields.entrySet()) {
            json.put(field.getKey().name(), field.getValue());
        }
        return json.toJSONString();
    }
}
