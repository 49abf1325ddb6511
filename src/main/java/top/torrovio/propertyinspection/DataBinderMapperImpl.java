package top.torrovio.propertyinspection;

import androidx.databinding.DataBinderMapper;

/**
 * The propertyinspection module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
