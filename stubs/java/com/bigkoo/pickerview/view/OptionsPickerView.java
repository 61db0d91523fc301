// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): a bottom dialog with one wheel, cancel and submit.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final WheelView wheel;

    /**
     * Builds only one wheel, so the second and third options passed to the listeners are always 0,
     * while the library can show up to three linked wheels.
     */
    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor, builder.subCalSize, pad);
        TextView submit = button(context, builder.submitText, builder.submitColor, builder.subCalSize, pad);
        titleBar.addView(cancel);
        titleBar.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);

        wheel = new WheelView(context);
        wheel.setTextSize(builder.contentTextSize);
        wheel.setTextColor(builder.textColorCenter);
        wheel.setItemsVisibleCount(5);
        wheel.setCyclic(false);
        wheel.setDividerType(WheelView.DividerType.FILL);
        wheel.setOnItemSelectedListener(index -> {
            if (options.changeListener != null) options.changeListener.onOptionsSelectChanged(index, 0, 0);
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (options.selectListener != null) options.selectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, int color, int size, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Replaces the items; the selection starts at the builder's selected option. */
    public void setPicker(List<T> optionsItems) {
        wheel.setAdapter(new ArrayWheelAdapter<>(optionsItems == null ? new ArrayList<T>() : optionsItems));
        wheel.setCurrentItem(options.selectOption);
    }

    public void show() {
        dialog.show();
    }
}
