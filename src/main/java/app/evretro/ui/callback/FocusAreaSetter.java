/*
 * Parameter operator that sets one focus area, HeadBorderView's focus rectangle for the current
 * activity with weight 900, only when the camera reports support for at least one focus area;
 * otherwise the parameters are left untouched.
 */
package app.evretro.ui.callback;

import android.hardware.Camera;

import app.evretro.camera.core.device.v1.ParameterOperator;
import app.evretro.camera.core.device.v1.V1CameraHandle;
import app.util.Logger;

import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * FaceLiveFragment
 */
public class FocusAreaSetter implements ParameterOperator {
    public final FaceLiveFragment fragment;

    public FocusAreaSetter(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, V1CameraHandle params) {
        if (parameters.getMaxNumFocusAreas() > 0) {
            Logger.debug(FaceLiveFragment.logTag(), "camera support set FocusAreas");
            List<Camera.Area> areas = new ArrayList<>();
            // Camera.Area weights range from 1 to 1000, so 900 gives this area high priority; the
            // legacy API expects the rectangle in its -1000..1000 coordinate space.
            Camera.Area focusarea = new Camera.Area(HeadBorderView.getFocusRect(fragment.getActivity()), 900);
            areas.add(focusarea);
            parameters.setFocusAreas(areas);
        }
    }
}
