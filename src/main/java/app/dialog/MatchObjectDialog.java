/*
 * Dialog that presents a freshly matched user: head picture, first talk line, and tip and button
 * text that depend on the user's gender. The chat button sends an IM message and calls
 * sendTalkRequest, which allows at most one request per 7000 ms, shows a LoadingDialog while the
 * match-number request runs and hands the reply to MatchNumObserver. That observer shares
 * lastRequestTime and callback with this class; it runs the Callback, opens the chat and dismisses
 * the dialog. adjustWindowLayout sizes and shows the window.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.home.model.MatchObject;

import app.net.callback.ApiClient;
import app.gift.dialog.LoadingDialog;
import app.util.AsyncRunner;
import app.util.ImageLoadUtils;
import app.util.PrefKeys;
import app.util.UserPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MatchObjectDialog extends Dialog {
    public Activity activity;
    public Callback callback;

    /**
     * matchObject must be non-null: its headPic and talkContent are read here, and it is passed to
     * the chat listener.
     */
    public MatchObjectDialog(Activity activity, MatchObject matchObject, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setContentView(R.layout.dialog_match_object);
        setCanceledOnTouchOutside(true);
        ImageView idIconView = findViewById(R.id.id_icon);
        TextView firstTalkTv = findViewById(R.id.first_talk);
        TextView sendTipTv = findViewById(R.id.send_tip);
        TextView chatTv = findViewById(R.id.chat_tv);

        ImageLoadUtils.loadImageInContext(idIconView, matchObject.headPic, BaseApplication.getAppContext());
        firstTalkTv.setText(matchObject.talkContent);

        // A female user sees the text for a male match; in any other case the female-match text is
        // used.
        if (UserPrefs.peekInstance().isFemale()) {
            sendTipTv.setText("捕获了一只小哥哥！");
            chatTv.setText("和他聊聊");
        } else {
            sendTipTv.setText("捕获了一只小姐姐！");
            chatTv.setText("和她聊聊");
        }

        findViewById(R.id.iv_close).setOnClickListener(new MatchObjectCloseListener(this));

        findViewById(R.id.tip_confirm).setOnClickListener(new MatchObjectChatListener(this, matchObject));
    }

    public void sendTalkRequest(MatchObject matchObject) {
        // For example, a request at 10000 ms blocks a click at 15000 ms (5000 < 7000) but not one
        // at 17000 ms. Because lastRequestTime starts at 0, the first call always passes.
        if (System.currentTimeMillis() - lastRequestTime < 7000) return;
        // Stamped before the call goes out, so further clicks are blocked while the request is in
        // flight.
        lastRequestTime = System.currentTimeMillis();
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        JsonObject params = new JsonObject();
        // userId falls back to an empty string when no id is stored.
        params.addProperty("userId", UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""));
        params.addProperty("talkId", matchObject.talkId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        ApiClient.getInstance().getApiService().requestMatchNum(body).compose(
                AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                }).doOnTerminate(new DismissAction(this, loadingDialog))
                .subscribe(new MatchNumObserver(this, matchObject));
    }

    /**
     * Shared with MatchNumObserver, which also updates it on each reply. It is boxed, so it must
     * never be set to null, because the throttle check unboxes it.
     */
    public Long lastRequestTime = 0L;

    public interface Callback {
        void onConfirm();
    }

    /**
     * Returns without showing when there is no window; otherwise the attributes are applied before
     * show().
     */
    public void adjustWindowLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置填充(Padding)
        window.setBackgroundDrawable(new ColorDrawable(0));// 设置透明背景
        window.setWindowAnimations(R.style.DialogCenterAnim);// 设置动画

        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();

        int ScreenW = ScreenUtil.getDialogWidth();
        // Integer math: a 740 px dialog width gives 740*34/37 = 680 px.
        lp.width = ScreenW * 34 / 37;// 宽度为对话框宽度的34/37
        lp.height = ScreenUtil.getDisplayHeight() / 2;// 高度为屏幕高度的一半
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);// 将属性设置给窗体
        show();
        VdsAgent.showDialog(this);
    }

}
