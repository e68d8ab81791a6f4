// Stand-in for the WeBank face SDK's running task (app.evretro.ui.task.StoppableTask): a task that can be stopped.
package app.evretro.ui.task;

public interface StoppableTask {
    void stop();
}
