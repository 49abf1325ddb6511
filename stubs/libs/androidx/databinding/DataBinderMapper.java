/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reached here):
 * the mapper contract that the generated DataBinderMapperImpl classes implement.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * The binding of a layout of this mapper's module; null for a layout it does not hold (so a
     * module with no binding layout overrides nothing).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * The mappers of the modules this one depends on; the merged mapper takes them in as well.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
