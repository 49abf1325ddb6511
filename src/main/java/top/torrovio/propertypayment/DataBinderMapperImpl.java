package top.torrovio.propertypayment;

import androidx.databinding.DataBinderMapper;

/**
 * The propertypayment module has no data-binding layout in this project, so its mapper maps nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
