package androidx.databinding;

/**
 * The app module's data-binding glue: the merged mapper, starting from the app's own mapper and
 * taking in every mapper that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new top.torrovio.smarthomeplus.DataBinderMapperImpl());
    }
}
