package top.torrovio.communityaround.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the module's pages; their layouts read nothing from it.
 */
public class CommunityAroundViewModel extends ViewModel {
}
