package top.torrovio.reportrepair;

import androidx.databinding.DataBinderMapper;

/**
 * The reportrepair module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
