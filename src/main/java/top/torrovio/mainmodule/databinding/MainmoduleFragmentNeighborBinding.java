package top.torrovio.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mainmodule_fragment_neighbor; the layout has no view with an id and declares no variable.
 */
public abstract class MainmoduleFragmentNeighborBinding extends ViewDataBinding {

    protected MainmoduleFragmentNeighborBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
