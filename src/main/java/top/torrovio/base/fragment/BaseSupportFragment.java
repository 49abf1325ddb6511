/*
 * Base for data-bound pages. onCreateView inflates getLayoutId(), sets getModel() as the binding
 * variable named by getVariable(), and titles the toolbar found by its foundation id.
 * onViewCreated then runs setupUI() before loadData(), so subclasses find mBinding and
 * mFixStatusBarToolbar already filled when either hook runs. Network calls go through
 * NetWorkDelegate using the Context saved at attach.
 */
package top.torrovio.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.fragmentation.SupportFragment;
import retrofit2.Call;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.widget.FixStatusBarToolbar;

/**
 * A page bound to its layout: binds getVariable() to getModel(), titles the toolbar, then runs
 * setupUI() and loadData().
 */
public abstract class BaseSupportFragment<B extends ViewDataBinding, VM> extends SupportFragment {
    protected B                   mBinding;
    protected FixStatusBarToolbar mFixStatusBarToolbar;
    protected Context             mContext;

    protected abstract int getLayoutId();

    protected abstract int getVariable();

    protected abstract VM getModel();

    protected abstract void setupUI();

    protected abstract void loadData();

    protected abstract String getTitle();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so both enqueue helpers can hand NetWorkDelegate a Context. It is set on attach,
        // before any view callback runs.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setVariable(getVariable(), getModel());
        // The layout must hold a view with the foundation_toolbar id, because its title is set on
        // the next line.
        mFixStatusBarToolbar = mBinding.getRoot().findViewById(top.torrovio.foundation.R.id.foundation_toolbar);
        mFixStatusBarToolbar.setTitle(getTitle());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
        loadData();
    }

    protected <T> T getApi(Class<T> api) {
        return NetWorkDelegate.getApi(api);
    }

    protected <T> void enqueue(Call<ResponseBean<T>> call, NetWorkDelegate.BaseEnqueueCall<T> callback, boolean showLoading) {
        // Passes false for the message flag, so only the callback and the loading flag shape what
        // happens.
        NetWorkDelegate.enqueue(mContext, call, callback, showLoading, false);
    }

    protected <T> void enqueue(Call<ResponseBean<T>> call, boolean showLoading, boolean showMessage) {
        // No callback is given, so only the loading and message flags decide what the user sees of
        // the result.
        NetWorkDelegate.enqueue(mContext, call, null, showLoading, showMessage);
    }
}
