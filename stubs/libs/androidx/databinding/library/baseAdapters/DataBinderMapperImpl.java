/*
 * Stand-in for androidx.databinding:databinding-adapters (not served by any registry reached here):
 * its generated mapper, which maps no layout of this app.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
