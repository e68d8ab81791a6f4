/*
 * Button listener for a dialog about a permission: after reporting the click to the GrowingIO
 * agent, it asks the system, through the fragment, for the single stored permission.
 */
package app.core.picker;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.image.MultiImageSelectorFragment;

/**
 * 申请系统权限的确认按钮的点击事件监听
 */
public class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final MultiImageSelectorFragment fragment;
    public final String permission;
    public final int requestCode;

    public PermissionRequestClickListener(MultiImageSelectorFragment fragment, String permission, int requestCode) {
        this.fragment = fragment;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // The result comes back to the fragment's onRequestPermissionsResult with this same
        // requestCode, which is how that callback matches the answer to this request.
        this.fragment.requestPermissions(new String[]{permission}, requestCode);
    }
}
