package com.garderia.mobileapp.myview;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button of the login screen that, once a verification code is sent, counts down 60 seconds in its
 * own text and then shows its normal text again. The normal text is whatever was set while no
 * count-down runs (the layout's text or the one bound to it).
 */
public class CountDownButton extends AppCompatButton {
    private static final int SECONDS = 60;
    private String normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getNormalText() {
        return normalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // While a count-down runs, setText only changes what is shown. Text set during that time,
        // including bound text, is replaced by normalText when the count-down ends.
        if (timer == null) {
            normalText = text == null ? "" : text.toString();
        }
        super.setText(text, type);
    }

    public void startCountDown() {
        // Restarting cancels the old timer, otherwise two timers would overwrite each other's
        // text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the count starts at 60 and ends at 1. Example: 59,400 ms left gives
                // (59400 + 999) / 1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Cleared first, so later setText calls record the normal text again.
                timer = null;
                setText(normalText);
            }
        };
        setText(SECONDS + "s后重新获取");
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so it does not keep writing to a detached view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
