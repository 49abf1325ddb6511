/*
 * Stand-in for me.yokeyword:fragmentationx (not served by any registry reached here): an activity
 * whose pages are SupportFragments stacked in one container.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends FragmentActivity {
    int containerId;

    /**
     * Shows the first page in the container.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        this.containerId = containerId;
        getSupportFragmentManager().beginTransaction().add(containerId, toFragment).commitNow();
    }

    /**
     * Back: the page below the top one is shown again; with one page left, the activity closes.
     */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
