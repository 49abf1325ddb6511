package top.torrovio.mall;

import androidx.databinding.DataBinderMapper;

/**
 * The mall module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
