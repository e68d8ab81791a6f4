// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.module.list.MsgAdapter):
// the message list's adapter. Each message gets the view holder registered for its attachment
// (NimUIKit.registerMsgItemViewHolder), the tip holder for tips, or the kit's own text, picture or
// location holder.
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderLocation;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    /** What a row asks of the screen. */
    public interface ViewHolderEventListener {
        /** Send a message made by a row (e.g. the thanks for a gift). */
        void onSendImMessage(IMMessage message);

        /** The failure mark of a sent message was tapped: send it again. */
        void onFailedBtnClick(IMMessage message);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase item;

        Holder(View view, MsgViewHolderBase item) {
            super(view);
            this.item = item;
        }
    }

    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
    private final Map<String, Float> progresses = new HashMap<>();
    private ViewHolderEventListener eventListener;
    private String uuid;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> messages) {
        super(recyclerView);
        data.addAll(messages);
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /** The last sent message the peer has read (its row shows the read mark). */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        return progress == null ? 0 : progress;
    }

    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    private Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return NimUIKitImpl.tipMsgViewHolder != null ? NimUIKitImpl.tipMsgViewHolder : MsgViewHolderTip.class;
        }
        if (message.getAttachment() != null) {
            Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getViewHolder(message.getAttachment());
            if (registered != null) {
                return registered;
            }
            if (message.getAttachment() instanceof LocationAttachment) {
                return MsgViewHolderLocation.class;
            }
            // Any FileAttachment, including audio, video and plain-file messages, gets the picture
            // holder in this stub, unlike the kit, which gives those their own audio, video and
            // file holders.
            if (message.getAttachment() instanceof FileAttachment) {
                return MsgViewHolderPicture.class;
            }
        }
        // Other attachments fall back to the text holder here, while the kit shows them with its
        // own unknown-message holder.
        return MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = holderOf(data.get(position));
        int index = types.indexOf(type);
        if (index < 0) {
            types.add(type);
            index = types.size() - 1;
        }
        return index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase item;
        try {
            item = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make view holder " + types.get(viewType), e);
        }
        return new Holder(item.create(parent), item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.item.bind(holder, data.get(position));
    }

    /** Position of the message with this uuid, or -1. */
    public int indexOf(String uuid) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}
