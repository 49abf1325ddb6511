/*
 * Stand-in for com.bigkoo:convenientbanner (not served by any registry reached here).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
