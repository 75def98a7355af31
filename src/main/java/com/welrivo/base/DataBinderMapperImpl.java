/*
 * Maps this module's 21 Android layouts to their data-binding classes, given either a layout
 * resource id plus a root view, or a tag string. A layout id is first turned into a local number
 * from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case. The case
 * then checks the root view's tag against the one string expected for that layout before it builds
 * the binding. getLayoutId goes the other way, from a tag string back to the resource id through
 * InnerLayoutIdLookup, while convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All tables are static, filled once when their class is first loaded and
 * only read afterwards, and collectDependencies returns mappers from two other modules so that
 * their layouts can be resolved alongside these.
 */
package com.welrivo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrivo.base.databinding.ActivityBankDetailsBindingImpl;
import com.welrivo.base.databinding.ActivityCameraBindingImpl;
import com.welrivo.base.databinding.ActivityCameraHpBindingImpl;
import com.welrivo.base.databinding.ActivityCardBankBindingImpl;
import com.welrivo.base.databinding.ActivityCardIdBindingImpl;
import com.welrivo.base.databinding.ActivityHelpCameraBindingImpl;
import com.welrivo.base.databinding.ActivityLauncherBindingImpl;
import com.welrivo.base.databinding.ActivityMainBindingImpl;
import com.welrivo.base.databinding.ActivityMakeBindingImpl;
import com.welrivo.base.databinding.ActivityPdfSelectBindingImpl;
import com.welrivo.base.databinding.ActivityPrepareBindingImpl;
import com.welrivo.base.databinding.ActivityPrintDetailBindingImpl;
import com.welrivo.base.databinding.ActivitySizeBindingImpl;
import com.welrivo.base.databinding.ActivitySizeexplainBindingImpl;
import com.welrivo.base.databinding.ActivityVipBindingImpl;
import com.welrivo.base.databinding.ActivityVipPayBindingImpl;
import com.welrivo.base.databinding.ActivityWebBindingImpl;
import com.welrivo.base.databinding.FraMainMyBindingImpl;
import com.welrivo.base.databinding.FraMainOneBindingImpl;
import com.welrivo.base.databinding.FraMainThreeBindingImpl;
import com.welrivo.base.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant below is a local switch number, not a resource id; numbering starts at 1
 * because the lookup table reports an absent key as 0, so 0 must never name a real layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCAMERAHP = 3;

  private static final int LAYOUT_ACTIVITYCARDBANK = 4;

  private static final int LAYOUT_ACTIVITYCARDID = 5;

  private static final int LAYOUT_ACTIVITYHELPCAMERA = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAKE = 9;

  private static final int LAYOUT_ACTIVITYPDFSELECT = 10;

  private static final int LAYOUT_ACTIVITYPREPARE = 11;

  private static final int LAYOUT_ACTIVITYPRINTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSIZE = 13;

  private static final int LAYOUT_ACTIVITYSIZEEXPLAIN = 14;

  private static final int LAYOUT_ACTIVITYVIP = 15;

  private static final int LAYOUT_ACTIVITYVIPPAY = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_FRAMAINONE = 19;

  private static final int LAYOUT_FRAMAINTHREE = 20;

  /**
   * The highest local number, 21, equals the count of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_FRAMAINTWO = 21;

  /**
   * Keys are R.layout values and values are the local numbers above; SparseIntArray keeps its keys
   * sorted and finds them by binary search, and a capacity of 21 holds every entry put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A layout added to the module needs an entry here, a constant above, a switch case and an
    // InnerLayoutIdLookup entry; without the entry here, getDataBinder returns null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_camera_hp, LAYOUT_ACTIVITYCAMERAHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_card_bank, LAYOUT_ACTIVITYCARDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_card_id, LAYOUT_ACTIVITYCARDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_help_camera, LAYOUT_ACTIVITYHELPCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_make, LAYOUT_ACTIVITYMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_pdf_select, LAYOUT_ACTIVITYPDFSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_prepare, LAYOUT_ACTIVITYPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_print_detail, LAYOUT_ACTIVITYPRINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_size, LAYOUT_ACTIVITYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_sizeexplain, LAYOUT_ACTIVITYSIZEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welrivo.base.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Builds the binding for one root view. Example: R.layout.activity_camera maps to local number
   * 2, so the tag must equal "layout/activity_camera_0" and an ActivityCameraBindingImpl is
   * returned; any other tag throws IllegalArgumentException, and a layoutId from another module
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and the test below reads 0 as a layout that
    // does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so an untagged view of a
      // foreign layout still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // With no tag there is nothing to compare against the expected string, so the call fails
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Cases match the constants one to one; with no default, a local number that has no case
      // falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, reports a root view whose tag names a
          // different layout than the id that was passed in.
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAHP: {
          if ("layout/activity_camera_hp_0".equals(tag)) {
            return new ActivityCameraHpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_hp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDBANK: {
          if ("layout/activity_card_bank_0".equals(tag)) {
            return new ActivityCardBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDID: {
          if ("layout/activity_card_id_0".equals(tag)) {
            return new ActivityCardIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCAMERA: {
          if ("layout/activity_help_camera_0".equals(tag)) {
            return new ActivityHelpCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKE: {
          if ("layout/activity_make_0".equals(tag)) {
            return new ActivityMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFSELECT: {
          if ("layout/activity_pdf_select_0".equals(tag)) {
            return new ActivityPdfSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARE: {
          if ("layout/activity_prepare_0".equals(tag)) {
            return new ActivityPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTDETAIL: {
          if ("layout/activity_print_detail_0".equals(tag)) {
            return new ActivityPrintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZE: {
          if ("layout/activity_size_0".equals(tag)) {
            return new ActivitySizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZEEXPLAIN: {
          if ("layout/activity_sizeexplain_0".equals(tag)) {
            return new ActivitySizeexplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sizeexplain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Form that takes several root views; only the tag of the first one is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first view throws, just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its R.layout id; for example, "layout/fra_main_two_0" gives
   * R.layout.fra_main_two, while null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that holder class and runs its static block,
    // so the HashMap is built on the first call here and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops Integer unboxing from throwing NullPointerException for a tag that is
    // not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id: 0 gives "_all", 1 gives "onClickListener", and any
   * other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding two new mapper instances on every call, so callers may keep or
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names; it is loaded only when convertBrIdToString first touches
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numeric variable ids and values are their names, and the capacity of 2 fits the
     * two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Holder for the reverse table that getLayoutId uses; it stays unloaded until the first tag
   * lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and the two tables must
     * stay in step so that a tag resolved here leads to a case that accepts it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so passing the result of
      // getLayoutId to getDataBinder, along with a view carrying the same tag, returns the
      // matching binding for each of the 21 layouts.
      sKeys.put("layout/activity_bank_details_0", com.welrivo.base.R.layout.activity_bank_details);
      sKeys.put("layout/activity_camera_0", com.welrivo.base.R.layout.activity_camera);
      sKeys.put("layout/activity_camera_hp_0", com.welrivo.base.R.layout.activity_camera_hp);
      sKeys.put("layout/activity_card_bank_0", com.welrivo.base.R.layout.activity_card_bank);
      sKeys.put("layout/activity_card_id_0", com.welrivo.base.R.layout.activity_card_id);
      sKeys.put("layout/activity_help_camera_0", com.welrivo.base.R.layout.activity_help_camera);
      sKeys.put("layout/activity_launcher_0", com.welrivo.base.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.welrivo.base.R.layout.activity_main);
      sKeys.put("layout/activity_make_0", com.welrivo.base.R.layout.activity_make);
      sKeys.put("layout/activity_pdf_select_0", com.welrivo.base.R.layout.activity_pdf_select);
      sKeys.put("layout/activity_prepare_0", com.welrivo.base.R.layout.activity_prepare);
      sKeys.put("layout/activity_print_detail_0", com.welrivo.base.R.layout.activity_print_detail);
      sKeys.put("layout/activity_size_0", com.welrivo.base.R.layout.activity_size);
      sKeys.put("layout/activity_sizeexplain_0", com.welrivo.base.R.layout.activity_sizeexplain);
      sKeys.put("layout/activity_vip_0", com.welrivo.base.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.welrivo.base.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_web_0", com.welrivo.base.R.layout.activity_web);
      sKeys.put("layout/fra_main_my_0", com.welrivo.base.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.welrivo.base.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.welrivo.base.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.welrivo.base.R.layout.fra_main_two);
    }
  }
}
