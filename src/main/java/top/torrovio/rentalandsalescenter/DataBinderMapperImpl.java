package top.torrovio.rentalandsalescenter;

import androidx.databinding.DataBinderMapper;

/**
 * The rentalandsalescenter module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
