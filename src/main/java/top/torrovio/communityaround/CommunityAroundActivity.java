/*
 * Hosts the module's pages in a FrameLayout built in code, and picks the root fragment from the
 * extras of the launching intent.
 */
package top.torrovio.communityaround;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.yokeyword.fragmentation.SupportActivity;
import top.torrovio.communityaround.subfragment.CommunityDetailPage;
import top.torrovio.foundation.arouterconfig.ARouterPath;

/**
 * The community-around module's activity: the merchant's detail page when the "fragment" extra
 * names it (with the merchant in "id"), else the community-around page.
 */
@Route(path = ARouterPath.Business.COMMUNITY_AROUND_MODULE)
public class CommunityAroundActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs this id because loadRootFragment places the fragment by view id.
        container.setId(R.id.communityaround_container);
        setContentView(container);
        // On recreation the fragment manager restores the existing fragments, so loading a root
        // again would add a second one.
        if (savedInstanceState == null) {
            if ("CommunityDetailPage".equals(getIntent().getStringExtra("fragment"))) {
                // A missing "id" extra falls back to 0, and the detail page then asks the server
                // for merchant 0.
                loadRootFragment(R.id.communityaround_container, CommunityDetailPage.newInstance(getIntent().getIntExtra("id", 0)));
            } else {
                loadRootFragment(R.id.communityaround_container, CommunityAroundFragment.newInstance());
            }
        }
    }
}
