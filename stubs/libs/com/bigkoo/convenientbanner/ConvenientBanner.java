/*
 * Stand-in for com.bigkoo:convenientbanner (not served by any registry reached here): shows one
 * page at a time over a row of indicator dots, and can turn to the next page on a timer.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final FrameLayout pagesView;
    private final LinearLayout indicatorView;
    private final List<View> pages = new ArrayList<>();
    private int[] indicatorIds;
    private int currentItem;
    private boolean turning;
    private long turningTime;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((currentItem + 1) % pages.size());
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagesView = new FrameLayout(context);
        addView(pagesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new LinearLayout(context);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pagesView.removeAllViews();
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T data : datas) {
            View page = inflater.inflate(holderCreator.getLayoutId(), pagesView, false);
            holderCreator.createHolder(page).updateUI(data);
            pagesView.addView(page);
            pages.add(page);
        }
        showPage(0);
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicatorIds = pageIndicatorId;
        indicatorView.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            indicatorView.addView(new ImageView(getContext()));
        }
        showPage(currentItem);
        return this;
    }

    /**
     * The align argument is not read, so the dots always sit at the bottom centre. In the library,
     * the enum also offers left and right alignment.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicatorView.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorView.requestLayout();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The listener is bound only to the pages that exist at this moment, so pages added by a
        // later setPages have none. The library keeps the listener and uses it for every page.
        for (int i = 0; i < pages.size(); i++) {
            final int position = i;
            pages.get(i).setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
        return this;
    }

    /**
     * Turns to the next page every autoTurningTime ms until stopTurning.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        removeCallbacks(turnTask);
        turning = true;
        turningTime = autoTurningTime;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Pages are switched by making every page but one GONE, and no ViewPager is involved. So
     * unlike the library, the user cannot swipe between pages, and each turn happens without a
     * scroll animation.
     */
    private void showPage(int position) {
        currentItem = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : GONE);
            if (indicatorIds != null && i < indicatorView.getChildCount()) {
                ((ImageView) indicatorView.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
            }
        }
    }
}
