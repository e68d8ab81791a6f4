/*
 * Keeps the shared activity stack and a started-activity count on BaseApplication up to date from
 * the framework lifecycle callbacks, and logs actions through ApiHelper. A fixed code is logged
 * when the count rises from zero and another when it falls back to zero. BaseMvpActivity screens
 * with a nonzero ENTER_CODE also log that code on resume and ENTER_CODE + 1 on pause.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welvavio.social.base.BaseApplication;

import app.net.callback.ApiHelper;

/**
 * Utility class for tracking new Activities as they are
 * created, paused and resumed, and destroyed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {


    public final BaseApplication application;


    public ActivityLifecycleTracker(BaseApplication application) {
        this.application = application;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        BaseApplication.getActivityStack().add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the increment, so only the activity that raises the count from
        // zero logs this code.
        if (BaseApplication.getStartedCount(application) == 0) {
            ApiHelper.getInstance().logAction("1129", "");
        }
        BaseApplication.incrementStartedCount(application);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof BaseMvpActivity) {
            BaseMvpActivity curpageActivity = (BaseMvpActivity) activity;
            if ( curpageActivity.ENTER_CODE != 0) {
                ApiHelper.getInstance().logAction(String.valueOf(curpageActivity.ENTER_CODE), "");
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof BaseMvpActivity){
            BaseMvpActivity curpageActivity = (BaseMvpActivity) activity;
            if ( curpageActivity.ENTER_CODE != 0) {
                // Pause logs the next code up: with ENTER_CODE 3000, resume logs "3000" and pause
                // logs "3001".
                ApiHelper.getInstance().logAction(String.valueOf(curpageActivity.ENTER_CODE+1), "");
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement comes first, so the stop of the last started activity sees zero and logs
        // the closing code.
        BaseApplication.decrementStartedCount(application);
        if (BaseApplication.getStartedCount(application) == 0) {
            ApiHelper.getInstance().logAction("1130", "");
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BaseApplication.getActivityStack().remove(activity);
    }
}
