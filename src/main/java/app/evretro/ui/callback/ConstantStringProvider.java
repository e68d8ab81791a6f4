/*
 * ValueProvider that returns the one string given at construction for every key. It ignores the
 * key, and it never reads the stored fragment.
 */
package app.evretro.ui.callback;

import app.evretro.kit.camera.util.value.ValueKey;
import app.evretro.kit.camera.util.value.ValueProvider;

public class ConstantStringProvider implements ValueProvider {

  public final com.webank.facelight.ui.a.c_2 fragment;
  public final String value;

  public ConstantStringProvider(com.webank.facelight.ui.a.c_2 fragment, String value) {
    this.fragment = fragment;
    this.value = value;
  }

  @Override
  public String getValue(ValueKey key) {
    return value;
  }
}
