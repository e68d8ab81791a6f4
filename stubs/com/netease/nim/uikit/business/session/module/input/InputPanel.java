// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.module.input.InputPanel):
// the input area of a chat: a text box (R.id.editTextMessage) whose text goes out with the send
// button (R.id.buttonSendMessage), a "more" button (R.id.buttonMoreFuntionInText) that opens the
// actions (R.id.actionsLayout), and the "typing" notification to the peer of a one-to-one chat.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;

import java.util.List;

public class InputPanel implements AitTextChangeListener {

    private static final long TYPING_INTERVAL = 5000;

    private Container container;
    private final String sessionId;
    private final List<BaseAction> actions;
    private final EditText messageEditText;
    private final ViewGroup actionsLayout;
    private SessionCustomization customization;
    private long typingTime;
    private boolean robotMode;
    /** A "milk tea" match chat and its talk id (SingleChatFragment charges such messages). */
    public boolean isMatch;
    public String talkId;
    public boolean isKeyboardShowed;

    public InputPanel(Container container, String sessionId, View rootView, List<BaseAction> actions) {
        this.container = container;
        this.sessionId = sessionId;
        this.actions = actions;
        messageEditText = rootView.findViewById(R.id.editTextMessage);
        actionsLayout = rootView.findViewById(R.id.actionsLayout);
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendTypingCommand();
            }
        });
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                container.proxy.onInputPanelExpand();
            }
        });
        rootView.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextMessageSendButtonPressed());
        rootView.findViewById(R.id.buttonMoreFuntionInText).setOnClickListener(v -> toggleActionPanel());
        bindActions();
    }

    private void bindActions() {
        actionsLayout.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView item = new TextView(container.activity);
            item.setText(action.titleId);
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.iconResId, 0, 0);
            item.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(item);
        }
        actionsLayout.setVisibility(View.GONE);
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            messageEditText.setText("");
        }
    }

    /** Sends the opening line of a match chat as if typed. */
    public void startChat(String text) {
        if (!TextUtils.isEmpty(text)) {
            container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text));
        }
    }

    /** Tells the peer of a one-to-one chat that this side is typing ({"type":1}), at most every 5 s. */
    private void sendTypingCommand() {
        if (container.sessionType != SessionTypeEnum.P2P || System.currentTimeMillis() - typingTime < TYPING_INTERVAL) {
            return;
        }
        typingTime = System.currentTimeMillis();
        CustomNotification command = new CustomNotification();
        command.setSessionId(container.account);
        command.setSessionType(container.sessionType);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        command.setConfig(config);
        command.setContent("{\"type\":1}");
        NIMClient.getService(MsgService.class).sendCustomNotification(command);
    }

    private void toggleActionPanel() {
        boolean show = actionsLayout.getVisibility() != View.VISIBLE;
        if (show) {
            hideInputMethod();
            container.proxy.onInputPanelExpand();
        }
        actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        bindActions();
    }

    public void setType(boolean isMatch, String talkId) {
        this.isMatch = isMatch;
        this.talkId = talkId;
    }

    public void switchRobotMode(boolean robotMode) {
        // Only stored in this stub. The kit's panel also switches to the text layout and hides
        // some input buttons in robot mode.
        this.robotMode = robotMode;
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        messageEditText.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        messageEditText.getEditableText().delete(start, start + length);
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    public void showInputMethod() {
        messageEditText.requestFocus();
        imm().showSoftInput(messageEditText, 0);
        isKeyboardShowed = true;
    }

    public void hideInputMethod() {
        imm().hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
        isKeyboardShowed = false;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Closes the actions and the keyboard; true when the actions were open. */
    public boolean collapse(boolean immediately) {
        // The immediately argument is ignored in this stub, which hides at once. The kit's panel
        // delays the hiding when it is false.
        boolean open = actionsLayout.getVisibility() == View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        hideInputMethod();
        return open;
    }

    /** No voice recording stands here. */
    public boolean isRecording() {
        return false;
    }

    /** Hands an activity result to the action that asked for it (BaseAction.makeRequestCode). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /**
     * Empty in this stub. The kit's panel ends a running voice recording here, and releases its
     * recorder in onDestroy.
     */
    public void onPause() {
    }

    public void onDestroy() {
    }
}
