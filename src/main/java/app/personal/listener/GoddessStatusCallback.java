/*
 * Shows the user's verification audit status on the personal fragment. A non-null status is cached
 * in the static PrefKeys.goddessAuditStatus and mapped to a label: 0 means not approved, 1
 * approved, 2 under review, and any other value leaves the label blank. A null status blanks the
 * label and leaves the cache as it was. Failures are ignored.
 */
package app.personal.listener;

import app.net.callback.ApiRequests;
import app.util.PrefKeys;
import com.welvavio.social.bean.UserVerifyAuditInfoRespDto;
import com.welvavio.social.personal.PersonalFragment;

public class GoddessStatusCallback implements ApiRequests.ResultCallback {

    public final PersonalFragment fragment;

    public GoddessStatusCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onFail(String str, String str2) {
    }

    @Override
    public void onSuccess(Object obj) {
        UserVerifyAuditInfoRespDto userVerifyAuditInfoRespDto = (UserVerifyAuditInfoRespDto) obj;
        if (userVerifyAuditInfoRespDto == null) {
            return;
        }
        if (userVerifyAuditInfoRespDto.getAuditStatus() != null) {
            PrefKeys.goddessAuditStatus = userVerifyAuditInfoRespDto.getAuditStatus();
        }
        // The label reads the field that was just assigned; for example, status 2 stores 2 and
        // shows "under review".
        this.fragment.tv_goddess_status.setText(userVerifyAuditInfoRespDto.getAuditStatus() != null ? PrefKeys.goddessAuditStatus == 0 ? "审核不通过" : PrefKeys.goddessAuditStatus == 1 ? "审核通过" : PrefKeys.goddessAuditStatus == 2 ? "审核中" : "" : "");
    }
}
