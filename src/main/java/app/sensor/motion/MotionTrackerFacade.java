/*
 * Bundles one MotionTracker and one BeaconScanner so that an app can start, pause, resume, stop
 * and tune indoor positioning through a single object. The options constructor wires both to
 * adaptor callbacks built with this facade, and the static getters return its fields; the callback
 * constructor passes the caller's callback straight to the tracker. The tuning setters forward to
 * the tracker, and the static setters change state shared by every instance.
 */
package app.sensor.motion;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;

import app.sensor.motion.api.LocationCallback;
import app.sensor.motion.api.ScanListener;
import app.sensor.motion.api.SensorConfig;
import app.sensor.motion.api.TrackingOptions;

import unnamed.BeaconScanner;
import unnamed.FacadeDirectScanCallback;
import unnamed.FacadeLocationCallback;
import unnamed.FacadeScanCallback;
import unnamed.GlobalFlag;
import unnamed.TrackingDefaults;

/**
 * 室内定位agent
 */
public class MotionTrackerFacade {
    /**
     * Set only by the callback constructor; it is null when the facade is built with
     * TrackingOptions, which sets options instead.
     */
    public LocationCallback callback;
    public TrackingOptions options;
    public MotionTracker tracker;
    public ScanListener listener; //回调侦听器
    public BeaconScanner helper;

    /**
     *
     * @param networkId1 网络标识
     * @param options  定位参数设置
     */
    public MotionTrackerFacade(Context context, String networkId1, String networkId2, TrackingOptions options){
        this.options = options;

        // Resolves to the single-identifier MotionTracker constructor, so networkId2 becomes the
        // only fingerprint key.
        this.tracker = new MotionTracker(new FacadeLocationCallback(this), context, networkId1, new String[]{networkId2});

        this.helper = new BeaconScanner(context, new FacadeScanCallback(this));
    }

    public MotionTrackerFacade(final LocationCallback callback, Context context,String networkId1, String... networkId2){
        this.callback = callback;

        // The varargs array becomes the tracker's key list as given.
        this.tracker = new MotionTracker(callback, context, networkId1, networkId2);

        this.helper = new BeaconScanner(context, new FacadeDirectScanCallback(this));
    }

    public static MotionTracker getTracker(MotionTrackerFacade facade) {
        return facade.tracker;
    }

    public static ScanListener getListener(MotionTrackerFacade facade) {
        return facade.listener;
    }

    public static LocationCallback getCallback(MotionTrackerFacade facade) {
        return facade.callback;
    }

    public static TrackingOptions getOptions(MotionTrackerFacade facade) {
        return facade.options;
    }

    /**
     * Returns the facade's own lock, separate from the tracker's lock around processSamples.
     */
    public static Object getLock(MotionTrackerFacade facade) {
        return facade.lock;
    }

    /**
     * 启动位置追踪器并开启自动定位服务
     */
    public void startTracking(){
        // The sensors are registered first, then the scanner starts with 1000, the value
        // startTrackingWithDelay takes as delay.
        this.tracker.startListening();
        this.helper.start(1000);
    }

    /**
     * 设置扫描间隔，并设置是否监听辅传感器
     */
    public void startTrackingWithDelay(boolean isStartIbeacon, long delay){
        // The scanner starts before any sensor, and the flag only decides whether the motion
        // sensor is registered; the orientation sensor is registered either way.
        this.helper.start(delay);
        this.tracker.setListening(isStartIbeacon);
    }

    /**
     * 请求打开蓝牙
     */
    public void requestBluetoothEnable(Activity act) {
        if(act != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if ((null!=bluetoothAdapter) && !bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                act.startActivityForResult(enableBtIntent, 0);
            }
        }
    }

    /**
     * 暂停
     */
    public void pauseSensors(){
        // Pausing and resuming reach only the scanner; the sensor listeners stay registered.
        this.helper.pause();
    }

    /**
     * 恢复
     */
    public void resumeSensors(){
        this.helper.resume();
    }

    /**
     * 停止追踪器进行跟踪
     */
    public void stopTracking(){
        // release is a separate call and is not made here.
        this.helper.stop();
        this.tracker.stopListening();
    }

    /**
     * 设置定位结果数据校正算法参数
     */
    public void setWeights(float[] static_xy, float[] static_angle){
        // Forwarded as the tracker's moving and still pairs, in that order; a null pair, or one
        // that is not two long, makes the call change nothing.
        this.tracker.setWeights(static_xy, static_angle);
    }

    /**
     * 切换至精准权重模式
     */
    public void useStillWeights(){
        this.tracker.useStillWeights();
    }

    /**
     * Sets the same pairs as useStillWeights plus a sample window of 5, but leaves the motion
     * sensor's movingMode as it is.
     */
    public void applyStillProfile(){
        this.tracker.setSampleWindow(5);
        setWeights(TrackingDefaults.defaultMovingWeights, TrackingDefaults.defaultStillWeights);
    }
    /**
     * 切换至灵敏权重模式
     */
    public void useMovingWeights(){
        this.tracker.useMovingWeights();
    }

    public void applyWalkProfile(){
        // Index 0 weighs the old coordinate, so {0, 1} makes each blended fix equal the new one:
        // old x 10 and new x 20 give 20.
        setWeights(new float[]{0f, 1f}, new float[]{0f, 1f});
        this.tracker.setSampleWindow(3);
    }

    /**
     * 设置切换楼层前需连续命中的次数
     */
    public void setMaxRepeats(int max){
        this.tracker.setMaxRepeats(max);
    }

    /**
     * 设置定位平滑的时间阈值（毫秒）
     */
    public void setTimeoutMillis(long millis){
        tracker.setTimeoutMillis(millis);
    }

    public void setSensorConfig(SensorConfig config) {
        tracker.setSensorConfig(config);
    }

    /**
     * 重置计数数组的大小，楼层值需小于该大小
     */
    public void resizeCounts(int max){
        tracker.resizeCounts(max);
    }

    /**
     * Only the scanner is released; the sensors stay registered unless stopTracking ran.
     */
    public void release(){
        helper.release();
    }

    public void setListener(ScanListener listener){
        this.listener = listener;
    }

    public final Object lock = new Object();

    public static final String LIBRARY_VERSION = "1.4.0";

    public static void setGlobalFlag() {
        GlobalFlag.enabled = true;
    }

    /**
     * Replaces the static list used by every instance; the HashSet drops duplicates and may
     * reorder keys, and a null array leaves the list as it was.
     */
    public static void setAllowedKeys(String... allowedKeys) {
        if (allowedKeys != null) {
            TrackingDefaults.allowedKeys = new HashSet<>(Arrays.asList(allowedKeys)).toArray(new String[0]);
        }
    }
}
