/*
 * Swaps views inside the content view's parent. Each show method puts its layout into the slot
 * that the currently shown view holds. The loading, empty and error layouts are created once, on
 * first use, and reused after that. The content view must be attached to a parent before any show
 * call, and the builder decides whether the empty layout carries a retry line.
 */
package top.torrovio.foundation.widget.statuslayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Puts a loading, empty or error layout in the place of a content view, or the content view back.
 */
public class StatusLayoutManager {
    private final View contentView;
    private final boolean emptyClickViewVisible;
    /**
     * The view that now fills the parent's slot; it starts as the content view.
     */
    private View currentView;
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;

    private StatusLayoutManager(Builder builder) {
        contentView = builder.contentView;
        emptyClickViewVisible = builder.emptyClickViewVisible;
        currentView = contentView;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = new ProgressBar(contentView.getContext());
        }
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            // Whether the retry line appears follows the builder flag, which is true unless set
            // otherwise.
            emptyLayout = message("暂无数据", emptyClickViewVisible);
        }
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            // The error layout never shows a retry line.
            errorLayout = message("加载失败", false);
        }
        show(errorLayout);
    }

    public void showSuccessLayout() {
        show(contentView);
    }

    private View message(String text, boolean clickViewVisible) {
        Context context = contentView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.GRAY);
        layout.addView(message);
        if (clickViewVisible) {
            TextView retry = new TextView(context);
            retry.setText("点击重试");
            layout.addView(retry);
        }
        return layout;
    }

    private void show(View view) {
        // Showing the view that is already shown does nothing, so a view is never removed from its
        // own slot.
        if (view == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        // For example, with the content at index 2 of a LinearLayout, the loading layout goes in
        // at 2. The content view then stays out of the parent until showSuccessLayout.
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        // Reusing the content view's layout params makes every replacement fill the same space.
        parent.addView(view, index, contentView.getLayoutParams());
        currentView = view;
    }

    public static class Builder {
        private final View contentView;
        private boolean emptyClickViewVisible = true;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            emptyClickViewVisible = visible;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
