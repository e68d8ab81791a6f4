/*
 * Sets up client-side message handling: a message filter, status bar strings taken from app
 * resources, and a receiver for locale changes. initialize runs the steps in order: it registers
 * TeamIconFilter, then loads the strings and starts listening for locale changes when main is true
 * (or removes the receiver when it is false), then starts ImUserCache. Every resource lookup goes
 * through ImContext's context, so ImContext.setContext must come first. One shared instance is
 * reached through getInstance.
 */
package app.im.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.msg.MsgService;
import com.welvavio.social.R;

import app.im.task.ImUserCache;

public class ImNotificationManager {

    public BroadcastReceiver localeReceiver = new LocaleReceiver(this);

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class loading makes
     * that thread safe.
     */
    private static class InstanceHolder {
        public static ImNotificationManager instance = new ImNotificationManager();

    }

    public ImNotificationManager(){

    }

    public static ImNotificationManager getInstance(){
        return InstanceHolder.instance;
    }

    public void initialize(boolean main) {
        registerMessageFilter();
        toggleLocaleListener(main);

        ImUserCache.init();
    }

    public final void registerMessageFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new TeamIconFilter(this));
    }

    public static void refreshStrings(ImNotificationManager imNotificationManager) {
        imNotificationManager.updateStrings();
    }

    /**
     * Enabling loads the strings at once, so the client has them before any locale change arrives,
     * then registers the receiver; disabling removes it.
     */
    public final void toggleLocaleListener(boolean enable) {
        if (enable) {
            updateStrings();
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            ImContext.getContext().registerReceiver(localeReceiver, filter);
        } else {
            try {
                ImContext.getContext().unregisterReceiver(localeReceiver);
            } catch (IllegalArgumentException ignored) {
                // Not registered in this process; nothing to remove.
            }
        }
    }

    /**
     * Builds a fresh NimStrings from the current locale's resources and hands the whole set to
     * NIMClient, so every entry is read again on each call.
     */
    public final void updateStrings() {
        Context context = ImContext.getContext();

        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = context.getString(R.string.nim_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = context.getString(R.string.nim_status_bar_image_message);
        strings.status_bar_audio_message = context.getString(R.string.nim_status_bar_audio_message);
        strings.status_bar_custom_message = context.getString(R.string.nim_status_bar_custom_message);
        strings.status_bar_file_message = context.getString(R.string.nim_status_bar_file_message);
        strings.status_bar_location_message = context.getString(R.string.nim_status_bar_location_message);
        strings.status_bar_notification_message = context.getString(R.string.nim_status_bar_notification_message);
        strings.status_bar_ticker_text = context.getString(R.string.nim_status_bar_ticker_text);
        strings.status_bar_unsupported_message = context.getString(R.string.nim_status_bar_unsupported_message);
        strings.status_bar_video_message = context.getString(R.string.nim_status_bar_video_message);
        strings.status_bar_hidden_message_content = context.getString(R.string.nim_status_bar_hidden_msg_content);

        NIMClient.updateStrings(strings);
    }

}
