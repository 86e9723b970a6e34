/*
 * Maps Android layout resource ids to generated data-binding classes, so the androidx data-binding
 * runtime can build the right binding object for an inflated view. A static SparseIntArray turns
 * each known R.layout id into a small code from 1 to 85. getDataBinder looks up that code, checks
 * the root view's tag against the value each case compares with, and constructs the matching
 * binding; it hands codes above 50 to createBindingFromSecondGroup. getLayoutId works in the other
 * direction, from a tag string back to a layout id, through the InnerLayoutIdLookup map and a
 * reflective fallback on R.layout. collectDependencies names two further mappers for layouts
 * outside this table.
 */
package com.zaldero.cleaner.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.SimpleViewBindingImpl;
import app.databinding.CleanerItemBindingImpl;
import app.databinding.ScanPageBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ImageTextRowBindingImpl;
import app.databinding.LinearBindingImpl;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.AnimatedScrollBindingImpl;
import app.databinding.NestedScrollListBindingImpl;
import app.databinding.CheckableProgressBindingImpl;
import app.databinding.ImagePairBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FrameProgressBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.TextListBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.LottieToolbarBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.ButtonsLayoutBinding;
import app.databinding.TextPairBinding;
import app.databinding.InfoGridBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.FrameBannerBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ScanScreenBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LottieItemBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.AppItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.DashboardBinding;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.IncludedContainerBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.CheckItemBindingImpl;
import app.databinding.AnimationCardBindingImpl;
import app.databinding.PagerScreenBindingImpl;
import app.databinding.BaseLayoutBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.LayoutBinding46;
import app.databinding.LayoutBinding59;
import app.databinding.LayoutBinding72;
import app.databinding.LayoutBinding85;
import app.databinding.LayoutBinding07;
import app.databinding.LayoutBinding21;
import app.databinding.LayoutBinding34;
import app.databinding.LayoutBinding47;
import app.databinding.LayoutBinding60;
import app.databinding.LayoutBinding73;
import app.databinding.ExpandableMainBindingImpl;
import app.databinding.ScanResultBindingImpl;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.CheckItemBindingImpl2;
import app.databinding.IconBindingImpl;
import app.databinding.ListPageBindingImpl;
import app.databinding.TabPagerBindingImpl2;
import app.databinding.BottomNavigationBindingImpl;
import app.databinding.JunkDetailBindingImpl;
import app.databinding.IconRowBindingImpl;
import app.databinding.TwoLabelBindingImpl;
import app.databinding.ResultCardBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.TitleBindingImpl2;
import app.databinding.DialogBindingImpl;
import app.databinding.ImageLabelBindingImpl;
import app.databinding.CheckRowBindingImpl;
import app.databinding.RecyclerBindingImpl2;
import app.databinding.ProgressCardBinding;
import app.databinding.WebViewRelativeBinding;
import app.databinding.FrameImageTextBinding;
import app.databinding.FrameConstraintBinding;
import app.databinding.ConstraintImageTextBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.CheckBoxRelativeBinding;
import app.databinding.ViewConstraintBinding;
import app.databinding.IncludeNestedScrollBinding;
import app.databinding.LayoutBinding52;
import app.databinding.LayoutBinding65;
import app.databinding.LayoutBinding78;
import app.databinding.LayoutBinding13;

/**
 * Mapper for this module's layouts. Both getDataBinder overloads first pass the layout id through
 * layoutCodes, so an id absent from that table gives null from either overload without the view
 * being examined. All state is static and is filled once by class initializers. The instance
 * methods only read it and keep nothing per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 85 with no gaps, one per entry in layoutCodes. Zero
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * any code of 0 or less as unknown. The split at 50 in getDataBinder depends on these values:
   * codes 1 to 50 have their case in its own switch, and codes 51 to 85 in
   * createBindingFromSecondGroup. Renumbering a constant can therefore leave its case in the
   * method that is never asked for it.
   */
  private static final int LAYOUT_A2 = 1;

  private static final int LAYOUT_A3 = 2;

  private static final int LAYOUT_A4 = 3;

  private static final int LAYOUT_A5 = 4;

  private static final int LAYOUT_A6 = 5;

  private static final int LAYOUT_A7 = 6;

  private static final int LAYOUT_A8 = 7;

  private static final int LAYOUT_A9 = 8;

  private static final int LAYOUT_A_ = 9;

  private static final int LAYOUT_AA = 10;

  private static final int LAYOUT_AB = 11;

  private static final int LAYOUT_AC = 12;

  private static final int LAYOUT_AD = 13;

  private static final int LAYOUT_AE = 14;

  private static final int LAYOUT_AF = 15;

  private static final int LAYOUT_AG = 16;

  private static final int LAYOUT_AH = 17;

  private static final int LAYOUT_AI = 18;

  private static final int LAYOUT_AJ = 19;

  private static final int LAYOUT_AK = 20;

  private static final int LAYOUT_AL = 21;

  private static final int LAYOUT_AM = 22;

  private static final int LAYOUT_AN = 23;

  private static final int LAYOUT_AO = 24;

  private static final int LAYOUT_AP = 25;

  private static final int LAYOUT_AQ = 26;

  private static final int LAYOUT_AR = 27;

  private static final int LAYOUT_AS = 28;

  private static final int LAYOUT_AT = 29;

  private static final int LAYOUT_AU = 30;

  private static final int LAYOUT_AV = 31;

  private static final int LAYOUT_AW = 32;

  private static final int LAYOUT_BN = 33;

  private static final int LAYOUT_BO = 34;

  private static final int LAYOUT_BP = 35;

  private static final int LAYOUT_BQ = 36;

  private static final int LAYOUT_BS = 37;

  private static final int LAYOUT_BT = 38;

  private static final int LAYOUT_BU = 39;

  private static final int LAYOUT_BV = 40;

  private static final int LAYOUT_BW = 41;

  private static final int LAYOUT_BX = 42;

  private static final int LAYOUT_BY = 43;

  private static final int LAYOUT_BZ = 44;

  private static final int LAYOUT_C0 = 45;

  private static final int LAYOUT_C1 = 46;

  private static final int LAYOUT_C2 = 47;

  /**
   * The letters in the names skip from C2 to C6, but the values do not: LAYOUT_C2 is 47 and
   * LAYOUT_C6 is 48. Only the order of the constants sets the codes, and nothing in the names can
   * be used to work out a value.
   */
  private static final int LAYOUT_C6 = 48;

  private static final int LAYOUT_C9 = 49;

  /**
   * Code 50 is the last one handled inside getDataBinder's own switch, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CC = 50;

  /**
   * Code 51 is the first one routed to createBindingFromSecondGroup, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_CD = 51;

  private static final int LAYOUT_CE = 52;

  private static final int LAYOUT_CF = 53;

  private static final int LAYOUT_CG = 54;

  private static final int LAYOUT_CH = 55;

  private static final int LAYOUT_CI = 56;

  private static final int LAYOUT_CJ = 57;

  private static final int LAYOUT_CK = 58;

  private static final int LAYOUT_CL = 59;

  private static final int LAYOUT_CM = 60;

  private static final int LAYOUT_CN = 61;

  private static final int LAYOUT_CO = 62;

  private static final int LAYOUT_CP = 63;

  private static final int LAYOUT_CQ = 64;

  private static final int LAYOUT_CR = 65;

  private static final int LAYOUT_CS = 66;

  private static final int LAYOUT_CT = 67;

  private static final int LAYOUT_CW = 68;

  private static final int LAYOUT_CX = 69;

  private static final int LAYOUT_CY = 70;

  private static final int LAYOUT_CZ = 71;

  private static final int LAYOUT_D2 = 72;

  private static final int LAYOUT_D5 = 73;

  private static final int LAYOUT_D6 = 74;

  private static final int LAYOUT_D7 = 75;

  private static final int LAYOUT_D8 = 76;

  private static final int LAYOUT_D_ = 77;

  private static final int LAYOUT_GN = 78;

  private static final int LAYOUT_GO = 79;

  private static final int LAYOUT_GQ = 80;

  private static final int LAYOUT_GR = 81;

  private static final int LAYOUT_GT = 82;

  private static final int LAYOUT_GU = 83;

  private static final int LAYOUT_GV = 84;

  /**
   * Highest code, 85. It is also the only code the View[] overload of getDataBinder can build.
   */
  private static final int LAYOUT_GW = 85;

  /**
   * Forward table from R.layout resource id to local code. The initial capacity of 85 equals the
   * number of put calls in the static block below, so the array does not have to grow while the
   * class initializes. A layout id that was never put reads back as 0, which the callers use as
   * the "not ours" signal.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(85);

  static {
    // Each layout id is paired with the constant of the same suffix. If two resource ids were
    // equal, the later put would replace the earlier code, because SparseIntArray.put overwrites
    // an existing key. The order of the puts has no effect on lookups, since the array keeps its
    // keys sorted and searches them by binary search.
    layoutCodes.put(R.layout.a2, LAYOUT_A2);
    layoutCodes.put(R.layout.a3, LAYOUT_A3);
    layoutCodes.put(R.layout.a4, LAYOUT_A4);
    layoutCodes.put(R.layout.a5, LAYOUT_A5);
    layoutCodes.put(R.layout.a6, LAYOUT_A6);
    layoutCodes.put(R.layout.a7, LAYOUT_A7);
    layoutCodes.put(R.layout.a8, LAYOUT_A8);
    layoutCodes.put(R.layout.a9, LAYOUT_A9);
    layoutCodes.put(R.layout.a_, LAYOUT_A_);
    layoutCodes.put(R.layout.aa, LAYOUT_AA);
    layoutCodes.put(R.layout.ab, LAYOUT_AB);
    layoutCodes.put(R.layout.ac, LAYOUT_AC);
    layoutCodes.put(R.layout.ad, LAYOUT_AD);
    layoutCodes.put(R.layout.ae, LAYOUT_AE);
    layoutCodes.put(R.layout.af, LAYOUT_AF);
    layoutCodes.put(R.layout.ag, LAYOUT_AG);
    layoutCodes.put(R.layout.ah, LAYOUT_AH);
    layoutCodes.put(R.layout.ai, LAYOUT_AI);
    layoutCodes.put(R.layout.aj, LAYOUT_AJ);
    layoutCodes.put(R.layout.ak, LAYOUT_AK);
    layoutCodes.put(R.layout.al, LAYOUT_AL);
    layoutCodes.put(R.layout.am, LAYOUT_AM);
    layoutCodes.put(R.layout.an, LAYOUT_AN);
    layoutCodes.put(R.layout.ao, LAYOUT_AO);
    layoutCodes.put(R.layout.ap, LAYOUT_AP);
    layoutCodes.put(R.layout.aq, LAYOUT_AQ);
    layoutCodes.put(R.layout.ar, LAYOUT_AR);
    layoutCodes.put(R.layout.as, LAYOUT_AS);
    layoutCodes.put(R.layout.at, LAYOUT_AT);
    layoutCodes.put(R.layout.au, LAYOUT_AU);
    layoutCodes.put(R.layout.av, LAYOUT_AV);
    layoutCodes.put(R.layout.aw, LAYOUT_AW);
    layoutCodes.put(R.layout.bn, LAYOUT_BN);
    layoutCodes.put(R.layout.bo, LAYOUT_BO);
    layoutCodes.put(R.layout.bp, LAYOUT_BP);
    layoutCodes.put(R.layout.bq, LAYOUT_BQ);
    layoutCodes.put(R.layout.bs, LAYOUT_BS);
    layoutCodes.put(R.layout.bt, LAYOUT_BT);
    layoutCodes.put(R.layout.bu, LAYOUT_BU);
    layoutCodes.put(R.layout.bv, LAYOUT_BV);
    layoutCodes.put(R.layout.bw, LAYOUT_BW);
    layoutCodes.put(R.layout.bx, LAYOUT_BX);
    layoutCodes.put(R.layout.by, LAYOUT_BY);
    layoutCodes.put(R.layout.bz, LAYOUT_BZ);
    layoutCodes.put(R.layout.c0, LAYOUT_C0);
    layoutCodes.put(R.layout.c1, LAYOUT_C1);
    layoutCodes.put(R.layout.c2, LAYOUT_C2);
    layoutCodes.put(R.layout.c6, LAYOUT_C6);
    layoutCodes.put(R.layout.c9, LAYOUT_C9);
    layoutCodes.put(R.layout.cc, LAYOUT_CC);
    layoutCodes.put(R.layout.cd, LAYOUT_CD);
    layoutCodes.put(R.layout.ce, LAYOUT_CE);
    layoutCodes.put(R.layout.cf, LAYOUT_CF);
    layoutCodes.put(R.layout.cg, LAYOUT_CG);
    layoutCodes.put(R.layout.ch, LAYOUT_CH);
    layoutCodes.put(R.layout.ci, LAYOUT_CI);
    layoutCodes.put(R.layout.cj, LAYOUT_CJ);
    layoutCodes.put(R.layout.ck, LAYOUT_CK);
    layoutCodes.put(R.layout.cl, LAYOUT_CL);
    layoutCodes.put(R.layout.cm, LAYOUT_CM);
    layoutCodes.put(R.layout.cn, LAYOUT_CN);
    layoutCodes.put(R.layout.co, LAYOUT_CO);
    layoutCodes.put(R.layout.cp, LAYOUT_CP);
    layoutCodes.put(R.layout.cq, LAYOUT_CQ);
    layoutCodes.put(R.layout.cr, LAYOUT_CR);
    layoutCodes.put(R.layout.cs, LAYOUT_CS);
    layoutCodes.put(R.layout.ct, LAYOUT_CT);
    layoutCodes.put(R.layout.cw, LAYOUT_CW);
    layoutCodes.put(R.layout.cx, LAYOUT_CX);
    layoutCodes.put(R.layout.cy, LAYOUT_CY);
    layoutCodes.put(R.layout.cz, LAYOUT_CZ);
    layoutCodes.put(R.layout.d2, LAYOUT_D2);
    layoutCodes.put(R.layout.d5, LAYOUT_D5);
    layoutCodes.put(R.layout.d6, LAYOUT_D6);
    layoutCodes.put(R.layout.d7, LAYOUT_D7);
    layoutCodes.put(R.layout.d8, LAYOUT_D8);
    layoutCodes.put(R.layout.d_, LAYOUT_D_);
    layoutCodes.put(R.layout.gn, LAYOUT_GN);
    layoutCodes.put(R.layout.go, LAYOUT_GO);
    layoutCodes.put(R.layout.gq, LAYOUT_GQ);
    layoutCodes.put(R.layout.gr, LAYOUT_GR);
    layoutCodes.put(R.layout.gt, LAYOUT_GT);
    layoutCodes.put(R.layout.gu, LAYOUT_GU);
    layoutCodes.put(R.layout.gv, LAYOUT_GV);
    // Last entry: R.layout.gw maps to 85, the code that both getDataBinder overloads can
    // construct.
    layoutCodes.put(R.layout.gw, LAYOUT_GW);
  }

  // Creates the bindings for layout codes 51 to 85
  public static ViewDataBinding createBindingFromSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Reached from getDataBinder only after it has computed group 1. By then the tag has already
    // been checked for null, and a root tag of the form layout/<name>_0 has already been swapped
    // for the compared value. A direct caller of this public method must do both itself, or a raw
    // root tag may fail the equality check and throw. Any code outside 51 to 85, including the
    // group-0 codes, reaches default and returns null.
    switch(localizedLayoutId) {
      // Worked case: LAYOUT_CD is 51, so getDataBinder computes (51 - 1) / 50 = 1 and sends it
      // here. Every case follows one pattern. If the tag equals the value from
      // StringDecoder.decodeXor, the binding class is built from the view and the component. Any
      // other tag throws IllegalArgumentException, whose message SharedHelpers.wrongTagMessage
      // builds from that tag.
      case  LAYOUT_CD: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ImageLabelBindingImpl(view, component);
        }
        // Throwing here, instead of falling out to the null of default, ends the lookup for a
        // known layout with a wrong tag. The caller gets an exception that carries the tag instead
        // of a null binding it cannot tell apart from an unknown layout.
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CE: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          // Code 52. The same tag check as every other case applies; the only thing that differs
          // from case to case is the binding class constructed.
          return new LayoutBinding52(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CF: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new RecyclerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CG: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new CheckableProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CH: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new CheckableItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CI: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new InfoGridBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CJ: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ButtonRowBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CK: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new TitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CL: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding59(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CM: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding60(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CN: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new IconBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CO: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new TwoLabelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CP: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new CheckRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CQ: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ConstraintImageTextBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CR: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding65(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CS: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ImageTextRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CT: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ImagePairBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CW: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new IconTextItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CX: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ItemSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CY: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new AppItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_CZ: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new CheckItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D2: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding72(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D5: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding73(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D6: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ListPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D7: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new ResultCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D8: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new RecyclerBindingImpl2(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_D_: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new RecyclerListBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      // Code 78. The case order here follows the numeric codes (77, then 78), not any pattern in
      // the constant names.
      case  LAYOUT_GN: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding78(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GO: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LinearBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GQ: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new TabPagerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GR: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new IconTextBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GT: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new FrameBannerBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GU: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new CardItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      case  LAYOUT_GV: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new AnimationCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      // Code 85 is the top of the range: (85 - 1) / 50 = 1. Unlike every other case,
      // LayoutBinding85 takes the component first and an array of root views, so the single view
      // is wrapped in a one-element array. The View[] overload of getDataBinder builds the same
      // class from the caller's own array.
      case  LAYOUT_GW: {
        if(StringDecoder.decodeXor("", "").equals(tag)) {
          return new LayoutBinding85(component, new View[]{view});
        }
        throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                  "", new StringBuilder(), tag));
      }
      // Reached for any code without a case here. getDataBinder returns this null unchanged.
      default:
        return null;
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put, so unknown layouts skip straight to
    // the final return null without the view's tag being read.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes are never negative, so this test only separates the 1 to 85 range from the 0 of a
    // missing key.
    if(localizedLayoutId > 0) {
      // The tag is read once here. After the root-tag rewrite below, it is the value compared by
      // whichever case handles the code.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot pass any case's equality check, so it is rejected up front with a
        // RuntimeException instead of ending in a null binding. The message text comes from
        // StringDecoder.decodeXor.
        throw new RuntimeException(StringDecoder.decodeXor("", ""));
      }
      // A layout root carries the tag "layout/<layout name>_0" that mapBindings reads; accept it
      if(("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(tag)) tag = StringDecoder.decodeXor("", "");
      // Layout codes are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked split: code 1 gives (1 - 1) / 50 = 0 and code 50 gives 49 / 50 = 0, so both stay in
      // this switch. Code 51 gives 50 / 50 = 1 and goes to createBindingFromSecondGroup. Integer
      // division is what puts the boundary exactly after 50.
      if(group == 0) {
        switch(localizedLayoutId) {
          // LAYOUT_A2 is code 1, the lowest. This case and the next name their binding classes by
          // the full app.databinding package path. That resolves to the same package the imported
          // classes come from.
          case  LAYOUT_A2: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new app.databinding.ScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A3: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new app.databinding.FrameProgressBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A4: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LottieToolbarBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A5: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new MainScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A6: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new DashboardBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A7: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new PagerScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A8: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding07(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A9: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ExpandableMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_A_: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new TabPagerBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AA: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new MainScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AB: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ProgressCardBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AC: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new CheckBoxRelativeBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AD: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding13(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AE: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ToolbarRecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AF: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new SimpleViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AG: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ToolbarRecyclerBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AH: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new MainLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AI: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ScanScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AJ: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ToolbarContainerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AK: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new BaseLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AL: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding21(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AM: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ScanResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AN: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new BottomNavigationBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AO: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new TitleBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AP: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new WebViewRelativeBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AQ: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ViewConstraintBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AR: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new CleanerItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AS: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new AnimatedScrollBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AT: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ToolbarListBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AU: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ButtonsLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AV: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ListScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_AW: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new RecyclerScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BN: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ProgressBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BO: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding34(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BP: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ItemDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BQ: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new JunkDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BS: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new DialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BT: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new FrameImageTextBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BU: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new ScanPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BV: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new IncludeNestedScrollBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BW: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new NestedScrollListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BX: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new TextListBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BY: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new TextPairBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_BZ: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LottieItemBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_C0: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new IncludedContainerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_C1: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding46(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_C2: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new LayoutBinding47(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          // Code 48. It sits between C2 (47) and C9 (49) here because the cases follow the numeric
          // order of the constants.
          case  LAYOUT_C6: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new CheckItemBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          case  LAYOUT_C9: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new IconRowBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          // Code 50, the last case of group 0. Moving a layout between this switch and
          // createBindingFromSecondGroup also needs its code to cross the 50 boundary. Otherwise
          // getDataBinder looks in the other switch, finds no case, and returns null.
          case  LAYOUT_CC: {
            if(StringDecoder.decodeXor("", "").equals(tag)) {
              return new FrameConstraintBinding(view, component);
            }
            throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                      "", new StringBuilder(), tag));
          }
          // Each of codes 1 to 50 has a case above, so with the current table this branch is not
          // reached. A code in that range without a case would end at the return null just below.
          default:
            break;
        }
        return null;
      }
      // Codes 51 to 85 give group 1. With 85 as the highest code, no group above 1 occurs; a code
      // of 101 or more would pass this test by and reach the final null.
      if(group == 1) {
        return createBindingFromSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layout ids not in layoutCodes, meaning this mapper does not build the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root whose tag can be read, so the method returns null before views[0]
    // is touched. A null array would throw NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view overload: a result of 0 means the layout id is not in
    // layoutCodes.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array go to the binding
      // constructor without their tags being read.
      Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first root throws instead of giving
        // null.
        throw new RuntimeException(StringDecoder.decodeXor("", ""));
      }
      // Same root-tag rewrite as the single-view overload, applied to the first view, so a first
      // root tagged layout/<name>_0 passes the check below.
      if(("layout/" + views[0].getResources().getResourceEntryName(layoutId) + "_0").equals(tag)) tag = StringDecoder.decodeXor("", "");
      // Only code 85 (LAYOUT_GW) is built from several roots here. The switch has no default, so
      // every other known code leaves it and ends at return null. Those layouts are built only
      // through the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_GW: {
          if(StringDecoder.decodeXor("", "").equals(tag)) {
            // The caller's array is passed through in its own order and length. views[0] is the
            // only one whose tag was checked.
            return new LayoutBinding85(component, views);
          }
          throw new IllegalArgumentException(com.applovin.mediation.adapters.SharedHelpers.wrongTagMessage("",
                    "", new StringBuilder(), tag));
        }
      }
    }
    // Reached for unknown layout ids and for every known code other than 85.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag that cannot be resolved. Callers
    // therefore test for 0; no exception is thrown for a bad tag.
    if (tag == null) {
      return 0;
    }
    // The first lookup is an exact match in the map filled by InnerLayoutIdLookup's static
    // initializer. That initializer runs the first time sKeys is read here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The keys above are hidden text; the tag a layout root carries, "layout/<layout name>_0", names it
    if (tmpVal == null && tag.startsWith("layout/") && tag.endsWith("_0")) {
      // Fallback: substring(7, length - 2) strips the seven characters of "layout/" and the two of
      // "_0". For example, "layout/cd_0" becomes "cd", R.layout.cd is read reflectively, and its
      // id is returned because layoutCodes holds it with code 51. A tag that reaches here must
      // start with "layout/" and end with "_0", so it has at least nine characters and the
      // substring bounds never invert.
      try {
        // getField with an empty or unknown name throws NoSuchFieldException, a
        // ReflectiveOperationException, which is caught and dropped so the method goes on to the
        // final return. getInt(null) works because R.layout fields are static.
        int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        // A field that exists in R.layout but has no entry in layoutCodes reads as code 0 and is
        // not returned. tmpVal is still null on this path, so the method then returns 0.
        if (layoutCodes.get(layoutId) > 0) return layoutId;
      } catch (ReflectiveOperationException ignored) {
      }
    }
    // Unboxes the map value, or gives 0 when neither the map nor the fallback matched the tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call builds a new list holding new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper and the com.zaldero.cleaner.lib mapper are listed so that
    // the data-binding runtime can search their layouts as well. This class's own tables cover
    // only the 85 layouts in layoutCodes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldero.cleaner.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for every localId, so this mapper turns no BR id into a name.
    return null;
  }

  /**
   * Reverse table from tag string to layout id. It is kept in a nested class so that its static
   * initializer runs when getLayoutId first reads sKeys, not when the outer mapper class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 85 is the number of layouts in layoutCodes. getLayoutId reads this
     * map with get, so a key must equal the incoming tag exactly to match.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // The calls nest. Java evaluates arguments before making a call, so the innermost
      // SharedHelpers.putLayoutKey, for R.layout.a2, runs first with the value from
      // StringDecoder.decodeXor. Each outer call, for a3, a4 and onward up to gv, receives the
      // String returned by the call inside it plus two further string arguments. The String
      // returned by the outermost call, for gv, becomes the key of the only direct put, whose
      // value is R.layout.gw. Adding or moving a layout means adding a call at the matching depth
      // and a closing argument pair below.
      sKeys.put(com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gv, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gu, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gt, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gr, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gq, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.go, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.gn, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d_, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d8, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d7, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d6, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d5, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.d2, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cz, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cy, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cx, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cw, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ct, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cs, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cr, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cq, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cp, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.co, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cn, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cm, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cl, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ck, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cj, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ci, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ch, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cg, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cf, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ce, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cd, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.cc, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.c9, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.c6, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.c2, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.c1, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.c0, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bz, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.by, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bx, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bw, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bv, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bu, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bt, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bs, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bq, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bp, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bo, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.bn, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.aw, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.av, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.au, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.at, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.as, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ar, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.aq, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ap, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ao, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.an, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.am, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.al, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ak, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.aj, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ai, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ah, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ag, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.af, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ae, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ad, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ac, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.ab, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.aa, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a_, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a9, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a8, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a7, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a6, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a5, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a4, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a3, sKeys,
        com.applovin.mediation.adapters.SharedHelpers.putLayoutKey(R.layout.a2, sKeys,
        StringDecoder.decodeXor("", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""),
        "", ""), R.layout.gw);
    }
  }

  /**
   * A nested class whose static block runs the first time BrKeyLookup itself is initialized, not
   * when the outer mapper loads.
   */
  public static class BrKeyLookup {
    static {
      // Puts a single entry, key 0, into a one-entry SparseArray that holds the
      // StringDecoder.decodeXor value.
      new SparseArray<>(1).put(0, StringDecoder.decodeXor("", ""));
    }
  }
}
