/*
 * Watches the default accelerometer and turns sudden changes in acceleration into dice rolls. The
 * constructor registers this object right away, so readings start arriving as soon as it exists.
 * Each kept reading is compared with the previous sample, and a large enough change per
 * millisecond calls rollDice("action") through the ShakeCallback held in listener.
 */
package app.prilatia.listeners;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public Sensor accelerometer;
    public Context context;
    public ShakeListener listener;
    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastUpdate;
    public SensorManager sensorManager;

    public ShakeDetector(Context context) {
        super();
        this.context = context;
        // If there is no sensor manager or no accelerometer, nothing is registered and no readings
        // ever arrive.
        SensorManager sensorManager = (SensorManager)context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        if(sensorManager != null) {
            this.accelerometer = sensorManager.getDefaultSensor(1);
        }

        Sensor sensor = this.accelerometer;
        if(sensor != null) {
            this.sensorManager.registerListener(this, sensor, 1);
        }
    }

    @Override  // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override  // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long elapsed = now - this.lastUpdate;
        // Readings that come less than 50 ms after the last kept one are dropped. With 50 ms
        // elapsed, a change of magnitude 25 gives 25 / 50 * 10000 = 5000 and triggers a roll. The
        // first reading is compared with zeros over a huge elapsed time, so it does not trigger a
        // roll for any realistic value.
        if(elapsed >= 50L) {
            this.lastUpdate = now;
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float deltaX = (x - this.lastX);
            float deltaY = (y - this.lastY);
            float deltaZ = (z - this.lastZ);
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            // A fast enough change of acceleration counts as a shake.
            if(Math.sqrt(((double)((deltaZ * deltaZ) + ((deltaY * deltaY) + (deltaX * deltaX))))) / ((double)elapsed) * 10000.0 >= 5000.0) {
                ((ShakeCallback)this.listener).fragment.rollDice("action");
            }
        }
    }

    public interface ShakeListener {
    }
}
