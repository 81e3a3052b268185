/*
 * Keeps one shared accelerometer listener and exposes its latest x, y and z readings. Call start
 * with a context to register the listener, read values with the getters, then call stop to
 * unregister it.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerManager {
    public boolean registered = false;
    public SensorManager sensorManager;
    public AccelerometerListener listener;
    public static AccelerometerManager instance;

    /**
     * Creates the shared instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static AccelerometerManager getInstance() {
        if (null == instance) {
            instance = new AccelerometerManager();
        }
        return instance;
    }

    public void start(Context context) {
        if (registered) {
            return;
        }
        // The flag is set before the sensor lookup, so if the device has no accelerometer it stays
        // true and later start calls still return early.
        registered = true;


        // Uses the application context, so the manager does not keep the caller's context.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (null != sensor) {
            listener = new AccelerometerListener();
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (!registered || null == sensorManager) {
            return;
        }
        registered = false;

        sensorManager.unregisterListener(listener);
    }

    public float getX() {
        // Returns 0 until a listener exists; after stop the listener is kept, so the last reading
        // is still returned.
        return null == listener ? 0 : listener.x;
    }

    public float getY() {
        return null == listener ? 0 : listener.y;
    }

    public float getZ() {
        return null == listener ? 0 : listener.z;
    }

    private class AccelerometerListener implements SensorEventListener {
        public float x;
        public float y;
        public float z;

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The first three values of an accelerometer event are the x, y and z axes.
            x = event.values[0];
            y = event.values[1];
            z = event.values[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
