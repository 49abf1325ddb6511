package top.torrovio.foundation.widget.commontab;

public interface OnTabSelectListener {
    /**
     * A tab other than the current one was tapped; it is now the current tab.
     */
    void onTabSelect(int position);

    /**
     * The tab that was current before the last select.
     */
    void onTabUnSelect(int position);

    void onTabReselect(int position);
}
