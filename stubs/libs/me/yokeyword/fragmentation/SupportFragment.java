/*
 * Stand-in for me.yokeyword:fragmentationx (not served by any registry reached here): a page that
 * starts pages over itself and hears when it is shown or hidden.
 */
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    /**
     * Shows the new page over this one, which is hidden, not destroyed: back shows it again as it
     * was.
     */
    public void start(SupportFragment toFragment) {
        getParentFragmentManager().beginTransaction()
                .hide(this)
                .add(_mActivity.containerId, toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onSupportInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onSupportInvisible();
        } else {
            onSupportVisible();
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }
}
