/*
 * Concrete binding for communityaround_fragment. The public constructor has mapBindings walk the
 * inflated tree once and fill a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5
 * are the views listed in sViewsWithIds, which the private constructor casts and hands to the
 * superclass. setVariable accepts only variable id 12 and stores the model, and executeBindings
 * only clears the dirty flags, so nothing in the layout reacts to the model.
 */
package top.torrovio.communityaround.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.torrovio.communityaround.R;

/**
 * Binding of communityaround_fragment: its root and the views with ids; it reads nothing from CommunityAroundFragmentVM.
 */
public class CommunityaroundFragmentBindingImpl extends CommunityaroundFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array mapBindings returns, and the private constructor
        // reads bindings[1] to bindings[5] in this same order. Changing one side without the other
        // would cast the wrong view.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.slider_menu_banner, 3);
        sViewsWithIds.put(R.id.sliding_tab, 4);
        sViewsWithIds.put(R.id.sliding_tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityaroundFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityaroundFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[3]
            , (top.torrovio.foundation.widget.commontab.CommonTabLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which was needed only while the mapper chose this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag used here. hasPendingBindings stays true until
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: CommunityAroundFragmentVM
        if (12 == variableId) {
            setCommunityAroundFragmentVM((top.torrovio.communityaround.viewmodel.CommunityAroundViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityAroundFragmentVM(@Nullable top.torrovio.communityaround.viewmodel.CommunityAroundViewModel CommunityAroundFragmentVM) {
        this.mCommunityAroundFragmentVM = CommunityAroundFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
