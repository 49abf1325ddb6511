/*
 * Runs a name search for merchants when the button is tapped and lists the results. The position
 * given to newInstance travels in the fragment's arguments. Each search reads it back and puts it
 * into a JSON request body with the stored community id. The answer replaces the adapter's list,
 * and tapping a child view of a row starts the detail page for that row's id.
 */
package top.torrovio.communityaround.subfragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.communityaround.BR;
import top.torrovio.communityaround.R;
import top.torrovio.communityaround.adapter.AroundAdapter;
import top.torrovio.communityaround.api.AroundApi;
import top.torrovio.communityaround.databinding.CommunityaroundSearchPageBinding;
import top.torrovio.communityaround.entity.AroundItem;
import top.torrovio.communityaround.viewmodel.CommunityAroundViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ToastUtil;

/**
 * Finds the community's merchants by name, nearest to the given position first; a result opens
 * its detail page.
 */
public class CommunitySearchPage extends BaseSupportFragment<CommunityaroundSearchPageBinding, CommunityAroundViewModel> {
    /**
     * Created in setupUI. Each search's answer replaces its data, and the row click reads ids back
     * from it.
     */
    private AroundAdapter adapter;

    /**
     * Both values are unboxed into the Bundle, so neither may be null; search reads them back on
     * every request.
     */
    public static CommunitySearchPage newInstance(Double lat, Double lon) {
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lon", lon);
        CommunitySearchPage fragment = new CommunitySearchPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.communityaround_search_page;
    }

    @Override
    protected int getVariable() {
        return BR.CommunitySearchPageVM;
    }

    @Override
    protected CommunityAroundViewModel getModel() {
        return new ViewModelProvider(this).get(CommunityAroundViewModel.class);
    }

    @Override
    protected void setupUI() {
        adapter = new AroundAdapter(new ArrayList<>());
        adapter.setFromPage("CommunitySearchPage");
        // Position i indexes the adapter's current data, so a click after a new search opens the
        // item from the latest results.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) ->
                start(CommunityDetailPage.newInstance(adapter.getData().get(i).getId())));
        adapter.bindToRecyclerView(mBinding.searchRecycler);
        // Leading and trailing spaces are dropped; an empty field is still sent, as an empty name.
        mBinding.searchButton.setOnClickListener(v -> search(mBinding.searchEdit.getText().toString().trim()));
    }

    /**
     * Nothing is fetched when the page opens; the list stays empty until the first search.
     */
    @Override
    protected void loadData() {
    }

    private void search(String name) {
        // 0 when no community id has been stored on the device.
        int communityId = ServiceFactory.getInstance().getCommunityService().getCommunityId();
        enqueue(getApi(AroundApi.class).search(ParamsBuilder.builder().put("name", name)
                .put("lat", requireArguments().getDouble("lat")).put("lon", requireArguments().getDouble("lon"))
                .put("communityId", communityId).buildBody()), new NetWorkDelegate.BaseEnqueueCall<List<AroundItem>>() {
            @Override
            public void onSuccess(ResponseBean<List<AroundItem>> responseBean) {
                // The answer's data is handed to setNewData as is; the toast shows when the
                // resulting list is empty.
                adapter.setNewData(responseBean.getData());
                if (adapter.getData().isEmpty()) {
                    ToastUtil.show("没有找到相关商家");
                }
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<List<AroundItem>> responseBean) {
                // The earlier results stay in the list.
                ToastUtil.show("搜索失败");
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.communityaround_search_title);
    }
}
