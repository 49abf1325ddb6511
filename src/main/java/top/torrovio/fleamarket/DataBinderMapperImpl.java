package top.torrovio.fleamarket;

import androidx.databinding.DataBinderMapper;

/**
 * The fleamarket module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
