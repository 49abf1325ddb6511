package top.torrovio.survey;

import androidx.databinding.DataBinderMapper;

/**
 * The survey module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
