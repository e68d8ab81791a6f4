/*
 * Applies the server's answer to an attention request to the adapter's rows and clears the loading
 * state on every outcome. A successful action 1 marks the row as attended and redraws it. Any
 * other action, when the adapter is in mode 2, removes the row and posts a "cancel_attention"
 * event if it was the last one.
 */
package app.album.adapter;

import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.personal.adapter.AttentionAdapter;

import app.event.MessageBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AttentionRequestObserver implements Observer<Response<BaseResponse>> {
    public final AttentionAdapter adapter;
    public final int action;
    public final int position;

    public AttentionRequestObserver(AttentionAdapter adapter, int action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        // A missing body skips all row changes but still clears the loading state.
        if (response.body() == null) {
            adapter.dismissLoading();
            return;
        }
        // Any result code other than 1 leaves the rows untouched.
        if (response.body().getResultCode() == 1) {
            if (action == 1) {
                AttentionAdapter.getItems(adapter).get(position).setAttention(1);
                adapter.notifyItemChanged(position);
            } else {
                if (AttentionAdapter.getMode(adapter) == 2) {
                    // The size is checked before the removal, so a size of 1 means the list is
                    // about to become empty.
                    if (AttentionAdapter.getItemList(adapter).size() == 1) {
                        EventBus.getDefault().post(new MessageBean("cancel_attention"));
                    }
                    AttentionAdapter.getItemData(adapter).remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        }
        adapter.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // onNext, onError and onComplete each call dismissLoading, so it can run twice for one
        // request.
        adapter.dismissLoading();
    }

    @Override
    public void onComplete() {
        adapter.dismissLoading();
    }


}
