// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner 2.0.x), which no registry
// serves: a small banner on the support ViewPager with only the members the app calls. It pages
// through the items, turns pages by itself and shows a row of page dots.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign {ALIGN_PARENT_LEFT, CENTER_HORIZONTAL, ALIGN_PARENT_RIGHT}

    private ViewPager viewPager;
    private LinearLayout points;
    private boolean manualPageable = true;
    private long turningTime;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable turning = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 0) {
                // The stub wraps by jumping from the last page back to page 0, while the library's
                // loop pager, looping by default, keeps scrolling forward without end.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, turningTime);
        }
    };

    /**
     * The stub ignores attrs, while the library's banner reads its canLoop attribute from them.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return manualPageable && super.onTouchEvent(ev);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return manualPageable && super.onInterceptTouchEvent(ev);
            }
        };
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        points = new LinearLayout(context);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < points.getChildCount(); i++) {
                    points.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
                }
            }
        });
    }

    /**
     * Shows one page per item, each made by creator.createHolder().
     */
    public ConvenientBanner setPages(final CBViewHolderCreator creator, final List<T> items) {
        points.removeAllViews();
        // The stub always draws these dots as plain grey and white squares, while the library's
        // banner shows indicator dots only after setPageIndicator is given two drawables.
        for (int i = 0; i < items.size(); i++) {
            View point = new View(getContext());
            point.setBackgroundColor(i == 0 ? Color.WHITE : Color.GRAY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
            params.setMargins(6, 6, 6, 12);
            points.addView(point, params);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Moves to the next page every turningTime ms, the last page wrapping to the first.
     */
    public ConvenientBanner startTurning(long turningTime) {
        this.turningTime = turningTime;
        handler.removeCallbacks(turning);
        handler.postDelayed(turning, turningTime);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        int gravity = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) points.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        points.requestLayout();
        return this;
    }

    /**
     * false stops swiping by hand; the banner still turns by itself.
     */
    public ConvenientBanner setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turningTime > 0) {
            startTurning(turningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turning);
        super.onDetachedFromWindow();
    }
}
