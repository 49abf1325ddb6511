package top.torrovio.base;

import androidx.databinding.DataBinderMapper;

/**
 * The base module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
