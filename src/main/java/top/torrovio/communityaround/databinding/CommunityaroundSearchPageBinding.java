/*
 * Abstract binding for communityaround_search_page. It exposes the search box, its button and the
 * results RecyclerView by id, and keeps the CommunityAroundViewModel variable that the concrete
 * subclass stores. No view is bound to that variable, so code holding the binding reads the box
 * and fills the list itself.
 */
package top.torrovio.communityaround.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of communityaround_search_page. The merchant search page: the name box, its button and the results.
 */
public abstract class CommunityaroundSearchPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchButton;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecycler;

    @Nullable
    protected top.torrovio.communityaround.viewmodel.CommunityAroundViewModel mCommunitySearchPageVM;

    /**
     * Receives the views already cast by the subclass, in the order search_button, search_edit,
     * search_recycler. The fields are final and set only here.
     */
    protected CommunityaroundSearchPageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView searchButton,
            android.widget.EditText searchEdit,
            androidx.recyclerview.widget.RecyclerView searchRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.searchRecycler = searchRecycler;
    }

    /**
     * The BindingImpl stores the model without binding any view to it. The value may be null.
     */
    public abstract void setCommunitySearchPageVM(@Nullable top.torrovio.communityaround.viewmodel.CommunityAroundViewModel CommunitySearchPageVM);

    @Nullable
    public top.torrovio.communityaround.viewmodel.CommunityAroundViewModel getCommunitySearchPageVM() {
        return mCommunitySearchPageVM;
    }
}
