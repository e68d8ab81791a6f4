/*
 * Server reply callback for one row: success asks the list fragment held by listener to run
 * openDynamicDetail with the stored position, and failure only shows the error code and message.
 */
package lib.app.core.square;

import com.welvavio.social.square.ItemChildClickListener;

import app.net.callback.ApiHelper;

/**
 * The server allowed the chat: open it with the post's author.
 */
public class ChatCheckCallback implements ApiHelper.ResultCallback {
    public final ItemChildClickListener listener;
    /**
     * Row index fixed at construction and passed unchanged to openDynamicDetail.
     */
    public final int position;

    public ChatCheckCallback(ItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        listener.fragment.openDynamicDetail(position);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ApiHelper.showError(errorCode, errorMessage);
    }
}
