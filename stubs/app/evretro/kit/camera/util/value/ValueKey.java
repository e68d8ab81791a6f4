// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.util.value.ValueKey):
// the name of a camera setting.
package app.evretro.kit.camera.util.value;

public class ValueKey {
}
