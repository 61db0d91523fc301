/*
 * A pull-to-refresh header for the SmartRefresh layout that swaps one container between a
 * release-to-refresh text and a spinning icon. onMoving shows the text while the finger drags and
 * the icon once it lifts. onStateChanged starts an endless rotation on ReleaseToRefresh, and
 * onFinish stops it and brings back a refresh-complete text after half a second. The pending flags
 * make each swap rebuild the container only once per drag or release, not on every movement event.
 */
package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lt.base.R;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class RefreshHeaderView extends LinearLayout implements com.scwang.smart.refresh.layout.api.RefreshHeader {

    public TextView statusText;
    public ImageView loadingIcon;
    public RelativeLayout iconContainer;

    /**
     * These flags mark whether the container still has to be switched to the icon or to the text;
     * each branch of onMoving sets the other flag back to true.
     */
    public boolean iconPending = true; //需要显示
    public boolean textPending = true;

    public float dragPercent = 0;
    public Context context;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(context.getResources().getColor(R.color.bespeak_main_bg));
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        this.context = context;

        statusText = new TextView(context);
        loadingIcon = new ImageView(context);
        iconContainer = new RelativeLayout(context);
        // Only the text is added at first; the icon joins the container on the first release seen
        // by onMoving.
        iconContainer.addView(statusText);
        statusText.setText("松开刷新");
        iconContainer.setGravity(Gravity.CENTER);
        addView(iconContainer);

        // The header keeps at least 69 dp of height whatever its content.
        setMinimumHeight(SmartUtil.dp2px(69.0f));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header moves along with the content as it is pulled, instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Stops the rotation at once; the swap to the completion text runs 500 ms later, inside
        // the 600 ms the layout waits before closing the header.
        loadingIcon.clearAnimation();
        loadingIcon.postDelayed(() -> {
            iconContainer.removeAllViews();
            iconContainer.addView(statusText);
            statusText.setText("刷新完成");
        }, 500);
        return 600;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // Only ReleaseToRefresh has an effect; the icon may still be hidden while dragging and
        // becomes visible when the finger lifts.
        switch (newState) {

            case ReleaseToRefresh:
                loadingIcon.setImageResource(R.drawable.refresh_img);
                // Makes one full turn around the icon's centre every 2000 ms, at constant speed
                // and without end, until onFinish clears it.
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF
                        , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(2000);//设置动画持续时间
                rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
                rotate.setFillAfter(true);
                rotate.setStartOffset(0);//执行前的等待时间
                loadingIcon.startAnimation(rotate);
                break;
        }

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {


    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int refreshSecond, int maxDragHeight) {

    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int refreshSecond, int maxDragHeight) {

        // Dragging hides the icon and shows the prompt; textPending makes only the first drag
        // event after a release rebuild the container.
        if (isDragging) {//手指拖动中
            loadingIcon.setVisibility(View.GONE);
            if (textPending) {//是否开始设置文字显示
                textPending = false;//开始显示文字
                iconPending = true;//不显示ICON
                iconContainer.removeAllViews();
                iconContainer.addView(statusText);
            }
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("松开刷新");
        } else {//停止拖动
            // On release the container is rebuilt with the icon once, guarded by iconPending, and
            // the text is hidden.
            textPending = true;//不显示文字
            if (iconPending) {//是否开始设置ICON显示
                iconPending = false;
                iconContainer.removeAllViews();
                iconContainer.addView(loadingIcon);
            }
            statusText.setVisibility(View.GONE);
            loadingIcon.setVisibility(View.VISIBLE);
        }

    }
}
