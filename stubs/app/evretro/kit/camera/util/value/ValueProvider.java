// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.util.value.ValueProvider):
// gives the value of a camera setting.
package app.evretro.kit.camera.util.value;

public interface ValueProvider {
    String getValue(ValueKey key);
}
