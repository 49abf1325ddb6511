package top.torrovio.housekeeping;

import androidx.databinding.DataBinderMapper;

/**
 * The housekeeping module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
