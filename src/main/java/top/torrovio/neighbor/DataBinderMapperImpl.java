package top.torrovio.neighbor;

import androidx.databinding.DataBinderMapper;

/**
 * The neighbor module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
