/*
 * Runs a team chat screen on top of the UI kit's message activity. onCreate sets the title and
 * subtitle and registers observers, and onDestroy removes them by calling the same method with
 * false. The fragment method builds a team message fragment for sessionId and hands it the
 * launching intent's extras, tagged with the team session type. Toolbar setup reads the account
 * extra and wires the back and more-menu clicks; the popup listeners later read account and
 * moreView from this activity. A custom notification for this team with type 2 and size -1
 * triggers a lookup of one message by its id.
 */
package com.welvavio.social.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.ImeObserver;
import com.netease.nim.uikit.business.session.fragment.SingleChatFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import com.gyf.barlibrary.ImmersionBar;
import app.common.picker.TeamChatUserInfoObserver;
import app.common.picker.TeamChatOnlineObserver;
import app.common.picker.TeamChatContactObserver;
import app.core.SnapChatMessageCallback;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */
public class TeamChatActivity extends BaseMessageActivity {

    public boolean flag = false;
    public String account = "";
    public TextView moreView;

    @Override
    public boolean enableSensor() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_team_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestBuddyInfo();
        displayOnlineState();
        // Each observer registered here is removed in onDestroy through registerObservers(false),
        // so the two calls must stay paired.
        registerObservers(true);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }


    @Override
    public SingleChatFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        TeamMessageFragment fragment = new TeamMessageFragment();
        fragment.setTeam(NimUIKit.getTeamProvider().getTeamById(sessionId));
        // Without extras the fragment keeps its team but gets no arguments and no container id.
        if (arguments == null) {
            return fragment;
        }
        // The intent's own extras bundle is modified and reused as the fragment arguments, with
        // the session type added under the key "type".
        arguments.putSerializable("type", SessionTypeEnum.Team); // 设置消息类型
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void initToolBar() {

        ImeObserver.observer(this);
        View leftLayout = findViewById(R.id.left_layout);

        // Both popup listeners read account later for logging and as the target of their calls.
        // getStringExtra returns null when the extra is absent, which replaces the initial empty
        // string.
        account = getIntent().getStringExtra("account");

        moreView = findViewById(R.id.moreTv);
        // moreView is kept in a field because TeamChatMoreClickListener anchors its popup below
        // it.
        moreView.setOnClickListener(new TeamChatMoreClickListener(this));


        // The back layout is optional in the layout, so the back listener is attached only when
        // the view exists.
        if (leftLayout != null) {
            leftLayout.setOnClickListener(new TeamChatBackClickListener(this));
        }

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.statusBarColor(R.color.white);
        // The status bar settings above take effect only once init is called.
        mImmersionBar.init();

    }

    public final void requestBuddyInfo() {
        String mtitle = getIntent().getStringExtra("EXTRA_TITLE");
        // A non-empty EXTRA_TITLE wins. A null or empty one falls back to the team's title name
        // for sessionId.
        if (!TextUtils.isEmpty(mtitle)) {
            setTitle(mtitle);
        } else {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.Team));
        }
    }

    /**
     * 命令消息接收观察者
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // Notifications from other sessions, or from sessions that are not teams, are ignored.
            if (!sessionId.equals(customNotification.getSessionId()) || customNotification.getSessionType() != SessionTypeEnum.Team) {
                return;
            }
            Logger.error("dev 收到自定义通知--", customNotification.getContent());
            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(customNotification.getContent());

            // The content is parsed as a JSON object. A missing type reads as 0 and, like type 1,
            // does nothing.
            int type = jsonObject.getIntValue("type");

            switch (type) {
                case 1:
                    break;
                case 2:
                    jsonObject = jsonObject.getJSONObject("data");
                    int size = jsonObject.getInteger("size");
                    // Only a size of -1 in the data object acts. Its messageId is wrapped in a
                    // one-element list for the uuid query, and the result goes to
                    // SnapChatMessageCallback with this activity.
                    if (size == -1) {
                        String messageId = jsonObject.getString("messageId");
                        List<String> uuids = new ArrayList<>();
                        uuids.add(messageId);
                        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new SnapChatMessageCallback(TeamChatActivity.this));
                    }
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 用户资料变更观察者
     */
    public UserInfoObserver userInfoObserver = new TeamChatUserInfoObserver(this);

    /**
     * 用户在线状态观察者
     */
    public OnlineStateChangeObserver onlineStateObserver = new TeamChatOnlineObserver(this);


    /**
     * The same flag goes to every observable, so one method both adds and removes. The
     * online-state listener is touched only when the UI kit has online state enabled, for both
     * registering and unregistering.
     */
    public final void registerObservers(boolean register) {

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);

        NimUIKit.getContactChangedObservable().registerObserver(contactChangedObserver, register);

        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
        }
    }

    /**
     * 用户在线状态
     */
    public final void displayOnlineState() {

        // When online state is disabled the subtitle is left as it is.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    /**
     * 联系人信息变更观察者
     */
    public ContactChangedObserver contactChangedObserver = new TeamChatContactObserver(this);


}
