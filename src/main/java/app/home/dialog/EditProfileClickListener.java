/*
 * Handler for the pending row of the profile dialog. It passes the click to VdsAgent and logs
 * action "1203" with an empty extra value through ApiRequests. It then opens the profile edit
 * screen with the stored context and dismisses the dialog.
 */
package app.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiRequests;

public class EditProfileClickListener implements View.OnClickListener {
    public final CompleteProfileDialog dialog;
    public final Context context;
    
    public EditProfileClickListener(CompleteProfileDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    
    @SingleClick
    @Instrumented
    @Override
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        ApiRequests.getInstance();
        ApiRequests.logAction("1203", "");
        
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
        dialog.dismiss();
    }
}
