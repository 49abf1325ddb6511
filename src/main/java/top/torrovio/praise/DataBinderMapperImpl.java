package top.torrovio.praise;

import androidx.databinding.DataBinderMapper;

/**
 * The praise module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
