// Stand-in for the WeBank face SDK's camera switch (app.vendor.evretro.base.CameraSwitch): readies the camera
// before a verification starts. There is no camera here, so there is nothing to ready.
package app.vendor.evretro.base;

public class CameraSwitch {
    public static void prepare() {
    }
}
