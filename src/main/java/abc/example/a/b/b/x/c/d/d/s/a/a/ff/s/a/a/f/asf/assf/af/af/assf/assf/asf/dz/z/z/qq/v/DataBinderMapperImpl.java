/*
 * Turns an inflated layout into its binding object through three lookups that share one set of 43
 * layouts. sLayoutIds maps a layout resource id to a small switch key. getDataBinder switches on
 * that key, checks the root view's plain tag against the exact tag string for that layout, and
 * constructs the matching binding class. LayoutIdLookup goes the other way, from a tag string back
 * to the resource id, and getLayoutId uses it. Unknown layouts or tags give null or 0. A known
 * layout whose root tag is missing or different throws.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes a new key constant, a put in sLayoutIds, a case in the switch and a put in
 * LayoutIdLookup; if any one is missing, that layout gets null from getDataBinder, throws, or gets
 * 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys start at 1 because SparseIntArray.get returns 0 for an absent resource id, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPDETAIL = 1;

  private static final int LAYOUT_ACTIVITYELITEPASS = 2;

  private static final int LAYOUT_ACTIVITYELITEPASSPARTICIPATE = 3;

  private static final int LAYOUT_ACTIVITYELITEPASSWINNER = 4;

  private static final int LAYOUT_ACTIVITYEXTRABONUS = 5;

  private static final int LAYOUT_ACTIVITYINVITE = 6;

  private static final int LAYOUT_ACTIVITYLIFAFACLIME = 7;

  private static final int LAYOUT_ACTIVITYLIFAFAUSERLIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLUCKYLIFAFA = 10;

  private static final int LAYOUT_ACTIVITYLUCKYSPIN = 11;

  private static final int LAYOUT_ACTIVITYLUCKYSPINCLIME = 12;

  /**
   * Worked example: R.layout.activity_main is stored under key 13, which the switch below turns
   * into an ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 14;

  private static final int LAYOUT_ACTIVITYREDEEMFORDIAMNOD = 15;

  private static final int LAYOUT_ACTIVITYREDEEMHISTORY = 16;

  private static final int LAYOUT_ACTIVITYREDEEMOPTION = 17;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 18;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 19;

  private static final int LAYOUT_ACTIVITYWALLET = 20;

  private static final int LAYOUT_ADAPTERELITEPASSWINNERS = 21;

  private static final int LAYOUT_ADAPTEREXTRAOFFERLIST = 22;

  private static final int LAYOUT_ADAPTERLIFAFAUSERLIST = 23;

  private static final int LAYOUT_ADAPTERNEWS = 24;

  private static final int LAYOUT_ELITEPARTIHISTORYLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTLUCKYPASSPARTICIPATE = 27;

  private static final int LAYOUT_FRAGMENTLUCKYPASSWINNER = 28;

  private static final int LAYOUT_FRAGMENTMAINHOME = 29;

  private static final int LAYOUT_FRAGMENTNEWS = 30;

  private static final int LAYOUT_FRAGMENTOFFER = 31;

  private static final int LAYOUT_FRAGMENTPROFILE = 32;

  private static final int LAYOUT_FRAGMENTREDEEMHISTORY = 33;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 34;

  private static final int LAYOUT_FRAGMENTVIDEO = 35;

  private static final int LAYOUT_LIFFAFAHISTORYLISTINGLAYOUT = 36;

  private static final int LAYOUT_NONETWORKDIALOG = 37;

  private static final int LAYOUT_RATEDIALOG = 38;

  private static final int LAYOUT_REDEEMDIALOG = 39;

  private static final int LAYOUT_SPINLAYOUT = 40;

  private static final int LAYOUT_STARTUPADROW = 41;

  private static final int LAYOUT_TELEGRAMDIALOG = 42;

  /**
   * 43 is both the highest key and the number of layouts, which matches the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_VIDEOVIEWLAYOUT = 43;

  // Maps layout resource ids to the local switch keys above.
  public static final SparseIntArray sLayoutIds = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with its key; the switch has a case for every value
    // stored here, 1 through 43.
    sLayoutIds.put(R.layout.activity_app_detail, LAYOUT_ACTIVITYAPPDETAIL);
    sLayoutIds.put(R.layout.activity_elite_pass, LAYOUT_ACTIVITYELITEPASS);
    sLayoutIds.put(R.layout.activity_elite_pass_participate, LAYOUT_ACTIVITYELITEPASSPARTICIPATE);
    sLayoutIds.put(R.layout.activity_elitepasswinner, LAYOUT_ACTIVITYELITEPASSWINNER);
    sLayoutIds.put(R.layout.activity_extra_bonus, LAYOUT_ACTIVITYEXTRABONUS);
    sLayoutIds.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    sLayoutIds.put(R.layout.activity_lifafa_clime, LAYOUT_ACTIVITYLIFAFACLIME);
    sLayoutIds.put(R.layout.activity_lifafa_user_list, LAYOUT_ACTIVITYLIFAFAUSERLIST);
    sLayoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    sLayoutIds.put(R.layout.activity_lucky_lifafa, LAYOUT_ACTIVITYLUCKYLIFAFA);
    sLayoutIds.put(R.layout.activity_lucky_spin, LAYOUT_ACTIVITYLUCKYSPIN);
    sLayoutIds.put(R.layout.activity_lucky_spin_clime, LAYOUT_ACTIVITYLUCKYSPINCLIME);
    sLayoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    sLayoutIds.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    sLayoutIds.put(R.layout.activity_redeem_for_diamnod, LAYOUT_ACTIVITYREDEEMFORDIAMNOD);
    sLayoutIds.put(R.layout.activity_redeem_history, LAYOUT_ACTIVITYREDEEMHISTORY);
    sLayoutIds.put(R.layout.activity_redeem_option, LAYOUT_ACTIVITYREDEEMOPTION);
    sLayoutIds.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    sLayoutIds.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    sLayoutIds.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    sLayoutIds.put(R.layout.adapter_elite_pass_winners, LAYOUT_ADAPTERELITEPASSWINNERS);
    sLayoutIds.put(R.layout.adapter_extra_offer_list, LAYOUT_ADAPTEREXTRAOFFERLIST);
    sLayoutIds.put(R.layout.adapter_lifafa_user_list, LAYOUT_ADAPTERLIFAFAUSERLIST);
    sLayoutIds.put(R.layout.adapter_news, LAYOUT_ADAPTERNEWS);
    sLayoutIds.put(R.layout.elitepartihistorylayout, LAYOUT_ELITEPARTIHISTORYLAYOUT);
    sLayoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    sLayoutIds.put(R.layout.fragment_lucky_pass_participate, LAYOUT_FRAGMENTLUCKYPASSPARTICIPATE);
    sLayoutIds.put(R.layout.fragment_lucky_pass_winner, LAYOUT_FRAGMENTLUCKYPASSWINNER);
    sLayoutIds.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    sLayoutIds.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    sLayoutIds.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    sLayoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    sLayoutIds.put(R.layout.fragment_redeem_history, LAYOUT_FRAGMENTREDEEMHISTORY);
    sLayoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    sLayoutIds.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    sLayoutIds.put(R.layout.liffafahistorylisting_layout, LAYOUT_LIFFAFAHISTORYLISTINGLAYOUT);
    sLayoutIds.put(R.layout.nonetwork_dialog, LAYOUT_NONETWORKDIALOG);
    sLayoutIds.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    sLayoutIds.put(R.layout.redeem_dialog, LAYOUT_REDEEMDIALOG);
    sLayoutIds.put(R.layout.spinlayout, LAYOUT_SPINLAYOUT);
    sLayoutIds.put(R.layout.startup_ad_row, LAYOUT_STARTUPADROW);
    sLayoutIds.put(R.layout.telegram_dialog, LAYOUT_TELEGRAMDIALOG);
    sLayoutIds.put(R.layout.videoviewlayout, LAYOUT_VIDEOVIEWLAYOUT);
  }

  /**
   * Returns null when the layout is not in sLayoutIds. For a known layout it returns the binding
   * only when the root carries exactly that layout's tag, and throws otherwise, so callers can
   * tell an unrelated layout apart from a mismatched one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // A result of 0 means the resource id was never put in sLayoutIds; the tag is not read in that
    // case, and control goes straight to return null.
    if(localizedLayoutId > 0) {
      // The plain tag read here is the one each binding constructor later clears with
      // setTag(null), so this check must run before construction.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for a known layout whose root has no plain tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against the literal string with "...".equals(tag), so a tag that is not
      // a String fails the comparison and takes the throw rather than raising ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPDETAIL: {
          if ("layout/activity_app_detail_0".equals(tag)) {
            return new ActivityAppDetailBindingImpl(bindingComponent, view);
          }
          // The message is built with DebugLog.concat from fixed text and the received tag, so a
          // mismatch shows the value the view actually carried.
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_app_detail is invalid. Received: ",tag));
        }
        // Key 2 builds activity_elite_pass as ContestDetailBinding; that class must take
        // (bindingComponent, view) like the Impl classes do.
        case  LAYOUT_ACTIVITYELITEPASS: {
          if ("layout/activity_elite_pass_0".equals(tag)) {
            return new ContestDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_elite_pass is invalid. Received: ",tag));
        }
        // Key 3 builds activity_elite_pass_participate as ClaimLayoutBinding, so searching by
        // layout name alone will not find the bound class.
        case  LAYOUT_ACTIVITYELITEPASSPARTICIPATE: {
          if ("layout/activity_elite_pass_participate_0".equals(tag)) {
            return new ClaimLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_elite_pass_participate is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYELITEPASSWINNER: {
          if ("layout/activity_elitepasswinner_0".equals(tag)) {
            return new ActivityElitepasswinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_elitepasswinner is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYEXTRABONUS: {
          if ("layout/activity_extra_bonus_0".equals(tag)) {
            return new ActivityExtraBonusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_extra_bonus is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_invite is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYLIFAFACLIME: {
          if ("layout/activity_lifafa_clime_0".equals(tag)) {
            return new ActivityLifafaClimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_lifafa_clime is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYLIFAFAUSERLIST: {
          if ("layout/activity_lifafa_user_list_0".equals(tag)) {
            return new ActivityLifafaUserListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_lifafa_user_list is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_login is invalid. Received: ",tag));
        }
        // Key 10 builds activity_lucky_lifafa as ActivityTeltaTixBindingImpl, whose name does not
        // follow the layout name.
        case  LAYOUT_ACTIVITYLUCKYLIFAFA: {
          if ("layout/activity_lucky_lifafa_0".equals(tag)) {
            return new ActivityTeltaTixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_lucky_lifafa is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYLUCKYSPIN: {
          if ("layout/activity_lucky_spin_0".equals(tag)) {
            return new ActivityLuckySpinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_lucky_spin is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYLUCKYSPINCLIME: {
          if ("layout/activity_lucky_spin_clime_0".equals(tag)) {
            return new ActivityLuckySpinClimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_lucky_spin_clime is invalid. Received: ",tag));
        }
        // Trace: a root tagged layout/activity_main_0 yields an ActivityMainBindingImpl, whose
        // constructor then clears that tag and marks itself dirty. Any other tag under key 13
        // throws IllegalArgumentException with the received value.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_main is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_news_detail is invalid. Received: ",tag));
        }
        // Key 15 builds activity_redeem_for_diamnod as RedeemBinding; the layout name is matched
        // with this spelling in sLayoutIds, here and in LayoutIdLookup.
        case  LAYOUT_ACTIVITYREDEEMFORDIAMNOD: {
          if ("layout/activity_redeem_for_diamnod_0".equals(tag)) {
            return new RedeemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_redeem_for_diamnod is invalid. Received: ",tag));
        }
        // Key 16 builds activity_redeem_history as RedeemHistoryBinding, which is a different
        // class from the FragmentRedeemHistoryBindingImpl used by key 33.
        case  LAYOUT_ACTIVITYREDEEMHISTORY: {
          if ("layout/activity_redeem_history_0".equals(tag)) {
            return new RedeemHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_redeem_history is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYREDEEMOPTION: {
          if ("layout/activity_redeem_option_0".equals(tag)) {
            return new ActivityRedeemOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_redeem_option is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new ActivityTransactionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_transaction_history is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_video_view is invalid. Received: ",tag));
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for activity_wallet is invalid. Received: ",tag));
        }
        case  LAYOUT_ADAPTERELITEPASSWINNERS: {
          if ("layout/adapter_elite_pass_winners_0".equals(tag)) {
            return new AdapterElitePassWinnersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for adapter_elite_pass_winners is invalid. Received: ",tag));
        }
        case  LAYOUT_ADAPTEREXTRAOFFERLIST: {
          if ("layout/adapter_extra_offer_list_0".equals(tag)) {
            return new AdapterExtraOfferListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for adapter_extra_offer_list is invalid. Received: ",tag));
        }
        case  LAYOUT_ADAPTERLIFAFAUSERLIST: {
          if ("layout/adapter_lifafa_user_list_0".equals(tag)) {
            return new AdapterLifafaUserListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for adapter_lifafa_user_list is invalid. Received: ",tag));
        }
        case  LAYOUT_ADAPTERNEWS: {
          if ("layout/adapter_news_0".equals(tag)) {
            return new AdapterNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for adapter_news is invalid. Received: ",tag));
        }
        case  LAYOUT_ELITEPARTIHISTORYLAYOUT: {
          if ("layout/elitepartihistorylayout_0".equals(tag)) {
            return new ElitepartihistorylayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for elitepartihistorylayout is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_home is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTLUCKYPASSPARTICIPATE: {
          if ("layout/fragment_lucky_pass_participate_0".equals(tag)) {
            return new FragmentLuckyPassParticipateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_lucky_pass_participate is invalid. Received: ",tag));
        }
        // Key 28 builds fragment_lucky_pass_winner as WinnerListBinding.
        case  LAYOUT_FRAGMENTLUCKYPASSWINNER: {
          if ("layout/fragment_lucky_pass_winner_0".equals(tag)) {
            return new WinnerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_lucky_pass_winner is invalid. Received: ",tag));
        }
        // Key 29 builds fragment_main_home as MainTabsBinding.
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_main_home is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_news is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_offer is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_profile is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTREDEEMHISTORY: {
          if ("layout/fragment_redeem_history_0".equals(tag)) {
            return new FragmentRedeemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_redeem_history is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new FragmentTransactionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_transaction_history is invalid. Received: ",tag));
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for fragment_video is invalid. Received: ",tag));
        }
        case  LAYOUT_LIFFAFAHISTORYLISTINGLAYOUT: {
          if ("layout/liffafahistorylisting_layout_0".equals(tag)) {
            return new LiffafahistorylistingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for liffafahistorylisting_layout is invalid. Received: ",tag));
        }
        case  LAYOUT_NONETWORKDIALOG: {
          if ("layout/nonetwork_dialog_0".equals(tag)) {
            return new NonetworkDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for nonetwork_dialog is invalid. Received: ",tag));
        }
        // Key 38 builds rate_dialog as RateDialogBindingImpl.
        case  LAYOUT_RATEDIALOG: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for rate_dialog is invalid. Received: ",tag));
        }
        case  LAYOUT_REDEEMDIALOG: {
          if ("layout/redeem_dialog_0".equals(tag)) {
            return new RedeemDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for redeem_dialog is invalid. Received: ",tag));
        }
        case  LAYOUT_SPINLAYOUT: {
          if ("layout/spinlayout_0".equals(tag)) {
            return new SpinlayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for spinlayout is invalid. Received: ",tag));
        }
        case  LAYOUT_STARTUPADROW: {
          if ("layout/startup_ad_row_0".equals(tag)) {
            return new StartupAdRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for startup_ad_row is invalid. Received: ",tag));
        }
        // Key 42 builds telegram_dialog as RateDialogBinding, a different class from the
        // RateDialogBindingImpl returned for rate_dialog under key 38.
        case  LAYOUT_TELEGRAMDIALOG: {
          if ("layout/telegram_dialog_0".equals(tag)) {
            return new RateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for telegram_dialog is invalid. Received: ",tag));
        }
        // Key 43 is the last case; together the cases cover every value stored in sLayoutIds.
        case  LAYOUT_VIDEOVIEWLAYOUT: {
          if ("layout/videoviewlayout_0".equals(tag)) {
            return new VideoviewlayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(DebugLog.concat("The tag for videoviewlayout is invalid. Received: ",tag));
        }
      }
    }
    // Reached only when sLayoutIds has no entry for layoutId, because every one of the 43 cases
    // either returns or throws.
    return null;
  }

  /**
   * The null-or-empty guard returns before views[0] is read, so neither case can cause a
   * NullPointerException or an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, layout/fragment_home_0 gives
   * R.layout.fragment_home, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag; the ternary turns that into 0 before unboxing,
    // which would otherwise throw a NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on every call holding one LibraryDataBinderMapper. Capacity 1 matches the
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new LibraryDataBinderMapper());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Holds 43 entries, one per layout in sLayoutIds, keyed by the same _0 tag strings that
     * getDataBinder compares against, so each tag it accepts maps back to its resource id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(43);
    static {
      layoutIds.put("layout/activity_app_detail_0", R.layout.activity_app_detail);
      layoutIds.put("layout/activity_elite_pass_0", R.layout.activity_elite_pass);
      layoutIds.put("layout/activity_elite_pass_participate_0", R.layout.activity_elite_pass_participate);
      layoutIds.put("layout/activity_elitepasswinner_0", R.layout.activity_elitepasswinner);
      layoutIds.put("layout/activity_extra_bonus_0", R.layout.activity_extra_bonus);
      layoutIds.put("layout/activity_invite_0", R.layout.activity_invite);
      layoutIds.put("layout/activity_lifafa_clime_0", R.layout.activity_lifafa_clime);
      layoutIds.put("layout/activity_lifafa_user_list_0", R.layout.activity_lifafa_user_list);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_lucky_lifafa_0", R.layout.activity_lucky_lifafa);
      layoutIds.put("layout/activity_lucky_spin_0", R.layout.activity_lucky_spin);
      layoutIds.put("layout/activity_lucky_spin_clime_0", R.layout.activity_lucky_spin_clime);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      layoutIds.put("layout/activity_redeem_for_diamnod_0", R.layout.activity_redeem_for_diamnod);
      layoutIds.put("layout/activity_redeem_history_0", R.layout.activity_redeem_history);
      layoutIds.put("layout/activity_redeem_option_0", R.layout.activity_redeem_option);
      layoutIds.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      layoutIds.put("layout/activity_video_view_0", R.layout.activity_video_view);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/adapter_elite_pass_winners_0", R.layout.adapter_elite_pass_winners);
      layoutIds.put("layout/adapter_extra_offer_list_0", R.layout.adapter_extra_offer_list);
      layoutIds.put("layout/adapter_lifafa_user_list_0", R.layout.adapter_lifafa_user_list);
      layoutIds.put("layout/adapter_news_0", R.layout.adapter_news);
      layoutIds.put("layout/elitepartihistorylayout_0", R.layout.elitepartihistorylayout);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_lucky_pass_participate_0", R.layout.fragment_lucky_pass_participate);
      layoutIds.put("layout/fragment_lucky_pass_winner_0", R.layout.fragment_lucky_pass_winner);
      layoutIds.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      layoutIds.put("layout/fragment_news_0", R.layout.fragment_news);
      layoutIds.put("layout/fragment_offer_0", R.layout.fragment_offer);
      layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIds.put("layout/fragment_redeem_history_0", R.layout.fragment_redeem_history);
      layoutIds.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      layoutIds.put("layout/fragment_video_0", R.layout.fragment_video);
      layoutIds.put("layout/liffafahistorylisting_layout_0", R.layout.liffafahistorylisting_layout);
      layoutIds.put("layout/nonetwork_dialog_0", R.layout.nonetwork_dialog);
      layoutIds.put("layout/rate_dialog_0", R.layout.rate_dialog);
      layoutIds.put("layout/redeem_dialog_0", R.layout.redeem_dialog);
      layoutIds.put("layout/spinlayout_0", R.layout.spinlayout);
      layoutIds.put("layout/startup_ad_row_0", R.layout.startup_ad_row);
      layoutIds.put("layout/telegram_dialog_0", R.layout.telegram_dialog);
      layoutIds.put("layout/videoviewlayout_0", R.layout.videoviewlayout);
    }
  }
}
