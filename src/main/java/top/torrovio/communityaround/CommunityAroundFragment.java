/*
 * Shows nearby merchants for the current community. loadData fetches the banner pages and
 * merchant-type tabs, then checkPermission starts locating, and the first usable fix in
 * MyLocationListener stores lat and lon and loads the selected tab through requestByBody. Tab
 * switches reuse cacheData, keyed by type id, or request that type afresh; a response whose tab is
 * no longer selected is only cached. typeId, lat, lon and isLocated are shared by the tab
 * listener, the location listener and the visibility callbacks. The search button stops locating,
 * and onSupportVisible starts it again if no fix was taken yet.
 */
package top.torrovio.communityaround;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import top.torrovio.base.BaseApp;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.map.LocationService;
import top.torrovio.communityaround.adapter.AroundAdapter;
import top.torrovio.communityaround.adapter.AroundBannerAdapter;
import top.torrovio.communityaround.api.AroundApi;
import top.torrovio.communityaround.databinding.CommunityaroundFragmentBinding;
import top.torrovio.communityaround.entity.AroundItem;
import top.torrovio.communityaround.entity.CommAroundEntity;
import top.torrovio.communityaround.subfragment.CommunityDetailPage;
import top.torrovio.communityaround.subfragment.CommunitySearchPage;
import top.torrovio.communityaround.viewmodel.CommunityAroundViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.commontab.OnTabSelectListener;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class CommunityAroundFragment extends BaseSupportFragment<CommunityaroundFragmentBinding, CommunityAroundViewModel> {

    /**
     * Fine and coarse location are checked and requested as one pair; checkPermission and
     * onSupportVisible both test the pair together.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code passed when the denial dialog opens the permission settings screen.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Type id of the selected tab and the key into cacheData; it stays 0 until loadData receives
     * at least one merchant type.
     */
    private int                   typeId;
    private AroundAdapter         aroundAdapter;
    private List<CustomTabEntity> customTabEntities      = new ArrayList<>();
    private StatusLayoutManager   statusLayoutManager;
    private MyLocationListener    locationListener       = new MyLocationListener();
    private LocationService       locationService;
    /**
     * Coordinates sent with every item request; they stay 0.0 until the first fix, so a search
     * opened before then receives 0.0, 0.0.
     */
    private Double                lat                    = 0.0, lon = 0.0;
    /**
     * Items per type id as last returned by the server. An entry can hold null when the server
     * sent no data, and get then reports it like a missing key, so that type is requested again on
     * its next selection.
     */
    private SparseArray<List<AroundItem>> cacheData = new SparseArray<>();
    /**
     * Set by the first usable fix; later fixes are ignored, so lat and lon keep their first values
     * for the life of the fragment.
     */
    private boolean                       isLocated = false;
    /**
     * Whether the banner was turning when the page was hidden, so that it turns again when shown.
     */
    private boolean                       bannerWasTurning = false;
    /**
     * No arguments are passed; the bundle is empty.
     */
    public static CommunityAroundFragment newInstance() {

        Bundle                  args     = new Bundle();
        CommunityAroundFragment fragment = new CommunityAroundFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.communityaround_fragment;
    }

    @Override
    protected int getVariable() {
        return BR.CommunityAroundFragmentVM;
    }

    @Override
    protected CommunityAroundViewModel getModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // while the fragment lives.
        return new ViewModelProvider(this).get(CommunityAroundViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener registered here is removed in onDestroyView, pairing each registration with
        // one removal.
        locationService = BaseApp.getLocationService(_mActivity);
        locationService.registerListener(locationListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationService.unregisterListener(locationListener);
    }

    @Override
    protected void setupUI() {
        // The status layout wraps the recycler view; its loading, empty, error and success states
        // decide what is shown in the list's place.
        statusLayoutManager = new StatusLayoutManager.Builder(mBinding.recycleView).setDefaultEmptyClickViewVisible(false).build();

        mFixStatusBarToolbar.setRightImg(top.torrovio.foundation.R.drawable.foundation_search, new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // Locating stops before leaving so no fix is taken while the search page is on
                // top; onSupportVisible restarts it if none was received.
                if (locationService.isStart()) {
                    locationService.stop();
                }
                start(CommunitySearchPage.newInstance(lat, lon));
            }
        });
        aroundAdapter = new AroundAdapter(new ArrayList<>());
        aroundAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // isFastClick filters repeated taps so that one tap does not open two pages or two
            // dialers.
            if (!NoDoubleClickListener.isFastClick()) {
                AroundItem item = (AroundItem) baseQuickAdapter.getData().get(i);
                if (view.getId() == R.id.call_layout) {
                    if (!TextUtils.isEmpty(item.getPhone())) {
                        // The call is reported to the server by merchant id, with no callback,
                        // before the dialer opens; an item without a phone does neither.
                        enqueue(getApi(AroundApi.class).merchantPhone(item.getId()), false, false);
                        LaunchUtil.openPhone(mContext, item.getPhone());
                    }
                } else if (view.getId() == R.id.item_root) {
                    start(CommunityDetailPage.newInstance(item.getId()));
                }
            }
        });
        aroundAdapter.bindToRecyclerView(mBinding.recycleView);
        aroundAdapter.setFromPage("CommunityAroundFragment");
        aroundAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mBinding.recycleView.setNestedScrollingEnabled(false);
        mBinding.slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A cached non-empty list is shown without a request and a cached empty list shows
                // the empty layout; anything else, including a cached null, calls requestByBody,
                // which before the first fix sends 0.0 coordinates.
                typeId = customTabEntities.get(position).getId();
                if (cacheData.get(typeId) != null) {
                    if (cacheData.get(typeId).isEmpty()) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                        aroundAdapter.setNewData(cacheData.get(typeId));
                    }
                } else {
                    requestByBody(lat, lon, typeId);
                }
            }

            @Override
            public void onTabUnSelect(int position) {
                /*scroll the tab strip toward the current tab*/
                smoothScrollToPosition();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected void loadData() {
        // Clearing first keeps the tabs from doubling if loadData runs again.
        customTabEntities.clear();
        int communityId = ServiceFactory.getInstance().getCommunityService()
                .getCommunityId();
        enqueue(getApi(AroundApi.class).getList(communityId), new NetWorkDelegate.BaseEnqueueCall<CommAroundEntity>() {
            @Override
            public void onSuccess(ResponseBean<CommAroundEntity> responseBean) {
                CommAroundEntity entities = responseBean.getData();
                if (entities != null) {
                    List<CommAroundEntity.SaasAppAdvertisementsBean> swipers = entities.getSaasAppAdvertisements();
                    // The banner is hidden and stopped first, and shown again only when there are
                    // pages.
                    mBinding.sliderMenuBanner.setVisibility(View.GONE);
                    mBinding.sliderMenuBanner.stopTurning();
                    // A null list stays empty and leaves the banner hidden, while an empty list
                    // gets one placeholder page with an empty url and id 1 so the banner still
                    // shows. Example: zero pages gives one placeholder, visible but not turning;
                    // three pages are visible and turn every 5000 ms.
                    if (swipers == null) {
                        swipers = new ArrayList<>();
                    }else if(swipers.size() == 0){
                        CommAroundEntity.SaasAppAdvertisementsBean placeholder = new CommAroundEntity.SaasAppAdvertisementsBean();
                        placeholder.setUrl("");
                        placeholder.setId(1);
                        swipers.add(placeholder);
                    }
                    if (swipers.size() > 0) {
                        mBinding.sliderMenuBanner.setVisibility(View.VISIBLE);
                        if (swipers.size() > 1) {
                            mBinding.sliderMenuBanner.startTurning(5000);
                        }
                        mBinding.sliderMenuBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new AroundBannerAdapter(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.foundation_banner_image;
                            }
                        }, swipers)
                                .setPageIndicator(new int[]{top.torrovio.foundation.R.drawable.foundation_indicator_unselected, top.torrovio.foundation.R.drawable.foundation_indicator_selected})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setOnItemClickListener(position -> {
                                });
                    }
                    List<CommAroundEntity.MerchantTypesBean> list = entities.getMerchantTypes();
                    // With no types, the tabs and divider hide and typeId keeps its previous
                    // value, 0 at first, which the first fix then requests.
                    if (ObjectUtils.isEmpty(list)) {
                        mBinding.slidingTab.setVisibility(View.GONE);
                        mBinding.divider.setVisibility(View.GONE);
                    } else {
                        mBinding.slidingTab.setVisibility(View.VISIBLE);
                        mBinding.divider.setVisibility(View.VISIBLE);
                        customTabEntities.addAll(list);
                        mBinding.slidingTab.setTabData(customTabEntities);
                        // The first type becomes the selection that the first fix will load.
                        typeId = list.get(0).getId();
                    }
                    // Items are not requested here. They load from the location listener once the
                    // first fix arrives. If getList fails, the error layout shows; if it returns
                    // no data, locating never starts.
                    checkPermission();
                }
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<CommAroundEntity> responseBean) {
                // Only getList failures show the error layout here; item request failures are
                // handled in requestByBody.
                statusLayoutManager.showErrorLayout();
            }
        }, false);

    }

    private void checkPermission() {
        // When both permissions are already granted, locating starts at once; otherwise the
        // runtime request starts it on grant.
        if (AndPermission.hasPermissions(_mActivity, LOCATION_PERMISSIONS)) {
            locationService.start();
        } else {
            AndPermission
                    .with(this)
                    .runtime()
                    .permission(LOCATION_PERMISSIONS)
                    .onGranted(permissions -> locationService.start())
                    .onDenied(permissions -> {
                        // If the user chose never to be asked again, a dialog offers to open the
                        // app settings; otherwise a toast says the feature is unavailable.
                        if (AndPermission.hasAlwaysDeniedPermission(CommunityAroundFragment.this, LOCATION_PERMISSIONS)) {
                            MyDialog dialog = new MyDialog(_mActivity);
                            dialog.setContent(ResourceUtil.getString(top.torrovio.feature.R.string.foundation_no_permission)).setLeftText(
                                    "去设置").setRightText("再看看").setBottomListener(new MyDialog.DoubleBottomDialogClick() {
                                @Override
                                public void onLeftClick(Dialog dialog) {
                                    dialog.dismiss();
                                    // The dialog is dismissed before the settings screen opens
                                    // with REQUEST_CODE_SETTING.
                                    AndPermission.with(CommunityAroundFragment.this).runtime().setting().start(REQUEST_CODE_SETTING);
                                }

                                @Override
                                public void onRightClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            ToastUtil.show("授权失败，功能不可用");
                        }
                    }).start();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Recording the turning state means a single-page banner, which never turns, is not
        // started when the page returns.
        bannerWasTurning = mBinding.sliderMenuBanner.isTurning();
        mBinding.sliderMenuBanner.stopTurning();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (bannerWasTurning) {
            mBinding.sliderMenuBanner.startTurning(5000);
        }
        // Locating that the search page stopped before the first fix starts again.
        if (!isLocated && !customTabEntities.isEmpty() && AndPermission.hasPermissions(_mActivity, LOCATION_PERMISSIONS)) {
            locationService.start();
        }
    }

    private void requestByBody(Double lat, Double lon, int typeId) {
        // The loading layout shows for every request, even one whose result ends up only cached.
        statusLayoutManager.showLoadingLayout();
        int communityId = ServiceFactory.getInstance().getCommunityService().getCommunityId();
        // The body carries lat, lon, type id and community id; it sends the typeId parameter, not
        // the field.
        RequestBody body = ParamsBuilder.builder().put("lat", lat).put("lon", lon).put("typeId", typeId).put("communityId", communityId).buildBody();
        enqueue(getApi(AroundApi.class).getAroundItemList(body), new NetWorkDelegate.BaseEnqueueCall<List<AroundItem>>() {
            @Override
            public void onSuccess(ResponseBean<List<AroundItem>> responseBean) {
                // Shown only while its tab is still the selected one; otherwise only cached.
                if (typeId == CommunityAroundFragment.this.typeId) {
                    if (responseBean.getData() == null || responseBean.getData().size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        aroundAdapter.setNewData(responseBean.getData());
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // The result is cached even when not shown, so returning to that tab needs no
                // request. Example: select type 3 and switch to 5 before 3 answers; 3's items are
                // cached while 5's loading layout stays.
                cacheData.put(typeId, responseBean.getData());
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<List<AroundItem>> responseBean) {
                // Failures are not cached, so selecting the tab again retries.
                if (typeId == CommunityAroundFragment.this.typeId) {
                    statusLayoutManager.showErrorLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.communityaround_app_name);
    }

    private void smoothScrollToPosition() {
        // Scrolls the tab strip by one tab width toward the side of the screen the current tab
        // sits on. Example: on a 1080 px screen, a tab at x 700 (past 540) scrolls right by its
        // width, one at 200 scrolls left, and one at exactly 540 does not scroll.
        int screenWidth = mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        int[] location = new int[2];
        mBinding.slidingTab.getCurrentTabView().getLocationOnScreen(location);

        if (location[0] > screenWidth / 2) {
            mBinding.slidingTabLayout.smoothScrollBy(mBinding.slidingTab.getCurrentTabView().getWidth(), 0);
        }
        if (location[0] < screenWidth / 2) {
            mBinding.slidingTabLayout.smoothScrollBy(-mBinding.slidingTab.getCurrentTabView().getWidth(), 0);
        }
    }

    /**
     * Receives fixes from locationService after onActivityCreated registers it.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Locating stops at the first callback, even an error. After an error no further fix
            // arrives until locating is started again.
            locationService.stop();
            // A null location or a server, network or criteria error ends the callback without
            // setting isLocated, so onSupportVisible can start locating again later.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkException
                    || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            if (isLocated) {
                return;
            }
            isLocated = true;
            lat = bdLocation.getLatitude();
            lon = bdLocation.getLongitude();
            // Same choice as in onTabSelect: show the cached list or the empty layout, or
            // otherwise request the selected type with the new coordinates.
            if (cacheData.get(typeId) != null) {
                if (cacheData.get(typeId).isEmpty()) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                    aroundAdapter.setNewData(cacheData.get(typeId));
                }
            } else {
                requestByBody(lat, lon, typeId);
            }
        }
    }
}
