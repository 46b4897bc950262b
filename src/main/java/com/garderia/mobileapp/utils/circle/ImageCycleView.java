/*
 * Overlays a ViewPager of images with a row of page dots along its bottom edge, and turns the
 * pages on a timer posted to a Handler. setImageResources installs the page list and listener,
 * builds one dot per page and starts the timer. The adapter reads that same list, so the list must
 * not change unless setImageResources is called again. The timer task reposts itself, and
 * startCycle clears any pending post first, so only one chain of turns runs at a time. Touches and
 * window attach or detach stop or restart that chain, and each page change repaints the dots.
 */
package com.garderia.mobileapp.utils.circle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;

/**
 * Banner carousel: pages of images that turn every few seconds, with a row of page dots. Images
 * are loaded and taps reported through an ImageCycleViewListener.
 */
public class ImageCycleView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns, and also before the first one.
     */
    private static final long CYCLE_DELAY = 3000;

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler();
    private ArrayList<ADInfo> infos = new ArrayList<>();
    private ImageCycleViewListener listener;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to turn to, so the task does not repost
            // itself and the chain ends until startCycle runs again.
            if (infos.size() > 1) {
                // Wraps from the last page to the first: with 3 pages and page 2 showing, (2 + 1)
                // % 3 gives 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % infos.size());
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        // Dots sit 8dp up from the bottom edge and 16dp in from each side.
        int pad = Utils.dp2px(context, 8);
        dots.setPadding(pad * 2, pad, pad * 2, pad);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Keeps the lit dot on the page the pager settles on, whether the timer or a swipe turned
        // it.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    /**
     * Shows the given pages from the first one, with the dots placed by dotGravity (a Gravity
     * value), and starts turning them.
     */
    public void setImageResources(ArrayList<ADInfo> infoList, ImageCycleViewListener cycleListener, int dotGravity) {
        // Held by reference, because the adapter's count and pages are read from this list.
        infos = infoList;
        listener = cycleListener;
        dots.removeAllViews();
        dots.setGravity(dotGravity);
        int size = Utils.dp2px(getContext(), 6);
        // The size check makes no dots for a single page, so markDot then has nothing to paint.
        // Each dot is 6dp square with 3dp on each side.
        for (int i = 0; i < infos.size() && infos.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, lp);
        }
        // A new adapter drops the pages built for the previous list.
        pager.setAdapter(new CycleAdapter());
        pager.setCurrentItem(0);
        // Painted directly, since moving to the page that is already current need not raise
        // onPageSelected.
        markDot(0);
        startCycle();
    }

    /** Stops the automatic turning. */
    public void pushImageCycle() {
        handler.removeCallbacks(cycleTask);
    }

    private void startCycle() {
        // Clearing first keeps repeated calls, such as one on each finger lift, from stacking
        // timer chains that would turn pages faster.
        pushImageCycle();
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the carousel holds the current page; turning resumes when it lifts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pushImageCycle();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startCycle();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        pushImageCycle();
        super.onDetachedFromWindow();
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The current page's dot is opaque white, and the others are white at half alpha
            // (0x80).
            d.setColor(i == position ? Color.WHITE : 0x80ffffff);
            dots.getChildAt(i).setBackground(d);
        }
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object of each page is its ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ADInfo info = infos.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the page's info and index, which are fixed when the page is built.
                    listener.onImageClick(info, position, v);
                }
            });
            // The listener loads the image, so it must be set; setImageResources sets it before
            // this adapter exists.
            listener.displayImage(info.getUrl(), imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
