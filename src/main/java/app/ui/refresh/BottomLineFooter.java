package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class BottomLineFooter extends s.p.a.c.e.b implements s.p.a.c.c.f {

    public BottomLineFooter(Context context) {
        super(context);
        z = "我是有底线的~";
        x = "";
    }

    /**
     * Unlike the one-argument constructor, this one leaves z and x untouched.
     */
    public BottomLineFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
