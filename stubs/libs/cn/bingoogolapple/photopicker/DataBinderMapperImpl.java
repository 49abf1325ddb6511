/*
 * Stand-in for the generated data-binding mapper of cn.bingoogolapple's bga-photopicker library (not
 * served by any registry reached here); it maps no layout of this app.
 */
package cn.bingoogolapple.photopicker;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
