/*
 * Scrolls the picker by distance one unit at a time. Each step moves every ScrollerItem, sends a
 * what = 1 message through picker.handler for a redraw and sleeps 2 ms, so run() blocks and is
 * meant for a worker thread. Afterwards the first selected item's id and text go to the picker's
 * select listener, if one is set.
 */
package app.view.listeners;

import android.os.Message;

import com.welvavio.social.view.ScrollerNumberPicker;

/**
 * ScrollerNumberPicker的滚动线程;
 */
public class PickerScrollTask implements Runnable {

    public final int distance;
    public final ScrollerNumberPicker picker;

    public PickerScrollTask(ScrollerNumberPicker picker, int distance) {
        this.picker = picker;
        this.distance = distance;
    }

    @Override
    public void run() {
        int realDistance = (distance <= 0) ? (-1 * distance) : distance;
        // The sign picks the direction: distance -3 gives realDistance 3 and step -1, meaning
        // three moves of -1; distance 0 also gets step -1 but makes no moves.
        int step = (distance > 0) ? 1 : -1;
        // 每次移动一步并通知重绘;
        while (true) {
            // The check comes before the decrement, so distance 5 gives 5 single moves and
            // distance 0 gives none.
            if (realDistance <= 0) break;
            realDistance--;
            for (ScrollerNumberPicker.ScrollerItem si : ScrollerNumberPicker.getItemList(picker))
                si.move(step * 1);
            Message msg = new Message();
            msg.what = 1;
            picker.handler.sendMessage(msg);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // An interrupt is only printed; the loop goes on, so scrolling is not cut short.
                e.printStackTrace();
            }
        }
        // realDistance is 0 here, so this move leaves the items where they are.
        for (ScrollerNumberPicker.ScrollerItem si : ScrollerNumberPicker.getItemList(picker))
            si.move(realDistance * step);
        Message msg = new Message();
        msg.what = 1;
        picker.handler.sendMessage(msg);
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        for (ScrollerNumberPicker.ScrollerItem si : ScrollerNumberPicker.getItemList(picker)) {
            if (si.isSelected()) {
                if (null != ScrollerNumberPicker.getOnSelectListener(picker))
                    ScrollerNumberPicker.getOnSelectListener(picker).onSelect(si.id, si.text);
                break;
            }
        }
    }
}
