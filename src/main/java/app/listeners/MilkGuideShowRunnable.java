/*
 * Delayed task, posted by MilkCameraCallback, that makes the owning map activity's guide layout
 * visible.
 */
package app.listeners;

import android.view.View;

public class MilkGuideShowRunnable implements Runnable {

    public final MilkCameraCallback owner;

    public MilkGuideShowRunnable(MilkCameraCallback owner) {
      this.owner = owner;
    }

    @Override
    public void run() {
      owner.activity.layoutGuide.setVisibility(View.VISIBLE);
    }

  }
