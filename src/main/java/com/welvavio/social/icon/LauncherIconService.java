/*
 * Started service that forwards an unread count to BadgeUpdater so launcher icons show a badge.
 */
package com.welvavio.social.icon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.launcher.LauncherRegistry;
import app.util.BadgeUpdater;

/**
 * 更新典型桌面iOS icon角标提示服务
 */
public class LauncherIconService extends Service {

    public LauncherRegistry iconHelper = new LauncherRegistry();

    public LauncherIconService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
    public int  badgeCount;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent, which leaves the badge unchanged; a
        // missing count extra defaults to 0.
        if(intent != null){
            badgeCount = intent.getIntExtra("count",0);
            //更新各品牌手机角标
            BadgeUpdater.updateBadge(badgeCount,this);
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
