/*
 * Builds one text tab per entity and keeps the index of the current tab, which is coloured blue
 * while the others are dark gray. setTabData rebuilds the row and resets the current index to 0.
 * Clicks go through onTabClick, which updates the colours before it calls the listener.
 */
package top.torrovio.foundation.widget.commontab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tab titles, the first one current. Tapping a tab makes it current and tells the
 * listener; setting the tabs tells it nothing.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int UNSELECTED_COLOR = Color.DKGRAY;

    /**
     * Index of the current child view; it is 0 after setTabData even when there are no tabs.
     */
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<CustomTabEntity> tabEntities) {
        removeAllViews();
        currentTab = 0;
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Each click listener captures its own index, fixed when the tab is created.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab);
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null when there are no tabs, because getChildAt then finds no child at index 0.
     */
    public View getCurrentTabView() {
        return getChildAt(currentTab);
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        int previous = currentTab;
        currentTab = position;
        updateTabs();
        if (listener != null) {
            // Select comes before unselect: tapping tab 2 while tab 0 is current gives
            // onTabSelect(2), then onTabUnSelect(0).
            listener.onTabSelect(position);
            listener.onTabUnSelect(previous);
        }
    }

    private void updateTabs() {
        // Casts every child to TextView, and setTabData adds only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentTab ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
