// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.record.RecordResult):
// whether a recording step worked.
package app.evretro.camera.core.record;

public class RecordResult {
    private final boolean success;

    public RecordResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
