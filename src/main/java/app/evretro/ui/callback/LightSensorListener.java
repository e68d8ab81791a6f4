/*
 * Turns light-sensor readings into a lux value for the b_2 object and switches between two states
 * when the reading crosses a threshold. A null event, or one without a sensor, is logged and, when
 * displayInfoInUI is on, shown in the text view from b_2.C. Readings from other sensor types are
 * ignored.
 */
package app.evretro.ui.callback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.util.Logger;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.a.b_2;

public class LightSensorListener implements SensorEventListener {
    public final b_2 fragment;

    public LightSensorListener(b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String message;

        if (event == null) {
            message = "light event is null";
            Logger.debug(b_2.c(), message);
            if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                b_2.C(fragment).setText(message);
            }
            return;
        }

        Sensor eventSensor = event.sensor;

        if (eventSensor == null) {
            message = "light event.sensor is null";
            Logger.debug(b_2.c(), message);
            if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                b_2.C(fragment).setText(message);
            }
            return;
        }

        // 5 is Sensor.TYPE_LIGHT
        if (eventSensor.getType() != 5) {
            return;
        }

        Logger.verbose(b_2.c(), "获取光线强度");
        // For the light sensor, values[0] holds the ambient light level in lux.
        float lux = event.values[0];
        Logger.verbose(b_2.c(), "lux=" + lux);

        // Readings are capped, so 150000.0 becomes 100000.0; the int cast below then truncates, so
        // 12.7 is passed on as "12".
        if (lux > 100000.0F) {
            lux = 100000.0F;
        }

        b_2.g(this.fragment, String.valueOf((int) lux));

        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            b_2.C(this.fragment).setText("lightDiffLux =" + b_2.B(this.fragment));
        }

        if (b_2.D(this.fragment).isLightSensor()) {
            Logger.verbose(b_2.c(), "有光线传感器，需要比较光线");
            // getLightLux is parsed on every event, so a non-numeric string throws
            // NumberFormatException out of this listener. The reading must be strictly greater:
            // with a threshold of "40", a reading of 40 takes the dark branch and 41 the bright
            // one.
            if (Float.compare(lux, Float.parseFloat(b_2.D(this.fragment).getLightLux())) > 0) {
                // Each branch acts only when b_2.E has the value it expects, and then passes the
                // opposite boolean to b_2.b.
                if (b_2.E(this.fragment)) {
                    Logger.verbose(b_2.c(), "光线由暗变亮了");
                    b_2.h(this.fragment, 8);
                    b_2.b(this.fragment, false);
                }
            } else {
                Logger.info(b_2.c(), "太暗或不均匀");
                if (!b_2.E(this.fragment)) {
                    b_2.h(this.fragment, 0);
                    b_2.b(this.fragment, true);
                }
            }
        } else {
            Logger.verbose(b_2.c(), "没有光线传感器，不比较光线");
        }
    }
}
