/*
 * Builds a bottom sheet in code. builder creates the Dialog and an empty vertical LinearLayout,
 * addSheetItem only records entries, and show turns them into rows plus a final cancel row and
 * displays the dialog. builder must run first, because setCancelable, setCanceledOnTouchOutside
 * and show all use the dialog and content it creates.
 */
package com.bravivik.worksend.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 底部弹出的选择框(如 相机/相册), 最下面是取消
 * 用法: new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Entries keep the order they were added in, which fixes both the row order and the number
     * passed to the listener.
     */
    private List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the rows' top margins, drawing 1dp lines between items and an
        // 8dp band above cancel.
        content.setBackgroundColor(Color.parseColor("#EEEEEE"));

        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame and its padding
            // around the rows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with x and y at 0 pins the sheet to the bottom edge, and the
            // MATCH_PARENT width stretches it across the screen.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param color    条目文字颜色, 为空时用蓝色
     * @param listener 点击后先关闭弹框再回调, which 为条目序号(从 1 开始)
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Clearing first lets show run again without duplicating rows.
        content.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            // Numbering is 1-based: the first added entry reports 1, the third reports 3.
            final int index = i + 1;
            final SheetItem sheetItem = sheetItems.get(i);
            // An entry added with a null color falls back to Blue, "#037BFF".
            SheetItemColor color = sheetItem.color == null ? SheetItemColor.Blue : sheetItem.color;
            TextView item = newItem(sheetItem.name, color.getName(), 1);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback lets the listener open another dialog or
                    // screen freely; a null listener just closes the sheet.
                    dialog.dismiss();
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index);
                    }
                }
            });
            content.addView(item);
        }
        TextView cancel = newItem("取消", "#333333", 8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancel);
        dialog.show();
    }

    private TextView newItem(String text, String textColor, int marginTopDp) {
        // density converts dp to pixels: at density 3.0 a row is 48*3 = 144px tall and the cancel
        // gap is 8*3 = 24px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(18);
        // Color.parseColor throws IllegalArgumentException for a color string it cannot read, such
        // as one without the leading "#".
        textView.setTextColor(Color.parseColor(textColor));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
        params.topMargin = (int) (marginTopDp * density);
        textView.setLayoutParams(params);
        return textView;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * This is the only color offered; a new one needs its own constant with a string that
         * Color.parseColor accepts.
         */
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
