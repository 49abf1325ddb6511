/*
 * Stand-in for the generated data-binding mapper of cn.bingoogolapple's bga-baseadapter library (not
 * served by any registry reached here); it maps no layout of this app.
 */
package cn.bingoogolapple.baseadapter;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
