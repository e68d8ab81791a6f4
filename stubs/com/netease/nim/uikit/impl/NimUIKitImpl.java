// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.impl.NimUIKitImpl): what the UI kit
// holds for the app (providers, options, session setups, view holders by attachment, observers)
// and the way into the chat screens. The chat screens are the app's fork
// (business.session.activity.P2PMessageActivity, com.welvavio.social.message.TeamChatActivity), reached by
// name so this holder does not depend on them.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class NimUIKitImpl {

    public static Context context;
    public static String account;
    public static UIKitOptions options = new UIKitOptions();
    public static LocationProvider locationProvider;
    public static GiftProvider giftProvider;
    public static OnlineStateContentProvider onlineStateContentProvider;
    public static CustomPushContentProvider customPushContentProvider;
    public static SessionEventListener sessionListener;
    public static MsgForwardFilter msgForwardFilter;
    public static MsgRevokeFilter msgRevokeFilter;
    public static SessionCustomization commonP2PSessionCustomization;
    public static SessionCustomization commonTeamSessionCustomization;
    public static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    public static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    /**
     * Each of these providers and observables is one instance made here that nothing can replace,
     * unlike the kit, whose init takes the app's user info provider and builds default providers
     * where none is given.
     */
    private static final IUserInfoProvider userInfoProvider = new IUserInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();

    /**
     * Only keeps the context and the options; the kit's own init does further set-up that does not
     * happen here.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            NimUIKitImpl.options = options;
        }
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static GiftProvider getGiftProvider() {
        return giftProvider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    /** The view holder registered for this attachment's class (or a superclass), or null. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(MsgAttachment attachment) {
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Opens the one-to-one chat with the common P2P setup. is_first picks the bottom area of the
     * chat (see SingleChatFragment): 0 input, 1 banner with the gift picker, 3 muted, 4/5 match.
     */
    public static void chatToDesigner(Context context, String account, IMMessage anchor, String title, int is_first) {
        try {
            // The app's P2PMessageActivity.start is found by reflection, so a missing class or a
            // changed signature shows only at run time, as the IllegalStateException below.
            Class.forName("com.netease.nim.uikit.business.session.activity.P2PMessageActivity")
                    .getMethod("start", Context.class, String.class, SessionCustomization.class, IMMessage.class, String.class, int.class)
                    .invoke(null, context, account, commonP2PSessionCustomization, anchor, title, is_first);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the chat screen is not in the build", e);
        }
    }

    public static void startP2PSession(Context context, String account) {
        chatToDesigner(context, account, null, null, 0);
    }

    public static void startTeamSession(Context context, String teamId) {
        if (TextUtils.isEmpty(teamId)) {
            return;
        }
        Intent intent = new Intent();
        // Opens the app's own team chat screen by class name, not the kit's team screen.
        intent.setClassName(context, "com.welvavio.social.message.TeamChatActivity");
        intent.putExtra("account", teamId);
        intent.putExtra("customization", commonTeamSessionCustomization);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
