// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.preview.PreviewFrame):
// one preview frame: its bytes and size.
package app.evretro.camera.core.preview;

import com.webank.mbank.wecamera.config.feature.Size;

public class PreviewFrame {
    private final byte[] data;
    private final Size size;

    public PreviewFrame(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }

    public byte[] getData() {
        return data;
    }

    public Size getSize() {
        return size;
    }
}
