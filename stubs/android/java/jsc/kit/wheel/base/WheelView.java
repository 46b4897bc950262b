// Stand-in for the wheel library's WheelView: a vertical wheel of text items, dragged or flung by touch; it always
// comes to rest with one item centred, and reports that item's index when the choice changes.
package jsc.kit.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

public class WheelView extends View {

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    private static final int VISIBLE_ITEMS = 5;
    final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private WheelItem[] items = new WheelItem[0];
    // Scroll position in px: item i is centred when offset == i * itemHeight.
    private int offset;
    private int lastY;
    private boolean dragging;
    private int selectedIndex;
    private OnSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        scroller = new OverScroller(context);
    }

    public void setItems(WheelItem[] items) {
        this.items = items;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        selectedIndex = index;
        offset = index * itemHeight;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private int maxOffset() {
        return Math.max(0, (items.length - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        int centred = Math.round(offset / (float) itemHeight);
        for (int i = 0; i < items.length; i++) {
            float dy = i * itemHeight - offset;
            if (Math.abs(dy) > center + itemHeight) {
                continue;
            }
            paint.setColor(i == centred ? 0xff333333 : 0xff999999);
            paint.setAlpha((int) (255 * (1 - 0.6f * Math.min(1f, Math.abs(dy) / center))));
            canvas.drawText(items[i].getShowText(), getWidth() / 2f, center + dy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), offset + lastY - y));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000);
                scroller.fling(0, offset, 0, (int) -velocityTracker.getYVelocity(), 0, 0, 0, maxOffset());
                velocityTracker.recycle();
                velocityTracker = null;
                invalidate();
                break;
        }
        lastY = y;
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (!dragging) {
            settle();
        }
    }

    // Eases to the nearest item, then reports it if it is a new choice.
    private void settle() {
        if (items.length == 0) {
            return;
        }
        final int index = Math.max(0, Math.min(items.length - 1, Math.round(offset / (float) itemHeight)));
        int target = index * itemHeight;
        if (offset != target) {
            scroller.startScroll(0, offset, 0, target - offset);
            invalidate();
        } else if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSelected(getContext(), index);
                    }
                });
            }
        }
    }
}
