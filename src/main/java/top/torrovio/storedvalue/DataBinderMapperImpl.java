package top.torrovio.storedvalue;

import androidx.databinding.DataBinderMapper;

/**
 * The storedvalue module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
