// Stand-in for the wheel library's WheelItemView: a WheelView framed by two lines that mark the chosen row.
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WheelItemView extends FrameLayout {
    private final WheelView wheelView;
    private final Paint linePaint = new Paint();

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setItems(WheelItem[] items) {
        wheelView.setItems(items);
    }

    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    public void setOnSelectedListener(WheelView.OnSelectedListener listener) {
        wheelView.setOnSelectedListener(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float center = wheelView.getTop() + wheelView.getHeight() / 2f;
        float half = wheelView.itemHeight / 2f;
        canvas.drawLine(0, center - half, getWidth(), center - half, linePaint);
        canvas.drawLine(0, center + half, getWidth(), center + half, linePaint);
    }
}
