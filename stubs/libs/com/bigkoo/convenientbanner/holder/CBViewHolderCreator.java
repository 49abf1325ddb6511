/*
 * Stand-in for com.bigkoo:convenientbanner (not served by any registry reached here): makes the
 * holder of each banner page from the page's layout.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
