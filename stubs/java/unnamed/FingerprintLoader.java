// Stand-in for the indoor-positioning beacon SDK: reference points are read from
// <motion.fingerprints>/<key>.json (system property naming a folder; a JSON array of
// {"x":..,"y":..,"floor":..,"rssi":{"<beacon id>":-60,..}}); unset or missing, none are loaded.
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.sensor.motion.api.LocationCallback;
import app.sensor.motion.model.Fingerprint;

public class FingerprintLoader {
    public static void loadFingerprints(LocationCallback callback, Map<String, List<Fingerprint>> out,
                                        Context context, String networkId, String... keys) {
        String dir = System.getProperty("motion.fingerprints");
        if (dir == null || keys == null) return;
        for (String key : keys) {
            File file = new File(dir, key + ".json");
            if (key == null || !file.isFile()) continue;
            try {
                JSONArray points = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                List<Fingerprint> list = new ArrayList<>();
                for (int i = 0; i < points.length(); i++) {
                    JSONObject p = points.getJSONObject(i);
                    Fingerprint f = new Fingerprint();
                    f.x = p.getDouble("x");
                    f.y = p.getDouble("y");
                    f.floor = p.getInt("floor");
                    f.rssi = new HashMap<>();
                    JSONObject rssi = p.getJSONObject("rssi");
                    for (Iterator<String> ids = rssi.keys(); ids.hasNext(); ) {
                        String id = ids.next();
                        f.rssi.put(id, rssi.getInt(id));
                    }
                    list.add(f);
                }
                out.put(key, list);
            } catch (Exception e) {
                Log.w("FingerprintLoader", "cannot read " + file, e);
            }
        }
    }

    /** The tag (a mock network) is only a label here; the points come from the same folder. */
    public static void loadFingerprintsWithTag(LocationCallback callback, Map<String, List<Fingerprint>> out,
                                               Context context, String tag, String networkId, String... keys) {
        loadFingerprints(callback, out, context, networkId, keys);
    }
}
