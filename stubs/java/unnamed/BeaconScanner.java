// Stand-in for the indoor-positioning beacon SDK: no radio is read; a started scanner reports the
// samples fed to it (feed), one scan period later, and nothing otherwise.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sensor.motion.model.Fingerprint;
import app.sensor.motion.model.LocationResult;
import app.sensor.motion.model.ScanSample;

public class BeaconScanner {
    public interface Callback {
        void onScan(List<ScanSample> samples);
    }

    private static final List<BeaconScanner> STARTED = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Callback callback;
    private long period;
    private boolean paused;

    public BeaconScanner(Context context, Callback callback) {
        this.callback = callback;
    }

    public void start(long period) {
        this.period = period;
        if (!STARTED.contains(this)) STARTED.add(this);
    }

    public void stop() {
        STARTED.remove(this);
        handler.removeCallbacksAndMessages(null);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        stop();
    }

    /** Hands beacons heard to every started, unpaused scanner (filtered by allowedKeys). */
    public static void feed(List<ScanSample> samples) {
        List<ScanSample> kept = new ArrayList<>();
        for (ScanSample s : samples) {
            if (allowed(s.id)) kept.add(s);
        }
        if (GlobalFlag.enabled) Log.d("BeaconScanner", "fed " + kept.size() + " of " + samples.size());
        List<ScanSample> scan = Collections.unmodifiableList(kept);
        for (BeaconScanner scanner : STARTED) {
            if (!scanner.paused) scanner.handler.postDelayed(() -> scanner.callback.onScan(scan), scanner.period);
        }
    }

    private static boolean allowed(String id) {
        String[] keys = TrackingDefaults.allowedKeys;
        if (keys == null || keys.length == 0) return true;
        for (String k : keys) {
            if (id != null && id.startsWith(k)) return true;
        }
        return false;
    }

    public static boolean isExpired(long last, long now, long timeoutMillis) {
        return now - last > timeoutMillis;
    }

    /**
     * Weighted k-nearest reference points in signal space (k = window); error is the mean distance
     * of those points from the estimate.
     */
    public static LocationResult matchPosition(double x, double y, int floor, List<Fingerprint> fingerprints,
                                               List<ScanSample> samples, boolean isNew, int window) {
        Map<String, double[]> heard = new HashMap<>();
        long time = 0;
        for (ScanSample s : samples) {
            double[] sum = heard.get(s.id);
            if (sum == null) heard.put(s.id, sum = new double[2]);
            sum[0] += s.rssi;
            sum[1]++;
            time = Math.max(time, s.timestamp);
        }
        List<double[]> ranked = new ArrayList<>(); // {signal distance, index}
        for (int i = 0; i < fingerprints.size(); i++) {
            Map<String, Integer> ref = fingerprints.get(i).rssi;
            double d = 0;
            for (Map.Entry<String, double[]> e : heard.entrySet()) {
                Integer r = ref == null ? null : ref.get(e.getKey());
                double diff = (r == null ? -100 : r) - e.getValue()[0] / e.getValue()[1];
                d += diff * diff;
            }
            if (ref != null) {
                for (Map.Entry<String, Integer> e : ref.entrySet()) {
                    if (!heard.containsKey(e.getKey())) d += (e.getValue() + 100.0) * (e.getValue() + 100.0);
                }
            }
            ranked.add(new double[]{Math.sqrt(d), i});
        }
        LocationResult result = new LocationResult();
        result.timestamp = time;
        result.floor = floor;
        result.error = 20.0;
        if (ranked.isEmpty()) return result;
        ranked.sort((a, b) -> Double.compare(a[0], b[0]));
        int k = Math.max(1, Math.min(window, ranked.size()));
        double wx = 0, wy = 0, wsum = 0;
        for (int i = 0; i < k; i++) {
            Fingerprint f = fingerprints.get((int) ranked.get(i)[1]);
            double w = 1.0 / (ranked.get(i)[0] + 1e-3);
            wx += w * f.x;
            wy += w * f.y;
            wsum += w;
        }
        result.x = wx / wsum;
        result.y = wy / wsum;
        result.floor = fingerprints.get((int) ranked.get(0)[1]).floor;
        double spread = 0;
        for (int i = 0; i < k; i++) {
            Fingerprint f = fingerprints.get((int) ranked.get(i)[1]);
            spread += Math.hypot(f.x - result.x, f.y - result.y);
        }
        result.error = spread / k;
        return result;
    }

    /** The reference point on floor nearest to (x, y); error is its distance. */
    public static LocationResult matchNearby(double x, double y, int floor, List<Fingerprint> fingerprints) {
        LocationResult result = new LocationResult();
        result.x = x;
        result.y = y;
        result.floor = floor;
        result.error = 20.0;
        result.timestamp = System.currentTimeMillis();
        if (fingerprints == null) return result;
        for (Fingerprint f : fingerprints) {
            double d = Math.hypot(f.x - x, f.y - y);
            if (f.floor == floor && d < result.error) {
                result.x = f.x;
                result.y = f.y;
                result.error = d;
            }
        }
        return result;
    }
}
