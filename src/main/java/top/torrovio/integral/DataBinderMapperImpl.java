package top.torrovio.integral;

import androidx.databinding.DataBinderMapper;

/**
 * The integral module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
