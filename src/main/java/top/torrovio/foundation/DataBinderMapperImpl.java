package top.torrovio.foundation;

import androidx.databinding.DataBinderMapper;

/**
 * The foundation module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
