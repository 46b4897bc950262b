/*
 * Builds a confirm dialog in code as a PopupWindow. A 280 dp white card with 8 dp rounded corners
 * is centred in a screen-filling FrameLayout, whose backdrop is the popup's background colour. The
 * card stacks the title, the message, a 1 px divider and a 45 dp button row split by a 1 px line.
 * Both buttons come from button, which binds a fixed boolean, so the callback sees false for "取消"
 * and true for "确定". The caller constructs the dialog and then shows it.
 */
package com.garderia.mobileapp.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garderia.mobileapp.utils.Utils;

/**
 * Full-screen dimmed popup with a centred card: title, message, "取消" and "确定". Either button
 * closes it and reports the choice to the callback.
 */
public class ClearDialog extends PopupWindow {

    public interface IsConfirm {
        void isConfirm(boolean isConfirm);
    }

    public ClearDialog(Context ctx, String message, String title, final IsConfirm isConfirm) {
        super(ctx);
        int pad = Utils.dp2px(ctx, 16);
        LinearLayout card = new LinearLayout(ctx);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(Utils.dp2px(ctx, 8));
        card.setBackground(bg);

        TextView titleView = new TextView(ctx);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(0xff333333);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        Utils.setFakeBoldText(titleView, true);
        card.addView(titleView);

        TextView messageView = new TextView(ctx);
        messageView.setText(message);
        messageView.setTextSize(15);
        messageView.setTextColor(0xff666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad, pad, pad);
        card.addView(messageView);

        View line = new View(ctx);
        line.setBackgroundColor(0xffe1e1e1);
        // A height of 1 is one pixel, not one dp, so the divider stays one pixel thin on every
        // screen density.
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(ctx);
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(ctx, 45)));
        // Both buttons have width 0 and weight 1, so they split the row evenly on either side of
        // the 1 px separator.
        buttons.addView(button(ctx, "取消", 0xff666666, false, isConfirm), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View split = new View(ctx);
        split.setBackgroundColor(0xffe1e1e1);
        buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(button(ctx, "确定", 0xffff4444, true, isConfirm), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout root = new FrameLayout(ctx);
        // Gravity.CENTER in the FrameLayout params centres the card, because the root fills the
        // screen.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(Utils.dp2px(ctx, 280), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardParams);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable, so it takes key events. Closing it without a button tap calls
        // isConfirm with neither value, since only the buttons' listeners call it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
    }

    /**
     * The confirm flag is captured as final, so each button reports its own fixed value. The popup
     * is dismissed before the callback runs, and isConfirm must be non-null or a tap throws.
     */
    private TextView button(Context ctx, String text, int color, final boolean confirm, final IsConfirm isConfirm) {
        TextView button = new TextView(ctx);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                isConfirm.isConfirm(confirm);
            }
        });
        return button;
    }
}
