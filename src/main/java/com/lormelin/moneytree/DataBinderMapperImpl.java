/*
 * Turns an Android layout resource id, together with the tag on an inflated root view, into the
 * matching binding object for the data binding DataBinderMapper contract. A static SparseIntArray
 * maps each R.layout id to a small local number from 1 to 47. The single-view getDataBinder
 * switches on that number and checks that the root view's tag equals "layout/<layout name>_0"
 * before it builds the binding class, and it throws when the tag differs. getLayoutId works in the
 * reverse direction, from tag string to R.layout id, through a HashMap kept in a nested holder
 * class. All lookup tables are static and are filled once in static initializers, so every
 * instance of the mapper shares them.
 */
package com.lormelin.moneytree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.databinding.AboutLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityBankInfoMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityBankTransferMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityChooseLoanMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityContactMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityInputPhoneCodeMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityLoadingBindCardMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityLoanDetailMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityLoginMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityMainMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityMessageDetailMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityPermissionMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityPersonanInfoMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityPrivacyMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityRepayMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityRepayPartMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivitySignMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivitySplashMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityUserInfoMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityUssdMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityVerifyLayMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityWaitMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.ActivityWorkInfoMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.AppItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.AppLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.DialogTakePhotoMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.FragmentHomeNewMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.FragmentPendingNewMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.FragmentProfileNewMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.FragmentRepaymentNewMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.HomeProductItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.HotLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.HotProductItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.InterestLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.MainActivityMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.MessageLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.NewLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.NoWifiLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.OutstandingItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.OutstandingLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.PaidItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.PaidLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.PendingItemMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.RecomLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.RepaymentPageLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.SearchLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.databinding.SettingLayoutMoneytreeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and layout tags to the generated view data binders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 with no gaps, and 0 is deliberately left unused.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean "layout not handled
   * by this mapper". If a constant were given the value 0, its layout could not be told apart from
   * an unknown one and would fall through to the null return in getDataBinder.
   */
  private static final int LAYOUT_ABOUTLAYOUTMONEYTREE = 1;
  private static final int LAYOUT_ACTIVITYBANKINFOMONEYTREE = 2;
  private static final int LAYOUT_ACTIVITYBANKTRANSFERMONEYTREE = 3;
  private static final int LAYOUT_ACTIVITYCHOOSELOANMONEYTREE = 4;
  private static final int LAYOUT_ACTIVITYCONTACTMONEYTREE = 5;
  private static final int LAYOUT_ACTIVITYINPUTPHONECODEMONEYTREE = 6;
  private static final int LAYOUT_ACTIVITYLOADINGBINDCARDMONEYTREE = 7;
  private static final int LAYOUT_ACTIVITYLOANDETAILMONEYTREE = 8;
  private static final int LAYOUT_ACTIVITYLOGINMONEYTREE = 9;
  private static final int LAYOUT_ACTIVITYMAINMONEYTREE = 10;
  private static final int LAYOUT_ACTIVITYMESSAGEDETAILMONEYTREE = 11;
  private static final int LAYOUT_ACTIVITYPERMISSIONMONEYTREE = 12;
  private static final int LAYOUT_ACTIVITYPERSONANINFOMONEYTREE = 13;
  private static final int LAYOUT_ACTIVITYPRIVACYMONEYTREE = 14;
  private static final int LAYOUT_ACTIVITYREPAYMONEYTREE = 15;
  private static final int LAYOUT_ACTIVITYREPAYPARTMONEYTREE = 16;
  private static final int LAYOUT_ACTIVITYSIGNMONEYTREE = 17;
  private static final int LAYOUT_ACTIVITYSPLASHMONEYTREE = 18;
  private static final int LAYOUT_ACTIVITYUSERINFOMONEYTREE = 19;
  private static final int LAYOUT_ACTIVITYUSSDMONEYTREE = 20;
  private static final int LAYOUT_ACTIVITYVERIFYLAYMONEYTREE = 21;
  private static final int LAYOUT_ACTIVITYWAITMONEYTREE = 22;
  private static final int LAYOUT_ACTIVITYWORKINFOMONEYTREE = 23;
  /**
   * Item layouts such as this one get their own local numbers and binding classes, separate from
   * the container layouts with similar names. An item and its list layout therefore never share a
   * switch case.
   */
  private static final int LAYOUT_APPITEMMONEYTREE = 24;
  private static final int LAYOUT_APPLAYOUTMONEYTREE = 25;
  private static final int LAYOUT_DIALOGTAKEPHOTOMONEYTREE = 26;
  private static final int LAYOUT_FRAGMENTHOMENEWMONEYTREE = 27;
  private static final int LAYOUT_FRAGMENTPENDINGNEWMONEYTREE = 28;
  private static final int LAYOUT_FRAGMENTPROFILENEWMONEYTREE = 29;
  private static final int LAYOUT_FRAGMENTREPAYMENTNEWMONEYTREE = 30;
  private static final int LAYOUT_HOMEPRODUCTITEMMONEYTREE = 31;
  private static final int LAYOUT_HOTLAYOUTMONEYTREE = 32;
  private static final int LAYOUT_HOTPRODUCTITEMMONEYTREE = 33;
  private static final int LAYOUT_INTERESTLAYOUTMONEYTREE = 34;
  private static final int LAYOUT_MAINACTIVITYMONEYTREE = 35;
  private static final int LAYOUT_MESSAGELAYOUTMONEYTREE = 36;
  private static final int LAYOUT_NEWLAYOUTMONEYTREE = 37;
  private static final int LAYOUT_NOWIFILAYOUTMONEYTREE = 38;
  private static final int LAYOUT_OUTSTANDINGITEMMONEYTREE = 39;
  private static final int LAYOUT_OUTSTANDINGLAYOUTMONEYTREE = 40;
  private static final int LAYOUT_PAIDITEMMONEYTREE = 41;
  private static final int LAYOUT_PAIDLAYOUTMONEYTREE = 42;
  private static final int LAYOUT_PENDINGITEMMONEYTREE = 43;
  private static final int LAYOUT_RECOMLAYOUTMONEYTREE = 44;
  private static final int LAYOUT_REPAYMENTPAGELAYOUTMONEYTREE = 45;
  private static final int LAYOUT_SEARCHLAYOUTMONEYTREE = 46;
  /**
   * The highest local number equals the number of layouts, 47, which is also the capacity given to
   * layoutIds and to the tag map below. Adding a layout means adding a constant here, a put in
   * layoutIds, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, and all four
   * must agree.
   */
  private static final int LAYOUT_SETTINGLAYOUTMONEYTREE = 47;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The field is public,
   * static and mutable, so any caller can change it, and the change affects every mapper instance.
   * The capacity of 47 matches the 47 puts in the static block, so filling it needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(47);

  static {
    // Each put ties one layout resource to one local number. Order does not matter here, because
    // SparseIntArray keeps its keys sorted. A second put with the same resource id would silently
    // overwrite the first mapping.
    layoutIds.put(R.layout.about_layout_moneytree, LAYOUT_ABOUTLAYOUTMONEYTREE);
    layoutIds.put(R.layout.activity_bank_info_moneytree, LAYOUT_ACTIVITYBANKINFOMONEYTREE);
    layoutIds.put(R.layout.activity_bank_transfer_moneytree, LAYOUT_ACTIVITYBANKTRANSFERMONEYTREE);
    layoutIds.put(R.layout.activity_choose_loan_moneytree, LAYOUT_ACTIVITYCHOOSELOANMONEYTREE);
    layoutIds.put(R.layout.activity_contact_moneytree, LAYOUT_ACTIVITYCONTACTMONEYTREE);
    layoutIds.put(R.layout.activity_input_phone_code_moneytree, LAYOUT_ACTIVITYINPUTPHONECODEMONEYTREE);
    layoutIds.put(R.layout.activity_loading_bind_card_moneytree, LAYOUT_ACTIVITYLOADINGBINDCARDMONEYTREE);
    layoutIds.put(R.layout.activity_loan_detail_moneytree, LAYOUT_ACTIVITYLOANDETAILMONEYTREE);
    layoutIds.put(R.layout.activity_login_moneytree, LAYOUT_ACTIVITYLOGINMONEYTREE);
    layoutIds.put(R.layout.activity_main_moneytree, LAYOUT_ACTIVITYMAINMONEYTREE);
    layoutIds.put(R.layout.activity_message_detail_moneytree, LAYOUT_ACTIVITYMESSAGEDETAILMONEYTREE);
    layoutIds.put(R.layout.activity_permission_moneytree, LAYOUT_ACTIVITYPERMISSIONMONEYTREE);
    layoutIds.put(R.layout.activity_personan_info_moneytree, LAYOUT_ACTIVITYPERSONANINFOMONEYTREE);
    layoutIds.put(R.layout.activity_privacy_moneytree, LAYOUT_ACTIVITYPRIVACYMONEYTREE);
    layoutIds.put(R.layout.activity_repay_moneytree, LAYOUT_ACTIVITYREPAYMONEYTREE);
    layoutIds.put(R.layout.activity_repay_part_moneytree, LAYOUT_ACTIVITYREPAYPARTMONEYTREE);
    layoutIds.put(R.layout.activity_sign_moneytree, LAYOUT_ACTIVITYSIGNMONEYTREE);
    layoutIds.put(R.layout.activity_splash_moneytree, LAYOUT_ACTIVITYSPLASHMONEYTREE);
    layoutIds.put(R.layout.activity_user_info_moneytree, LAYOUT_ACTIVITYUSERINFOMONEYTREE);
    layoutIds.put(R.layout.activity_ussd_moneytree, LAYOUT_ACTIVITYUSSDMONEYTREE);
    layoutIds.put(R.layout.activity_verify_lay_moneytree, LAYOUT_ACTIVITYVERIFYLAYMONEYTREE);
    layoutIds.put(R.layout.activity_wait_moneytree, LAYOUT_ACTIVITYWAITMONEYTREE);
    layoutIds.put(R.layout.activity_work_info_moneytree, LAYOUT_ACTIVITYWORKINFOMONEYTREE);
    layoutIds.put(R.layout.app_item_moneytree, LAYOUT_APPITEMMONEYTREE);
    layoutIds.put(R.layout.app_layout_moneytree, LAYOUT_APPLAYOUTMONEYTREE);
    layoutIds.put(R.layout.dialog_take_photo_moneytree, LAYOUT_DIALOGTAKEPHOTOMONEYTREE);
    layoutIds.put(R.layout.fragment_home_new_moneytree, LAYOUT_FRAGMENTHOMENEWMONEYTREE);
    layoutIds.put(R.layout.fragment_pending_new_moneytree, LAYOUT_FRAGMENTPENDINGNEWMONEYTREE);
    layoutIds.put(R.layout.fragment_profile_new_moneytree, LAYOUT_FRAGMENTPROFILENEWMONEYTREE);
    layoutIds.put(R.layout.fragment_repayment_new_moneytree, LAYOUT_FRAGMENTREPAYMENTNEWMONEYTREE);
    layoutIds.put(R.layout.home_product_item_moneytree, LAYOUT_HOMEPRODUCTITEMMONEYTREE);
    layoutIds.put(R.layout.hot_layout_moneytree, LAYOUT_HOTLAYOUTMONEYTREE);
    layoutIds.put(R.layout.hot_product_item_moneytree, LAYOUT_HOTPRODUCTITEMMONEYTREE);
    layoutIds.put(R.layout.interest_layout_moneytree, LAYOUT_INTERESTLAYOUTMONEYTREE);
    // main_activity_moneytree and activity_main_moneytree are two separate resources with separate
    // local numbers, 35 and 10, so a mix-up between the two names would bind the wrong class.
    layoutIds.put(R.layout.main_activity_moneytree, LAYOUT_MAINACTIVITYMONEYTREE);
    layoutIds.put(R.layout.message_layout_moneytree, LAYOUT_MESSAGELAYOUTMONEYTREE);
    layoutIds.put(R.layout.new_layout_moneytree, LAYOUT_NEWLAYOUTMONEYTREE);
    layoutIds.put(R.layout.no_wifi_layout_moneytree, LAYOUT_NOWIFILAYOUTMONEYTREE);
    layoutIds.put(R.layout.outstanding_item_moneytree, LAYOUT_OUTSTANDINGITEMMONEYTREE);
    layoutIds.put(R.layout.outstanding_layout_moneytree, LAYOUT_OUTSTANDINGLAYOUTMONEYTREE);
    layoutIds.put(R.layout.paid_item_moneytree, LAYOUT_PAIDITEMMONEYTREE);
    layoutIds.put(R.layout.paid_layout_moneytree, LAYOUT_PAIDLAYOUTMONEYTREE);
    layoutIds.put(R.layout.pending_item_moneytree, LAYOUT_PENDINGITEMMONEYTREE);
    layoutIds.put(R.layout.recom_layout_moneytree, LAYOUT_RECOMLAYOUTMONEYTREE);
    layoutIds.put(R.layout.repayment_page_layout_moneytree, LAYOUT_REPAYMENTPAGELAYOUTMONEYTREE);
    layoutIds.put(R.layout.search_layout_moneytree, LAYOUT_SEARCHLAYOUTMONEYTREE);
    layoutIds.put(R.layout.setting_layout_moneytree, LAYOUT_SETTINGLAYOUTMONEYTREE);
  }

  /**
   * Single-root lookup. It returns a new binding only when the layout is in layoutIds and the
   * root's tag matches exactly. It returns null for unknown layouts and throws for a missing or
   * mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0. For example, a resource that belongs to another module skips
    // the whole block and reaches the final return null, which tells the caller that this mapper
    // does not handle that layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. A layout inflated without its binding
      // tag has a null tag, and it is rejected here before any case runs, because no binding can
      // be matched without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch works on the small local number, not on the raw resource id. Every case has the
      // same shape: an exact string comparison against the expected tag, then either construction
      // of the binding or an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTLAYOUTMONEYTREE: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A tag that is not a String, or that names a different layout or suffix, never matches
          // and goes to the throw below. The literal must stay identical to the matching key in
          // InnerLayoutIdLookup.
          if ("layout/about_layout_moneytree_0".equals(tag)) {
            return new AboutLayoutMoneytreeBindingImpl(component, view);
          }
          // The message includes the tag that was actually received. A view whose tag belongs to
          // another layout shows up here, for example when the wrong resource id is paired with an
          // inflated view.
          throw new IllegalArgumentException("The tag for about_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKINFOMONEYTREE: {
          if ("layout/activity_bank_info_moneytree_0".equals(tag)) {
            return new ActivityBankInfoMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_info_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKTRANSFERMONEYTREE: {
          if ("layout/activity_bank_transfer_moneytree_0".equals(tag)) {
            return new ActivityBankTransferMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_transfer_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOANMONEYTREE: {
          if ("layout/activity_choose_loan_moneytree_0".equals(tag)) {
            return new ActivityChooseLoanMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_loan_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTMONEYTREE: {
          if ("layout/activity_contact_moneytree_0".equals(tag)) {
            return new ActivityContactMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPHONECODEMONEYTREE: {
          if ("layout/activity_input_phone_code_moneytree_0".equals(tag)) {
            return new ActivityInputPhoneCodeMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone_code_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGBINDCARDMONEYTREE: {
          if ("layout/activity_loading_bind_card_moneytree_0".equals(tag)) {
            return new ActivityLoadingBindCardMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_bind_card_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANDETAILMONEYTREE: {
          if ("layout/activity_loan_detail_moneytree_0".equals(tag)) {
            return new ActivityLoanDetailMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_detail_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMONEYTREE: {
          if ("layout/activity_login_moneytree_0".equals(tag)) {
            return new ActivityLoginMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMONEYTREE: {
          if ("layout/activity_main_moneytree_0".equals(tag)) {
            return new ActivityMainMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILMONEYTREE: {
          if ("layout/activity_message_detail_moneytree_0".equals(tag)) {
            return new ActivityMessageDetailMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONMONEYTREE: {
          if ("layout/activity_permission_moneytree_0".equals(tag)) {
            return new ActivityPermissionMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_moneytree is invalid. Received: " + tag);
        }
        // The odd spelling "personan" runs through the resource name, the tag literal and the
        // binding class, so all three must change together or the tag check will fail.
        case  LAYOUT_ACTIVITYPERSONANINFOMONEYTREE: {
          if ("layout/activity_personan_info_moneytree_0".equals(tag)) {
            return new ActivityPersonanInfoMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personan_info_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYMONEYTREE: {
          if ("layout/activity_privacy_moneytree_0".equals(tag)) {
            return new ActivityPrivacyMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMONEYTREE: {
          if ("layout/activity_repay_moneytree_0".equals(tag)) {
            return new ActivityRepayMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repay_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYPARTMONEYTREE: {
          if ("layout/activity_repay_part_moneytree_0".equals(tag)) {
            return new ActivityRepayPartMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repay_part_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNMONEYTREE: {
          if ("layout/activity_sign_moneytree_0".equals(tag)) {
            return new ActivitySignMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHMONEYTREE: {
          if ("layout/activity_splash_moneytree_0".equals(tag)) {
            return new ActivitySplashMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOMONEYTREE: {
          if ("layout/activity_user_info_moneytree_0".equals(tag)) {
            return new ActivityUserInfoMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSSDMONEYTREE: {
          if ("layout/activity_ussd_moneytree_0".equals(tag)) {
            return new ActivityUssdMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ussd_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYLAYMONEYTREE: {
          if ("layout/activity_verify_lay_moneytree_0".equals(tag)) {
            return new ActivityVerifyLayMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_lay_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITMONEYTREE: {
          if ("layout/activity_wait_moneytree_0".equals(tag)) {
            return new ActivityWaitMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKINFOMONEYTREE: {
          if ("layout/activity_work_info_moneytree_0".equals(tag)) {
            return new ActivityWorkInfoMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_info_moneytree is invalid. Received: " + tag);
        }
        // app_item_moneytree and app_layout_moneytree, in the next case, differ only in their
        // middle word. Each is matched by its full tag string, so neither can satisfy the other's
        // check.
        case  LAYOUT_APPITEMMONEYTREE: {
          if ("layout/app_item_moneytree_0".equals(tag)) {
            return new AppItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTMONEYTREE: {
          if ("layout/app_layout_moneytree_0".equals(tag)) {
            return new AppLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKEPHOTOMONEYTREE: {
          if ("layout/dialog_take_photo_moneytree_0".equals(tag)) {
            return new DialogTakePhotoMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_photo_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEWMONEYTREE: {
          if ("layout/fragment_home_new_moneytree_0".equals(tag)) {
            return new FragmentHomeNewMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGNEWMONEYTREE: {
          if ("layout/fragment_pending_new_moneytree_0".equals(tag)) {
            return new FragmentPendingNewMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_new_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILENEWMONEYTREE: {
          if ("layout/fragment_profile_new_moneytree_0".equals(tag)) {
            return new FragmentProfileNewMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_new_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAYMENTNEWMONEYTREE: {
          if ("layout/fragment_repayment_new_moneytree_0".equals(tag)) {
            return new FragmentRepaymentNewMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repayment_new_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPRODUCTITEMMONEYTREE: {
          if ("layout/home_product_item_moneytree_0".equals(tag)) {
            return new HomeProductItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_product_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTLAYOUTMONEYTREE: {
          if ("layout/hot_layout_moneytree_0".equals(tag)) {
            return new HotLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTPRODUCTITEMMONEYTREE: {
          if ("layout/hot_product_item_moneytree_0".equals(tag)) {
            return new HotProductItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_product_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTLAYOUTMONEYTREE: {
          if ("layout/interest_layout_moneytree_0".equals(tag)) {
            return new InterestLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_layout_moneytree is invalid. Received: " + tag);
        }
        // This case matches only the exact tag of main_activity_moneytree. A root tagged for
        // activity_main_moneytree reaches this case only if layoutId was the wrong resource, and
        // it then fails the check and throws.
        case  LAYOUT_MAINACTIVITYMONEYTREE: {
          if ("layout/main_activity_moneytree_0".equals(tag)) {
            return new MainActivityMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELAYOUTMONEYTREE: {
          if ("layout/message_layout_moneytree_0".equals(tag)) {
            return new MessageLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAYOUTMONEYTREE: {
          if ("layout/new_layout_moneytree_0".equals(tag)) {
            return new NewLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWIFILAYOUTMONEYTREE: {
          if ("layout/no_wifi_layout_moneytree_0".equals(tag)) {
            return new NoWifiLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_wifi_layout_moneytree is invalid. Received: " + tag);
        }
        // Outstanding item and outstanding layout are separate cases with separate binding
        // classes, following the same item and container split as the paid entries below.
        case  LAYOUT_OUTSTANDINGITEMMONEYTREE: {
          if ("layout/outstanding_item_moneytree_0".equals(tag)) {
            return new OutstandingItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstanding_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTSTANDINGLAYOUTMONEYTREE: {
          if ("layout/outstanding_layout_moneytree_0".equals(tag)) {
            return new OutstandingLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outstanding_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIDITEMMONEYTREE: {
          if ("layout/paid_item_moneytree_0".equals(tag)) {
            return new PaidItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paid_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIDLAYOUTMONEYTREE: {
          if ("layout/paid_layout_moneytree_0".equals(tag)) {
            return new PaidLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paid_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGITEMMONEYTREE: {
          if ("layout/pending_item_moneytree_0".equals(tag)) {
            return new PendingItemMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_item_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMLAYOUTMONEYTREE: {
          if ("layout/recom_layout_moneytree_0".equals(tag)) {
            return new RecomLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recom_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAYMENTPAGELAYOUTMONEYTREE: {
          if ("layout/repayment_page_layout_moneytree_0".equals(tag)) {
            return new RepaymentPageLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repayment_page_layout_moneytree is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUTMONEYTREE: {
          if ("layout/search_layout_moneytree_0".equals(tag)) {
            return new SearchLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout_moneytree is invalid. Received: " + tag);
        }
        // This is the last case. There is no default branch, so a local number outside 1 to 47
        // would leave the switch and return null. That cannot happen unless layoutIds is changed
        // at runtime, because the static block only stores numbers in that range.
        case  LAYOUT_SETTINGLAYOUTMONEYTREE: {
          if ("layout/setting_layout_moneytree_0".equals(tag)) {
            return new SettingLayoutMoneytreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_moneytree is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts that are not in layoutIds. Every known layout either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Multi-root lookup, used when a layout inflates into several root views. It takes the same
   * steps as the single-view version, except that only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup. This also guards the views[0]
    // access below against an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method. Unknown layout ids give 0 and
    // fall through to null without reading any tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are never
      // looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout the only possible outcomes are an exception
      // for an untagged first view, or otherwise null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example,
   * "layout/paid_item_moneytree_0" returns R.layout.paid_item_moneytree, while a null or unknown
   * tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, so this check only returns
    // early and saves the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a missing key gives null. Unboxing that null directly
    // would throw a NullPointerException, which is why the value is tested before it is returned
    // as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR property id from the one-entry table. Id 0 gives "_all", and any
   * other id gives null, because SparseArray.get returns null for keys it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. It returns exactly one, the base adapters mapper
   * from the androidx data binding library, so bindings from that library can be resolved too. A
   * new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency that is added, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder keeps the BR name table separate. As a nested class, its static block runs only
   * the first time sKeys is touched, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only an allocation hint. One entry is stored, and unused capacity does not
     * change what get returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only BR id this module names. Its value "_all" is what convertBrIdToString
      // returns for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, mapping each tag string to its R.layout
   * id. The JVM initializes this class, and so fills the map, the first time getLayoutId reads
   * sKeys. Each key here must match the string literal in the corresponding switch case, or the
   * two directions of lookup will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 47 up to a table of 64 buckets, and with the default 0.75 load
     * factor it resizes only after 48 entries. So the 47 puts below fill it without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" plus the resource name plus "_0", exactly as the switch cases in
      // getDataBinder compare it. The int resource id is boxed to an Integer when it is stored.
      sKeys.put("layout/about_layout_moneytree_0", R.layout.about_layout_moneytree);
      sKeys.put("layout/activity_bank_info_moneytree_0", R.layout.activity_bank_info_moneytree);
      sKeys.put("layout/activity_bank_transfer_moneytree_0", R.layout.activity_bank_transfer_moneytree);
      sKeys.put("layout/activity_choose_loan_moneytree_0", R.layout.activity_choose_loan_moneytree);
      sKeys.put("layout/activity_contact_moneytree_0", R.layout.activity_contact_moneytree);
      sKeys.put("layout/activity_input_phone_code_moneytree_0", R.layout.activity_input_phone_code_moneytree);
      sKeys.put("layout/activity_loading_bind_card_moneytree_0", R.layout.activity_loading_bind_card_moneytree);
      sKeys.put("layout/activity_loan_detail_moneytree_0", R.layout.activity_loan_detail_moneytree);
      sKeys.put("layout/activity_login_moneytree_0", R.layout.activity_login_moneytree);
      sKeys.put("layout/activity_main_moneytree_0", R.layout.activity_main_moneytree);
      sKeys.put("layout/activity_message_detail_moneytree_0", R.layout.activity_message_detail_moneytree);
      sKeys.put("layout/activity_permission_moneytree_0", R.layout.activity_permission_moneytree);
      sKeys.put("layout/activity_personan_info_moneytree_0", R.layout.activity_personan_info_moneytree);
      sKeys.put("layout/activity_privacy_moneytree_0", R.layout.activity_privacy_moneytree);
      sKeys.put("layout/activity_repay_moneytree_0", R.layout.activity_repay_moneytree);
      sKeys.put("layout/activity_repay_part_moneytree_0", R.layout.activity_repay_part_moneytree);
      sKeys.put("layout/activity_sign_moneytree_0", R.layout.activity_sign_moneytree);
      sKeys.put("layout/activity_splash_moneytree_0", R.layout.activity_splash_moneytree);
      sKeys.put("layout/activity_user_info_moneytree_0", R.layout.activity_user_info_moneytree);
      sKeys.put("layout/activity_ussd_moneytree_0", R.layout.activity_ussd_moneytree);
      sKeys.put("layout/activity_verify_lay_moneytree_0", R.layout.activity_verify_lay_moneytree);
      sKeys.put("layout/activity_wait_moneytree_0", R.layout.activity_wait_moneytree);
      sKeys.put("layout/activity_work_info_moneytree_0", R.layout.activity_work_info_moneytree);
      sKeys.put("layout/app_item_moneytree_0", R.layout.app_item_moneytree);
      sKeys.put("layout/app_layout_moneytree_0", R.layout.app_layout_moneytree);
      // As in layoutIds, a duplicate key here would overwrite silently, with the later put
      // winning, so each tag string must appear only once.
      sKeys.put("layout/dialog_take_photo_moneytree_0", R.layout.dialog_take_photo_moneytree);
      sKeys.put("layout/fragment_home_new_moneytree_0", R.layout.fragment_home_new_moneytree);
      sKeys.put("layout/fragment_pending_new_moneytree_0", R.layout.fragment_pending_new_moneytree);
      sKeys.put("layout/fragment_profile_new_moneytree_0", R.layout.fragment_profile_new_moneytree);
      sKeys.put("layout/fragment_repayment_new_moneytree_0", R.layout.fragment_repayment_new_moneytree);
      sKeys.put("layout/home_product_item_moneytree_0", R.layout.home_product_item_moneytree);
      sKeys.put("layout/hot_layout_moneytree_0", R.layout.hot_layout_moneytree);
      sKeys.put("layout/hot_product_item_moneytree_0", R.layout.hot_product_item_moneytree);
      sKeys.put("layout/interest_layout_moneytree_0", R.layout.interest_layout_moneytree);
      sKeys.put("layout/main_activity_moneytree_0", R.layout.main_activity_moneytree);
      sKeys.put("layout/message_layout_moneytree_0", R.layout.message_layout_moneytree);
      sKeys.put("layout/new_layout_moneytree_0", R.layout.new_layout_moneytree);
      sKeys.put("layout/no_wifi_layout_moneytree_0", R.layout.no_wifi_layout_moneytree);
      sKeys.put("layout/outstanding_item_moneytree_0", R.layout.outstanding_item_moneytree);
      sKeys.put("layout/outstanding_layout_moneytree_0", R.layout.outstanding_layout_moneytree);
      sKeys.put("layout/paid_item_moneytree_0", R.layout.paid_item_moneytree);
      sKeys.put("layout/paid_layout_moneytree_0", R.layout.paid_layout_moneytree);
      sKeys.put("layout/pending_item_moneytree_0", R.layout.pending_item_moneytree);
      sKeys.put("layout/recom_layout_moneytree_0", R.layout.recom_layout_moneytree);
      sKeys.put("layout/repayment_page_layout_moneytree_0", R.layout.repayment_page_layout_moneytree);
      sKeys.put("layout/search_layout_moneytree_0", R.layout.search_layout_moneytree);
      // This is the 47th and last entry, which matches the count of layoutIds entries and local
      // constants. If these counts drift apart, one direction of lookup gains or loses a layout
      // that the other still has.
      sKeys.put("layout/setting_layout_moneytree_0", R.layout.setting_layout_moneytree);
    }
  }
}
