// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.module.list.MessageListPanelEx):
// the message list of a chat. It shows the session's history (20 at a time, older ones as the
// list reaches its top), adds what is sent and received, follows status changes and read receipts,
// and empties when the session's history is cleared. Its RecyclerView is R.id.messageListView.
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListPanelEx {

    private static final int PAGE = 20;

    /** Sends what a row makes (the screen's own send, with its checks). */
    public interface SendListener {
        void sendMessage(IMMessage message);
    }

    private Container container;
    private final boolean recordOnly;
    private final boolean remote;
    private final RecyclerView messageListView;
    public MsgAdapter adapter;
    private SendListener listener;
    private boolean more = true;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });
        adapter = new MsgAdapter(messageListView, new ArrayList<>());
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public void onSendImMessage(IMMessage message) {
                if (listener != null) {
                    listener.sendMessage(message);
                }
            }

            @Override
            public void onFailedBtnClick(IMMessage message) {
                NIMClient.getService(MsgService.class).sendMessage(message, true);
                onMessageStatusChange(message);
            }
        });
        messageListView.setAdapter(adapter);
        // Only status changes and history clears are followed in this stub. The kit's list also
        // observes attachment progress, revoked messages and read receipts.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        reload(container, anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        more = true;
        loadOlder();
        scrollToBottom();
    }

    private void loadOlder() {
        if (!more) {
            return;
        }
        // The anchor handed to the constructor or reload is ignored in this stub, which always
        // starts from the newest message. The kit's list loads the messages around the anchor when
        // one is given.
        IMMessage anchor = adapter.getData().isEmpty()
                ? MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0)
                : adapter.getData().get(0);
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, PAGE, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> older) {
                more = older.size() == PAGE;
                Collections.reverse(older);
                adapter.getData().addAll(0, older);
                adapter.notifyItemRangeInserted(0, older.size());
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /** The row of a message that sent, failed or changed its attachment, shown again. */
    public void onMessageStatusChange(IMMessage message) {
        int index = adapter.indexOf(message.getUuid());
        if (index >= 0) {
            adapter.getData().set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = adapter.indexOf(message.getUuid());
        if (index >= 0) {
            onMessageStatusChange(message);
            return;
        }
        adapter.getData().add(message);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
        scrollToBottom();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (isMyMessage(message) && adapter.indexOf(message.getUuid()) < 0) {
                adapter.getData().add(message);
                adapter.notifyItemInserted(adapter.getData().size() - 1);
            }
        }
        scrollToBottom();
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    /** The peer reads what this device shows: the in-process IM has no peer to tell. */
    public void sendReceipt() {
    }

    /** Marks the last sent message the peer has read. */
    public void receiveReceipt() {
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            IMMessage message = adapter.getData().get(i);
            if (message.getDirect() == MsgDirectionEnum.Out && message.isRemoteRead()) {
                adapter.setUuid(message.getUuid());
                refreshMessageList();
                return;
            }
        }
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    /** Either a picture (file path or url) or a colour behind the messages. */
    public void setChattingBackground(String uriString, int color) {
        if (!TextUtils.isEmpty(uriString)) {
            messageListView.setBackground(android.graphics.drawable.Drawable.createFromPath(
                    uriString.startsWith("file://") ? uriString.substring(7) : uriString));
        } else if (color != 0) {
            messageListView.setBackgroundColor(color);
        } else {
            messageListView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    /**
     * Empty in this stub. The kit's list handles the results of its forward-to-contact and
     * forward-to-team pickers here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
    }

    private final Observer<IMMessage> statusObserver = this::onMessageStatusChange;

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        if (TextUtils.equals(account, container.account)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    };
}
