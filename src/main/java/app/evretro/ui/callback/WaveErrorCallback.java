/*
 * DelayedErrorRunnable passes this callback with 1000. When a() is called, it hands the fixed
 * string WBFaceErrorDomainNativeProcess to b_2.f for the fragment reached through task.listener.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.component.DynamicWave;

public class WaveErrorCallback implements DynamicWave.a_2 {
    public final DelayedErrorRunnable task;

    public WaveErrorCallback(DelayedErrorRunnable task) {
        this.task = task;
    }

    @Override
    public void a() {
        com.webank.facelight.ui.a.b_2.f(this.task.listener.fragment,
                "WBFaceErrorDomainNativeProcess");
    }
}
