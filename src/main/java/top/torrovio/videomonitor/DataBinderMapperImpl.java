package top.torrovio.videomonitor;

import androidx.databinding.DataBinderMapper;

/**
 * The videomonitor module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
