package top.torrovio.setting;

import androidx.databinding.DataBinderMapper;

/**
 * The setting module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
