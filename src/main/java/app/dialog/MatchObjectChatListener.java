/*
 * Click handler for the matched-user dialog's chat button. It goes through the same filter as the
 * other dialog listeners: onClick builds a join point, and onClickAdvice finds the View and checks
 * SingleClick and ClickDebouncer. onClickBody then sends the matched user a custom P2P message
 * carrying both users' head pictures, asks the dialog for a match-number request and posts a
 * cmd_message event. The message and the event go out on every accepted click, even when
 * sendTalkRequest returns early under its 7000 ms throttle.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.api.model.gift.MatchModel;
import com.netease.nim.uikit.attachment.MatchMsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.home.model.MatchObject;
import com.welvavio.social.utils.SingleClick;

import app.event.MessageBean;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.UserPrefs;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class MatchObjectChatListener implements View.OnClickListener {
    /**
     * Filled by the static initializer when the class loads; makeJP in onClick reads it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public final MatchObjectDialog dialog;

    /**
     * The matched user; its imId, headPic and talkId feed the message, the event and the talk
     * request.
     */
    public final MatchObject matchObject;

    public MatchObjectChatListener(MatchObjectDialog dialog1, MatchObject matchObject1) {
        dialog = dialog1;
        matchObject = matchObject1;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("MatchObjectDialog.java", MatchObjectChatListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.MatchObjectChatListener",
                        "android.view.View", "view", "", "void"), 0);
    }

    // 切面：过滤快速重复点击，否则执行原点击逻辑
    public static final void onClickAdvice(MatchObjectChatListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View in the arguments becomes the debounce key, and onClick supplies only v.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        View clickedView;
        while (true) {
            if (i >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        // When no View is found there is no debounce, so the chat logic runs on every such call.
        if (clickedView == null) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // If the method lacks SingleClick, the click is discarded silently.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // Clicks that ClickDebouncer reports as fast repeats within the annotation's interval
        // never reach the body.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(MatchObjectChatListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        MatchObject matchObject = listener.matchObject;
        MatchModel matchModel = new MatchModel();
        // The user's own head picture comes from preferences, or an empty string if none is
        // stored.
        matchModel.myHeadPic = UserPrefs.peekInstance().getString2(PrefKeys.MY_HEAD_PIC, "");
        matchModel.theyHeadPic = matchObject.headPic;
        MatchMsgAttachment attachment = new MatchMsgAttachment(matchModel);
        // The custom P2P message is addressed by the matched user's imId and carries the match
        // attachment and a fixed content text.
        IMMessage writeTipMessage = MessageBuilder.createCustomMessage(matchObject.imId, SessionTypeEnum.P2P, "奶茶匹配", attachment);
        NIMClient.getService(MsgService.class).sendMessage(writeTipMessage, false);
        // This does nothing if a request went out under 7000 ms ago, yet the message above has
        // already been sent.
        listener.dialog.sendTalkRequest(matchObject);
        // The cmd_message event, carrying the MatchObject and its imId, goes to the default
        // EventBus.
        EventBus.getDefault().post(new MessageBean("cmd_message", matchObject, matchObject.imId));
    }
}
