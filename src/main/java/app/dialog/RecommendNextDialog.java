/*
 * Shows a dialog where the user edits one greeting text and sends it to each IM id in phrases. The
 * constructor fills the field with the text last saved for the current user, or else the given
 * default, and wires the confirm, close and clear controls. RecommendNextConfirmListener sends the
 * first message through sendMessage. Each MessageSendCallback success then sends the next message
 * until the list is empty.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.List;

public class RecommendNextDialog extends Dialog {

    public Context context;

    public TextView confirmButton;

    public TextView closeButton;

    public ImageView clearButton;

    public EditText inputView;

    /**
     * IM account ids still to greet; MessageSendCallback removes the head after each successful
     * send, so this list is shared and changes while the dialog is open.
     */
    public List<String> phrases;


    public RecommendNextDialog(Context context, List<String> phrases, String defaultPhrase) {
        super(context);
        this.context = context;
        this.phrases = phrases;
        setContentView(R.layout.dialog_recommend_next);
        confirmButton = findViewById(R.id.tv_confirm);
        closeButton = findViewById(R.id.tv_close);
        // The editable greeting text uses the tv_title id in this layout.
        inputView = findViewById(R.id.tv_title);
        clearButton = findViewById(R.id.iv_clear);

        setCanceledOnTouchOutside(false);
        // last text saved for the current user, else the given default
        String defaultContent = UserPrefs.peekInstance()
                .getString2(PrefKeys.PHRASE_PREFIX + UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""), defaultPhrase);
        inputView.setText(defaultContent);

        confirmButton.setOnClickListener(new RecommendNextConfirmListener(this, phrases));
        closeButton.setOnClickListener(new RecommendNextCloseListener(this));
        // Added after the initial setText, so the clear icon's starting visibility comes from the
        // layout, not the watcher.
        inputView.addTextChangedListener(new ClearButtonTextWatcher(this));
        clearButton.setOnClickListener(new ClearButtonClickListener(this));
    }

    /**
     * Each call attaches a new MessageSendCallback holding the message, which the callback posts
     * on the EventBus after success.
     */
    public final void sendMessage(IMMessage message) {

        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new MessageSendCallback(this, message));
    }

    public void showLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
        VdsAgent.showDialog(this);
    }
}
