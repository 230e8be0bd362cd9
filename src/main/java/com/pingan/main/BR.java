/*
 * Defines a flat table of int keys, one per name, and nothing else: there are no methods, no
 * instances and no mutable state. Values run from 0 to 178 with no gaps or repeats and follow the
 * sorted order of the names, so a key's number is simply its position in that sorted list. Other
 * code passes these constants as identifiers, so what matters is that each name keeps a distinct
 * number; referring to the constant rather than its literal value keeps callers correct if the
 * table is renumbered.
 */
package com.pingan.main;

/**
 * Every member is a compile-time constant, so Java inlines its value into referring code; a caller
 * compiled against one set of values keeps those numbers until it is rebuilt.
 */
public class BR {
  /**
   * _all takes slot 0 because the underscore character sorts before every lowercase letter.
   */
  public static final int _all = 0;

  /**
   * Each later key is the previous one plus one; action is 1 and actions is 2 because a name sorts
   * before any longer name it is a prefix of.
   */
  public static final int action = 1;

  public static final int actions = 2;

  public static final int adapter = 3;

  public static final int answer = 4;

  public static final int attachment = 5;

  public static final int attachmentsAdapter = 6;

  public static final int auditionStatus = 7;

  public static final int beautySetting = 8;

  public static final int beautyShow = 9;

  public static final int bgColor = 10;

  public static final int canCommit = 11;

  public static final int canInvite = 12;

  public static final int canPlayStatus = 13;

  public static final int cancelClick = 14;

  public static final int centerName = 15;

  public static final int certificationsAdapter = 16;

  public static final int channelList = 17;

  public static final int channelTitle = 18;

  /**
   * classModule is 19 and classes is 20 because comparison is by character code and uppercase M
   * sorts before lowercase e; an order that ignored case would reverse these two.
   */
  public static final int classModule = 19;

  public static final int classes = 20;

  public static final int columnItem = 21;

  public static final int columnTitleText = 22;

  public static final int comment = 23;

  public static final int content = 24;

  public static final int contentVisible = 25;

  public static final int count = 26;

  public static final int courseName = 27;

  public static final int data = 28;

  public static final int dataList = 29;

  public static final int datas = 30;

  public static final int date = 31;

  public static final int developments = 32;

  public static final int drawableRes = 33;

  public static final int edOnAfterTextChangedListener = 34;

  public static final int emoticons = 35;

  public static final int emptyMsg = 36;

  public static final int entity = 37;

  public static final int hasNewMsg = 38;

  public static final int hintText = 39;

  public static final int homeSearchHint = 40;

  public static final int honor = 41;

  public static final int honorsAdapter = 42;

  public static final int horzLayoutManager = 43;

  public static final int image = 44;

  public static final int imagesAdapter = 45;

  public static final int imgUrl = 46;

  public static final int impressionsAdapter = 47;

  public static final int indicatorVisible = 48;

  public static final int instructor = 49;

  public static final int invitation = 50;

  public static final int invitationClass = 51;

  public static final int invitationClasses = 52;

  public static final int invitationDetail = 53;

  public static final int invitationInstructor = 54;

  public static final int invitationInstructors = 55;

  /**
   * The names starting with is form one contiguous run, from isControl at 56 to isZoomIn at 74,
   * which is 19 keys.
   */
  public static final int isControl = 56;

  public static final int isEditMode = 57;

  public static final int isHome = 58;

  public static final int isNextColumnLinkedQuickEntry = 59;

  public static final int isOpen = 60;

  public static final int isSelectedAll = 61;

  public static final int isShow = 62;

  /**
   * isShowChapterDivider follows isShow by the prefix rule, and the isShow names span 62 to 70.
   */
  public static final int isShowChapterDivider = 63;

  public static final int isShowDivider = 64;

  public static final int isShowMore = 65;

  public static final int isShowOpen = 66;

  public static final int isShowRemoveIcon = 67;

  public static final int isShowRightIv = 68;

  public static final int isShowRightText = 69;

  public static final int isShowTitle = 70;

  public static final int isVideoStream = 71;

  public static final int isViewEnable = 72;

  public static final int isVisibleLine = 73;

  public static final int isZoomIn = 74;

  public static final int item = 75;

  public static final int itemOneClick = 76;

  public static final int itemRatio = 77;

  public static final int itemTwoClick = 78;

  public static final int itemViewType = 79;

  public static final int label = 80;

  public static final int layoutManager = 81;

  public static final int layoutOneVisible = 82;

  public static final int layoutTwoVisible = 83;

  public static final int layoutWidth = 84;

  public static final int leave = 85;

  public static final int lineTwoVisible = 86;

  public static final int list = 87;

  public static final int loginItem = 88;

  public static final int memberName = 89;

  public static final int menu = 90;

  public static final int menuItem = 91;

  public static final int message = 92;

  public static final int model = 93;

  public static final int moreClick = 94;

  public static final int moreItem = 95;

  public static final int negativeText = 96;

  public static final int nextNetTest = 97;

  public static final int noteCount = 98;

  public static final int okClick = 99;

  /**
   * The names starting with on fill 100 through 153, 54 consecutive keys; onAccept comes before
   * onAcceptClickListener at 101 by the prefix rule.
   */
  public static final int onAccept = 100;

  public static final int onAcceptClickListener = 101;

  public static final int onAction = 102;

  public static final int onAddClick = 103;

  public static final int onAllDownloadClick = 104;

  public static final int onAvatarClickListener = 105;

  public static final int onBack = 106;

  public static final int onBackClick = 107;

  public static final int onBackClickListener = 108;

  public static final int onBigClick = 109;

  public static final int onBottomRightClick = 110;

  public static final int onCancelClickListener = 111;

  public static final int onClick = 112;

  public static final int onClickEmoticons = 113;

  public static final int onClose = 114;

  public static final int onComment = 115;

  public static final int onCommitClick = 116;

  public static final int onContent = 117;

  public static final int onCourseCategoryClick = 118;

  public static final int onDetailClickListener = 119;

  public static final int onDownloadListClick = 120;

  public static final int onEnterClick = 121;

  public static final int onHangUp = 122;

  public static final int onImageClick = 123;

  public static final int onInviteClickListener = 124;

  public static final int onItemClick = 125;

  public static final int onItemClickListener = 126;

  public static final int onLike = 127;

  public static final int onMenuItemClick = 128;

  public static final int onMoreClick = 129;

  public static final int onNegative = 130;

  public static final int onOpenRadioButtonClick = 131;

  public static final int onPlay = 132;

  public static final int onPositive = 133;

  public static final int onPrivateRadioButtonClick = 134;

  public static final int onReInviteClickListener = 135;

  public static final int onReceive = 136;

  public static final int onRefuseClickListener = 137;

  public static final int onReject = 138;

  public static final int onRemoveClick = 139;

  public static final int onRetry = 140;

  public static final int onRetryClick = 141;

  public static final int onRevokeClickListener = 142;

  public static final int onRightClick = 143;

  public static final int onScanClick = 144;

  public static final int onSearchClick = 145;

  /**
   * onSelectClickListener at 146 precedes onSelectedAllClick at 147 because uppercase C sorts
   * before lowercase e, the same case-sensitive rule as classModule and classes.
   */
  public static final int onSelectClickListener = 146;

  public static final int onSelectedAllClick = 147;

  public static final int onSend = 148;

  /**
   * These two names differ only in one digit, and 1 sorts before 2, so onSmall1Click is 149 and
   * onSmall2Click is 150.
   */
  public static final int onSmall1Click = 149;

  public static final int onSmall2Click = 150;

  public static final int onSwitchCamera = 151;

  public static final int onUserAvatarClick = 152;

  public static final int onZoomVideo = 153;

  /**
   * positiveText at 154 follows directly after the last on name, so there is no gap between
   * groups.
   */
  public static final int positiveText = 154;

  public static final int progress = 155;

  public static final int question = 156;

  public static final int reportEntity = 157;

  public static final int reserveInfo = 158;

  public static final int resource = 159;

  public static final int resourceName = 160;

  public static final int rightText = 161;

  public static final int selectClass = 162;

  public static final int selecting = 163;

  public static final int show = 164;

  public static final int showLoading = 165;

  public static final int skin = 166;

  public static final int srcIcon = 167;

  public static final int storageDesc = 168;

  public static final int switchCamera = 169;

  public static final int tagWidth = 170;

  public static final int textCountDes = 171;

  public static final int textOne = 172;

  public static final int textTwo = 173;

  public static final int title = 174;

  public static final int trainingClass = 175;

  public static final int user = 176;

  public static final int vpAdapter = 177;

  /**
   * widthScreenPercent has the highest key, 178, so the table has 179 keys: one more than the top
   * value, because numbering starts at 0.
   */
  public static final int widthScreenPercent = 178;
}
