/*
 * Connects this module's six data-bound layouts to their generated binding classes and answers the
 * reverse lookups data binding needs. A layout resource id is first narrowed to a private index
 * from 1 to 6; getDataBinder then checks the root view's tag string against the one expected for
 * that layout and builds the matching binding, while getLayoutId goes from that same tag string
 * back to the resource id. convertBrIdToString turns BR ids into variable names through a table
 * that mirrors BR, and collectDependencies returns mappers from other packages for layouts not
 * listed here. Both nested lookup tables are static and filled once when first touched.
 */
package top.torrovio.mainmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.mainmodule.databinding.MainmoduleAllServicePageBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentActivityBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentHomeBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentMineBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentNeighborBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get answers 0 for a key it lacks, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_MAINMODULEALLSERVICEPAGE = 1;

  private static final int LAYOUT_MAINMODULEFRAGMENT = 2;

  private static final int LAYOUT_MAINMODULEFRAGMENTACTIVITY = 3;

  private static final int LAYOUT_MAINMODULEFRAGMENTHOME = 4;

  private static final int LAYOUT_MAINMODULEFRAGMENTMINE = 5;

  private static final int LAYOUT_MAINMODULEFRAGMENTNEIGHBOR = 6;

  /**
   * Maps R.layout ids to the indices above; capacity 6 matches the six entries added in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each layout must appear here, in InnerLayoutIdLookup and in a switch case of getDataBinder;
    // a layout left out of this table makes getDataBinder return null for it even if the other two
    // know it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_all_service_page, LAYOUT_MAINMODULEALLSERVICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment, LAYOUT_MAINMODULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_activity, LAYOUT_MAINMODULEFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_home, LAYOUT_MAINMODULEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_mine, LAYOUT_MAINMODULEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_neighbor, LAYOUT_MAINMODULEFRAGMENTNEIGHBOR);
  }

  /**
   * Builds the binding for a single inflated root view. For example,
   * R.layout.mainmodule_fragment_home maps to index 4, the view's tag must then be
   * "layout/mainmodule_fragment_home_0", and a new MainmoduleFragmentHomeBindingImpl wrapping that
   * view is returned. A layout not owned by this module gives null rather than an exception,
   * signalling that this mapper does not handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero index means the layout id is foreign, so the tag is never read and control falls
    // through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this module's layouts a missing tag is a hard error, unlike an unknown layout,
      // since the tag is what validates which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINMODULEALLSERVICEPAGE: {
          // The literal is the receiver of equals and tag is already non-null here; a tag of any
          // other value, including one naming a different layout, goes to the exception below
          // instead of returning null.
          if ("layout/mainmodule_all_service_page_0".equals(tag)) {
            return new MainmoduleAllServicePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_all_service_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENT: {
          if ("layout/mainmodule_fragment_0".equals(tag)) {
            return new MainmoduleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTACTIVITY: {
          if ("layout/mainmodule_fragment_activity_0".equals(tag)) {
            return new MainmoduleFragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTHOME: {
          if ("layout/mainmodule_fragment_home_0".equals(tag)) {
            return new MainmoduleFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTMINE: {
          if ("layout/mainmodule_fragment_mine_0".equals(tag)) {
            return new MainmoduleFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTNEIGHBOR: {
          if ("layout/mainmodule_fragment_neighbor_0".equals(tag)) {
            return new MainmoduleFragmentNeighborBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_neighbor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module; each of the six owned layouts either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views; a null or empty array returns null
   * before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the six layouts this method returns null once the
      // first view has a tag, and throws only when that tag is missing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/mainmodule_fragment_mine_0" yields
   * R.layout.mainmodule_fragment_mine, while a null tag or any string not in the table yields 0.
   * Tags must match exactly, suffix included.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; 6 gives "CWVM", 0 gives "_all", and an id outside 0 to 126
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding 27 freshly constructed mappers from other packages,
   * the first from androidx; the initial capacity of 27 equals the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.accesscontrol.DataBinderMapperImpl());
    result.add(new top.torrovio.activity.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.communityaround.DataBinderMapperImpl());
    result.add(new top.torrovio.face.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.fleamarket.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    result.add(new top.torrovio.housebind.DataBinderMapperImpl());
    result.add(new top.torrovio.housekeeper.DataBinderMapperImpl());
    result.add(new top.torrovio.housekeeping.DataBinderMapperImpl());
    result.add(new top.torrovio.integral.DataBinderMapperImpl());
    result.add(new top.torrovio.mall.DataBinderMapperImpl());
    result.add(new top.torrovio.message.DataBinderMapperImpl());
    result.add(new top.torrovio.neighbor.DataBinderMapperImpl());
    result.add(new top.torrovio.praise.DataBinderMapperImpl());
    result.add(new top.torrovio.propertyinspection.DataBinderMapperImpl());
    result.add(new top.torrovio.propertypayment.DataBinderMapperImpl());
    result.add(new top.torrovio.rentalandsalescenter.DataBinderMapperImpl());
    result.add(new top.torrovio.reportrepair.DataBinderMapperImpl());
    result.add(new top.torrovio.setting.DataBinderMapperImpl());
    result.add(new top.torrovio.storedvalue.DataBinderMapperImpl());
    result.add(new top.torrovio.survey.DataBinderMapperImpl());
    result.add(new top.torrovio.videomonitor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so this map is built only when getLayoutId first reads sKeys, per Java
   * class-initialization rules; its keys are the same tag strings getDataBinder compares against,
   * so a renamed tag must change in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/mainmodule_all_service_page_0", R.layout.mainmodule_all_service_page);
      sKeys.put("layout/mainmodule_fragment_0", R.layout.mainmodule_fragment);
      sKeys.put("layout/mainmodule_fragment_activity_0", R.layout.mainmodule_fragment_activity);
      sKeys.put("layout/mainmodule_fragment_home_0", R.layout.mainmodule_fragment_home);
      sKeys.put("layout/mainmodule_fragment_mine_0", R.layout.mainmodule_fragment_mine);
      sKeys.put("layout/mainmodule_fragment_neighbor_0", R.layout.mainmodule_fragment_neighbor);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 127 covers ids 0 through 126 from BR; SparseArray keeps its keys sorted, so the
     * order of the put calls below does not affect lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(127);

    static {
      sKeys.put(1, "AboutUsFragmentVM");
      sKeys.put(2, "AccountFragmentVM");
      sKeys.put(3, "AllServicePageVM");
      sKeys.put(4, "AnswerFragmentVM");
      sKeys.put(5, "AttentionFragmentVM");
      sKeys.put(6, "CWVM");
      sKeys.put(7, "ChangeNicknameFragmentVM");
      sKeys.put(8, "ChangePhoneFragmentVM");
      sKeys.put(9, "ChooseTopicFragmentVM");
      sKeys.put(10, "ClausePageVM");
      sKeys.put(11, "CommunityActivityFragmentVM");
      sKeys.put(12, "CommunityAroundFragmentVM");
      sKeys.put(13, "CommunityDetailPageVM");
      sKeys.put(14, "CommunityLMFragmentVM");
      sKeys.put(15, "CommunityListFragmentVM");
      sKeys.put(16, "CommunityMapPageVM");
      sKeys.put(17, "CommunityParticipateFragmentVM");
      sKeys.put(18, "CommunitySearchPageVM");
      sKeys.put(19, "DetailsFragmentVM");
      sKeys.put(20, "EvaluationListPageVM");
      sKeys.put(21, "EvaluationPage2VM");
      sKeys.put(22, "EvaluationPageVM");
      sKeys.put(23, "FaceInputViewModelVM");
      sKeys.put(24, "FaceSuccessViewModelVM");
      sKeys.put(25, "HomeFragmentVM");
      sKeys.put(26, "HomeViewModelVM");
      sKeys.put(27, "IndexFragmentVM");
      sKeys.put(28, "MineFragmentVM");
      sKeys.put(29, "MomentDetailsFragmentVM");
      sKeys.put(30, "MomentReplyFragmentVM");
      sKeys.put(31, "MyActivityDetailPageVM");
      sKeys.put(32, "MyActivityPageVM");
      sKeys.put(33, "MyAttentionFragmentVM");
      sKeys.put(34, "MyMomentFragmentVM");
      sKeys.put(35, "MyPropertyFragmentVM");
      sKeys.put(36, "NoticeFragmentVM");
      sKeys.put(37, "OpenDoorFragmentVM");
      sKeys.put(38, "OrderDetailsFragmentVM");
      sKeys.put(39, "OrderFragmentVM");
      sKeys.put(40, "OrderTrackPageVM");
      sKeys.put(41, "PasswordDoorHistoryFragmentVM");
      sKeys.put(42, "PayResultFragmentVM");
      sKeys.put(43, "PersonFragmentVM");
      sKeys.put(44, "PersonInfoFragmentVM");
      sKeys.put(45, "PropertyAddPageVM");
      sKeys.put(46, "PropertyHistoryDetailPageVM");
      sKeys.put(47, "PropertyHistoryPageVM");
      sKeys.put(48, "PropertyPartPageVM");
      sKeys.put(49, "PublishMomentFragmentVM");
      sKeys.put(50, "PublishSecondhandFragmentVM");
      sKeys.put(51, "RRSelectorPageVM");
      sKeys.put(52, "RechargeFragmentVM");
      sKeys.put(53, "RecordFragmentVM");
      sKeys.put(54, "ReferrerFragmentVM");
      sKeys.put(55, "ReplyDetailsFragmentVM");
      sKeys.put(56, "SalesFragmentVM");
      sKeys.put(57, "SearchFragmentVM");
      sKeys.put(58, "SearchPageVM");
      sKeys.put(59, "ServiceDetailPageVM");
      sKeys.put(60, "ServiceFragmentVM");
      sKeys.put(61, "ShopBillFragmentVM");
      sKeys.put(62, "ShopDetailsFragmentVM");
      sKeys.put(63, "ShoppingCarFragmentVM");
      sKeys.put(64, "TipAnswerFragmentVM");
      sKeys.put(65, "VisitorHistoryFragmentVM");
      sKeys.put(66, "WonderfulReviewFragmentVM");
      // Entry 0 is inserted between 66 and 67, following the character order of the names, where
      // an underscore falls between capital and lowercase letters; its position in this block has
      // no effect on results.
      sKeys.put(0, "_all");
      sKeys.put(67, "activityViewModel");
      sKeys.put(68, "answerDetailsViewModel");
      sKeys.put(69, "billHistoryDetailsViewModel");
      sKeys.put(70, "billHistoryViewModel");
      sKeys.put(71, "billViewModel");
      sKeys.put(72, "changePhoneFragmentVM");
      sKeys.put(73, "cpViewModel");
      sKeys.put(74, "crdViewModel");
      sKeys.put(75, "detailViewModel");
      sKeys.put(76, "evaluation");
      sKeys.put(77, "guideViewModule");
      sKeys.put(78, "hdVM");
      sKeys.put(79, "homeViewModel");
      sKeys.put(80, "homeViewModule");
      sKeys.put(81, "houseBindViewModel");
      sKeys.put(82, "houseCenterViewModel");
      sKeys.put(83, "houseDetailsViewModel");
      sKeys.put(84, "housekeeperHomeVM");
      sKeys.put(85, "identityViewModel");
      sKeys.put(86, "integralDetailsViewModule");
      sKeys.put(87, "itemVM");
      sKeys.put(88, "launchViewModel");
      sKeys.put(89, "listViewModel");
      sKeys.put(90, "login");
      sKeys.put(91, "loginMode");
      sKeys.put(92, "mainModel");
      sKeys.put(93, "mainModuleViewModel");
      sKeys.put(94, "mainViewModule");
      sKeys.put(95, "mineViewModel");
      sKeys.put(96, "mineViewModule");
      sKeys.put(97, "model");
      sKeys.put(98, "myHouseViewModel");
      sKeys.put(99, "myRepairViewModel");
      sKeys.put(100, "neighborViewModel");
      sKeys.put(101, "nickname");
      sKeys.put(102, "noticeMessageListViewModel");
      sKeys.put(103, "orderViewModel");
      sKeys.put(104, "passwordDoorViewModel");
      sKeys.put(105, "passwordViewModule");
      sKeys.put(106, "payDetailVM");
      sKeys.put(107, "payResultViewModel");
      sKeys.put(108, "payViewModel");
      sKeys.put(109, "publishViewModel");
      sKeys.put(110, "qrViewModel");
      sKeys.put(111, "rcViewModel");
      sKeys.put(112, "rentalViewModel");
      sKeys.put(113, "resetPasswordViewModule");
      sKeys.put(114, "serviceViewModel");
      sKeys.put(115, "shopDetailsModule");
      sKeys.put(116, "shopOrderDetailsViewModule");
      sKeys.put(117, "shopPayHistoryViewModule");
      sKeys.put(118, "shopPayViewModule");
      sKeys.put(119, "statusModel");
      sKeys.put(120, "systemMessageDetailsModuleViewModel");
      sKeys.put(121, "systemMessageListViewModel");
      sKeys.put(122, "uiHandler");
      sKeys.put(123, "userVM");
      sKeys.put(124, "verificationCodeViewModule");
      sKeys.put(125, "viewHolder");
      sKeys.put(126, "visitorViewModel");
    }
  }
}
