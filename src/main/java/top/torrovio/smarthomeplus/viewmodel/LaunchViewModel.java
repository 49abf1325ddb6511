package top.torrovio.smarthomeplus.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The launch screen's view model; its binding reads nothing from it.
 */
public class LaunchViewModel extends ViewModel {
}
