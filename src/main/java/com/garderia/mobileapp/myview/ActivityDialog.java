/*
 * Builds its whole view tree in code: a vertical column centred on screen. The column holds an
 * image loaded from imgUrl by Utils.setImageview and, 20 dp below it, a 40 dp close mark. The
 * popup fills the screen with its background colour and takes focus. The caller constructs it and
 * then shows it, and ImageCallBack is called only from a tap on the image.
 */
package com.garderia.mobileapp.myview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garderia.mobileapp.utils.Utils;

/**
 * Full-screen dimmed popup showing one promotion image with a close button below it. A tap on
 * the image closes the popup and reports the tap.
 */
public class ActivityDialog extends PopupWindow {

    public interface ImageCallBack {
        void onClick();
    }

    public ActivityDialog(Activity context, String imgUrl, final ImageCallBack callBack) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Utils.setImageview(context, imgUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup is already closed when the callback runs,
                // whatever the callback then opens.
                dismiss();
                callBack.onClick();
            }
        });
        // The width is fixed at 280 dp. The height follows the image's aspect ratio because
        // adjustViewBounds is on and the height is WRAP_CONTENT.
        root.addView(image, new LinearLayout.LayoutParams(Utils.dp2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("✕");
        close.setTextSize(22);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(Utils.dp2px(context, 40), Utils.dp2px(context, 40));
        closeParams.topMargin = Utils.dp2px(context, 20);
        root.addView(close, closeParams);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height are MATCH_PARENT, so the background drawable covers the whole screen
        // behind the column. Making the popup focusable lets it receive key events.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
