/*
 * Works like MotionTrackerFacade, except that every constructor reaches MotionTracker's
 * two-identifier constructor. Fingerprints therefore load through loadFingerprintsWithTag with an
 * extra leading identifier: the tag or mockNetwork, which is null when a shorter constructor is
 * used. The options constructors wire the tracker and scanner to tagged adaptor callbacks built
 * with this facade, while the callback constructors hand the caller's callback to the tracker. The
 * other methods forward to the tracker or scanner, and the static setters change state shared by
 * all instances.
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
import unnamed.GlobalFlag;
import unnamed.TaggedFacadeDirectScanCallback;
import unnamed.TaggedFacadeLocationCallback;
import unnamed.TaggedFacadeScanCallback;
import unnamed.TrackingDefaults;

public class MotionTrackerFacadeWithTag {
    public LocationCallback callback;
    public TrackingOptions options;
    public MotionTracker tracker;
    public ScanListener listener;
    public BeaconScanner helper;

    /**
     * tag goes in as the tracker's first identifier, networkId1 as its second, and networkId2 as
     * the only fingerprint key.
     */
    public MotionTrackerFacadeWithTag(Context context, String networkId1, String networkId2, String tag, TrackingOptions options) {
        this.options = options;
        this.tracker = new MotionTracker(new TaggedFacadeLocationCallback(this), context, tag, networkId1, new String[]{networkId2});
        this.helper = new BeaconScanner(context, new TaggedFacadeScanCallback(this));
    }

    public MotionTrackerFacadeWithTag(Context context, String networkId1, String networkId2, TrackingOptions options) {
        // The null tag is passed on to the loader unchanged.
        this(context, networkId1, networkId2, null, options);
    }

    public MotionTrackerFacadeWithTag(LocationCallback callback, Context context, String mockNetwork, String networkId1, String... networkId2) {
        this.callback = callback;
        // mockNetwork is the first identifier, networkId1 the second, and the networkId2 array the
        // key list; the shorter constructor below passes mockNetwork as null.
        this.tracker = new MotionTracker(callback, context, mockNetwork, networkId1, networkId2);
        this.helper = new BeaconScanner(context, new TaggedFacadeDirectScanCallback(this));
    }

    public MotionTrackerFacadeWithTag(LocationCallback callback, Context context, String networkId1, String... networkId2){
        this(callback, context, null, networkId1, networkId2);
    }

    public static MotionTracker getTracker(MotionTrackerFacadeWithTag facade) {
        return facade.tracker;
    }

    public static ScanListener getListener(MotionTrackerFacadeWithTag facade) {
        return facade.listener;
    }

    public static LocationCallback getCallback(MotionTrackerFacadeWithTag facade) {
        return facade.callback;
    }

    public static TrackingOptions getOptions(MotionTrackerFacadeWithTag facade) {
        return facade.options;
    }

    /**
     * Returns this facade's lock, not the tracker's lock used in processSamples.
     */
    public static Object getLock(MotionTrackerFacadeWithTag facade) {
        return facade.lock;
    }

    public void startTracking() {
        this.tracker.startListening();
        this.helper.start(1000L);
    }

    /**
     * Here the scanner starts before the sensors, and shouldListen affects only the motion sensor;
     * the orientation sensor is registered regardless.
     */
    public void startTrackingWithDelay(boolean shouldListen, long delay) {
        this.helper.start(delay);
        this.tracker.setListening(shouldListen);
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
     * Affects only the scanner; the sensors keep running.
     */
    public void pauseSensors() {
        this.helper.pause();
    }

    public void resumeSensors() {
        this.helper.resume();
    }

    /**
     * Stops scanning, then unregisters both sensors; release stays a separate step.
     */
    public void stopTracking(){
        this.helper.stop();
        this.tracker.stopListening();
    }

    /**
     * The first array becomes the tracker's moving pair and the second its still pair; an invalid
     * pair leaves both unchanged.
     */
    public void setWeights(float[] weightsCurrent, float[] weightsLast){
        this.tracker.setWeights(weightsCurrent, weightsLast);
    }


    public void useStillWeights(){
        this.tracker.useStillWeights();
    }

    /**
     * Sets the same pairs as useStillWeights plus a sample window of 5, without touching
     * movingMode.
     */
    public void applyStillProfile(){
        setWeights(TrackingDefaults.defaultMovingWeights, TrackingDefaults.defaultStillWeights);
        this.tracker.setSampleWindow(5);
    }

    public void useMovingWeights(){
        this.tracker.useMovingWeights();
    }

    /**
     * {0, 1} gives the old coordinate no weight, so old x 10 and new x 20 blend to 20; the sample
     * window becomes 3.
     */
    public void applyWalkProfile(){
        setWeights(new float[]{0f, 1f}, new float[]{0f, 1f});
        this.tracker.setSampleWindow(3);
    }

    public void setMaxRepeats(int max){
        this.tracker.setMaxRepeats(max);
    }

    public void setTimeoutMillis(long millis){
        tracker.setTimeoutMillis(millis);
    }

    public void setSensorConfig(SensorConfig config) {
        tracker.setSensorConfig(config);
    }

    /**
     * Replaces the floor counters with a zeroed array; floors in later estimates must be below
     * max.
     */
    public void resizeCounts(int max) {
        tracker.resizeCounts(max);
    }

    /**
     * Releases the scanner only.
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
     * The HashSet removes duplicates and may reorder them; the result replaces the static list for
     * every instance, and a null array is ignored.
     */
    public static void setAllowedKeys(String... allowedKeys) {
        if (allowedKeys != null) {
            TrackingDefaults.allowedKeys = new HashSet<>(Arrays.asList(allowedKeys)).toArray(new String[0]);
        }
    }
}
