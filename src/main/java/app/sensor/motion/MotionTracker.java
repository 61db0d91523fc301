/*
 * Turns each batch of scanned samples into an indoor position by matching it against per-key
 * fingerprint lists. It reports the result through the LocationCallback, together with the
 * orientation sensor's angle and a status code: 0 for a fix, 1 for no usable fix, 4 for no data.
 * The constructors set a default position of (0, 0, floor 1), build both sensor wrappers on the
 * system SensorManager, and let FingerprintLoader fill samplesByKey. processSamples runs under
 * lock and keeps bestResult as the running estimate. The first fix must be non-zero, later
 * same-key, same-floor fixes are blended with a weight pair, and a floor change sticks only after
 * more than maxRepeats consecutive hits.
 */
package app.sensor.motion;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sensor.motion.api.LocationCallback;
import app.sensor.motion.api.SensorConfig;
import app.sensor.motion.model.Fingerprint;
import app.sensor.motion.model.LocationResult;
import app.sensor.motion.model.ScanSample;

import unnamed.BeaconScanner;
import unnamed.FingerprintLoader;
import unnamed.GlobalFlag;
import unnamed.MotionSensor;
import unnamed.OrientationSensor;
import unnamed.TrackingDefaults;

/**
 * 运动/位置追踪器 (Motion/Positioning Tracker)
 * 负责管理传感器监听、算法解算以及结果通过回调返回。
 */
public class MotionTracker {

    // 传感器实例
    public OrientationSensor primarySensor;   // 主传感器
    /**
     * Its isStationary reading picks the weight pair when blending, and useStillWeights and
     * useMovingWeights set its movingMode.
     */
    public MotionSensor secondarySensor; // 辅传感器
    /**
     * While this is null, processSamples returns at once and computes and reports nothing.
     */
    public LocationCallback callback; // 结果回调
    /**
     * Held for the whole of processSamples; the setters below write their fields without taking
     * it.
     */
    public final Object lock = new Object();

    public static final String LIBRARY_VERSION = "1.4.0";
    // 要匹配的 Key 列表
    public String[] keys;

    // 存储每个 Key 对应的指纹样本
    // Map<Key, List<Sample>>
    public Map<String, List<Fingerprint>> samplesByKey = new HashMap<>();

    // 每个楼层的连续命中次数
    public int[] retryCounts = new int[40];

    /**
     * Stays true until a first fix with both x and y non-zero is accepted; until then, results are
     * never blended or debounced.
     */
    public boolean initialFix = true;
    /** * 最优坐标结果缓存 */
    public LocationResult bestResult;

    /**
     * Holds x, y and floor copied from bestResult after accepted fixes. A key change or a
     * confirmed floor switch sets it to null, and syncCachedState recreates it on the next copy.
     */
    public LocationResult cachedState;
    /**
     * Reads bestResult, which both constructors create, and copies only x, y and floor, not the
     * key, time or error.
     */
    private void syncCachedState() {
        if (cachedState == null) {
            cachedState = new LocationResult();
        }
        cachedState.x = bestResult.x;
        cachedState.y = bestResult.y;
        cachedState.floor = bestResult.floor;
    }

    /**
     * Each pair has two entries: index 0 multiplies the previous coordinate and index 1 the new
     * one, so {0.5, 0.5} turns old x 10 and new x 20 into 15.
     */
    public float[] stillWeights = TrackingDefaults.defaultStillWeights;
    public float[] movingWeights = TrackingDefaults.defaultMovingWeights;
    /**
     * Given to BeaconScanner.isExpired with the old and new timestamps; when it reports expiry,
     * the new coordinate replaces the old one instead of being blended.
     */
    public long timeoutMillis = 5000L;
    /**
     * Both pairs must be non-null and exactly two long, or nothing changes; the arrays are kept by
     * reference, so later writes into them change the blending.
     */
    public void setWeights(float[] movingWeights, float[] stillWeights) {
        if (movingWeights == null || movingWeights.length != 2) {
            return;
        }
        if (stillWeights == null || stillWeights.length != 2) {
            return;
        }
        this.movingWeights = movingWeights;
        this.stillWeights = stillWeights;
    }
    /**
     * Passed unchecked to every matchPosition call.
     */
    public int sampleWindow = 5;
    public void setSampleWindow(int sampleWindow) {
        this.sampleWindow = sampleWindow;
    }
    private float[] selectWeights(boolean stationary) {
        return stationary ? movingWeights : stillWeights;
    }

    // ================= 构造函数 (公开 API) =================

    /**
     * 构造函数（两个网络标识）
     *
     * @param callback    回调接口
     * @param context     上下文
     * @param keys        要匹配的 Key 列表
     */
    public MotionTracker(LocationCallback callback, Context context,
                         String networkId1, String networkId2, String... keys) {
        this.callback = callback;
        this.keys = keys;
        // 初始化默认结果
        bestResult = new LocationResult();
        // Floor 1 matches the seed that processSamples uses for any key other than the tracked
        // one.
        bestResult.x = 0.0;
        bestResult.y = 0.0;
        bestResult.floor = 1;

        // Both sensor wrappers share this manager; later start and stop calls only touch a wrapper
        // whose manager and sensor fields are both non-null.
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.primarySensor = new OrientationSensor(manager);
        this.secondarySensor = new MotionSensor(manager);

        // 加载指纹数据
        FingerprintLoader.loadFingerprintsWithTag(callback, samplesByKey, context, networkId1, networkId2, keys);
    }

    /**
     * 构造函数（单个网络标识）
     */
    public MotionTracker(LocationCallback callback, Context context,
                         String networkId1, String... keys) {
        this.callback = callback;
        this.keys = keys;
        // 初始化默认结果
        bestResult = new LocationResult();
        bestResult.x = 0.0;
        bestResult.y = 0.0;
        bestResult.floor = 1;

        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.primarySensor = new OrientationSensor(manager);
        this.secondarySensor = new MotionSensor(manager);

        // Until this has put at least one list into samplesByKey, processSamples reports status 4.
        FingerprintLoader.loadFingerprints(callback, samplesByKey, context, networkId1, keys);
    }

    /**
     * Builds a new failure placeholder with error 20.0 on every call, sent with status 1 or 4, so
     * a receiver cannot alter bestResult through it.
     */
    public static LocationResult createDefaultResult() {
        LocationResult result = new LocationResult();
        result.error = 20.0;
        return result;
    }

    /**
     * Static: it sets GlobalFlag for every tracker in the process, and nothing here clears it.
     */
    public static void setGlobalFlag() {
        GlobalFlag.enabled = true;
    }

    /**
     * 停止监听传感器
     */
    public void stopListening() {
        // Each sensor is unregistered in its own try block, so an exception on the orientation
        // sensor is printed and the motion sensor is still released.
        if (this.primarySensor != null) {
            try {
                if (primarySensor.sensorManager != null && primarySensor.sensor != null) {
                    primarySensor.sensorManager.unregisterListener(primarySensor.eventListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (secondarySensor != null) {
            try {
                if (secondarySensor.sensorManager != null && secondarySensor.sensor != null) {
                    secondarySensor.sensorManager.unregisterListener(secondarySensor.eventListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 设置静止状态权重 */
    public void useStillWeights() {
        // Restores the default pairs and clears movingMode; the facades' applyStillProfile sets
        // the same pairs but leaves movingMode alone.
        setWeights(TrackingDefaults.defaultMovingWeights, TrackingDefaults.defaultStillWeights);
        if (secondarySensor != null) {
            secondarySensor.movingMode = false;
        }
    }

    /** 设置移动状态权重 */
    public void useMovingWeights() {
        // As the moving pair, {1, 0} keeps the previous coordinate unchanged; as the still pair,
        // {0.5, 0.5} averages the old and new coordinates.
        setWeights(new float[]{1.0f, 0.0f}, new float[]{0.5f, 0.5f});
        if (secondarySensor != null) {
            secondarySensor.movingMode = true;
        }
    }

    /**
     * 核心处理逻辑：接收扫描到的所有样本，计算最终坐标
     */
    public void processSamples(List<ScanSample> scannedSamples) {
        if (this.callback == null) {
            return;
        }
        synchronized (this.lock) {
            // 1. 基础数据校验
            if (scannedSamples.size() == 0 || this.samplesByKey.size() == 0) {
                // Status 4 when nothing was scanned or no fingerprints are loaded; bestResult and
                // the floor counters stay untouched.
                this.callback.onLocationResult(createDefaultResult(), primarySensor.angle, 4);
                return;
            }

            LocationResult bestEstimate = null;
            // A later result replaces the current pick only if its error is above 0 and below this
            // bound, but the first non-null result is kept even with error 0 or 99 and above. For
            // example, errors 0, 5 and 3 in key order end on the result with error 3.
            double minError = 99.0;

            // 2. 遍历所有 keys，计算每个 Key 对应的坐标
            if (this.keys != null) {
                String[] targetKeys = this.keys;
                int count = targetKeys.length;

                for (int i = 0; i < count; i++) {
                    String key = targetKeys[i];
                    // 获取该 Key 的参考点指纹库
                    List<Fingerprint> fingerprints = this.samplesByKey.get(key);

                    // Keys with no loaded list are skipped; if every key is skipped, or keys is
                    // null, bestEstimate stays null and status 1 follows.
                    if (fingerprints != null) {
                        LocationResult currentResult;

                        // 算法分支：
                        // 如果是当前 Key，以上一次的坐标(bestResult)为起点计算
                        if (key.equals(this.bestResult.key)) {
                            // The tracked key is matched from the last position and floor with the
                            // flag false; any other key starts from (0, 0, floor 1) with the flag
                            // true.
                            currentResult = BeaconScanner.matchPosition(this.bestResult.x, this.bestResult.y, this.bestResult.floor,
                                    fingerprints, scannedSamples, false, this.sampleWindow);
                        } else {
                            // 如果是新的 Key，不使用历史坐标
                            currentResult = BeaconScanner.matchPosition(0.0, 0.0, 1,
                                    fingerprints, scannedSamples, true, this.sampleWindow);
                        }

                        // The key lets the tracking step tell a key change from a same-key update.
                        currentResult.key = key;

                        // 首个结果作为初始值
                        if (bestEstimate == null) {
                            bestEstimate = currentResult;
                        }

                        // 记录误差最小的结果
                        if (currentResult.error > 0.0 && currentResult.error < minError) {
                            minError = currentResult.error;
                            bestEstimate = currentResult;
                        }
                    }
                }
            }

            // 3. 结果处理与状态更新
            if (bestEstimate != null) {
                // Every path below that does not return ends in status 1 with a default result:
                // either no key matched, or a same-key estimate had an error of 10 or more.
                if (this.initialFix) {
                    // 首次定位：直接确认
                    if (bestEstimate.x != 0.0 && bestEstimate.y != 0.0) {
                        // Reached only when x and y are both non-zero; (0, 5) goes to the else
                        // branch like (0, 0), with status 1 and initialFix left true.
                        this.initialFix = false;

                        this.bestResult.key = bestEstimate.key;
                        this.bestResult.x = bestEstimate.x; // X
                        this.bestResult.y = bestEstimate.y; // Y
                        this.bestResult.floor = bestEstimate.floor; // Floor
                        this.bestResult.timestamp = bestEstimate.timestamp; // Time
                        this.bestResult.error = bestEstimate.error; // Error

                        syncCachedState();

                        // 回调成功 (0 = 正常)
                        this.callback.onLocationResult(this.bestResult, primarySensor.angle, 0);
                        return;
                    } else {
                        // 初次计算出的坐标为 0,0，视为无效
                        this.callback.onLocationResult(createDefaultResult(), primarySensor.angle, 1);
                        return;
                    }
                } else {
                    // 持续追踪阶段

                    // 情况1：Key 变化 -> 直接采纳新结果
                    if (!bestEstimate.key.equals(this.bestResult.key)) {
                        // A different key is taken whole, without smoothing or floor debouncing.
                        this.bestResult.x = bestEstimate.x;
                        this.bestResult.y = bestEstimate.y;
                        this.bestResult.floor = bestEstimate.floor;
                        this.bestResult.key = bestEstimate.key;
                        this.bestResult.timestamp = bestEstimate.timestamp;
                        this.bestResult.error = bestEstimate.error;

                        // The callback gets bestResult itself, not a copy, so a receiver that
                        // keeps the reference sees it change on later calls.
                        this.callback.onLocationResult(this.bestResult, primarySensor.angle, 0);
                        // Cleared after reporting; the next same-floor fix recreates it through
                        // syncCachedState.
                        this.cachedState = null;
                        return;
                    }

                    // 情况2：同一 Key -> 检查误差并进行加权融合
                    if (bestEstimate.error < 10.0) {

                        // 2.1 楼层一致性判断
                        if (bestEstimate.floor == this.bestResult.floor) {
                            // Same key, error below 10 and same floor: the new fix is blended with
                            // the old one unless the old one has expired.
                            double x, y;

                            // 时间间隔足够久则直接采用新坐标，否则加权平均
                            boolean enoughTimePassed = BeaconScanner.isExpired(this.bestResult.timestamp, bestEstimate.timestamp, this.timeoutMillis);
                            if (enoughTimePassed) {
                                x = bestEstimate.x;
                                y = bestEstimate.y;
                            } else {
                                // With the pair {0.5, 0.5}, old (10, 4) and new (20, 8) give (15,
                                // 6); the floor stays as it is.
                                boolean stationary = secondarySensor.isStationary();
                                float[] weights = selectWeights(stationary);
                                double newWeight = weights[1];
                                double oldWeight = weights[0];
                                x = this.bestResult.x * oldWeight + bestEstimate.x * newWeight;
                                y = this.bestResult.y * oldWeight + bestEstimate.y * newWeight;
                            }

                            // 重置重试计数
                            resetCounts();

                            // 更新缓存
                            this.bestResult.x = x;
                            this.bestResult.y = y;
                            this.bestResult.timestamp = bestEstimate.timestamp;
                            this.bestResult.error = bestEstimate.error;
                            this.bestResult.key = bestEstimate.key;

                            syncCachedState();
                            this.callback.onLocationResult(this.bestResult, primarySensor.angle, 0);
                            return;
                        }

                        // 2.2 楼层变化检测 (防抖动逻辑，需连续 N 次才换层)
                        int currentFloorMatchCount = this.retryCounts[bestEstimate.floor] + 1;
                        // All counters are zeroed before the new count is stored, so only
                        // consecutive hits on one floor add up: estimates for floors 3, 3, 4 leave
                        // floor 4 at 1 and floor 3 at 0.
                        resetCounts();
                        // bestEstimate.floor indexes the array directly, so it must lie between 0
                        // and retryCounts.length - 1 (39 by default), or the access throws.
                        this.retryCounts[bestEstimate.floor] = currentFloorMatchCount;

                        // With maxRepeats at 6, the seventh consecutive estimate for the new floor
                        // switches, and each of those estimates needs an error below 10.
                        if (currentFloorMatchCount > this.maxRepeats) {
                            // 确认换层
                            this.bestResult.x = bestEstimate.x;
                            this.bestResult.y = bestEstimate.y;
                            this.bestResult.floor = bestEstimate.floor;
                            this.bestResult.timestamp = bestEstimate.timestamp;
                            this.bestResult.error = bestEstimate.error;
                            this.bestResult.key = bestEstimate.key;

                            resetCounts();

                            this.callback.onLocationResult(this.bestResult, primarySensor.angle, 0);
                            this.cachedState = null;
                            return;
                        } else {
                            // 未达到换层阈值，在原楼层重新计算坐标
                            String currentKey = this.bestResult.key;
                            // Below the threshold, the position is refined on the current floor
                            // with matchNearby on the tracked key's list, then blended as in the
                            // same-floor case.
                            List<Fingerprint> currentFingerprint = this.samplesByKey.get(currentKey);

                            LocationResult currentFloorResult = BeaconScanner.matchNearby(this.bestResult.x, this.bestResult.y, this.bestResult.floor, currentFingerprint);

                            double x, y;

                            boolean enoughTimePassed = BeaconScanner.isExpired(this.bestResult.timestamp, currentFloorResult.timestamp, this.timeoutMillis);
                            if (enoughTimePassed) {
                                x = currentFloorResult.x;
                                y = currentFloorResult.y;
                            } else {

                                boolean stationary = secondarySensor.isStationary();
                                float[] weights = selectWeights(stationary);
                                double newWeight = weights[1];
                                double oldWeight = weights[0];
                                x = this.bestResult.x * oldWeight + currentFloorResult.x * newWeight;
                                y = this.bestResult.y * oldWeight + currentFloorResult.y * newWeight;
                            }

                            // The blended values go back into the nearby result; bestResult keeps
                            // its floor and key, and cachedState is not refreshed on this path.
                            currentFloorResult.x = x;
                            currentFloorResult.y = y;

                            // 更新缓存
                            this.bestResult.x = x;
                            this.bestResult.y = y;
                            this.bestResult.timestamp = currentFloorResult.timestamp;
                            this.bestResult.error = currentFloorResult.error;

                            this.callback.onLocationResult(this.bestResult, primarySensor.angle, 0);
                            return;
                        }
                    }
                }
            }

            // 4. 兜底：如果没有找到任何匹配点 或 误差过大，返回错误
            this.callback.onLocationResult(createDefaultResult(), primarySensor.angle, 1);
        } // end synchronized
    }

    /**
     * 启动追踪器，开始监听内置传感器
     */
    public void startListening() {
        // Registers both sensors at the fastest rate; the facades call this before starting their
        // scanner.
        setListening(true);
    }

    /**
     * 设置监听传感器
     *
     */
    public void setListening(boolean isListening) {
        // The flag governs only the motion sensor: true registers it, while false just sets its
        // enabled field and does not unregister it. The orientation sensor is registered in both
        // cases, so only stopListening releases it.
        if (secondarySensor != null) {
            if (isListening) {
                try {
                    if (secondarySensor.sensorManager != null && secondarySensor.sensor != null) {
                        // 使用高精度采样率
                        secondarySensor.sensorManager.registerListener(secondarySensor.eventListener, secondarySensor.sensor, SensorManager.SENSOR_DELAY_FASTEST);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                secondarySensor.enabled = false;
            }
        }


        if (primarySensor != null) {
            try {
                if (primarySensor.sensorManager != null && primarySensor.sensor != null) {
                    primarySensor.sensorManager.registerListener(primarySensor.eventListener, primarySensor.sensor, SensorManager.SENSOR_DELAY_FASTEST);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求打开蓝牙
     */
    public void requestBluetoothEnable(Activity act) {
        // Asks only when an adapter exists and is off; the action string is the platform's enable
        // request, so the user's answer returns to act's onActivityResult with request code 0.
        if (act != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                act.startActivityForResult(enableBtIntent, 0);
            }
        }
    }

    /**
     * A new floor is adopted once its consecutive count exceeds this value; a value of 0 or less
     * adopts it on the first differing estimate.
     */
    public int maxRepeats = 6;

    /**
     * 设置最大楼层切换重试次数
     */
    public void setMaxRepeats(int count) {
        this.maxRepeats = count;
    }

    /**
     * 判定两次定位不会跳变的时间间隔
     * @param timeoutMillis milliseconds
     */
    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Only the orientation sensor takes the config, and nothing is set if that sensor is null.
     */
    public void setSensorConfig(SensorConfig config) {
        if (primarySensor != null) {
            primarySensor.sensorConfig = config;
        }
    }

    private void resetCounts() {
        for(int i=0;i<this.retryCounts.length;i++){
            this.retryCounts[i] = 0;
        }
    }

    /**
     * Drops all pending floor counts for a zeroed array of this size; later floor values must be
     * below it, and a negative size throws NegativeArraySizeException.
     */
    public void resizeCounts(int size) {
        this.retryCounts = new int[size];
    }
}
