/*
 * Turns a layout resource id and an inflated root view into this module's binding object.
 * getDataBinder first maps the resource id to a local constant, then checks the root's tag against
 * the single tag string that layout carries before building the matching BindingImpl. getLayoutId
 * works the other way, from tag string to resource id, and both lookups hold the same three
 * layouts.
 */
package top.torrovio.communityaround;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import top.torrovio.communityaround.databinding.CommunityaroundDetailPageBindingImpl;
import top.torrovio.communityaround.databinding.CommunityaroundFragmentBindingImpl;
import top.torrovio.communityaround.databinding.CommunityaroundSearchPageBindingImpl;

/**
 * Maps this module's three data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMUNITYAROUNDDETAILPAGE = 1;

  private static final int LAYOUT_COMMUNITYAROUNDFRAGMENT = 2;

  private static final int LAYOUT_COMMUNITYAROUNDSEARCHPAGE = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * for an unknown key, which is why no constant is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityaround_detail_page, LAYOUT_COMMUNITYAROUNDDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityaround_fragment, LAYOUT_COMMUNITYAROUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityaround_search_page, LAYOUT_COMMUNITYAROUNDSEARCHPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so null is returned and the caller can
    // try another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout root identifies which layout variant was inflated. Without it the
      // layout cannot be checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYAROUNDDETAILPAGE: {
          // For example, a root tagged "layout/communityaround_detail_page_0" yields a
          // CommunityaroundDetailPageBindingImpl, while any other tag for this layout throws.
          if ("layout/communityaround_detail_page_0".equals(tag)) {
            return new CommunityaroundDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communityaround_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYAROUNDFRAGMENT: {
          if ("layout/communityaround_fragment_0".equals(tag)) {
            return new CommunityaroundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communityaround_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYAROUNDSEARCHPAGE: {
          if ("layout/communityaround_search_page_0".equals(tag)) {
            return new CommunityaroundSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communityaround_search_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested so the map is built only when getLayoutId first reads it, since a nested class is
   * initialised on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/communityaround_detail_page_0", R.layout.communityaround_detail_page);
      sKeys.put("layout/communityaround_fragment_0", R.layout.communityaround_fragment);
      sKeys.put("layout/communityaround_search_page_0", R.layout.communityaround_search_page);
    }
  }
}
