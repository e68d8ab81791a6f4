// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.record.RecordStartListener):
// told when a recording has started.
package app.evretro.camera.core.record;

public interface RecordStartListener {
    void onRecordStart(RecordResult result);
}
