/*
 * ButterKnife click listener for the update dialog's views. The DebouncingOnClickListener base
 * drops clicks that arrive right after an accepted one and passes the rest to doClick, which hands
 * the clicked view to the dialog's own onClick. The binding is stored alongside the dialog.
 */
package app.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.dialog.UpdateVersionDialog;
import com.welvavio.social.home.dialog.UpdateVersionDialog_ViewBinding;

public class DebouncedUpdateClickListener extends DebouncingOnClickListener {
    
    public final UpdateVersionDialog_ViewBinding binding;
    public final UpdateVersionDialog dialog;
    
    
    public DebouncedUpdateClickListener(UpdateVersionDialog_ViewBinding updateVersionDialog_ViewBinding, UpdateVersionDialog updateVersionDialog) {
        super();
        this.binding = updateVersionDialog_ViewBinding;
        this.dialog = updateVersionDialog;
    }
    
    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
