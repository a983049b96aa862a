/*
 * Maps Android layout resource ids and root-view tags to generated binding classes for the data
 * binding library. A static SparseIntArray turns each R.layout id into a dense local id from 1 to
 * 154. getDataBinder subtracts one from that id and divides by 50 to pick one of four switch
 * methods. Each case checks that the view's tag equals its layout's tag literal, then constructs
 * the binding, and throws on a mismatch. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a HashMap in a nested holder class, and convertBrIdToString turns a
 * variable id into its name through a second holder.
 */
package com.garromex.worker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.databinding.ActivityAboutBindingImpl;
import com.garromex.worker.databinding.ActivityAddAddressBindingImpl;
import com.garromex.worker.databinding.ActivityAddSettleBindingImpl;
import com.garromex.worker.databinding.ActivityAddressBindingImpl;
import com.garromex.worker.databinding.ActivityAddressListBindingImpl;
import com.garromex.worker.databinding.ActivityAllMemberBindingImpl;
import com.garromex.worker.databinding.ActivityAllOrderBindingImpl;
import com.garromex.worker.databinding.ActivityAllOrderInfoBindingImpl;
import com.garromex.worker.databinding.ActivityApplyStoreBindingImpl;
import com.garromex.worker.databinding.ActivityAuthVerifyBindingImpl;
import com.garromex.worker.databinding.ActivityBindNewPhoneBindingImpl;
import com.garromex.worker.databinding.ActivityBindPhoneBindingImpl;
import com.garromex.worker.databinding.ActivityChargePointBindingImpl;
import com.garromex.worker.databinding.ActivityChatBindingImpl;
import com.garromex.worker.databinding.ActivityCommentBindingImpl;
import com.garromex.worker.databinding.ActivityConfirmOrderBindingImpl;
import com.garromex.worker.databinding.ActivityConversationBindingImpl;
import com.garromex.worker.databinding.ActivityCreateDepotBindingImpl;
import com.garromex.worker.databinding.ActivityDealAfterSaleBindingImpl;
import com.garromex.worker.databinding.ActivityDeliverDetailBindingImpl;
import com.garromex.worker.databinding.ActivityDeliverOrderBindingImpl;
import com.garromex.worker.databinding.ActivityDepotDetailBindingImpl;
import com.garromex.worker.databinding.ActivityDepotDownloadBindingImpl;
import com.garromex.worker.databinding.ActivityEarnestBindingImpl;
import com.garromex.worker.databinding.ActivityEarnestRecordBindingImpl;
import com.garromex.worker.databinding.ActivityEditGoodsBindingImpl;
import com.garromex.worker.databinding.ActivityEditPriceBindingImpl;
import com.garromex.worker.databinding.ActivityEditShopBindingImpl;
import com.garromex.worker.databinding.ActivityEditShopIntroBindingImpl;
import com.garromex.worker.databinding.ActivityEditShopNameBindingImpl;
import com.garromex.worker.databinding.ActivityExamResultBindingImpl;
import com.garromex.worker.databinding.ActivityExplainBindingImpl;
import com.garromex.worker.databinding.ActivityFaceVerifyBindingImpl;
import com.garromex.worker.databinding.ActivityForgetPsdBindingImpl;
import com.garromex.worker.databinding.ActivityGoodsInfoBindingImpl;
import com.garromex.worker.databinding.ActivityGoodsOrderBindingImpl;
import com.garromex.worker.databinding.ActivityGoodsOrderDetailBindingImpl;
import com.garromex.worker.databinding.ActivityGroupCenterBindingImpl;
import com.garromex.worker.databinding.ActivityGroupChatBindingImpl;
import com.garromex.worker.databinding.ActivityGuideBindingImpl;
import com.garromex.worker.databinding.ActivityHighVerifyBindingImpl;
import com.garromex.worker.databinding.ActivityHomeBindingImpl;
import com.garromex.worker.databinding.ActivityInputPhoneBindingImpl;
import com.garromex.worker.databinding.ActivityJoinAdBindingImpl;
import com.garromex.worker.databinding.ActivityJoinDepotBindingImpl;
import com.garromex.worker.databinding.ActivityLoginBindingImpl;
import com.garromex.worker.databinding.ActivityMainBindingImpl;
import com.garromex.worker.databinding.ActivityMaterielMallBindingImpl;
import com.garromex.worker.databinding.ActivityMaterielOrderBindingImpl;
import com.garromex.worker.databinding.ActivityMessageBindingImpl;
import com.garromex.worker.databinding.ActivityModifyAvatarBindingImpl;
import com.garromex.worker.databinding.ActivityModifyIntroBindingImpl;
import com.garromex.worker.databinding.ActivityModifyNicknameBindingImpl;
import com.garromex.worker.databinding.ActivityModifyPhoneBindingImpl;
import com.garromex.worker.databinding.ActivityModifyPsdBindingImpl;
import com.garromex.worker.databinding.ActivityMyAccountBindingImpl;
import com.garromex.worker.databinding.ActivityMyClientBindingImpl;
import com.garromex.worker.databinding.ActivityMyCouponBindingImpl;
import com.garromex.worker.databinding.ActivityMyEvaluateBindingImpl;
import com.garromex.worker.databinding.ActivityMyFollowBindingImpl;
import com.garromex.worker.databinding.ActivityMyGoodsDetailBindingImpl;
import com.garromex.worker.databinding.ActivityMyGoodsOrderBindingImpl;
import com.garromex.worker.databinding.ActivityMyShopBindingImpl;
import com.garromex.worker.databinding.ActivityNearDepotBindingImpl;
import com.garromex.worker.databinding.ActivityOneKeyLoginBindingImpl;
import com.garromex.worker.databinding.ActivityOpenVipBindingImpl;
import com.garromex.worker.databinding.ActivityOrderCountBindingImpl;
import com.garromex.worker.databinding.ActivityOrderDetailBindingImpl;
import com.garromex.worker.databinding.ActivityPayGoodsBindingImpl;
import com.garromex.worker.databinding.ActivityPayRecyclerOrderBindingImpl;
import com.garromex.worker.databinding.ActivityPointRecordBindingImpl;
import com.garromex.worker.databinding.ActivityPolicyBindingImpl;
import com.garromex.worker.databinding.ActivityPolicyListBindingImpl;
import com.garromex.worker.databinding.ActivityPreviewImageBindingImpl;
import com.garromex.worker.databinding.ActivityPreviewVideoBindingImpl;
import com.garromex.worker.databinding.ActivityProblemBindingImpl;
import com.garromex.worker.databinding.ActivityProfileBindingImpl;
import com.garromex.worker.databinding.ActivityPromotionBindingImpl;
import com.garromex.worker.databinding.ActivityPromotionCenterBindingImpl;
import com.garromex.worker.databinding.ActivityPublishGoodsBindingImpl;
import com.garromex.worker.databinding.ActivityQrCodeBindingImpl;
import com.garromex.worker.databinding.ActivityQuestionBindingImpl;
import com.garromex.worker.databinding.ActivityRecordBindingImpl;
import com.garromex.worker.databinding.ActivityRefundRecordBindingImpl;
import com.garromex.worker.databinding.ActivityRegisterBindingImpl;
import com.garromex.worker.databinding.ActivitySelectAddressBindingImpl;
import com.garromex.worker.databinding.ActivitySelectCategoryBindingImpl;
import com.garromex.worker.databinding.ActivitySelectIdentityBindingImpl;
import com.garromex.worker.databinding.ActivitySelectRecyclerBindingImpl;
import com.garromex.worker.databinding.ActivitySetRecyclerBindingImpl;
import com.garromex.worker.databinding.ActivitySettingBindingImpl;
import com.garromex.worker.databinding.ActivityShopStatusBindingImpl;
import com.garromex.worker.databinding.ActivitySplashBindingImpl;
import com.garromex.worker.databinding.ActivityStudyExamBindingImpl;
import com.garromex.worker.databinding.ActivityStudyRecordBindingImpl;
import com.garromex.worker.databinding.ActivityTrainingCenterBindingImpl;
import com.garromex.worker.databinding.ActivityTrainingStudyBindingImpl;
import com.garromex.worker.databinding.ActivityVendorDetailBindingImpl;
import com.garromex.worker.databinding.ActivityVendorInviteBindingImpl;
import com.garromex.worker.databinding.ActivityVerifyBindingImpl;
import com.garromex.worker.databinding.ActivityVerifyCodeBindingImpl;
import com.garromex.worker.databinding.ActivityVerifyInfoBindingImpl;
import com.garromex.worker.databinding.ActivityVerifyResultBindingImpl;
import com.garromex.worker.databinding.ActivityViolateExplainBindingImpl;
import com.garromex.worker.databinding.ActivityVipProtocolBindingImpl;
import com.garromex.worker.databinding.ActivityWithdrawAccountBindingImpl;
import com.garromex.worker.databinding.ActivityWithdrawBindingImpl;
import com.garromex.worker.databinding.ActivityWithdrawRecordBindingImpl;
import com.garromex.worker.databinding.FragmentAllOrderBindingImpl;
import com.garromex.worker.databinding.FragmentDeliverOrderBindingImpl;
import com.garromex.worker.databinding.FragmentDepotCategoryBindingImpl;
import com.garromex.worker.databinding.FragmentDepotIntroBindingImpl;
import com.garromex.worker.databinding.FragmentDepotPromiseBindingImpl;
import com.garromex.worker.databinding.FragmentDepotVerifyBindingImpl;
import com.garromex.worker.databinding.FragmentMineBindingImpl;
import com.garromex.worker.databinding.FragmentMyGoodsBindingImpl;
import com.garromex.worker.databinding.FragmentMyOrderBindingImpl;
import com.garromex.worker.databinding.FragmentOrderBindingImpl;
import com.garromex.worker.databinding.FragmentOrderContentBindingImpl;
import com.garromex.worker.databinding.FragmentPreviewImageBindingImpl;
import com.garromex.worker.databinding.FragmentPriceBindingImpl;
import com.garromex.worker.databinding.FragmentServeBindingImpl;
import com.garromex.worker.databinding.FragmentSubmitNameBindingImpl;
import com.garromex.worker.databinding.FragmentTakeExamBindingImpl;
import com.garromex.worker.databinding.FragmentTrainingBindingImpl;
import com.garromex.worker.databinding.FragmentUploadCardBindingImpl;
import com.garromex.worker.databinding.LayoutButtonDialogBindingImpl;
import com.garromex.worker.databinding.LayoutBuyGoodsBindingImpl;
import com.garromex.worker.databinding.LayoutBuyPointOrderBindingImpl;
import com.garromex.worker.databinding.LayoutContactTypeBindingImpl;
import com.garromex.worker.databinding.LayoutDownloadTipBindingImpl;
import com.garromex.worker.databinding.LayoutGoodsCategoryBindingImpl;
import com.garromex.worker.databinding.LayoutGrabBindingImpl;
import com.garromex.worker.databinding.LayoutGrabCountBindingImpl;
import com.garromex.worker.databinding.LayoutGrabNoVipBindingImpl;
import com.garromex.worker.databinding.LayoutGrabSuccessBindingImpl;
import com.garromex.worker.databinding.LayoutGrabVsBindingImpl;
import com.garromex.worker.databinding.LayoutInviteBindingImpl;
import com.garromex.worker.databinding.LayoutMyCouponBindingImpl;
import com.garromex.worker.databinding.LayoutNoVipBindingImpl;
import com.garromex.worker.databinding.LayoutOrderPriceLimitBindingImpl;
import com.garromex.worker.databinding.LayoutPayChannelBindingImpl;
import com.garromex.worker.databinding.LayoutPayEarnestBindingImpl;
import com.garromex.worker.databinding.LayoutPolicyBindingImpl;
import com.garromex.worker.databinding.LayoutQrCodeBindingImpl;
import com.garromex.worker.databinding.LayoutSendCountBindingImpl;
import com.garromex.worker.databinding.LayoutSetGoodsPriceBindingImpl;
import com.garromex.worker.databinding.LayoutSetKnifeBindingImpl;
import com.garromex.worker.databinding.LayoutSetNormBindingImpl;
import com.garromex.worker.databinding.LayoutSetPriceBindingImpl;
import com.garromex.worker.databinding.LayoutSetWeightBindingImpl;
import com.garromex.worker.databinding.LayoutUpdateBindingImpl;
import com.garromex.worker.databinding.LayoutVipRewardBindingImpl;
import com.garromex.worker.databinding.LayoutWxServeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so an instance carries nothing of its
 * own. Four structures must stay in step for each layout: one local id constant, one
 * INTERNAL_LAYOUT_ID_LOOKUP entry, one case in the switch method its id selects, and one tag entry
 * in InnerLayoutIdLookup. Dropping any one of them makes that layout either unreachable or
 * unresolvable by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run without gaps from 1 to 154, in the same order as the case blocks below. A
   * constant's value alone decides which internalGetViewDataBinding method the dispatch calls, at
   * 50 ids per method. If a constant is renumbered across a block boundary, its case stays where
   * it is but the dispatch goes to a different method. That method has no matching case and
   * returns null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * A value of 2 gives (2 - 1) / 50 = 0 in the dispatch, so this id is served by
   * internalGetViewDataBinding0, like every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDSETTLE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYALLMEMBER = 5;

  private static final int LAYOUT_ACTIVITYALLORDER = 6;

  private static final int LAYOUT_ACTIVITYALLORDERINFO = 7;

  private static final int LAYOUT_ACTIVITYAPPLYSTORE = 8;

  private static final int LAYOUT_ACTIVITYAUTHVERIFY = 9;

  private static final int LAYOUT_ACTIVITYBINDNEWPHONE = 10;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 11;

  private static final int LAYOUT_ACTIVITYCHARGEPOINT = 12;

  private static final int LAYOUT_ACTIVITYCHAT = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 14;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 15;

  private static final int LAYOUT_ACTIVITYDEALAFTERSALE = 16;

  private static final int LAYOUT_ACTIVITYDELIVERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDELIVERORDER = 18;

  private static final int LAYOUT_ACTIVITYDEPOTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYEARNEST = 20;

  private static final int LAYOUT_ACTIVITYEARNESTRECORD = 21;

  private static final int LAYOUT_ACTIVITYEDITGOODS = 22;

  private static final int LAYOUT_ACTIVITYEDITPRICE = 23;

  private static final int LAYOUT_ACTIVITYEDITSHOP = 24;

  private static final int LAYOUT_ACTIVITYEDITSHOPINTRO = 25;

  private static final int LAYOUT_ACTIVITYEDITSHOPNAME = 26;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 27;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 28;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 29;

  private static final int LAYOUT_ACTIVITYGOODSINFO = 30;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 31;

  private static final int LAYOUT_ACTIVITYGOODSORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYGROUPCENTER = 33;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 34;

  private static final int LAYOUT_ACTIVITYGUIDE = 35;

  private static final int LAYOUT_ACTIVITYHIGHVERIFY = 36;

  /**
   * Local id 37 is the one the dispatch example in getDataBinder is traced with: (37 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 37;

  private static final int LAYOUT_ACTIVITYJOINAD = 38;

  private static final int LAYOUT_ACTIVITYMATERIELMALL = 39;

  private static final int LAYOUT_ACTIVITYMATERIELORDER = 40;

  private static final int LAYOUT_ACTIVITYMESSAGE = 41;

  private static final int LAYOUT_ACTIVITYMODIFYAVATAR = 42;

  private static final int LAYOUT_ACTIVITYMODIFYINTRO = 43;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 44;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 45;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 46;

  private static final int LAYOUT_ACTIVITYMYEVALUATE = 47;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 48;

  private static final int LAYOUT_ACTIVITYMYGOODSDETAIL = 49;

  /**
   * 50 is the last id of the first group, since (50 - 1) / 50 = 0. Inserting another constant
   * ahead of it would push this one to 51, sending it to internalGetViewDataBinding1, where no
   * case for it exists.
   */
  private static final int LAYOUT_ACTIVITYMYGOODSORDER = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1 rather than in the method that holds its alphabetical neighbours
   * up to 50.
   */
  private static final int LAYOUT_ACTIVITYMYSHOP = 51;

  private static final int LAYOUT_ACTIVITYNEARDEPOT = 52;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 53;

  private static final int LAYOUT_ACTIVITYOPENVIP = 54;

  private static final int LAYOUT_ACTIVITYORDERCOUNT = 55;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 56;

  private static final int LAYOUT_ACTIVITYPAYGOODS = 57;

  private static final int LAYOUT_ACTIVITYPAYRECYCLERORDER = 58;

  private static final int LAYOUT_ACTIVITYPOINTRECORD = 59;

  private static final int LAYOUT_ACTIVITYPOLICY = 60;

  private static final int LAYOUT_ACTIVITYPOLICYLIST = 61;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 62;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 63;

  private static final int LAYOUT_ACTIVITYPROFILE = 64;

  private static final int LAYOUT_ACTIVITYPROMOTION = 65;

  private static final int LAYOUT_ACTIVITYPROMOTIONCENTER = 66;

  private static final int LAYOUT_ACTIVITYPUBLISHGOODS = 67;

  private static final int LAYOUT_ACTIVITYQUESTION = 68;

  private static final int LAYOUT_ACTIVITYRECORD = 69;

  private static final int LAYOUT_ACTIVITYREFUNDRECORD = 70;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 71;

  private static final int LAYOUT_ACTIVITYSELECTIDENTITY = 72;

  private static final int LAYOUT_ACTIVITYSELECTRECYCLER = 73;

  private static final int LAYOUT_ACTIVITYSETRECYCLER = 74;

  private static final int LAYOUT_ACTIVITYSETTING = 75;

  private static final int LAYOUT_ACTIVITYSHOPSTATUS = 76;

  private static final int LAYOUT_ACTIVITYSPLASH = 77;

  private static final int LAYOUT_ACTIVITYSTUDYEXAM = 78;

  private static final int LAYOUT_ACTIVITYSTUDYRECORD = 79;

  private static final int LAYOUT_ACTIVITYTRAININGCENTER = 80;

  private static final int LAYOUT_ACTIVITYTRAININGSTUDY = 81;

  private static final int LAYOUT_ACTIVITYVENDORDETAIL = 82;

  private static final int LAYOUT_ACTIVITYVENDORINVITE = 83;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 84;

  private static final int LAYOUT_ACTIVITYVERIFYINFO = 85;

  private static final int LAYOUT_ACTIVITYVERIFYRESULT = 86;

  private static final int LAYOUT_ACTIVITYVIOLATEEXPLAIN = 87;

  private static final int LAYOUT_ACTIVITYVIPPROTOCOL = 88;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 89;

  private static final int LAYOUT_ACTIVITYWITHDRAWACCOUNT = 90;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 91;

  /**
   * The fragment_ constants continue the same count from 92. Fragments 92..100 therefore go to
   * internalGetViewDataBinding1 and 101..107 to internalGetViewDataBinding2, because the split
   * follows the number, not the layout kind.
   */
  private static final int LAYOUT_FRAGMENTALLORDER = 92;

  private static final int LAYOUT_FRAGMENTDELIVERORDER = 93;

  private static final int LAYOUT_FRAGMENTDEPOTCATEGORY = 94;

  private static final int LAYOUT_FRAGMENTDEPOTINTRO = 95;

  private static final int LAYOUT_FRAGMENTDEPOTPROMISE = 96;

  private static final int LAYOUT_FRAGMENTDEPOTVERIFY = 97;

  private static final int LAYOUT_FRAGMENTMYGOODS = 98;

  private static final int LAYOUT_FRAGMENTMYORDER = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTORDERCONTENT = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2, the first id of internalGetViewDataBinding2, even though it sits
   * in the middle of the fragment_ names.
   */
  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 101;

  private static final int LAYOUT_FRAGMENTPRICE = 102;

  private static final int LAYOUT_FRAGMENTSERVE = 103;

  private static final int LAYOUT_FRAGMENTSUBMITNAME = 104;

  private static final int LAYOUT_FRAGMENTTAKEEXAM = 105;

  private static final int LAYOUT_FRAGMENTTRAINING = 106;

  private static final int LAYOUT_FRAGMENTUPLOADCARD = 107;

  /**
   * The layout_ ids begin at 108, right after the last fragment id, 107, so the sequence stays
   * free of gaps.
   */
  private static final int LAYOUT_LAYOUTBUTTONDIALOG = 108;

  private static final int LAYOUT_LAYOUTBUYGOODS = 109;

  private static final int LAYOUT_LAYOUTBUYPOINTORDER = 110;

  private static final int LAYOUT_LAYOUTCONTACTTYPE = 111;

  private static final int LAYOUT_LAYOUTDOWNLOADTIP = 112;

  private static final int LAYOUT_LAYOUTGOODSCATEGORY = 113;

  private static final int LAYOUT_LAYOUTGRAB = 114;

  private static final int LAYOUT_LAYOUTGRABCOUNT = 115;

  private static final int LAYOUT_LAYOUTGRABNOVIP = 116;

  private static final int LAYOUT_LAYOUTGRABSUCCESS = 117;

  private static final int LAYOUT_LAYOUTGRABVS = 118;

  private static final int LAYOUT_LAYOUTINVITE = 119;

  private static final int LAYOUT_LAYOUTMYCOUPON = 120;

  private static final int LAYOUT_LAYOUTNOVIP = 121;

  private static final int LAYOUT_LAYOUTORDERPRICELIMIT = 122;

  private static final int LAYOUT_LAYOUTPAYCHANNEL = 123;

  private static final int LAYOUT_LAYOUTPAYEARNEST = 124;

  private static final int LAYOUT_LAYOUTPOLICY = 125;

  private static final int LAYOUT_LAYOUTQRCODE = 126;

  private static final int LAYOUT_LAYOUTSENDCOUNT = 127;

  private static final int LAYOUT_LAYOUTSETGOODSPRICE = 128;

  private static final int LAYOUT_LAYOUTSETKNIFE = 129;

  private static final int LAYOUT_LAYOUTSETNORM = 130;

  private static final int LAYOUT_LAYOUTSETPRICE = 131;

  private static final int LAYOUT_LAYOUTSETWEIGHT = 132;

  private static final int LAYOUT_LAYOUTUPDATE = 133;

  private static final int LAYOUT_LAYOUTVIPREWARD = 134;

  /**
   * 135 is the highest local id of the shipped layouts. The older screens' layouts follow it.
   */
  private static final int LAYOUT_LAYOUTWXSERVE = 135;

  /**
   * 136 to 154 are the layouts of the older screens (MainActivity with its order and mine pages,
   * the password login flow, the depot join/create pages and the old mine pages), added after the
   * shipped ones in the same alphabetical order by kind. 136..150 fall in the third block; 151..154
   * open a fourth one, internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 136;

  private static final int LAYOUT_ACTIVITYCOMMENT = 137;

  private static final int LAYOUT_ACTIVITYCREATEDEPOT = 138;

  private static final int LAYOUT_ACTIVITYDEPOTDOWNLOAD = 139;

  private static final int LAYOUT_ACTIVITYFORGETPSD = 140;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 141;

  private static final int LAYOUT_ACTIVITYJOINDEPOT = 142;

  private static final int LAYOUT_ACTIVITYLOGIN = 143;

  private static final int LAYOUT_ACTIVITYMAIN = 144;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 145;

  private static final int LAYOUT_ACTIVITYMODIFYPSD = 146;

  private static final int LAYOUT_ACTIVITYMYCLIENT = 147;

  private static final int LAYOUT_ACTIVITYPROBLEM = 148;

  private static final int LAYOUT_ACTIVITYQRCODE = 149;

  /**
   * 150 is the last id the third method receives: 149 / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 150;

  /**
   * 151 gives 150 / 50 = 3. For that reason this id and the three after it need the separate
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 151;

  private static final int LAYOUT_ACTIVITYVERIFY = 152;

  private static final int LAYOUT_FRAGMENTMINE = 153;

  /**
   * 154 is the largest local id and equals the capacity passed to both INTERNAL_LAYOUT_ID_LOOKUP
   * and the tag HashMap. A 155th layout would still land in method 3, since 154 / 50 = 3, but it
   * would need its own case there and its own put in each table.
   */
  private static final int LAYOUT_FRAGMENTORDER = 154;

  /**
   * This array maps R.layout ids, which have no fixed range, to the dense local ids 1..154 used by
   * the switches. The initial capacity of 154 equals the number of puts in the static block, so
   * the arrays inside it are filled without growing. The value 0 must never be stored, because get
   * returns 0 for a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Each put keys on a resource id from R, whose numeric value is not fixed in this file. The
    // switches rely only on the local id on the right. Two puts with the same R.layout key would
    // leave only the later value, making the other local id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_settle, LAYOUT_ACTIVITYADDSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_member, LAYOUT_ACTIVITYALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_order, LAYOUT_ACTIVITYALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_order_info, LAYOUT_ACTIVITYALLORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_store, LAYOUT_ACTIVITYAPPLYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_verify, LAYOUT_ACTIVITYAUTHVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_new_phone, LAYOUT_ACTIVITYBINDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_point, LAYOUT_ACTIVITYCHARGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_after_sale, LAYOUT_ACTIVITYDEALAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_detail, LAYOUT_ACTIVITYDELIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_order, LAYOUT_ACTIVITYDELIVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_detail, LAYOUT_ACTIVITYDEPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnest, LAYOUT_ACTIVITYEARNEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnest_record, LAYOUT_ACTIVITYEARNESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_goods, LAYOUT_ACTIVITYEDITGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_price, LAYOUT_ACTIVITYEDITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shop, LAYOUT_ACTIVITYEDITSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shop_intro, LAYOUT_ACTIVITYEDITSHOPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shop_name, LAYOUT_ACTIVITYEDITSHOPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_info, LAYOUT_ACTIVITYGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_order, LAYOUT_ACTIVITYGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_order_detail, LAYOUT_ACTIVITYGOODSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_center, LAYOUT_ACTIVITYGROUPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_verify, LAYOUT_ACTIVITYHIGHVERIFY);
    // activity_home maps to 37, so a lookup for R.layout.activity_home yields 37 and the dispatch
    // computes (37 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_ad, LAYOUT_ACTIVITYJOINAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_materiel_mall, LAYOUT_ACTIVITYMATERIELMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_materiel_order, LAYOUT_ACTIVITYMATERIELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_avatar, LAYOUT_ACTIVITYMODIFYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_intro, LAYOUT_ACTIVITYMODIFYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_evaluate, LAYOUT_ACTIVITYMYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_goods_detail, LAYOUT_ACTIVITYMYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_goods_order, LAYOUT_ACTIVITYMYGOODSORDER);
    // From this entry on, the values are 51 and above, so these layouts resolve to
    // internalGetViewDataBinding1 until the value passes 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_depot, LAYOUT_ACTIVITYNEARDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_count, LAYOUT_ACTIVITYORDERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_goods, LAYOUT_ACTIVITYPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_recycler_order, LAYOUT_ACTIVITYPAYRECYCLERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_record, LAYOUT_ACTIVITYPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_list, LAYOUT_ACTIVITYPOLICYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_center, LAYOUT_ACTIVITYPROMOTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_goods, LAYOUT_ACTIVITYPUBLISHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_record, LAYOUT_ACTIVITYREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_identity, LAYOUT_ACTIVITYSELECTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_recycler, LAYOUT_ACTIVITYSELECTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_recycler, LAYOUT_ACTIVITYSETRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_status, LAYOUT_ACTIVITYSHOPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_exam, LAYOUT_ACTIVITYSTUDYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_record, LAYOUT_ACTIVITYSTUDYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_center, LAYOUT_ACTIVITYTRAININGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_study, LAYOUT_ACTIVITYTRAININGSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_detail, LAYOUT_ACTIVITYVENDORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_invite, LAYOUT_ACTIVITYVENDORINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_info, LAYOUT_ACTIVITYVERIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violate_explain, LAYOUT_ACTIVITYVIOLATEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_protocol, LAYOUT_ACTIVITYVIPPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_account, LAYOUT_ACTIVITYWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    // fragment_all_order maps to 92. Its case is in internalGetViewDataBinding1 because 91 / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_order, LAYOUT_FRAGMENTDELIVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_category, LAYOUT_FRAGMENTDEPOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_intro, LAYOUT_FRAGMENTDEPOTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_promise, LAYOUT_FRAGMENTDEPOTPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_verify, LAYOUT_FRAGMENTDEPOTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_goods, LAYOUT_FRAGMENTMYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_content, LAYOUT_FRAGMENTORDERCONTENT);
    // fragment_preview_image maps to 101, the first value that yields method index 2. It shares
    // that method with the layout_ entries that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price, LAYOUT_FRAGMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serve, LAYOUT_FRAGMENTSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_name, LAYOUT_FRAGMENTSUBMITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_exam, LAYOUT_FRAGMENTTAKEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_card, LAYOUT_FRAGMENTUPLOADCARD);
    // layout_button_dialog maps to 108. Because 107 / 50 = 2, it stays with the last fragments in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_dialog, LAYOUT_LAYOUTBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_goods, LAYOUT_LAYOUTBUYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_point_order, LAYOUT_LAYOUTBUYPOINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_type, LAYOUT_LAYOUTCONTACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_tip, LAYOUT_LAYOUTDOWNLOADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goods_category, LAYOUT_LAYOUTGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grab, LAYOUT_LAYOUTGRAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grab_count, LAYOUT_LAYOUTGRABCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grab_no_vip, LAYOUT_LAYOUTGRABNOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grab_success, LAYOUT_LAYOUTGRABSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grab_vs, LAYOUT_LAYOUTGRABVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite, LAYOUT_LAYOUTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coupon, LAYOUT_LAYOUTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_vip, LAYOUT_LAYOUTNOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_price_limit, LAYOUT_LAYOUTORDERPRICELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_channel, LAYOUT_LAYOUTPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_earnest, LAYOUT_LAYOUTPAYEARNEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy, LAYOUT_LAYOUTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qr_code, LAYOUT_LAYOUTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_count, LAYOUT_LAYOUTSENDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_goods_price, LAYOUT_LAYOUTSETGOODSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_knife, LAYOUT_LAYOUTSETKNIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_norm, LAYOUT_LAYOUTSETNORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_price, LAYOUT_LAYOUTSETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_weight, LAYOUT_LAYOUTSETWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_reward, LAYOUT_LAYOUTVIPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wx_serve, LAYOUT_LAYOUTWXSERVE);
    // activity_address maps to 136, far from activity_address_list at 4. Since (136 - 1) / 50 = 2,
    // its case is in internalGetViewDataBinding2, not beside its alphabetical neighbour in method
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_depot, LAYOUT_ACTIVITYCREATEDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depot_download, LAYOUT_ACTIVITYDEPOTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psd, LAYOUT_ACTIVITYFORGETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_depot, LAYOUT_ACTIVITYJOINDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 144, and 143 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nickname, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_psd, LAYOUT_ACTIVITYMODIFYPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_client, LAYOUT_ACTIVITYMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem, LAYOUT_ACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    // activity_select_category maps to 151, the first value whose method index is 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // This is the 154th put, matching the capacity of the SparseIntArray. fragment_order maps to
    // 154, the highest local id, and 153 / 50 = 3 sends it to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding object. A layout id
   * outside this table gives null. An untagged root of a known layout throws RuntimeException. A
   * tag that differs from the layout's literal throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, such as a layout without data binding or one
    // from another module. Because every stored value is 1 or more, 0 unambiguously means a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss goes straight to the final return null without touching the view. A missing tag is
    // therefore only an error for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to the chosen method, so every
      // comparison there sees one value. The view must be non-null, since calling getTag on null
      // throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before a group is chosen, so an untagged root fails the same way for
        // local id 1 and for local id 154.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across methods in groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The grouping in the existing comment works out as follows. Local id 1 gives (1 - 1) / 50 =
      // 0 and id 50 gives 49 / 50 = 0, so both go to internalGetViewDataBinding0. Id 51 gives 50 /
      // 50 = 1 and id 100 gives 99 / 50 = 1. Id 101 gives 100 / 50 = 2 and id 150 gives 149 / 50 =
      // 2. Ids 151 to 154 give 3 and go to internalGetViewDataBinding3. Growing past 200 layouts
      // needs a fifth method and a matching case here.
      switch(methodIndex) {
        // Example: R.layout.activity_chat maps to 13, and (13 - 1) / 50 = 0, so this branch calls
        // method 0. There the LAYOUT_ACTIVITYCHAT case compares the tag and constructs
        // ActivityChatBindingImpl.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: activity_splash maps to 77, and (77 - 1) / 50 = 1, so the call goes to
        // internalGetViewDataBinding1 and its LAYOUT_ACTIVITYSPLASH case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: activity_login maps to 143, and (143 - 1) / 50 = 2. This puts it in the same
        // method as the layout_ entries from 108 to 135.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Example: fragment_mine maps to 153, and (153 - 1) / 50 = 3. Only ids 151..154 currently
        // reach this branch.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This runs for an unknown layout id. It would also run for a method index of 4 or more, but
    // no stored id produces one, since the largest, 154, gives 3.
    return null;
  }

  /**
   * Covers local ids 1..50. The caller has already checked that tag is non-null. Every case either
   * returns a new binding or throws, so the trailing return null runs only for an id outside this
   * group.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The case labels are compile-time constants, so a duplicate value inside one switch would not
    // compile. The same value in two different methods would compile, which is why a renumbering
    // mistake shows up only at runtime.
    switch(localizedLayoutId) {
      // ABOUT is 1, the smallest local id; (1 - 1) / 50 = 0 routes it here.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag keeps the comparison valid for a tag of
        // any type. An Integer or any other String simply yields false and falls through to the
        // throw below.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is constructed on every call. Nothing in this method stores it
          // against the view, so calling twice for one view builds two bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation. For example, R.layout.activity_about passed with a root tagged
        // layout/activity_home_0 reports that home tag here.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Local id 3. activity_add_address, activity_add_settle and activity_address_list each have
      // their own literal, and equals needs a full match, so no prefix of one tag passes for
      // another.
      case  LAYOUT_ACTIVITYADDSETTLE: {
        if ("layout/activity_add_settle_0".equals(tag)) {
          return new ActivityAddSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLMEMBER: {
        if ("layout/activity_all_member_0".equals(tag)) {
          return new ActivityAllMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLORDER: {
        if ("layout/activity_all_order_0".equals(tag)) {
          return new ActivityAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLORDERINFO: {
        if ("layout/activity_all_order_info_0".equals(tag)) {
          return new ActivityAllOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYSTORE: {
        if ("layout/activity_apply_store_0".equals(tag)) {
          return new ActivityApplyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_store is invalid. Received: " + tag);
      }
      // activity_auth_verify is 9. It differs from activity_high_verify (36), activity_face_verify
      // (29) and activity_verify (152), each checked against its own literal in its own case.
      case  LAYOUT_ACTIVITYAUTHVERIFY: {
        if ("layout/activity_auth_verify_0".equals(tag)) {
          return new ActivityAuthVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDNEWPHONE: {
        if ("layout/activity_bind_new_phone_0".equals(tag)) {
          return new ActivityBindNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_new_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEPOINT: {
        if ("layout/activity_charge_point_0".equals(tag)) {
          return new ActivityChargePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_point is invalid. Received: " + tag);
      }
      // activity_chat is 13. Its tag must be exactly layout/activity_chat_0, so a view tagged
      // layout/activity_group_chat_0 passed with this layout id ends in the throw below.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      // activity_deal_after_sale is 16; (16 - 1) / 50 = 0 keeps it in this first method.
      case  LAYOUT_ACTIVITYDEALAFTERSALE: {
        if ("layout/activity_deal_after_sale_0".equals(tag)) {
          return new ActivityDealAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERDETAIL: {
        if ("layout/activity_deliver_detail_0".equals(tag)) {
          return new ActivityDeliverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERORDER: {
        if ("layout/activity_deliver_order_0".equals(tag)) {
          return new ActivityDeliverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTDETAIL: {
        if ("layout/activity_depot_detail_0".equals(tag)) {
          return new ActivityDepotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_detail is invalid. Received: " + tag);
      }
      // activity_earnest is 20, next to activity_earnest_record at 21. Because equals compares
      // whole strings, the shorter literal never matches the longer tag or the other way round.
      case  LAYOUT_ACTIVITYEARNEST: {
        if ("layout/activity_earnest_0".equals(tag)) {
          return new ActivityEarnestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNESTRECORD: {
        if ("layout/activity_earnest_record_0".equals(tag)) {
          return new ActivityEarnestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnest_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGOODS: {
        if ("layout/activity_edit_goods_0".equals(tag)) {
          return new ActivityEditGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPRICE: {
        if ("layout/activity_edit_price_0".equals(tag)) {
          return new ActivityEditPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHOP: {
        if ("layout/activity_edit_shop_0".equals(tag)) {
          return new ActivityEditShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHOPINTRO: {
        if ("layout/activity_edit_shop_intro_0".equals(tag)) {
          return new ActivityEditShopIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shop_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHOPNAME: {
        if ("layout/activity_edit_shop_name_0".equals(tag)) {
          return new ActivityEditShopNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shop_name is invalid. Received: " + tag);
      }
      // activity_exam_result is 27. Like every case here, it returns from inside the if, so no
      // later case can be reached by falling through.
      case  LAYOUT_ACTIVITYEXAMRESULT: {
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ActivityExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAIN: {
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEVERIFY: {
        if ("layout/activity_face_verify_0".equals(tag)) {
          return new ActivityFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSINFO: {
        if ("layout/activity_goods_info_0".equals(tag)) {
          return new ActivityGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSORDER: {
        if ("layout/activity_goods_order_0".equals(tag)) {
          return new ActivityGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSORDERDETAIL: {
        if ("layout/activity_goods_order_detail_0".equals(tag)) {
          return new ActivityGoodsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCENTER: {
        if ("layout/activity_group_center_0".equals(tag)) {
          return new ActivityGroupCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHAT: {
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new ActivityGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIGHVERIFY: {
        if ("layout/activity_high_verify_0".equals(tag)) {
          return new ActivityHighVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_high_verify is invalid. Received: " + tag);
      }
      // activity_home is 37, the example traced in getDataBinder. (37 - 1) / 50 = 0 routes it to
      // this method.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINAD: {
        if ("layout/activity_join_ad_0".equals(tag)) {
          return new ActivityJoinAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIELMALL: {
        if ("layout/activity_materiel_mall_0".equals(tag)) {
          return new ActivityMaterielMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materiel_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIELORDER: {
        if ("layout/activity_materiel_order_0".equals(tag)) {
          return new ActivityMaterielOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_materiel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYAVATAR: {
        if ("layout/activity_modify_avatar_0".equals(tag)) {
          return new ActivityModifyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYINTRO: {
        if ("layout/activity_modify_intro_0".equals(tag)) {
          return new ActivityModifyIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      // activity_my_account is 45, still within this group because 44 / 50 = 0.
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEVALUATE: {
        if ("layout/activity_my_evaluate_0".equals(tag)) {
          return new ActivityMyEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGOODSDETAIL: {
        if ("layout/activity_my_goods_detail_0".equals(tag)) {
          return new ActivityMyGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_goods_detail is invalid. Received: " + tag);
      }
      // The last case of this method, local id 50. The next constant, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYMYGOODSORDER: {
        if ("layout/activity_my_goods_order_0".equals(tag)) {
          return new ActivityMyGoodsOrderBindingImpl(component, view);
        }
        // Reaching this throw means the layout id resolved but the root's tag belongs to something
        // else. The received value is printed as-is, including a non-String tag's toString.
        throw new IllegalArgumentException("The tag for activity_my_goods_order is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from another group is passed in. getDataBinder never does that for the
    // 154 mapped ids, because each id's group matches the method holding its case.
    return null;
  }

  /**
   * Covers local ids 51..100: the activity_ layouts numbered 51 to 91 and the fragment_ layouts 92
   * to 100. Each case follows the same compare-then-construct-or-throw form as in method 0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first id this method receives, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMYSHOP: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARDEPOT: {
        if ("layout/activity_near_depot_0".equals(tag)) {
          return new ActivityNearDepotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_depot is invalid. Received: " + tag);
      }
      // activity_one_key_login is 53. A view inflated from it must carry exactly
      // layout/activity_one_key_login_0, or the throw below names both the layout and the received
      // tag.
      case  LAYOUT_ACTIVITYONEKEYLOGIN: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENVIP: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ActivityOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOUNT: {
        if ("layout/activity_order_count_0".equals(tag)) {
          return new ActivityOrderCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYGOODS: {
        if ("layout/activity_pay_goods_0".equals(tag)) {
          return new ActivityPayGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRECYCLERORDER: {
        if ("layout/activity_pay_recycler_order_0".equals(tag)) {
          return new ActivityPayRecyclerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_recycler_order is invalid. Received: " + tag);
      }
      // activity_point_record is 59. Its neighbours activity_policy (60) and activity_policy_list
      // (61) follow in the same order as the constants, though the switch matches on value, not
      // position.
      case  LAYOUT_ACTIVITYPOINTRECORD: {
        if ("layout/activity_point_record_0".equals(tag)) {
          return new ActivityPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYLIST: {
        if ("layout/activity_policy_list_0".equals(tag)) {
          return new ActivityPolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTION: {
        if ("layout/activity_promotion_0".equals(tag)) {
          return new ActivityPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONCENTER: {
        if ("layout/activity_promotion_center_0".equals(tag)) {
          return new ActivityPromotionCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_center is invalid. Received: " + tag);
      }
      // activity_publish_goods is 67; (67 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPUBLISHGOODS: {
        if ("layout/activity_publish_goods_0".equals(tag)) {
          return new ActivityPublishGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDRECORD: {
        if ("layout/activity_refund_record_0".equals(tag)) {
          return new ActivityRefundRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTIDENTITY: {
        if ("layout/activity_select_identity_0".equals(tag)) {
          return new ActivitySelectIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRECYCLER: {
        if ("layout/activity_select_recycler_0".equals(tag)) {
          return new ActivitySelectRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETRECYCLER: {
        if ("layout/activity_set_recycler_0".equals(tag)) {
          return new ActivitySetRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSTATUS: {
        if ("layout/activity_shop_status_0".equals(tag)) {
          return new ActivityShopStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_status is invalid. Received: " + tag);
      }
      // activity_splash is 77, the example traced in getDataBinder: 76 / 50 = 1.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYEXAM: {
        if ("layout/activity_study_exam_0".equals(tag)) {
          return new ActivityStudyExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYRECORD: {
        if ("layout/activity_study_record_0".equals(tag)) {
          return new ActivityStudyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGCENTER: {
        if ("layout/activity_training_center_0".equals(tag)) {
          return new ActivityTrainingCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGSTUDY: {
        if ("layout/activity_training_study_0".equals(tag)) {
          return new ActivityTrainingStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORDETAIL: {
        if ("layout/activity_vendor_detail_0".equals(tag)) {
          return new ActivityVendorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORINVITE: {
        if ("layout/activity_vendor_invite_0".equals(tag)) {
          return new ActivityVendorInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_invite is invalid. Received: " + tag);
      }
      // activity_verify_code is 84. The similarly named activity_verify is 152 and is handled in
      // internalGetViewDataBinding3, so the two names are served by different methods.
      case  LAYOUT_ACTIVITYVERIFYCODE: {
        if ("layout/activity_verify_code_0".equals(tag)) {
          return new ActivityVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYINFO: {
        if ("layout/activity_verify_info_0".equals(tag)) {
          return new ActivityVerifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYRESULT: {
        if ("layout/activity_verify_result_0".equals(tag)) {
          return new ActivityVerifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATEEXPLAIN: {
        if ("layout/activity_violate_explain_0".equals(tag)) {
          return new ActivityViolateExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violate_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPROTOCOL: {
        if ("layout/activity_vip_protocol_0".equals(tag)) {
          return new ActivityVipProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_protocol is invalid. Received: " + tag);
      }
      // activity_withdraw is 89. activity_withdraw_account (90) and activity_withdraw_record (91)
      // have longer literals, and none of the three tags equals another.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWACCOUNT: {
        if ("layout/activity_withdraw_account_0".equals(tag)) {
          return new ActivityWithdrawAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
        if ("layout/activity_withdraw_record_0".equals(tag)) {
          return new ActivityWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
      }
      // fragment_all_order is 92, where the fragment_ ids begin. It is still in this group because
      // 91 / 50 = 1.
      case  LAYOUT_FRAGMENTALLORDER: {
        if ("layout/fragment_all_order_0".equals(tag)) {
          return new FragmentAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERORDER: {
        if ("layout/fragment_deliver_order_0".equals(tag)) {
          return new FragmentDeliverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTCATEGORY: {
        if ("layout/fragment_depot_category_0".equals(tag)) {
          return new FragmentDepotCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTINTRO: {
        if ("layout/fragment_depot_intro_0".equals(tag)) {
          return new FragmentDepotIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTPROMISE: {
        if ("layout/fragment_depot_promise_0".equals(tag)) {
          return new FragmentDepotPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_promise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOTVERIFY: {
        if ("layout/fragment_depot_verify_0".equals(tag)) {
          return new FragmentDepotVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depot_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGOODS: {
        if ("layout/fragment_my_goods_0".equals(tag)) {
          return new FragmentMyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      // fragment_order_content is 100, the last id this method takes: 99 / 50 = 1. fragment_order,
      // a different literal, is 154.
      case  LAYOUT_FRAGMENTORDERCONTENT: {
        if ("layout/fragment_order_content_0".equals(tag)) {
          return new FragmentOrderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_content is invalid. Received: " + tag);
      }
    }
    // As in method 0, this runs only for an id outside 51..100, which the dispatch does not send
    // here.
    return null;
  }

  /**
   * This method handles local ids 101 to 150: the last seven fragment layouts, 101..107, the
   * layout_ layouts, 108..135, and the first fifteen older-screen layouts, 136..150.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Ids 101 to 150 all have a case below. The switch spans three naming groups because only the
    // number decides the method.
    switch(localizedLayoutId) {
      // fragment_preview_image is 101; (101 - 1) / 50 = 2. activity_preview_image (62) is a
      // different layout with its own literal in method 1.
      case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
        if ("layout/fragment_preview_image_0".equals(tag)) {
          return new FragmentPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICE: {
        if ("layout/fragment_price_0".equals(tag)) {
          return new FragmentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVE: {
        if ("layout/fragment_serve_0".equals(tag)) {
          return new FragmentServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITNAME: {
        if ("layout/fragment_submit_name_0".equals(tag)) {
          return new FragmentSubmitNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEEXAM: {
        if ("layout/fragment_take_exam_0".equals(tag)) {
          return new FragmentTakeExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINING: {
        if ("layout/fragment_training_0".equals(tag)) {
          return new FragmentTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADCARD: {
        if ("layout/fragment_upload_card_0".equals(tag)) {
          return new FragmentUploadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_card is invalid. Received: " + tag);
      }
      // layout_button_dialog is 108, the first of the layout_ entries. Its tag begins with
      // layout/layout_, because the prefix and the layout name both contain that word.
      case  LAYOUT_LAYOUTBUTTONDIALOG: {
        if ("layout/layout_button_dialog_0".equals(tag)) {
          return new LayoutButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUYGOODS: {
        if ("layout/layout_buy_goods_0".equals(tag)) {
          return new LayoutBuyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUYPOINTORDER: {
        if ("layout/layout_buy_point_order_0".equals(tag)) {
          return new LayoutBuyPointOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_point_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTTYPE: {
        if ("layout/layout_contact_type_0".equals(tag)) {
          return new LayoutContactTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOWNLOADTIP: {
        if ("layout/layout_download_tip_0".equals(tag)) {
          return new LayoutDownloadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSCATEGORY: {
        if ("layout/layout_goods_category_0".equals(tag)) {
          return new LayoutGoodsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_category is invalid. Received: " + tag);
      }
      // layout_grab is 114. Its literal is a strict prefix of layout_grab_count,
      // layout_grab_no_vip, layout_grab_success and layout_grab_vs only up to the suffix, and
      // equals needs the whole string, so each of the five matches only its own tag.
      case  LAYOUT_LAYOUTGRAB: {
        if ("layout/layout_grab_0".equals(tag)) {
          return new LayoutGrabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRABCOUNT: {
        if ("layout/layout_grab_count_0".equals(tag)) {
          return new LayoutGrabCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grab_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRABNOVIP: {
        if ("layout/layout_grab_no_vip_0".equals(tag)) {
          return new LayoutGrabNoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grab_no_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRABSUCCESS: {
        if ("layout/layout_grab_success_0".equals(tag)) {
          return new LayoutGrabSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grab_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRABVS: {
        if ("layout/layout_grab_vs_0".equals(tag)) {
          return new LayoutGrabVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_grab_vs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITE: {
        if ("layout/layout_invite_0".equals(tag)) {
          return new LayoutInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOUPON: {
        if ("layout/layout_my_coupon_0".equals(tag)) {
          return new LayoutMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOVIP: {
        if ("layout/layout_no_vip_0".equals(tag)) {
          return new LayoutNoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPRICELIMIT: {
        if ("layout/layout_order_price_limit_0".equals(tag)) {
          return new LayoutOrderPriceLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_price_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYCHANNEL: {
        if ("layout/layout_pay_channel_0".equals(tag)) {
          return new LayoutPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYEARNEST: {
        if ("layout/layout_pay_earnest_0".equals(tag)) {
          return new LayoutPayEarnestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_earnest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOLICY: {
        if ("layout/layout_policy_0".equals(tag)) {
          return new LayoutPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_policy is invalid. Received: " + tag);
      }
      // layout_qr_code is 126, in the same method as activity_qr_code at 149. The two cases check
      // different literals, so a root of one cannot be bound as the other.
      case  LAYOUT_LAYOUTQRCODE: {
        if ("layout/layout_qr_code_0".equals(tag)) {
          return new LayoutQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSENDCOUNT: {
        if ("layout/layout_send_count_0".equals(tag)) {
          return new LayoutSendCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETGOODSPRICE: {
        if ("layout/layout_set_goods_price_0".equals(tag)) {
          return new LayoutSetGoodsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_goods_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETKNIFE: {
        if ("layout/layout_set_knife_0".equals(tag)) {
          return new LayoutSetKnifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_knife is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETNORM: {
        if ("layout/layout_set_norm_0".equals(tag)) {
          return new LayoutSetNormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_norm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPRICE: {
        if ("layout/layout_set_price_0".equals(tag)) {
          return new LayoutSetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETWEIGHT: {
        if ("layout/layout_set_weight_0".equals(tag)) {
          return new LayoutSetWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATE: {
        if ("layout/layout_update_0".equals(tag)) {
          return new LayoutUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPREWARD: {
        if ("layout/layout_vip_reward_0".equals(tag)) {
          return new LayoutVipRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_reward is invalid. Received: " + tag);
      }
      // layout_wx_serve is 135; (135 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTWXSERVE: {
        if ("layout/layout_wx_serve_0".equals(tag)) {
          return new LayoutWxServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wx_serve is invalid. Received: " + tag);
      }
      // activity_address is 136. Its neighbours by name sit in method 0 (activity_address_list is
      // 4), but 135 / 50 = 2 puts this one here.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDEPOT: {
        if ("layout/activity_create_depot_0".equals(tag)) {
          return new ActivityCreateDepotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_depot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOTDOWNLOAD: {
        if ("layout/activity_depot_download_0".equals(tag)) {
          return new ActivityDepotDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPSD: {
        if ("layout/activity_forget_psd_0".equals(tag)) {
          return new ActivityForgetPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPHONE: {
        if ("layout/activity_input_phone_0".equals(tag)) {
          return new ActivityInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINDEPOT: {
        if ("layout/activity_join_depot_0".equals(tag)) {
          return new ActivityJoinDepotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_depot is invalid. Received: " + tag);
      }
      // activity_login is 143, traced in getDataBinder: 142 / 50 = 2.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is 144, and 143 / 50 = 2. Its tag must be layout/activity_main_0 exactly.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
        if ("layout/activity_modify_nickname_0".equals(tag)) {
          return new ActivityModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPSD: {
        if ("layout/activity_modify_psd_0".equals(tag)) {
          return new ActivityModifyPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLIENT: {
        if ("layout/activity_my_client_0".equals(tag)) {
          return new ActivityMyClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEM: {
        if ("layout/activity_problem_0".equals(tag)) {
          return new ActivityProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
      }
      // activity_qr_code is 149, one below the top of this group.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      // activity_register is 150, the last id this method receives: 149 / 50 = 2.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id without a case. The dispatch sends only ids 101..150 here,
    // and all of them have a case.
    return null;
  }

  /**
   * This method handles local ids 151 to 154, the last four of the older screens' layouts. Ids up
   * to 200 would also be sent here by the dispatch; those without a case return null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Holds four cases for ids 151..154. Because the dispatch computes an index of 3 for any id
    // from 151 to 200, a new id in that range only needs a case here and the matching table
    // entries.
    switch(localizedLayoutId) {
      // activity_select_category is 151; (151 - 1) / 50 = 3.
      case  LAYOUT_ACTIVITYSELECTCATEGORY: {
        if ("layout/activity_select_category_0".equals(tag)) {
          return new ActivitySelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      // activity_verify is 152. Its literal is a prefix of layout/activity_verify_code_0 and the
      // others only up to the suffix, so equals keeps them apart.
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      // fragment_mine is 153, the example traced in getDataBinder: 152 / 50 = 3.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // fragment_order is 154, the highest local id, and 153 / 50 = 3.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
    }
    // This runs only for ids 155..200 that have no case, which no stored id produces.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup, so views[0] below is read only when at least one view exists.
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
   * Maps a root-view tag back to its R.layout id, not to the local id. For example,
   * layout/activity_home_0 gives R.layout.activity_home, which getDataBinder then turns into 37.
   * It returns 0 for a null tag or one with no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the HashMap lookup below would otherwise search for a
    // null key and find none. Returning 0 here keeps the same result either way.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches by String equality, so the tag must equal a key character for character.
    // The first call also triggers the one-time fill of InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has an int branch, so tmpVal is unboxed only when it is non-null. An unknown
    // tag therefore yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId, for instance 4 gives model. Any id without a put
   * in InnerBrLookup, such as 11 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding a new instance of each dependency mapper on every call, so callers
   * share no list or mapper object through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 equals the four adds below, so the backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, followed by three mappers from library
    // packages. Each is a separate DataBinderMapperImpl in its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The list is returned as a mutable ArrayList. A caller that adds to it changes only this
    // copy.
    return result;
  }

  /**
   * This table maps variable ids to names. Id 0 is "_all", and ids 1 to 9 are the names in
   * alphabetical order: count, goods, info, model, order, shop, statusModel, uiHandler,
   * viewHolder. Id 10, task, was added after them for the older fragment_order and fragment_mine,
   * so no earlier id moved. Adding a name in the middle of that order shifts every id after it.
   * The table is kept in a nested class so it is built only when convertBrIdToString is first
   * used.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 11 equals the eleven puts below, so the SparseArray does not grow while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // put keeps keys sorted. Inserting 0 through 10 in ascending order places each new key at
      // the end, so no existing entry is shifted while the table is built.
      sKeys.put(0, "_all");
      // Looking up 1 yields count. The eleven keys form a dense range from 0 to 10, so every id in
      // that range has a name.
      sKeys.put(1, "count");
      sKeys.put(2, "goods");
      sKeys.put(3, "info");
      sKeys.put(4, "model");
      sKeys.put(5, "order");
      sKeys.put(6, "shop");
      sKeys.put(7, "statusModel");
      sKeys.put(8, "uiHandler");
      sKeys.put(9, "viewHolder");
      // With this put the table holds 11 entries, matching its capacity, and convertBrIdToString
      // finds names for ids 0..10.
      sKeys.put(10, "task");
    }
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, which here is the
   * first getLayoutId call with a non-null tag. Class initialization guarantees that fill happens
   * once, even if two threads make that first call together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(154) rounds its table up to 256 buckets. With the default load factor of 0.75,
     * the resize threshold is 256 × 0.75 = 192. The 154 entries below therefore never cause a
     * rehash, and about 38 more could be added before one would.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Every key here must be exactly the literal that the matching case in
      // internalGetViewDataBinding0, 1, 2 or 3 compares the tag with. Every value must be a key of
      // INTERNAL_LAYOUT_ID_LOOKUP. If a tag is missing here, getLayoutId returns 0 for it, even
      // though getDataBinder would accept a view carrying that tag.
      sKeys.put("layout/activity_about_0", com.garromex.worker.R.layout.activity_about);
      // Key and value come from the same layout name. Here layout/activity_add_address_0 maps to
      // R.layout.activity_add_address, which INTERNAL_LAYOUT_ID_LOOKUP turns into 2.
      sKeys.put("layout/activity_add_address_0", com.garromex.worker.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_settle_0", com.garromex.worker.R.layout.activity_add_settle);
      sKeys.put("layout/activity_address_list_0", com.garromex.worker.R.layout.activity_address_list);
      sKeys.put("layout/activity_all_member_0", com.garromex.worker.R.layout.activity_all_member);
      sKeys.put("layout/activity_all_order_0", com.garromex.worker.R.layout.activity_all_order);
      sKeys.put("layout/activity_all_order_info_0", com.garromex.worker.R.layout.activity_all_order_info);
      sKeys.put("layout/activity_apply_store_0", com.garromex.worker.R.layout.activity_apply_store);
      sKeys.put("layout/activity_auth_verify_0", com.garromex.worker.R.layout.activity_auth_verify);
      sKeys.put("layout/activity_bind_new_phone_0", com.garromex.worker.R.layout.activity_bind_new_phone);
      sKeys.put("layout/activity_bind_phone_0", com.garromex.worker.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_charge_point_0", com.garromex.worker.R.layout.activity_charge_point);
      sKeys.put("layout/activity_chat_0", com.garromex.worker.R.layout.activity_chat);
      sKeys.put("layout/activity_confirm_order_0", com.garromex.worker.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_conversation_0", com.garromex.worker.R.layout.activity_conversation);
      sKeys.put("layout/activity_deal_after_sale_0", com.garromex.worker.R.layout.activity_deal_after_sale);
      sKeys.put("layout/activity_deliver_detail_0", com.garromex.worker.R.layout.activity_deliver_detail);
      sKeys.put("layout/activity_deliver_order_0", com.garromex.worker.R.layout.activity_deliver_order);
      sKeys.put("layout/activity_depot_detail_0", com.garromex.worker.R.layout.activity_depot_detail);
      sKeys.put("layout/activity_earnest_0", com.garromex.worker.R.layout.activity_earnest);
      sKeys.put("layout/activity_earnest_record_0", com.garromex.worker.R.layout.activity_earnest_record);
      sKeys.put("layout/activity_edit_goods_0", com.garromex.worker.R.layout.activity_edit_goods);
      sKeys.put("layout/activity_edit_price_0", com.garromex.worker.R.layout.activity_edit_price);
      sKeys.put("layout/activity_edit_shop_0", com.garromex.worker.R.layout.activity_edit_shop);
      sKeys.put("layout/activity_edit_shop_intro_0", com.garromex.worker.R.layout.activity_edit_shop_intro);
      sKeys.put("layout/activity_edit_shop_name_0", com.garromex.worker.R.layout.activity_edit_shop_name);
      sKeys.put("layout/activity_exam_result_0", com.garromex.worker.R.layout.activity_exam_result);
      sKeys.put("layout/activity_explain_0", com.garromex.worker.R.layout.activity_explain);
      sKeys.put("layout/activity_face_verify_0", com.garromex.worker.R.layout.activity_face_verify);
      sKeys.put("layout/activity_goods_info_0", com.garromex.worker.R.layout.activity_goods_info);
      sKeys.put("layout/activity_goods_order_0", com.garromex.worker.R.layout.activity_goods_order);
      sKeys.put("layout/activity_goods_order_detail_0", com.garromex.worker.R.layout.activity_goods_order_detail);
      sKeys.put("layout/activity_group_center_0", com.garromex.worker.R.layout.activity_group_center);
      sKeys.put("layout/activity_group_chat_0", com.garromex.worker.R.layout.activity_group_chat);
      sKeys.put("layout/activity_guide_0", com.garromex.worker.R.layout.activity_guide);
      sKeys.put("layout/activity_high_verify_0", com.garromex.worker.R.layout.activity_high_verify);
      // layout/activity_home_0 maps to R.layout.activity_home, the example traced through
      // getLayoutId and then getDataBinder to local id 37.
      sKeys.put("layout/activity_home_0", com.garromex.worker.R.layout.activity_home);
      sKeys.put("layout/activity_join_ad_0", com.garromex.worker.R.layout.activity_join_ad);
      sKeys.put("layout/activity_materiel_mall_0", com.garromex.worker.R.layout.activity_materiel_mall);
      sKeys.put("layout/activity_materiel_order_0", com.garromex.worker.R.layout.activity_materiel_order);
      sKeys.put("layout/activity_message_0", com.garromex.worker.R.layout.activity_message);
      sKeys.put("layout/activity_modify_avatar_0", com.garromex.worker.R.layout.activity_modify_avatar);
      sKeys.put("layout/activity_modify_intro_0", com.garromex.worker.R.layout.activity_modify_intro);
      sKeys.put("layout/activity_modify_phone_0", com.garromex.worker.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_my_account_0", com.garromex.worker.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_coupon_0", com.garromex.worker.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_evaluate_0", com.garromex.worker.R.layout.activity_my_evaluate);
      sKeys.put("layout/activity_my_follow_0", com.garromex.worker.R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_goods_detail_0", com.garromex.worker.R.layout.activity_my_goods_detail);
      sKeys.put("layout/activity_my_goods_order_0", com.garromex.worker.R.layout.activity_my_goods_order);
      sKeys.put("layout/activity_my_shop_0", com.garromex.worker.R.layout.activity_my_shop);
      sKeys.put("layout/activity_near_depot_0", com.garromex.worker.R.layout.activity_near_depot);
      sKeys.put("layout/activity_one_key_login_0", com.garromex.worker.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_open_vip_0", com.garromex.worker.R.layout.activity_open_vip);
      sKeys.put("layout/activity_order_count_0", com.garromex.worker.R.layout.activity_order_count);
      sKeys.put("layout/activity_order_detail_0", com.garromex.worker.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_goods_0", com.garromex.worker.R.layout.activity_pay_goods);
      sKeys.put("layout/activity_pay_recycler_order_0", com.garromex.worker.R.layout.activity_pay_recycler_order);
      sKeys.put("layout/activity_point_record_0", com.garromex.worker.R.layout.activity_point_record);
      sKeys.put("layout/activity_policy_0", com.garromex.worker.R.layout.activity_policy);
      sKeys.put("layout/activity_policy_list_0", com.garromex.worker.R.layout.activity_policy_list);
      sKeys.put("layout/activity_preview_image_0", com.garromex.worker.R.layout.activity_preview_image);
      sKeys.put("layout/activity_preview_video_0", com.garromex.worker.R.layout.activity_preview_video);
      sKeys.put("layout/activity_profile_0", com.garromex.worker.R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_0", com.garromex.worker.R.layout.activity_promotion);
      sKeys.put("layout/activity_promotion_center_0", com.garromex.worker.R.layout.activity_promotion_center);
      sKeys.put("layout/activity_publish_goods_0", com.garromex.worker.R.layout.activity_publish_goods);
      sKeys.put("layout/activity_question_0", com.garromex.worker.R.layout.activity_question);
      sKeys.put("layout/activity_record_0", com.garromex.worker.R.layout.activity_record);
      sKeys.put("layout/activity_refund_record_0", com.garromex.worker.R.layout.activity_refund_record);
      sKeys.put("layout/activity_select_address_0", com.garromex.worker.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_identity_0", com.garromex.worker.R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_recycler_0", com.garromex.worker.R.layout.activity_select_recycler);
      sKeys.put("layout/activity_set_recycler_0", com.garromex.worker.R.layout.activity_set_recycler);
      sKeys.put("layout/activity_setting_0", com.garromex.worker.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_status_0", com.garromex.worker.R.layout.activity_shop_status);
      sKeys.put("layout/activity_splash_0", com.garromex.worker.R.layout.activity_splash);
      sKeys.put("layout/activity_study_exam_0", com.garromex.worker.R.layout.activity_study_exam);
      sKeys.put("layout/activity_study_record_0", com.garromex.worker.R.layout.activity_study_record);
      sKeys.put("layout/activity_training_center_0", com.garromex.worker.R.layout.activity_training_center);
      sKeys.put("layout/activity_training_study_0", com.garromex.worker.R.layout.activity_training_study);
      sKeys.put("layout/activity_vendor_detail_0", com.garromex.worker.R.layout.activity_vendor_detail);
      sKeys.put("layout/activity_vendor_invite_0", com.garromex.worker.R.layout.activity_vendor_invite);
      sKeys.put("layout/activity_verify_code_0", com.garromex.worker.R.layout.activity_verify_code);
      sKeys.put("layout/activity_verify_info_0", com.garromex.worker.R.layout.activity_verify_info);
      sKeys.put("layout/activity_verify_result_0", com.garromex.worker.R.layout.activity_verify_result);
      sKeys.put("layout/activity_violate_explain_0", com.garromex.worker.R.layout.activity_violate_explain);
      sKeys.put("layout/activity_vip_protocol_0", com.garromex.worker.R.layout.activity_vip_protocol);
      sKeys.put("layout/activity_withdraw_0", com.garromex.worker.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_account_0", com.garromex.worker.R.layout.activity_withdraw_account);
      sKeys.put("layout/activity_withdraw_record_0", com.garromex.worker.R.layout.activity_withdraw_record);
      // The fragment_ tags follow the activity_ ones in the same order as their local ids, 92
      // onward. HashMap lookups ignore that order, but it makes mismatches with
      // INTERNAL_LAYOUT_ID_LOOKUP easier to spot.
      sKeys.put("layout/fragment_all_order_0", com.garromex.worker.R.layout.fragment_all_order);
      sKeys.put("layout/fragment_deliver_order_0", com.garromex.worker.R.layout.fragment_deliver_order);
      sKeys.put("layout/fragment_depot_category_0", com.garromex.worker.R.layout.fragment_depot_category);
      sKeys.put("layout/fragment_depot_intro_0", com.garromex.worker.R.layout.fragment_depot_intro);
      sKeys.put("layout/fragment_depot_promise_0", com.garromex.worker.R.layout.fragment_depot_promise);
      sKeys.put("layout/fragment_depot_verify_0", com.garromex.worker.R.layout.fragment_depot_verify);
      sKeys.put("layout/fragment_my_goods_0", com.garromex.worker.R.layout.fragment_my_goods);
      sKeys.put("layout/fragment_my_order_0", com.garromex.worker.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_order_content_0", com.garromex.worker.R.layout.fragment_order_content);
      sKeys.put("layout/fragment_preview_image_0", com.garromex.worker.R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_price_0", com.garromex.worker.R.layout.fragment_price);
      sKeys.put("layout/fragment_serve_0", com.garromex.worker.R.layout.fragment_serve);
      sKeys.put("layout/fragment_submit_name_0", com.garromex.worker.R.layout.fragment_submit_name);
      sKeys.put("layout/fragment_take_exam_0", com.garromex.worker.R.layout.fragment_take_exam);
      sKeys.put("layout/fragment_training_0", com.garromex.worker.R.layout.fragment_training);
      sKeys.put("layout/fragment_upload_card_0", com.garromex.worker.R.layout.fragment_upload_card);
      // layout/layout_button_dialog_0 maps to R.layout.layout_button_dialog, local id 108.
      sKeys.put("layout/layout_button_dialog_0", com.garromex.worker.R.layout.layout_button_dialog);
      sKeys.put("layout/layout_buy_goods_0", com.garromex.worker.R.layout.layout_buy_goods);
      sKeys.put("layout/layout_buy_point_order_0", com.garromex.worker.R.layout.layout_buy_point_order);
      sKeys.put("layout/layout_contact_type_0", com.garromex.worker.R.layout.layout_contact_type);
      sKeys.put("layout/layout_download_tip_0", com.garromex.worker.R.layout.layout_download_tip);
      sKeys.put("layout/layout_goods_category_0", com.garromex.worker.R.layout.layout_goods_category);
      sKeys.put("layout/layout_grab_0", com.garromex.worker.R.layout.layout_grab);
      sKeys.put("layout/layout_grab_count_0", com.garromex.worker.R.layout.layout_grab_count);
      sKeys.put("layout/layout_grab_no_vip_0", com.garromex.worker.R.layout.layout_grab_no_vip);
      sKeys.put("layout/layout_grab_success_0", com.garromex.worker.R.layout.layout_grab_success);
      sKeys.put("layout/layout_grab_vs_0", com.garromex.worker.R.layout.layout_grab_vs);
      sKeys.put("layout/layout_invite_0", com.garromex.worker.R.layout.layout_invite);
      sKeys.put("layout/layout_my_coupon_0", com.garromex.worker.R.layout.layout_my_coupon);
      sKeys.put("layout/layout_no_vip_0", com.garromex.worker.R.layout.layout_no_vip);
      sKeys.put("layout/layout_order_price_limit_0", com.garromex.worker.R.layout.layout_order_price_limit);
      sKeys.put("layout/layout_pay_channel_0", com.garromex.worker.R.layout.layout_pay_channel);
      sKeys.put("layout/layout_pay_earnest_0", com.garromex.worker.R.layout.layout_pay_earnest);
      sKeys.put("layout/layout_policy_0", com.garromex.worker.R.layout.layout_policy);
      sKeys.put("layout/layout_qr_code_0", com.garromex.worker.R.layout.layout_qr_code);
      sKeys.put("layout/layout_send_count_0", com.garromex.worker.R.layout.layout_send_count);
      sKeys.put("layout/layout_set_goods_price_0", com.garromex.worker.R.layout.layout_set_goods_price);
      sKeys.put("layout/layout_set_knife_0", com.garromex.worker.R.layout.layout_set_knife);
      sKeys.put("layout/layout_set_norm_0", com.garromex.worker.R.layout.layout_set_norm);
      sKeys.put("layout/layout_set_price_0", com.garromex.worker.R.layout.layout_set_price);
      sKeys.put("layout/layout_set_weight_0", com.garromex.worker.R.layout.layout_set_weight);
      sKeys.put("layout/layout_update_0", com.garromex.worker.R.layout.layout_update);
      sKeys.put("layout/layout_vip_reward_0", com.garromex.worker.R.layout.layout_vip_reward);
      // This is the last of the 135 shipped entries; the older screens' 19 follow. There is one
      // per LAYOUT_ constant, in the same order as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_wx_serve_0", com.garromex.worker.R.layout.layout_wx_serve);
      // layout/activity_address_0 maps to R.layout.activity_address, local id 136. It is a
      // separate key from layout/activity_address_list_0 above, so the two resolve to different
      // layouts.
      sKeys.put("layout/activity_address_0", com.garromex.worker.R.layout.activity_address);
      sKeys.put("layout/activity_comment_0", com.garromex.worker.R.layout.activity_comment);
      sKeys.put("layout/activity_create_depot_0", com.garromex.worker.R.layout.activity_create_depot);
      sKeys.put("layout/activity_depot_download_0", com.garromex.worker.R.layout.activity_depot_download);
      sKeys.put("layout/activity_forget_psd_0", com.garromex.worker.R.layout.activity_forget_psd);
      sKeys.put("layout/activity_input_phone_0", com.garromex.worker.R.layout.activity_input_phone);
      sKeys.put("layout/activity_join_depot_0", com.garromex.worker.R.layout.activity_join_depot);
      sKeys.put("layout/activity_login_0", com.garromex.worker.R.layout.activity_login);
      // layout/activity_main_0 maps to R.layout.activity_main, local id 144, handled in
      // internalGetViewDataBinding2.
      sKeys.put("layout/activity_main_0", com.garromex.worker.R.layout.activity_main);
      sKeys.put("layout/activity_modify_nickname_0", com.garromex.worker.R.layout.activity_modify_nickname);
      sKeys.put("layout/activity_modify_psd_0", com.garromex.worker.R.layout.activity_modify_psd);
      sKeys.put("layout/activity_my_client_0", com.garromex.worker.R.layout.activity_my_client);
      sKeys.put("layout/activity_problem_0", com.garromex.worker.R.layout.activity_problem);
      sKeys.put("layout/activity_qr_code_0", com.garromex.worker.R.layout.activity_qr_code);
      sKeys.put("layout/activity_register_0", com.garromex.worker.R.layout.activity_register);
      sKeys.put("layout/activity_select_category_0", com.garromex.worker.R.layout.activity_select_category);
      sKeys.put("layout/activity_verify_0", com.garromex.worker.R.layout.activity_verify);
      sKeys.put("layout/fragment_mine_0", com.garromex.worker.R.layout.fragment_mine);
      // This is the 154th entry, one per local id. Its value, R.layout.fragment_order, leads
      // through INTERNAL_LAYOUT_ID_LOOKUP to 154 and so to internalGetViewDataBinding3.
      sKeys.put("layout/fragment_order_0", com.garromex.worker.R.layout.fragment_order);
    }
  }
}
