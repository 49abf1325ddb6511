package top.torrovio.communityaround.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

import top.torrovio.communityaround.R;
import top.torrovio.communityaround.entity.AroundItem;

/**
 * Merchant rows: name, address, distance and the call button. Taps on the row and on the call
 * button reach the OnItemChildClickListener; the call button shows only on the community-around
 * page, which handles it.
 */
public class AroundAdapter extends BaseQuickAdapter<AroundItem, BaseViewHolder> {
    private String fromPage;

    public AroundAdapter(List<AroundItem> data) {
        super(R.layout.communityaround_item, data);
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, AroundItem item) {
        double distance = item.getDistance();
        helper.setText(R.id.item_name, item.getName())
                .setText(R.id.item_address, item.getAddress())
                .setText(R.id.item_distance, distance < 1000
                        ? String.format(Locale.ROOT, "%dm", Math.round(distance))
                        : String.format(Locale.ROOT, "%.1fkm", distance / 1000))
                .setGone(R.id.call_layout, "CommunityAroundFragment".equals(fromPage))
                .addOnClickListener(R.id.item_root, R.id.call_layout);
    }
}
