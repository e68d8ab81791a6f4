/*
 * Message filter that tells the client to skip team updates that change the icon, but only while
 * the per-account ignore preference is on.
 */
package app.im.core;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.Map;

import app.im.prefs.ImPrefs;

public class TeamIconFilter implements IMMessageFilter {
    public final ImNotificationManager owner;

    public TeamIconFilter(ImNotificationManager imNotificationManager) {
        this.owner = imNotificationManager;
    }


    @Override
    public boolean shouldIgnore(IMMessage message) {
        // Checked first, so the attachment is never examined while the option is off.
        if (!ImPrefs.isMsgIgnored()) {
            return false;
        }

        // Any update listing ICON among its changed fields is dropped, e.g. one changing both name
        // and icon; one changing only the name is kept.
        if (message.getAttachment() != null && message.getAttachment() instanceof UpdateTeamAttachment) {
            UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
            for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                if (field.getKey() == TeamFieldEnum.ICON) {
                    return true;
                }
            }
        }

        return false;
    }
}
