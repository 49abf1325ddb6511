package top.torrovio.message;

import androidx.databinding.DataBinderMapper;

/**
 * The message module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
