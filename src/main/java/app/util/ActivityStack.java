/*
 * Tracks the app's live activities through Android's activity lifecycle callbacks, so it only
 * receives events once it is registered on the Application. Creating an activity appends it to a
 * concurrent deque and destroying it removes it, so the deque's last element is the most recently
 * created activity still alive. The finish methods remove entries and then call finish on them,
 * and startedCount follows start and stop events.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.jetbrains.annotations.NotNull;

/**
 * 管理Activity
 * 
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered from oldest to newest by creation. The concurrent deque lets the finish loops remove
     * entries while iterating without a ConcurrentModificationException.
     */
    public ConcurrentLinkedDeque<Activity> activityStack = new ConcurrentLinkedDeque<>();
    public List<Activity> activityList = new ArrayList<>();
    public static ActivityStack instance;

    /**
     * Goes up on each start and down on each stop, so zero means none of this app's activities is
     * currently started.
     */
    public int startedCount = 0;

    public void init(Context context) {
    }

    /**
     * Lazily creates the shared instance, checking again inside the class lock so that two threads
     * racing on the first call end up with one object.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public ConcurrentLinkedDeque<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * finish class相对应的所有activity
     * 
     * @param cls
     */
    public void finishActivitiesOf(Class<?> cls) {

        // Compares exact runtime classes, so subclasses of cls are not finished.
        for (Activity activity:activityStack) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Only forgets the tracked activities and finishes none of them.
     */
    public void clearActivities() {
        activityStack.clear();
    }

    public void finishAll() {

        for (Activity activity:activityStack) {
            finishActivity(activity);
        }
    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 移除并结束activity
     * @param activity
     */
    public void finishActivity(Activity activity) {

        if (activity != null) {
            // The entry is removed before finish, so the later onActivityDestroyed remove finds
            // nothing and does nothing.
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 获取到最近一个栈顶activity
     * 
     * @return activity
     */
    public Activity getTopActivity() {

        if (activityStack.isEmpty()) {
            return null;
        } else {
            return activityStack.getLast();
        }
    }

    /**
     * 结束栈顶activity
     * 
     * 
     */
    public void finishTopActivity() {

        // getLast throws NoSuchElementException on an empty deque, so an activity must be tracked
        // before this is called; getTopActivity returns null in that case instead.
        Activity activity = activityStack.getLast();
        finishActivity(activity);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        removeActivity(activity);
        activityList.remove(activity);
    }
}
