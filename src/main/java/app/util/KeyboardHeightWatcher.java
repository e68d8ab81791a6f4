/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * visible window frame on every global layout pass. It forwards each change, with its height, to
 * the registered listeners. The watcher registers itself in the constructor and keeps the last
 * shown or hidden state, so listeners hear only transitions, not every layout pass.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听键盘高度
 */

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    public int keyboardHeight;
    public boolean keyboardShown;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }

    /**
     * Null entries are allowed; both notify loops skip them.
     */
    public final List<KeyboardListener> listeners = new LinkedList<>();

    public KeyboardHeightWatcher(View view) {
        this(view, false);
    }

    /**
     * defVal sets the starting state, so passing true makes the first reported change a hide
     * rather than a show.
     */
    public KeyboardHeightWatcher(View view, boolean defVal) {
        rootView = view;
        keyboardShown = defVal;
        //监听布局变化
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //获取总体布局的可见区域
        rootView.getWindowVisibleDisplayFrame(r);
        //计算键盘的高度
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // The difference is the root height minus the visible frame height. For example, 2000 −
        // 1200 = 800 > 500 reports shown with 800. A difference of exactly 500 changes neither
        // state.
        if (!keyboardShown && heightDiff>500) {
            //键盘弹出
            keyboardShown = true;
            notifyKeyboardShown(heightDiff);
        } else if (keyboardShown && heightDiff < 500) {
            //键盘隐藏
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }

    public final void notifyKeyboardShown(int height) {
        this.keyboardHeight = height;
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(height);
            }
        }
    }

    public final void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }
}
