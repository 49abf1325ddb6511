/*
 * Connects the layout app_fragment_launch to its generated binding class and translates between
 * layout tags, layout resource ids and variable ids for this module. getDataBinder turns a
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * and builds AppFragmentLaunchBindingImpl; getLayoutId goes the other way, from tag to resource
 * id. Two lazily loaded holder classes keep the reverse tables, and collectDependencies hands back
 * mappers for seven other packages.
 */
package top.torrovio.smarthomeplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.smarthomeplus.databinding.AppFragmentLaunchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is the local id for the one layout. It must stay above 0, because SparseIntArray.get
   * returns 0 for a key it does not hold and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_APPFRAGMENTLAUNCH = 1;

  /**
   * Maps a resource id to a local id. It is sized 1 for its single entry and filled once when the
   * class is initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.smarthomeplus.R.layout.app_fragment_launch, LAYOUT_APPFRAGMENTLAUNCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0, skips the whole block and ends in null, meaning this
    // mapper builds no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported apart from a wrong one. Without this check, equals(null) would
      // just be false and the message below would show null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPFRAGMENTLAUNCH: {
          // The tag must exactly match the key used in InnerLayoutIdLookup. A view inflated from
          // app_fragment_launch that carries any other tag throws here rather than getting null.
          if ("layout/app_fragment_launch_0".equals(tag)) {
            return new AppFragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_launch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path here ends in null or an exception. Null or empty views give null at once, a known
   * layout only has its first view's tag checked, and no binding is built from an array of views.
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
    }
    return null;
  }

  /**
   * Looks the tag up in InnerLayoutIdLookup, whose first use loads that holder class.
   * "layout/app_fragment_launch_0" yields R.layout.app_fragment_launch, and a null or any other
   * tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is boxed, so the null test must come before unboxing, or an unknown tag would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for an id with no entry, so any id outside 0 to 126 comes back as
   * null, while 97 comes back as "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of seven new mapper instances on every call, and the capacity 7 matches the
   * number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    result.add(new top.torrovio.mainmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class's static block runs only when sKeys is first touched. So the 127 names go
   * into the array on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 127 equals the entries 0 to 126, and each id and name must match
     * smarthomeplus.BR one for one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(127);

    static {
      sKeys.put(0, "_all");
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

  /**
   * This second holder is loaded on the first getLayoutId call and maps the tag string back to the
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the string compared in getDataBinder, or getLayoutId and getDataBinder
      // would disagree about the same layout.
      sKeys.put("layout/app_fragment_launch_0", top.torrovio.smarthomeplus.R.layout.app_fragment_launch);
    }
  }
}
