/*
 * Abstract binding for communityaround_detail_page. It exposes the three TextViews by id and keeps
 * the CommunityAroundViewModel variable, which the concrete subclass stores through
 * setCommunityDetailPageVM. No view is bound to that variable, so the merchant's texts are written
 * straight into these fields by code that holds the binding.
 */
package top.torrovio.communityaround.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of communityaround_detail_page. A merchant's detail page: name, address and phone.
 */
public abstract class CommunityaroundDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView detailAddress;

    @NonNull
    public final android.widget.TextView detailName;

    @NonNull
    public final android.widget.TextView detailPhone;

    @Nullable
    protected top.torrovio.communityaround.viewmodel.CommunityAroundViewModel mCommunityDetailPageVM;

    /**
     * Receives views already found and cast by the subclass, in the order detail_address,
     * detail_name, detail_phone. The fields are final and set only here.
     */
    protected CommunityaroundDetailPageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView detailAddress,
            android.widget.TextView detailName,
            android.widget.TextView detailPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAddress = detailAddress;
        this.detailName = detailName;
        this.detailPhone = detailPhone;
    }

    /**
     * The BindingImpl stores the model without binding any view to it. The value may be null.
     */
    public abstract void setCommunityDetailPageVM(@Nullable top.torrovio.communityaround.viewmodel.CommunityAroundViewModel CommunityDetailPageVM);

    @Nullable
    public top.torrovio.communityaround.viewmodel.CommunityAroundViewModel getCommunityDetailPageVM() {
        return mCommunityDetailPageVM;
    }
}
