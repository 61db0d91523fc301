// Stand-in for FengChen UiStatus: swaps loading/empty/error views over the bound activity or view.
package com.fengchen.uistatus;

import android.app.Activity;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UiStatusController {

    /** Statuses: 1 loading, 4 empty, 6 content; any other shows the error text unless a layout is configured for it. */
    private static final int LOADING = 1;
    private static final int EMPTY = 4;
    private static final int CONTENT = 6;

    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<View> statusViews = new SparseArray<>();
    /** Holds the content and, on top of it, the status views. */
    private FrameLayout holder;
    private int status = CONTENT;

    public static UiStatusController get() {
        return new UiStatusController();
    }

    /** target: an Activity (its content frame) or a View (wrapped in place). */
    public UiStatusController bind(Object target) {
        if (target instanceof Activity) {
            holder = ((Activity) target).findViewById(android.R.id.content);
        } else if (target instanceof View) {
            View view = (View) target;
            // a parent that lays out its children by role keeps them: wrap the parent instead (a refresh layout takes the wrapper as its content)
            while (view.getParent() instanceof ViewGroup && !canWrapIn(view.getParent())) view = (View) view.getParent();
            holder = wrap(view);
        } else {
            throw new IllegalArgumentException("UiStatusController.bind: not an Activity or View: " + target);
        }
        apply();
        return this;
    }

    /** Wraps a fragment's inflated view; the returned view becomes the fragment's root. */
    public View bindFragment(View view) {
        holder = wrap(view);
        apply();
        return holder;
    }

    public void changeUiStatus(int uiStatus) {
        status = uiStatus;
        apply();
    }

    public void changeUiStatusIgnore(int uiStatus) {
        changeUiStatus(uiStatus);
    }

    public UiStatusController addUiStatusConfig(int uiStatus, int layoutRes) {
        layouts.put(uiStatus, layoutRes);
        View old = statusViews.get(uiStatus);
        if (old != null) {
            if (holder != null) holder.removeView(old);
            statusViews.remove(uiStatus);
        }
        apply();
        return this;
    }

    private static boolean canWrapIn(ViewParent p) {
        return p instanceof RefreshLayout || p instanceof LinearLayout || p instanceof FrameLayout || p instanceof RelativeLayout
                || p instanceof ConstraintLayout || p instanceof CoordinatorLayout;
    }

    private static FrameLayout wrap(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof RefreshLayout) {
            parent.removeView(view);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((RefreshLayout) parent).setRefreshContent(frame);
            return frame;
        }
        int index = parent == null ? -1 : parent.indexOfChild(view);
        if (parent != null) parent.removeViewAt(index);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (lp != null) parent.addView(frame, index, lp);
            else parent.addView(frame, index);
        } else if (lp != null) {
            frame.setLayoutParams(lp);
        }
        return frame;
    }

    private View statusView(int uiStatus) {
        View v = statusViews.get(uiStatus);
        if (v != null) return v;
        int layout = layouts.get(uiStatus, 0);
        if (layout != 0) {
            v = LayoutInflater.from(holder.getContext()).inflate(layout, holder, false);
        } else {
            TextView tv = new TextView(holder.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(uiStatus == LOADING ? "加载中..." : uiStatus == EMPTY ? "暂无数据" : "加载失败");
            v = tv;
        }
        v.setClickable(true); // the hidden content below gets no touches
        holder.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusViews.put(uiStatus, v);
        return v;
    }

    /** Shows the content for CONTENT, else the status view of the current status over hidden content. */
    private void apply() {
        if (holder == null) return;
        View shown = status == CONTENT ? null : statusView(status);
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            boolean isStatusView = statusViews.indexOfValue(child) >= 0;
            boolean visible = isStatusView ? child == shown : shown == null;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
