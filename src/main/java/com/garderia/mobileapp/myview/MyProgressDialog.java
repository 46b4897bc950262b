/*
 * Builds its content in code: a vertical box at least 110 dp wide with a dark, translucent,
 * rounded background, holding an indeterminate ProgressBar above a white message TextView.
 * setMessage only changes that TextView's text.
 */
package com.garderia.mobileapp.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garderia.mobileapp.utils.Utils;

/**
 * Loading dialog: a spinner above a message in a dark rounded box; a tap outside does not close it.
 */
public class MyProgressDialog extends Dialog {
    private final TextView message;

    public MyProgressDialog(Context context) {
        super(context);
        // The Dialog needs this before setContentView, or requesting the feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Utils.dp2px(context, 16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(Utils.dp2px(context, 110));
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(Utils.dp2px(context, 8));
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        message.setPadding(0, Utils.dp2px(context, 10), 0, 0);
        box.addView(message);
        setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background stops the default dialog frame from showing around the
        // rounded box.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside touches are turned off: the dialog stays cancelable, so the back key still
        // closes it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }
}
