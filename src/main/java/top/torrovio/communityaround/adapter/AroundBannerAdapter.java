/*
 * Holder for one banner page. initView finds the page's image view, and updateUI loads each ad's
 * url into that view with Glide.
 */
package top.torrovio.communityaround.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import top.torrovio.communityaround.R;
import top.torrovio.communityaround.entity.CommAroundEntity;

/**
 * A banner page: the ad's image, loaded from its url.
 */
public class AroundBannerAdapter extends Holder<CommAroundEntity.SaasAppAdvertisementsBean> {
    private ImageView imageView;

    public AroundBannerAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // updateUI uses this field, so this lookup has to run before any ad is shown.
        imageView = itemView.findViewById(R.id.banner_image);
    }

    @Override
    public void updateUI(CommAroundEntity.SaasAppAdvertisementsBean data) {
        Glide.with(imageView).load(data.getUrl()).into(imageView);
    }
}
