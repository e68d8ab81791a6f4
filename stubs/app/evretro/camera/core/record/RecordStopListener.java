// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.record.RecordStopListener):
// told when a recording has stopped.
package app.evretro.camera.core.record;

public interface RecordStopListener {
    void onRecordStop(RecordResult result);
}
