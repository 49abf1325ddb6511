/*
 * Holds the community request's result: the ads that feed the banner and the merchant types. Each
 * merchant type serves as a tab through CustomTabEntity, with its id and its name as the tab
 * title.
 */
package top.torrovio.communityaround.entity;

import java.util.List;

import top.torrovio.foundation.widget.commontab.CustomTabEntity;

/**
 * A community's ads and merchant types.
 */
public class CommAroundEntity {
    private List<SaasAppAdvertisementsBean> saasAppAdvertisements;
    private List<MerchantTypesBean>         merchantTypes;

    public List<SaasAppAdvertisementsBean> getSaasAppAdvertisements() {
        return saasAppAdvertisements;
    }

    public List<MerchantTypesBean> getMerchantTypes() {
        return merchantTypes;
    }

    /**
     * One ad. AroundBannerAdapter reads only its url.
     */
    public static class SaasAppAdvertisementsBean {
        private int    id;
        private String url;

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * getId gives the type id and getTabTitle the type name, so a tab carries the typeId that the
     * merchant-list request needs.
     */
    public static class MerchantTypesBean implements CustomTabEntity {
        private int    id;
        private String name;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getTabTitle() {
            return name;
        }
    }
}
