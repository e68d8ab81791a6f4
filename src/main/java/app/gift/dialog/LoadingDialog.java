/*
 * Wraps a themed Dialog that shows either a progress state or a result state, chosen by an int
 * type. The constructor inflates one layout, updateView shows or hides its parts for the type, and
 * createDialog puts the layout's container into a new LoadingDialogWindow. show starts the visible
 * text animation, and for result types posts a DismissTask on the shared main-thread Handler so
 * the window closes itself after delayMillis. dismiss2 closes the window, stops both text
 * animations and then notifies onDismissListener.
 */
package app.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.dialog.widget.FadeInTextView;
import com.welvavio.social.im.gift.dialog.widget.GraduallyTextView;

public class LoadingDialog {
    public LoadingDialogWindow dialog;
    /**
     * Auto-close delay in ms for result types, read when show posts the task: a show at uptime
     * 5000 with 1000 closes at 6000.
     */
    public int delayMillis = 1000;
    public final GraduallyTextView loadingText;
    public FadeInTextView fadeText;
    public final LinearLayout container;
    public Context context;
    public final ImageView iconView;
    /**
     * Shared by all instances. show() clears the pending callbacks this instance posted on it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TextView messageView;
    public OnDismissListener onDismissListener;
    public final ProgressBar progressBar;
    public View rootView;
    /**
     * Last type given: 1 is a spinner with loadingText, 5 a spinner with fadeText, and 2, 3 and 4
     * an icon with the message. show uses it to decide whether to close automatically.
     */
    public int type;
    /**
     * Icons used by types 2, 3 and 4 in that order; a change takes effect at the next updateView.
     */
    public int successIcon = R.mipmap.ic_toast_tip;
    public int failIcon = R.mipmap.ic_toast_tip;
    public int warnIcon = R.mipmap.ic_toast_tip;

    /**
     * Dialog window whose back key also stops the text animations.
     */
    class LoadingDialogWindow extends Dialog {
        public LoadingDialogWindow(Context context, int i) {
            super(context, i);
        }

        /**
         * Unlike dismiss2, this path does not call onDismissListener; the key event is still
         * passed to Dialog afterwards.
         */
        public boolean onKeyDown(int i, KeyEvent keyEvent) {
            // back key
            if (i == KeyEvent.KEYCODE_BACK) {
                LoadingDialog.getDialog(LoadingDialog.this).dismiss();
                if (LoadingDialog.getLoadingText(LoadingDialog.this).isLoading()) {
                    LoadingDialog.getLoadingText(LoadingDialog.this).stopLoading();
                }
                if (LoadingDialog.getFadeText(LoadingDialog.this).isRunning()) {
                    LoadingDialog.getFadeText(LoadingDialog.this).stop();
                }
            }
            return super.onKeyDown(i, keyEvent);
        }
    }

    /**
     * Static accessors that LoadingDialogWindow and UpdateMessageWidthTask use to reach the views.
     */
    public static ImageView getIconView(LoadingDialog loadingDialog) {
        return loadingDialog.iconView;
    }

    public static TextView getMessageView(LoadingDialog loadingDialog) {
        return loadingDialog.messageView;
    }

    public static LoadingDialogWindow getDialog(LoadingDialog loadingDialog) {
        return loadingDialog.dialog;
    }

    public static GraduallyTextView getLoadingText(LoadingDialog loadingDialog) {
        return loadingDialog.loadingText;
    }

    public static FadeInTextView getFadeText(LoadingDialog loadingDialog) {
        return loadingDialog.fadeText;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Starts with an empty message in the loading state, type 1.
     */
    public LoadingDialog(Context context) {
        this(context, "", 1);
    }

    public LoadingDialog(Context context, String s, int i) {
        this.context = context;
        type = i;
        // Inflated with no parent; configureDialog later makes the container the window's content.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        container = (LinearLayout) rootView.findViewById(R.id.container);
        iconView = (ImageView) rootView.findViewById(R.id.img);
        messageView = (TextView) rootView.findViewById(R.id.message);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        loadingText = (GraduallyTextView) rootView.findViewById(R.id.loading_text);
        fadeText = (FadeInTextView) rootView.findViewById(R.id.fade_text);
        // The views must be found before updateView runs. createDialog comes last, and because
        // dialog is still null at that point nothing has to be detached.
        updateView(s, i);
        createDialog();
    }

    /**
     * Every text view gets the message whatever the type, so a later type change only changes
     * visibility. A type outside 1 to 5 leaves all visibilities as they were.
     */
    public final void updateView(String str, int i) {
        loadingText.setText(str);
        fadeText.startTyping(str + ".", "...");
        messageView.setText(str);
        if (i == 2) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, successIcon));
            iconView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            fadeText.setVisibility(View.GONE);
        } else if (i == 3) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, failIcon));
            iconView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            fadeText.setVisibility(View.GONE);
        } else if (i == 4) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, warnIcon));
            iconView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            fadeText.setVisibility(View.GONE);
        } else if (i == 1) {
            iconView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            fadeText.setVisibility(View.GONE);
        } else if (i == 5) {
            iconView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.GONE);
            fadeText.setVisibility(View.VISIBLE);
        }
    }

    public LoadingDialog updateMessage(String str, int i) {
        type = i;
        updateView(str, i);
        // Type 1 hides the icon and the message, so only other types need the max width set.
        // Posting runs the task on a later turn of the UI thread's queue rather than now.
        if (i != 1) {
            iconView.post(new UpdateMessageWidthTask(this));
        }
        return this;
    }

    public LoadingDialog createDialog() {
        // A view can have only one parent, so on a rebuild the container is detached from the old
        // window's content frame before the new window takes it.
        if (dialog != null) {
            ((FrameLayout) container.getParent()).removeAllViews();
        }
        dialog = new LoadingDialogWindow(context, R.style.LoadingDialogTheme);
        configureDialog();
        return this;
    }

    public void show() {
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Each animation starts only if updateView made its view visible; result types show
        // neither.
        if (loadingText.getVisibility() == View.VISIBLE) {
            loadingText.startLoading();
        }
        if (fadeText.getVisibility() == View.VISIBLE) {
            fadeText.start();
        }
        // Drops this instance's pending DismissTask, so a re-shown dialog restarts its delay.
        mainHandler.removeCallbacksAndMessages(this);
        int i = type;
        // result states close themselves after a delay
        if (i != 1 && i != 5) {
            // Result types 2, 3 and 4 stop animations left running from an earlier loading state.
            // Example: shown as type 1, then updateMessage to type 2 and shown again, when
            // loadingText is hidden but still loading.
            if (fadeText.isRunning()) {
                fadeText.stop();
            }
            if (loadingText.isLoading()) {
                loadingText.stopLoading();
            }
            // The time is based on SystemClock.uptimeMillis, which is the clock Handler.postAtTime
            // uses.
            mainHandler.postAtTime(new DismissTask(this), this, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    public final void configureDialog() {
        // The back key can cancel the dialog, but a tap outside the box cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called by DismissTask or directly. It closes the window first, then stops the animations,
     * then calls the listener if one is set.
     */
    public void dismiss2() {
        dialog.dismiss();
        if (loadingText.isLoading()) {
            loadingText.stopLoading();
        }
        if (fadeText.isRunning()) {
            fadeText.stop();
        }
        OnDismissListener onDismissListener2 = onDismissListener;
        if (onDismissListener2 != null) {
            onDismissListener2.onDismiss();
        }
    }
}
