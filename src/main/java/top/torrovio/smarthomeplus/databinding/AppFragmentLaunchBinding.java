/*
 * Abstract binding of the launch screen. It holds two views, the ad ImageView and the
 * RoundProgressBar count-down, as final fields that the constructor sets once. It also holds the
 * current LaunchViewModel: a subclass stores it through setLaunchViewModel, and getLaunchViewModel
 * returns whatever was last stored.
 */
package top.torrovio.smarthomeplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.torrovio.foundation.widget.RoundProgressBar;
import top.torrovio.smarthomeplus.viewmodel.LaunchViewModel;

/**
 * Binding of app_fragment_launch: the ad image, the count-down ring and the launchViewModel
 * variable.
 */
public abstract class AppFragmentLaunchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;

    @NonNull
    public final RoundProgressBar countDown;

    /**
     * Null until a subclass's setLaunchViewModel stores a model here; the getter returns this
     * field as it stands.
     */
    @Nullable
    protected LaunchViewModel mLaunchViewModel;

    protected AppFragmentLaunchBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
                                       ImageView adImage, RoundProgressBar countDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.countDown = countDown;
    }

    /**
     * Each subclass decides how storing the model triggers its bindings; null is accepted.
     */
    public abstract void setLaunchViewModel(@Nullable LaunchViewModel launchViewModel);

    @Nullable
    public LaunchViewModel getLaunchViewModel() {
        return mLaunchViewModel;
    }
}
