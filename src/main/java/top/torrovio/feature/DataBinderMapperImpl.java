package top.torrovio.feature;

import androidx.databinding.DataBinderMapper;

/**
 * The feature module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
