/*
 * Builds in code the shared picker dialog anchored at the bottom: a title bar with cancel, title
 * and submit, above a row where subclasses add NumberPicker wheels through addWheel. Subclasses
 * later swap a wheel's entries with setValues. Submit runs onSubmit, then dismisses. setValues
 * reads the unit from the tag that addWheel sets, so it expects wheels created by addWheel.
 */
package com.bravivik.worksend.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravivik.worksend.pickerview.listener.OnItemSelectedListener;

/**
 * 选择器的公共部分：从底部弹出的 Dialog，上面一行 取消 / 标题 / 确定，下面一排滚轮（NumberPicker）。
 * 点确定时子类把选中结果交给自己的 listener，然后关闭。
 */
abstract class BasePickerView {
    /**
     * 外观设置，由各自的 Builder 填写。字号单位 sp。
     */
    static class Style {
        String title = "";
        String cancelText = "取消";
        String submitText = "确定";
        int titleSize = 18;
        int subCalSize = 17;//取消、确定按钮字号
        int contentSize = 18;//滚轮文字字号
        int titleColor = Color.BLACK;
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int textColorCenter = 0xFF2A2A2A;
        /**
         * Applied in setValues: lets each wheel wrap from its last entry back to the first.
         */
        boolean cyclic = false;
        boolean centerLabel = false;//true：单位只在滚轮旁显示一次；false：每一项都带单位
        boolean outSideCancelable = true;
    }

    private final Context context;
    private final Style style;
    private final Dialog dialog;
    /**
     * Horizontal row holding the wheels in the order they were added, plus, with centerLabel,
     * their unit labels.
     */
    private final LinearLayout wheels;

    BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text(style.cancelText, style.cancelColor, style.subCalSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog, so no subclass code hears about it.
                dialog.dismiss();
            }
        });
        TextView title = text(style.title, style.titleColor, style.titleSize);
        TextView submit = text(style.submitText, style.submitColor, style.subCalSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs before dismiss, while the wheels still hold the shown selection.
                onSubmit(v);
                dialog.dismiss();
            }
        });
        titleBar.addView(cancel);
        // Width 0 with weight 1 gives the title all the space between the two buttons, keeping
        // them at the edges.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);

        // The no-title feature has to be requested before setContentView, or the platform throws.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Bottom gravity, full width and wrap height make the dialog a bottom sheet sized to
            // its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 确定按钮被点击，submitView 即确定按钮。之后对话框关闭。
     */
    abstract void onSubmit(View submitView);

    public void show() {
        dialog.show();
    }

    /**
     * 加一列滚轮。values 是不带单位的各项文字，label 是单位（可为 ""）；
     * 用户滚动改变选中项时回调 listener（可为 null）。
     */
    NumberPicker addWheel(String[] values, String label, final OnItemSelectedListener listener) {
        NumberPicker wheel = new NumberPicker(context);
        // 只能滚动选择，不弹出键盘编辑
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker gained setTextColor and setTextSize in API 29, so older devices keep the
        // default wheel text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(style.textColorCenter);
            // This setTextSize takes pixels, hence the sp conversion.
            wheel.setTextSize(sp(style.contentSize));
        }
        // With centerLabel the tag is empty, so entries carry no unit and the label appears once
        // beside the wheel. Otherwise the unit is appended to every entry.
        wheel.setTag(style.centerLabel ? "" : label);
        setValues(wheel, values);
        if (listener != null) {
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // newVal is an index into values, because setValues keeps the range at 0 to
                    // length-1.
                    listener.onItemSelected(newVal);
                }
            });
        }
        // Width 0 with weight 1 gives every wheel an equal share of the row.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (style.centerLabel && label.length() > 0) {
            wheels.addView(text(label, style.textColorCenter, style.contentSize));
        }
        return wheel;
    }

    /**
     * 换掉一列滚轮的内容，尽量保持原来的选中位置（超出时选最后一项）。values 不能为空。
     */
    void setValues(NumberPicker wheel, String[] values) {
        // The tag holds the unit suffix from addWheel: values {"1","2"} with label "kg" show as
        // "1kg" and "2kg".
        String label = (String) wheel.getTag();
        String[] shown = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            shown[i] = values[i] + label;
        }
        // For example, a wheel at index 30 given 28 values moves to index 27. A new wheel has
        // value 0 and stays there.
        int index = Math.min(wheel.getValue(), values.length - 1);
        // 先清掉旧的文字，否则缩短范围时 NumberPicker 会越界
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(shown);
        // setMaxValue 会重设循环，所以放在它之后
        wheel.setWrapSelectorWheel(style.cyclic);
        // The old index is restored last, once the new range and entries exist.
        wheel.setValue(index);
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        // 12 sp of padding, in pixels, on every side of the button or title text.
        int padding = (int) sp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * Converts sp to pixels using the display density and font scale.
     */
    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
