/*
 * Shows one merchant. newInstance stores the id in the arguments, and loadData, which the base
 * class runs once the view exists, fetches the merchant by that id and writes its name, address
 * and phone into the bound views. On failure only the name view changes, to a fixed error text,
 * and setupUI has nothing to prepare.
 */
package top.torrovio.communityaround.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.communityaround.BR;
import top.torrovio.communityaround.R;
import top.torrovio.communityaround.api.AroundApi;
import top.torrovio.communityaround.databinding.CommunityaroundDetailPageBinding;
import top.torrovio.communityaround.entity.AroundItem;
import top.torrovio.communityaround.viewmodel.CommunityAroundViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;

/**
 * One merchant, loaded by its id.
 */
public class CommunityDetailPage extends BaseSupportFragment<CommunityaroundDetailPageBinding, CommunityAroundViewModel> {

    public static CommunityDetailPage newInstance(int id) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field so the id survives the fragment being
        // recreated.
        args.putInt("id", id);
        CommunityDetailPage fragment = new CommunityDetailPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.communityaround_detail_page;
    }

    @Override
    protected int getVariable() {
        return BR.CommunityDetailPageVM;
    }

    @Override
    protected CommunityAroundViewModel getModel() {
        // Scoped to this fragment. The layout's binding reads nothing from it.
        return new ViewModelProvider(this).get(CommunityAroundViewModel.class);
    }

    @Override
    protected void setupUI() {
    }

    @Override
    protected void loadData() {
        // Runs without a loading indicator. requireArguments throws if the fragment was made
        // without the arguments newInstance sets.
        enqueue(getApi(AroundApi.class).getDetail(requireArguments().getInt("id")), new NetWorkDelegate.BaseEnqueueCall<AroundItem>() {
            @Override
            public void onSuccess(ResponseBean<AroundItem> responseBean) {
                AroundItem item = responseBean.getData();
                mBinding.detailName.setText(item.getName());
                mBinding.detailAddress.setText(item.getAddress());
                mBinding.detailPhone.setText(item.getPhone());
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<AroundItem> responseBean) {
                // Only the name shows the failure text, and address and phone keep whatever the
                // layout gave them.
                mBinding.detailName.setText("加载失败");
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.communityaround_detail_title);
    }
}
