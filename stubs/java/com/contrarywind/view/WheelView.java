// Stand-in for Android-PickerView/WheelView (com.contrarywind:wheelview): shows the current item as text; a vertical swipe moves it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Unlike the library's WheelView, which draws a scrolling wheel of rows with fling and animation,
 * this shows only the selected item as one line of text and jumps on release without animating.
 */
public class WheelView extends TextView {

    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private DividerType dividerType;
    private OnItemSelectedListener listener;
    private float downY;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStyle(Paint.Style.STROKE);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        showItem();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        showItem();
    }

    /** The index shown (kept within the items once an adapter is set). */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? currentItem : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The wheel is as tall as this many rows. */
    public void setItemsVisibleCount(int visibleCount) {
        // Only the text view's minimum line count changes here, so no extra rows are drawn as the
        // library's wheel would.
        setMinLines(visibleCount);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private void showItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            setText("");
            return;
        }
        Object item = adapter.getItem(getCurrentItem());
        setText(item == null ? "" : String.valueOf(item));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Rows moved equal the drag distance over the line height, rounded. For example, a
                // 130px upward drag with 48px lines moves 3 rows (about 2.7).
                int steps = Math.round((downY - event.getY()) / Math.max(1, getLineHeight()));
                if (steps == 0) performClick();
                else moveBy(steps);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the selection by steps rows (wrapping when cyclic) and reports the new index. */
    private void moveBy(int steps) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        int next = getCurrentItem() + steps;
        next = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(next, count - 1));
        setCurrentItem(next);
        if (listener != null) listener.onItemSelected(next);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerType == null) return;
        float half = getLineHeight() / 2f + getLineHeight() / 4f;
        float cy = getHeight() / 2f;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, cy, half + getLineHeight() / 4f, dividerPaint);
            return;
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float w = getPaint().measureText(getText().toString());
            left = (getWidth() - w) / 2f;
            right = left + w;
        }
        canvas.drawLine(left, cy - half, right, cy - half, dividerPaint);
        canvas.drawLine(left, cy + half, right, cy + half, dividerPaint);
    }
}
