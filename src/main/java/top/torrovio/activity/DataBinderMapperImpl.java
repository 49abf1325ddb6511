package top.torrovio.activity;

import androidx.databinding.DataBinderMapper;

/**
 * The activity module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
