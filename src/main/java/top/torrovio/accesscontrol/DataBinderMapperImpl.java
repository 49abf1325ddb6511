package top.torrovio.accesscontrol;

import androidx.databinding.DataBinderMapper;

/**
 * The accesscontrol module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
