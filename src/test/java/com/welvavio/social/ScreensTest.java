/*
 * Opens every activity the package manager lists, each with the intent its callers would send, and
 * collects failures instead of stopping at the first. It also replays the invite card and
 * registration detail flows. The helper opened builds each intent: it calls a screen's static
 * start method and takes back the intent Robolectric recorded, or puts the extras the screen
 * reads, or sends a bare intent.
 */
package com.welvavio.social;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;
import com.welvavio.social.home.model.CompleteInfo;
import com.welvavio.social.home.model.EditBaseInfo;
import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.model.LoginInfoModel;
import com.welvavio.social.message.TeamChatActivity;
import com.welvavio.social.personal.SelectJobActivity;
import com.welvavio.social.personal.SpecialActivity;
import com.welvavio.social.personal.UpdateInfoActivity;
import com.welvavio.social.personal.view.InviteFriendActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each activity the manifest declares opens, its layout inflated, in a signed-in app. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyActivityOpens() throws Exception {
        AppHost host = AppHost.signedIn("13700000701", false);
        List<String> failures = new ArrayList<>();
        // The list comes from the package manager with GET_ACTIVITIES, so each activity the
        // manifest declares is covered without naming it here.
        for (ActivityInfo info : host.app.getPackageManager().getPackageInfo(host.app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = opened(host, info.name);
            try {
                // setup drives the activity through create, start and resume, so its layout is
                // inflated. A class that is not an Activity makes asSubclass throw, and the entry
                // becomes a failure.
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
                // the WeChat callbacks show nothing of their own
                ViewGroup content = activity.findViewById(android.R.id.content);
                // A screen that finishes itself during setup may leave its content empty and is
                // not counted.
                if (content.getChildCount() == 0 && !activity.isFinishing() && !info.name.contains(".wxapi.")) {
                    failures.add(info.name + ": no layout");
                }
            } catch (Throwable e) {
                // The deepest cause is reported, because a failure inside setup can arrive
                // wrapped. An empty stack trace prints nothing after "at".
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(info.name + ": " + cause + " at " + (cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : ""));
            }
        }
        // Failures are joined one per line into the message, so one run names every broken screen.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void theInviteCardIsSavedRightAfterOpening() {
        // the card's view was looked up before the list laid it out, and the save tap threw on it
        AppHost host = AppHost.signedIn("13700000702", false);
        // The intent comes from the recorded InviteFriendActivity.start, and the save is tapped as
        // soon as the app settles.
        host.current().startActivity(opened(host, InviteFriendActivity.class.getName()));
        host.settle();
        host.click("saveTv");
        // The toast carries a custom view, so its text is read from tv_tip.
        String toast = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
        assertTrue(toast, host.current() instanceof InviteFriendActivity && toast.startsWith("生成了"));
    }

    @Test
    public void aRegisteredDetailWithAnAlbumToRedoGoesOnlyToThePhotoStep() {
        // the loop broke out after starting the photo step and went on to start the reality check too
        AppHost host = AppHost.signedIn("13700000703", true);
        RegisterDetail detail = new RegisterDetail();
        detail.setNickName("小雨");
        detail.setAge(25);
        detail.setWechatId("wx_rain");
        detail.setHeadPic("https://example.com/head.png");
        detail.setRealityVerifyAuditFlag(false);
        // This album is left at its defaults and reality verification is unaudited, yet the tap on
        // ll_next must still land only on RegisterPhotoActivity.
        detail.getAlbums().add(new AlbumVO()); // status 0
        host.current().startActivity(new Intent(host.app, RegisterDetailActivity.class).putExtra("detail", detail));
        host.settle();
        host.click("ll_next");
        assertTrue(host.screen(), host.current() instanceof RegisterPhotoActivity);
    }

    /** The intent each activity gets from its callers, with what they hand over. */
    static Intent opened(AppHost host, String name) {
        // A bare intent addressing the activity by class name; it goes out unchanged to screens
        // that need no extras.
        Intent intent = new Intent().setClassName(host.app, name);
        if (name.equals(WatchSnapChatPictureActivity.class.getName())) {
            SnapChatAttachment attachment = new SnapChatAttachment();
            attachment.setPath(new File(host.app.getCacheDir(), "snap.jpg").getPath());
            // start launches the screen itself, so the intent is fetched from the recorded starts
            // at the end of this method.
            WatchSnapChatPictureActivity.start(host.app, MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, "阅后即焚消息", attachment), null);
        } else if (name.equals(P2PMessageActivity.class.getName())) {
            NimUIKit.startP2PSession(host.app, AppHost.gateway().userIdByPhone("13700000701"));
        } else if (name.equals(TeamChatActivity.class.getName())) {
            NimUIKit.startTeamSession(host.app, "20001");
        } else if (name.equals(InviteFriendActivity.class.getName())) {
            LoginInfoModel user = new LoginInfoModel();
            user.recomQrCode = "invite:0701";
            InviteFriendActivity.start(host.app, user);
        } else if (name.equals(RegisterDetailActivity.class.getName())) {
            // Extras for screens that read them are put on the bare intent, which returns at once
            // and skips the recorded-start lookup.
            return intent.putExtra("detail", new RegisterDetail());
        } else if (name.equals(UpdateInfoActivity.class.getName())) {
            return intent.putExtra("type", 1).putExtra("user_info", new EditBaseInfo());
        } else if (name.equals(SelectJobActivity.class.getName()) || name.equals(SpecialActivity.class.getName())) {
            CompleteInfo info = new CompleteInfo();
            info.setUserLabels(new ArrayList<>());
            return intent.putExtra("type", 1).putExtra("school", info);
        } else {
            return intent;
        }
        // This line is reached only by the four branches that call a static start method or a
        // NimUIKit session start.
        return shadowOf(host.app).getNextStartedActivity();
    }
}
