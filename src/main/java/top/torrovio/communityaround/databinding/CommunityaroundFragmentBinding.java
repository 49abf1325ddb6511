/*
 * Abstract binding for communityaround_fragment. It exposes the divider, the merchant
 * RecyclerView, the banner, the tab strip and its horizontal scroll container by id, and keeps the
 * CommunityAroundViewModel variable that the concrete subclass stores. The subclass binds no view
 * to that variable, so these views are filled by code that holds the binding.
 */
package top.torrovio.communityaround.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of communityaround_fragment. The community-around page: banner, tab strip, divider and merchant list.
 */
public abstract class CommunityaroundFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner sliderMenuBanner;

    @NonNull
    public final top.torrovio.foundation.widget.commontab.CommonTabLayout slidingTab;

    @NonNull
    public final android.widget.HorizontalScrollView slidingTabLayout;

    @Nullable
    protected top.torrovio.communityaround.viewmodel.CommunityAroundViewModel mCommunityAroundFragmentVM;

    /**
     * The five views arrive in parameter order, already cast by the subclass from the slots
     * mapBindings filled. Each field is final and set only here.
     */
    protected CommunityaroundFragmentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.view.View divider,
            androidx.recyclerview.widget.RecyclerView recycleView,
            com.bigkoo.convenientbanner.ConvenientBanner sliderMenuBanner,
            top.torrovio.foundation.widget.commontab.CommonTabLayout slidingTab,
            android.widget.HorizontalScrollView slidingTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recycleView = recycleView;
        this.sliderMenuBanner = sliderMenuBanner;
        this.slidingTab = slidingTab;
        this.slidingTabLayout = slidingTabLayout;
    }

    /**
     * The subclass stores the model in mCommunityAroundFragmentVM, which the getter below returns.
     * The model may be null.
     */
    public abstract void setCommunityAroundFragmentVM(@Nullable top.torrovio.communityaround.viewmodel.CommunityAroundViewModel CommunityAroundFragmentVM);

    @Nullable
    public top.torrovio.communityaround.viewmodel.CommunityAroundViewModel getCommunityAroundFragmentVM() {
        return mCommunityAroundFragmentVM;
    }
}
