// Stand-in for the indoor-positioning beacon SDK: tells still from moving by the spread of the
// recent acceleration magnitudes; where there is no accelerometer, nothing is read (still).
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class MotionSensor {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public boolean movingMode;
    public boolean enabled = true;
    private final float[] recent = new float[20];
    private int count;

    public final SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (!enabled) return;
            float[] v = event.values;
            synchronized (recent) {
                recent[count++ % recent.length] = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public MotionSensor(SensorManager manager) {
        sensorManager = manager;
        sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /** In moving mode a smaller spread already counts as moving. */
    public boolean isStationary() {
        synchronized (recent) {
            int n = Math.min(count, recent.length);
            if (n < 2) return true;
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (int i = 0; i < n; i++) {
                min = Math.min(min, recent[i]);
                max = Math.max(max, recent[i]);
            }
            return max - min < (movingMode ? 0.5f : 1.5f);
        }
    }
}
