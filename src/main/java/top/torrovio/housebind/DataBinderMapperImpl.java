package top.torrovio.housebind;

import androidx.databinding.DataBinderMapper;

/**
 * The housebind module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
