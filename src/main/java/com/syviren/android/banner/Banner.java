/*
 * Wraps a ViewPager it builds itself and drives it from a main-thread Handler. start installs the
 * page adapter and posts turn. turn advances one page and reposts itself while there are at least
 * two images. Among the setters, only setDelayTime acts on a running carousel, by rescheduling it.
 * Detaching from the window removes the pending turn, and reattaching posts it again if start was
 * called.
 */
package com.syviren.android.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: setImages + setImageLoader, then start(). The pages turn every delay time
 * (the last goes back to the first), and a tap reports the page's position (0-based) to the
 * OnBannerClickListener.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * Bound to the main looper, so turn runs on the UI thread where the pager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;
    /**
     * Milliseconds between turns.
     */
    private int delayTime = 2000;
    /**
     * Set by start and never cleared in this class. Attach and setDelayTime use it to decide
     * whether to reschedule.
     */
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            // With 0 or 1 image the runnable returns without reposting, so turning stops until the
            // next start, attach or setDelayTime. Example: 3 images, current 2 → (2+1)%3 = 0, the
            // first page.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A generated id gives the pager a unique id among its siblings.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        this.images = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        if (started) {
            // Removing before posting keeps a single pending turn, so pages never advance twice
            // per period.
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, delayTime);
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the images and starts turning the pages. */
    public Banner start() {
        // A new adapter on each start, so pages are rebuilt from the current images and loader.
        viewPager.setAdapter(new ImagePagerAdapter());
        started = true;
        handler.removeCallbacks(turn);
        // The first turn comes one delay after start, not at once.
        handler.postDelayed(turn, delayTime);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            // Same remove-then-post as start, so reattaching cannot stack a second turn.
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, delayTime);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                // Without a loader the page stays an empty ImageView that still reports taps.
                imageLoader.displayImage(container.getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the image index fixed when this page was built.
                        listener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
