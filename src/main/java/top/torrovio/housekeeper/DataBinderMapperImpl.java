package top.torrovio.housekeeper;

import androidx.databinding.DataBinderMapper;

/**
 * The housekeeper module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
