/*
 * A classic footer whose code-created form shows a fixed no-more-data line and a blank finish
 * text; the attribute constructor used by layout inflation keeps the library's default texts.
 */
package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class BottomLineFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements com.scwang.smart.refresh.layout.api.RefreshFooter {

    public BottomLineFooter(Context context) {
        super(context);
        mTextNothing = "我是有底线的~";
        mTextFinish = "";
    }

    public BottomLineFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
