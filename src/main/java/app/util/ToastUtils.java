/*
 * Shows a centered short toast built from the common_toast layout with the application context.
 * Blank text is ignored, and the int overload resolves a string resource first.
 */
package app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;

public class ToastUtils {
    public static void showToast(String tip) {
        if (StringUtils.isBlank(tip)) {
            return;
        }
        try {
            // makeText is called with empty text only to create the Toast; the custom view set
            // below replaces its content.
            Toast toast = Toast.makeText(BaseApplication.getAppContext(), "", Toast.LENGTH_SHORT);
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getAppContext());
            View layout = inflater.inflate(R.layout.common_toast, null);
            TextView tvTip = layout.findViewById(R.id.tv_tip);
            tvTip.setText(tip);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // After show, the same toast is also passed to VdsAgent.showToast.
            VdsAgent.showToast(toast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(int tipId) {
        // getString runs outside the try block, so an unknown id throws to the caller.
        showToast(BaseApplication.getAppContext().getString(tipId));
    }
}
