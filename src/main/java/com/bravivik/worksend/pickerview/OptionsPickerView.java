/*
 * Shows a list as one picker wheel and reports the chosen position when the user submits. The
 * Builder collects the context, the listener and style values, and build hands them to the base
 * class. The constructor then adds one wheel with a single blank entry. setPicker fills that wheel
 * with one text per item and selects the first. onSubmit reads the wheel's value as the index into
 * that same list.
 */
package com.bravivik.worksend.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bravivik.worksend.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 条件选择器（一级）：一列滚轮显示 setPicker 传入的各项，
 * 项实现了 IPickerViewData 的显示 getPickerViewText()，否则显示 toString()。
 * 点确定时把选中位置交给 OnOptionsSelectListener（options2、options3 总是 0）。
 */
public class OptionsPickerView extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    /**
     * Kept only so onSubmit can tell whether there is anything to choose; it stays null until
     * setPicker is first called.
     */
    private List<?> items;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.style);
        listener = builder.listener;
        // The wheel starts with one blank entry, so it has a value even before setPicker runs.
        wheel = addWheel(new String[]{""}, "", null);
    }

    public void setPicker(List<?> options1Items) {
        items = options1Items;
        // The list must be non-null because isEmpty is called on it. An empty list leaves one
        // blank entry rather than no values, and items still points at the empty list, so onSubmit
        // reports nothing.
        if (options1Items.isEmpty()) {
            setValues(wheel, new String[]{""});
            return;
        }
        String[] texts = new String[options1Items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = options1Items.get(i);
            // String.valueOf turns an Integer 7 into "7" and a null item into "null".
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setValues(wheel, texts);
        // Each new list resets the selection to the first item. Entries follow list order, so the
        // third item selected gives value 2.
        wheel.setValue(0);
    }

    @Override
    void onSubmit(View submitView) {
        // 没有可选项时什么也不回调
        if (items != null && !items.isEmpty()) {
            // wheel.getValue() is used as a list index directly, which holds because setPicker
            // wrote the texts in list order starting at 0.
            listener.onOptionsSelect(wheel.getValue(), 0, 0, submitView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        /**
         * Each setter writes one field of this Style and returns the builder so calls chain. The
         * finished Style goes to the base class in build.
         */
        private final Style style = new Style();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            style.title = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        public Builder setTitleSize(int size) {
            style.titleSize = size;
            return this;
        }

        /**
         * 取消、确定按钮的字号
         */
        public Builder setSubCalSize(int size) {
            style.subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            style.textColorCenter = color;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
