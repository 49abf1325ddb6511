package top.torrovio.face;

import androidx.databinding.DataBinderMapper;

/**
 * The face module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
