// Stand-in for the indoor-positioning beacon SDK: heading (degrees) from the rotation-vector
// sensor; where there is none, nothing is read and angle stays 0.
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.sensor.motion.api.SensorConfig;

public class OrientationSensor {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public SensorConfig sensorConfig;
    public volatile float angle;

    public final SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] rotation = new float[9];
            float[] orientation = new float[3];
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            angle = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public OrientationSensor(SensorManager manager) {
        sensorManager = manager;
        sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }
}
