/*
 * Redraws the picker: a message with what == 1, as PickerScrollTask sends, calls
 * picker.invalidate() on this Handler's thread; other codes do nothing.
 */
package app.view.listeners;

import android.os.Handler;
import android.os.Message;

import com.welvavio.social.view.ScrollerNumberPicker;

/**
 * ScrollerNumberPicker的消息处理逻辑;
 */
public class PickerHandler extends Handler {

    public final ScrollerNumberPicker picker;

    public PickerHandler(ScrollerNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1)
            picker.invalidate();
    }
}
