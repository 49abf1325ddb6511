/*
 * Holds a flat table of public int constants that name bindable variables and properties. Each is
 * a static final int with a literal value, so it is a compile-time constant. Java copies that
 * value into every class that references it, so changing a number here reaches callers only once
 * they are recompiled. Being constants, the ids can also serve as case labels in a switch over a
 * variable id.
 */
package top.torrovio.storedvalue;

/**
 * Integer ids for bindable names, one per name. They run from 0 to 126 with no gaps or repeats.
 * The values match top.torrovio.survey.BR entry for entry, so an id taken from either class
 * selects the same variable in a binding that compares against a literal.
 */
public class BR {
  /**
   * Ids grow with the ASCII order of the names. Names starting with an uppercase letter take 1 to
   * 66, and names starting with a lowercase letter take 67 to 126. Only _all breaks the run: it
   * sorts between the two groups, since the underscore falls between 'Z' and 'a', yet it is fixed
   * at 0.
   */
  public static final int AboutUsFragmentVM = 1;

  public static final int AccountFragmentVM = 2;

  public static final int AllServicePageVM = 3;

  public static final int AnswerFragmentVM = 4;

  public static final int AttentionFragmentVM = 5;

  public static final int CWVM = 6;

  public static final int ChangeNicknameFragmentVM = 7;

  public static final int ChangePhoneFragmentVM = 8;

  public static final int ChooseTopicFragmentVM = 9;

  public static final int ClausePageVM = 10;

  public static final int CommunityActivityFragmentVM = 11;

  public static final int CommunityAroundFragmentVM = 12;

  public static final int CommunityDetailPageVM = 13;

  public static final int CommunityLMFragmentVM = 14;

  public static final int CommunityListFragmentVM = 15;

  public static final int CommunityMapPageVM = 16;

  public static final int CommunityParticipateFragmentVM = 17;

  public static final int CommunitySearchPageVM = 18;

  public static final int DetailsFragmentVM = 19;

  public static final int EvaluationListPageVM = 20;

  /**
   * EvaluationPage2VM takes 21, ahead of EvaluationPageVM at 22, because the character '2' sorts
   * before 'V'.
   */
  public static final int EvaluationPage2VM = 21;

  public static final int EvaluationPageVM = 22;

  public static final int FaceInputViewModelVM = 23;

  public static final int FaceSuccessViewModelVM = 24;

  public static final int HomeFragmentVM = 25;

  /**
   * HomeViewModelVM (26), homeViewModel (79) and homeViewModule (80) are three separate ids.
   * Choosing one of them by a near match binds a different variable.
   */
  public static final int HomeViewModelVM = 26;

  public static final int IndexFragmentVM = 27;

  public static final int MineFragmentVM = 28;

  public static final int MomentDetailsFragmentVM = 29;

  public static final int MomentReplyFragmentVM = 30;

  public static final int MyActivityDetailPageVM = 31;

  public static final int MyActivityPageVM = 32;

  public static final int MyAttentionFragmentVM = 33;

  public static final int MyMomentFragmentVM = 34;

  public static final int MyPropertyFragmentVM = 35;

  public static final int NoticeFragmentVM = 36;

  public static final int OpenDoorFragmentVM = 37;

  public static final int OrderDetailsFragmentVM = 38;

  public static final int OrderFragmentVM = 39;

  public static final int OrderTrackPageVM = 40;

  public static final int PasswordDoorHistoryFragmentVM = 41;

  public static final int PayResultFragmentVM = 42;

  public static final int PersonFragmentVM = 43;

  public static final int PersonInfoFragmentVM = 44;

  public static final int PropertyAddPageVM = 45;

  public static final int PropertyHistoryDetailPageVM = 46;

  public static final int PropertyHistoryPageVM = 47;

  public static final int PropertyPartPageVM = 48;

  public static final int PublishMomentFragmentVM = 49;

  public static final int PublishSecondhandFragmentVM = 50;

  public static final int RRSelectorPageVM = 51;

  public static final int RechargeFragmentVM = 52;

  public static final int RecordFragmentVM = 53;

  public static final int ReferrerFragmentVM = 54;

  public static final int ReplyDetailsFragmentVM = 55;

  public static final int SalesFragmentVM = 56;

  public static final int SearchFragmentVM = 57;

  public static final int SearchPageVM = 58;

  public static final int ServiceDetailPageVM = 59;

  public static final int ServiceFragmentVM = 60;

  public static final int ShopBillFragmentVM = 61;

  public static final int ShopDetailsFragmentVM = 62;

  public static final int ShoppingCarFragmentVM = 63;

  public static final int TipAnswerFragmentVM = 64;

  public static final int VisitorHistoryFragmentVM = 65;

  public static final int WonderfulReviewFragmentVM = 66;

  /**
   * In Android data binding, 0 is the id that notifyChange reports. A listener that receives it
   * should treat every property as changed, not just one.
   */
  public static final int _all = 0;

  public static final int activityViewModel = 67;

  public static final int answerDetailsViewModel = 68;

  public static final int billHistoryDetailsViewModel = 69;

  public static final int billHistoryViewModel = 70;

  public static final int billViewModel = 71;

  /**
   * This differs from ChangePhoneFragmentVM only in the case of its first letter. Java names are
   * case sensitive, so 8 and 72 are distinct ids for distinct variables.
   */
  public static final int changePhoneFragmentVM = 72;

  public static final int cpViewModel = 73;

  public static final int crdViewModel = 74;

  public static final int detailViewModel = 75;

  public static final int evaluation = 76;

  public static final int guideViewModule = 77;

  public static final int hdVM = 78;

  public static final int homeViewModel = 79;

  public static final int homeViewModule = 80;

  public static final int houseBindViewModel = 81;

  public static final int houseCenterViewModel = 82;

  public static final int houseDetailsViewModel = 83;

  public static final int housekeeperHomeVM = 84;

  public static final int identityViewModel = 85;

  public static final int integralDetailsViewModule = 86;

  public static final int itemVM = 87;

  public static final int launchViewModel = 88;

  public static final int listViewModel = 89;

  public static final int login = 90;

  public static final int loginMode = 91;

  public static final int mainModel = 92;

  public static final int mainModuleViewModel = 93;

  public static final int mainViewModule = 94;

  public static final int mineViewModel = 95;

  /**
   * mineViewModule sits one above mineViewModel (95) only because 'u' sorts after 'l'. The two
   * names are easy to confuse but select different variables.
   */
  public static final int mineViewModule = 96;

  public static final int model = 97;

  public static final int myHouseViewModel = 98;

  public static final int myRepairViewModel = 99;

  public static final int neighborViewModel = 100;

  public static final int nickname = 101;

  public static final int noticeMessageListViewModel = 102;

  public static final int orderViewModel = 103;

  public static final int passwordDoorViewModel = 104;

  public static final int passwordViewModule = 105;

  public static final int payDetailVM = 106;

  public static final int payResultViewModel = 107;

  public static final int payViewModel = 108;

  public static final int publishViewModel = 109;

  public static final int qrViewModel = 110;

  public static final int rcViewModel = 111;

  public static final int rentalViewModel = 112;

  public static final int resetPasswordViewModule = 113;

  public static final int serviceViewModel = 114;

  /**
   * shopDetailsModule ends in Module rather than ViewModule, unlike its neighbours, so a lookup
   * built from the usual suffix would not find it.
   */
  public static final int shopDetailsModule = 115;

  public static final int shopOrderDetailsViewModule = 116;

  public static final int shopPayHistoryViewModule = 117;

  public static final int shopPayViewModule = 118;

  public static final int statusModel = 119;

  public static final int systemMessageDetailsModuleViewModel = 120;

  public static final int systemMessageListViewModel = 121;

  public static final int uiHandler = 122;

  public static final int userVM = 123;

  public static final int verificationCodeViewModule = 124;

  public static final int viewHolder = 125;

  /**
   * This is the highest id. An array indexed directly by id therefore needs a length of 127 to
   * hold a slot for every entry, _all included.
   */
  public static final int visitorViewModel = 126;
}
