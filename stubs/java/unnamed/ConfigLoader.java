package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Stands in for the Facebook SDK's ViewIndexingTrigger (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ConfigLoader implements SensorEventListener {

    public AppSettingsLoader.LoadCallback listener;

    public void setOnShakeListener(AppSettingsLoader.LoadCallback listener) {
        this.listener = listener;
    }

    /**
     * This never calls the listener, unlike the SDK's ViewIndexingTrigger, which calls it when the
     * sensor readings show a shake.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
