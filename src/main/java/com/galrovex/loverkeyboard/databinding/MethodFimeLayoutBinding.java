/*
 * Binds the views of the method_fime_layout resource to typed, final fields, so callers can reach
 * them without repeated lookups. A caller either calls an inflate overload, which builds the view
 * tree and hands its root to bind, or calls bind directly on a tree it already holds. bind looks
 * up every child id in a fixed order and passes all results to the private constructor, so an
 * instance exists only when each listed view was found. The first id that yields no view stops the
 * lookup and is reported in a NullPointerException. getRoot returns the RelativeLayout that was
 * passed to bind.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.bannergird.BannerGirdView;
import com.eltalor.view.img.round.RoundedImageView;

/**
 * ViewBinding asks only for getRoot, which returns the stored root. Every field is public final
 * and set once, so a holder can never be pointed at other views after bind; binding a new tree
 * means calling bind or inflate again and using the new instance.
 */
public final class MethodFimeLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed through getRoot. It is the same object
   * as mainLayout, because bind casts that one view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout five;

  @NonNull
  public final ConstraintLayout flagFour;

  @NonNull
  public final ConstraintLayout flagOne;

  @NonNull
  public final RelativeLayout flagThree;

  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final RelativeLayout four;

  /**
   * Typed as the library class BannerGirdView. If the view with this id in the layout is of
   * another class, the implicit cast after findChildViewById fails with ClassCastException rather
   * than with a missing-id report.
   */
  @NonNull
  public final BannerGirdView homeBanner;

  @NonNull
  public final ImageView ivBnh;

  @NonNull
  public final ImageView ivCloseContent;

  @NonNull
  public final RelativeLayout key;

  @NonNull
  public final ConstraintLayout keyAiLayout;

  @NonNull
  public final ImageView keyBgTheme;

  @NonNull
  public final RelativeLayout keyLayout;

  @NonNull
  public final RoundedImageView keyLogo;

  @NonNull
  public final RadioGroup layoutFlag;

  /**
   * Not a looked-up child: bind stores the root itself here, so mainLayout and getRoot() give the
   * same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton mainSetCheckedHelp;

  @NonNull
  public final RadioButton mainSetCheckedHi;

  @NonNull
  public final TextView mainSetGoChat;

  @NonNull
  public final RadioButton mainSetInput;

  @NonNull
  public final ImageView moreClose;

  @NonNull
  public final ImageView moreIvFive;

  @NonNull
  public final ImageView moreIvFour;

  @NonNull
  public final ImageView moreIvKey;

  @NonNull
  public final ImageView moreIvOne;

  @NonNull
  public final ImageView moreIvThree;

  @NonNull
  public final ImageView moreIvTwo;

  @NonNull
  public final TextView moreIvValue;

  @NonNull
  public final ConstraintLayout moreSet;

  @NonNull
  public final RelativeLayout one;

  /**
   * Declared only as View, so bind accepts any view class under this id, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View progressbar;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  /**
   * recycler and recyclerVip use BaseRecyclerView while rvContent uses RecyclerView. Each declared
   * type must match the class in the layout, or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final BaseRecyclerView recyclerVip;

  @NonNull
  public final RelativeLayout rlIsNew;

  @NonNull
  public final RelativeLayout rlShowContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ImageView startTalkClose;

  @NonNull
  public final ConstraintLayout startTalkMain;

  @NonNull
  public final TextView startTalkRemove;

  @NonNull
  public final TextView startTalkSend;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView talkEnterHi;

  @NonNull
  public final ImageView talkEnterMore;

  @NonNull
  public final TextView talkEnterVip;

  @NonNull
  public final ConstraintLayout talkMain;

  @NonNull
  public final TextView talkShowValue;

  @NonNull
  public final TextView talkShowValueCopy;

  @NonNull
  public final ImageView talkValueClose;

  @NonNull
  public final TextView talkValueEnter;

  @NonNull
  public final TextView talkValueEnterCopy;

  @NonNull
  public final TextView talkValueRemove;

  @NonNull
  public final TextView talkValueSend;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toast;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final TextView versionAgreement;

  @NonNull
  public final ConstraintLayout vipAgree;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final TextView vipEnter;

  @NonNull
  public final ConstraintLayout vipMain;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them and relies on bind having rejected nulls first. The argument order must match
   * the call in bind: many neighbours share a type, so a swap would still compile and silently put
   * views in the wrong fields.
   */
  private MethodFimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout five,
      @NonNull ConstraintLayout flagFour, @NonNull ConstraintLayout flagOne,
      @NonNull RelativeLayout flagThree, @NonNull RelativeLayout flagTwo,
      @NonNull RelativeLayout four, @NonNull BannerGirdView homeBanner, @NonNull ImageView ivBnh,
      @NonNull ImageView ivCloseContent, @NonNull RelativeLayout key,
      @NonNull ConstraintLayout keyAiLayout, @NonNull ImageView keyBgTheme,
      @NonNull RelativeLayout keyLayout, @NonNull RoundedImageView keyLogo,
      @NonNull RadioGroup layoutFlag, @NonNull RelativeLayout mainLayout,
      @NonNull RadioButton mainSetCheckedHelp, @NonNull RadioButton mainSetCheckedHi,
      @NonNull TextView mainSetGoChat, @NonNull RadioButton mainSetInput,
      @NonNull ImageView moreClose, @NonNull ImageView moreIvFive, @NonNull ImageView moreIvFour,
      @NonNull ImageView moreIvKey, @NonNull ImageView moreIvOne, @NonNull ImageView moreIvThree,
      @NonNull ImageView moreIvTwo, @NonNull TextView moreIvValue,
      @NonNull ConstraintLayout moreSet, @NonNull RelativeLayout one, @NonNull View progressbar,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull BaseRecyclerView recycler,
      @NonNull BaseRecyclerView recyclerVip, @NonNull RelativeLayout rlIsNew,
      @NonNull RelativeLayout rlShowContent, @NonNull RecyclerView rvContent,
      @NonNull ImageView startTalkClose, @NonNull ConstraintLayout startTalkMain,
      @NonNull TextView startTalkRemove, @NonNull TextView startTalkSend,
      @NonNull TextView subtitle, @NonNull ImageView talkEnterHi, @NonNull ImageView talkEnterMore,
      @NonNull TextView talkEnterVip, @NonNull ConstraintLayout talkMain,
      @NonNull TextView talkShowValue, @NonNull TextView talkShowValueCopy,
      @NonNull ImageView talkValueClose, @NonNull TextView talkValueEnter,
      @NonNull TextView talkValueEnterCopy, @NonNull TextView talkValueRemove,
      @NonNull TextView talkValueSend, @NonNull RelativeLayout three, @NonNull TextView title,
      @NonNull TextView toast, @NonNull RelativeLayout toastLayout, @NonNull TextView tvDes,
      @NonNull TextView tvIsNew, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull RelativeLayout two, @NonNull TextView versionAgreement,
      @NonNull ConstraintLayout vipAgree, @NonNull ImageView vipClose, @NonNull TextView vipEnter,
      @NonNull ConstraintLayout vipMain) {
    this.rootView = rootView;
    // Plain one-to-one stores; the parameter names equal the field names, so each this. prefix is
    // what keeps a parameter from being assigned to itself.
    this.five = five;
    this.flagFour = flagFour;
    this.flagOne = flagOne;
    this.flagThree = flagThree;
    this.flagTwo = flagTwo;
    this.four = four;
    this.homeBanner = homeBanner;
    this.ivBnh = ivBnh;
    this.ivCloseContent = ivCloseContent;
    this.key = key;
    this.keyAiLayout = keyAiLayout;
    this.keyBgTheme = keyBgTheme;
    this.keyLayout = keyLayout;
    this.keyLogo = keyLogo;
    this.layoutFlag = layoutFlag;
    this.mainLayout = mainLayout;
    this.mainSetCheckedHelp = mainSetCheckedHelp;
    this.mainSetCheckedHi = mainSetCheckedHi;
    this.mainSetGoChat = mainSetGoChat;
    this.mainSetInput = mainSetInput;
    this.moreClose = moreClose;
    this.moreIvFive = moreIvFive;
    this.moreIvFour = moreIvFour;
    this.moreIvKey = moreIvKey;
    this.moreIvOne = moreIvOne;
    this.moreIvThree = moreIvThree;
    this.moreIvTwo = moreIvTwo;
    this.moreIvValue = moreIvValue;
    this.moreSet = moreSet;
    this.one = one;
    this.progressbar = progressbar;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recycler = recycler;
    this.recyclerVip = recyclerVip;
    this.rlIsNew = rlIsNew;
    this.rlShowContent = rlShowContent;
    this.rvContent = rvContent;
    this.startTalkClose = startTalkClose;
    this.startTalkMain = startTalkMain;
    this.startTalkRemove = startTalkRemove;
    this.startTalkSend = startTalkSend;
    this.subtitle = subtitle;
    this.talkEnterHi = talkEnterHi;
    this.talkEnterMore = talkEnterMore;
    this.talkEnterVip = talkEnterVip;
    this.talkMain = talkMain;
    this.talkShowValue = talkShowValue;
    this.talkShowValueCopy = talkShowValueCopy;
    this.talkValueClose = talkValueClose;
    this.talkValueEnter = talkValueEnter;
    this.talkValueEnterCopy = talkValueEnterCopy;
    this.talkValueRemove = talkValueRemove;
    this.talkValueSend = talkValueSend;
    this.three = three;
    this.title = title;
    this.toast = toast;
    this.toastLayout = toastLayout;
    this.tvDes = tvDes;
    this.tvIsNew = tvIsNew;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.two = two;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipClose = vipClose;
    this.vipEnter = vipEnter;
    this.vipMain = vipMain;
  }

  /**
   * Returns the RelativeLayout handed to bind. For an inflated binding, this is the top view built
   * from R.layout.method_fime_layout and the one to put on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build
   * LayoutParams from, so layout_ attributes on the root are not applied; use the three-argument
   * form when the container is known.
   */
  @NonNull
  public static MethodFimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, and adds the root itself only when
   * asked. The inflater still builds LayoutParams from parent, and root always names the inflated
   * view, not the parent that LayoutInflater returns when it attaches. If attachToParent is true,
   * parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static MethodFimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.method_fime_layout, parent, false);
    // Adding happens before bind runs. If a lookup then fails, the exception propagates, but the
    // root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same code path a caller reaches through bind directly, so inflate adds no
    // checks of its own.
    return bind(root);
  }

  /**
   * Finds each required view among the descendants of rootView and builds the holder, or throws.
   * Any tree may be passed, not only one from inflate. Its root must be a RelativeLayout, and
   * every id below must resolve to a view of the declared type.
   */
  @NonNull
  public static MethodFimeLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labelled block, so it still holds the last id tried when a break leaves
    // the block; that id is the one the message names.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control falls through
    // to the throw below. Lookups run in this fixed order and stop at the first miss. For example,
    // if both flag_two and vipMain are absent, only flag_two is reported.
    missingId: {
      id = R.id.five;
      // findChildViewById walks the root's direct children in index order and calls findViewById
      // on each, so the root's own id is never matched. If two subtrees share an id, the match
      // under the earlier child wins. A root that is not a ViewGroup yields null here, so five is
      // reported.
      RelativeLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.flag_four;
      ConstraintLayout flagFour = ViewBindings.findChildViewById(rootView, id);
      if (flagFour == null) {
        break missingId;
      }

      // The R constants mix styles, such as flagOne next to flag_four and keyLayout next to
      // key_ai_layout. Each must equal the id written in the layout, while the field names are
      // camelCase either way.
      id = R.id.flagOne;
      ConstraintLayout flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_three;
      RelativeLayout flagThree = ViewBindings.findChildViewById(rootView, id);
      if (flagThree == null) {
        break missingId;
      }

      id = R.id.flag_two;
      RelativeLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // Resolved with the same generic lookup as the plain views. The library type only matters at
      // the implicit cast, which happens when the result is assigned to this local.
      BannerGirdView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.iv_bnh;
      ImageView ivBnh = ViewBindings.findChildViewById(rootView, id);
      if (ivBnh == null) {
        break missingId;
      }

      id = R.id.iv_close_content;
      ImageView ivCloseContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseContent == null) {
        break missingId;
      }

      id = R.id.key;
      RelativeLayout key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.key_ai_layout;
      ConstraintLayout keyAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyAiLayout == null) {
        break missingId;
      }

      id = R.id.key_bg_theme;
      ImageView keyBgTheme = ViewBindings.findChildViewById(rootView, id);
      if (keyBgTheme == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      RelativeLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.keyLogo;
      // RoundedImageView from the library. As with homeBanner, a view of another class under
      // keyLogo throws ClassCastException on this assignment.
      RoundedImageView keyLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyLogo == null) {
        break missingId;
      }

      id = R.id.layout_flag;
      RadioGroup layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      // No lookup and no update to id: the root itself is mainLayout. This cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException, and its later ids are never checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_set_checked_help;
      RadioButton mainSetCheckedHelp = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedHelp == null) {
        break missingId;
      }

      id = R.id.main_set_checked_hi;
      RadioButton mainSetCheckedHi = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedHi == null) {
        break missingId;
      }

      id = R.id.main_set_go_chat;
      TextView mainSetGoChat = ViewBindings.findChildViewById(rootView, id);
      if (mainSetGoChat == null) {
        break missingId;
      }

      id = R.id.main_set_input;
      RadioButton mainSetInput = ViewBindings.findChildViewById(rootView, id);
      if (mainSetInput == null) {
        break missingId;
      }

      id = R.id.more_close;
      ImageView moreClose = ViewBindings.findChildViewById(rootView, id);
      if (moreClose == null) {
        break missingId;
      }

      id = R.id.more_iv_five;
      ImageView moreIvFive = ViewBindings.findChildViewById(rootView, id);
      if (moreIvFive == null) {
        break missingId;
      }

      id = R.id.more_iv_four;
      ImageView moreIvFour = ViewBindings.findChildViewById(rootView, id);
      if (moreIvFour == null) {
        break missingId;
      }

      id = R.id.moreIvKey;
      ImageView moreIvKey = ViewBindings.findChildViewById(rootView, id);
      if (moreIvKey == null) {
        break missingId;
      }

      id = R.id.more_iv_one;
      ImageView moreIvOne = ViewBindings.findChildViewById(rootView, id);
      if (moreIvOne == null) {
        break missingId;
      }

      id = R.id.more_iv_three;
      ImageView moreIvThree = ViewBindings.findChildViewById(rootView, id);
      if (moreIvThree == null) {
        break missingId;
      }

      id = R.id.more_iv_two;
      ImageView moreIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreIvTwo == null) {
        break missingId;
      }

      id = R.id.moreIvValue;
      TextView moreIvValue = ViewBindings.findChildViewById(rootView, id);
      if (moreIvValue == null) {
        break missingId;
      }

      id = R.id.more_set;
      ConstraintLayout moreSet = ViewBindings.findChildViewById(rootView, id);
      if (moreSet == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The local is typed View, so whatever view carries this id passes, and only its absence
      // stops the bind.
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radio_bt_protocol_login_main;
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      BaseRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.rl_is_new;
      RelativeLayout rlIsNew = ViewBindings.findChildViewById(rootView, id);
      if (rlIsNew == null) {
        break missingId;
      }

      id = R.id.rl_show_content;
      RelativeLayout rlShowContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Plain RecyclerView rather than the BaseRecyclerView used by recycler and recyclerVip.
      // Swapping the classes in the layout without changing these locals throws at assignment.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.start_talk_close;
      ImageView startTalkClose = ViewBindings.findChildViewById(rootView, id);
      if (startTalkClose == null) {
        break missingId;
      }

      id = R.id.start_talk_main;
      ConstraintLayout startTalkMain = ViewBindings.findChildViewById(rootView, id);
      if (startTalkMain == null) {
        break missingId;
      }

      id = R.id.start_talk_remove;
      TextView startTalkRemove = ViewBindings.findChildViewById(rootView, id);
      if (startTalkRemove == null) {
        break missingId;
      }

      id = R.id.start_talk_send;
      TextView startTalkSend = ViewBindings.findChildViewById(rootView, id);
      if (startTalkSend == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.talk_enter_hi;
      ImageView talkEnterHi = ViewBindings.findChildViewById(rootView, id);
      if (talkEnterHi == null) {
        break missingId;
      }

      id = R.id.talk_enter_more;
      ImageView talkEnterMore = ViewBindings.findChildViewById(rootView, id);
      if (talkEnterMore == null) {
        break missingId;
      }

      id = R.id.talk_enter_vip;
      TextView talkEnterVip = ViewBindings.findChildViewById(rootView, id);
      if (talkEnterVip == null) {
        break missingId;
      }

      id = R.id.talk_main;
      ConstraintLayout talkMain = ViewBindings.findChildViewById(rootView, id);
      if (talkMain == null) {
        break missingId;
      }

      // talk_show_value and talk_show_value_copy are separate ids. Each needs its own view in the
      // layout; one view cannot satisfy both.
      id = R.id.talk_show_value;
      TextView talkShowValue = ViewBindings.findChildViewById(rootView, id);
      if (talkShowValue == null) {
        break missingId;
      }

      id = R.id.talk_show_value_copy;
      TextView talkShowValueCopy = ViewBindings.findChildViewById(rootView, id);
      if (talkShowValueCopy == null) {
        break missingId;
      }

      id = R.id.talk_value_close;
      ImageView talkValueClose = ViewBindings.findChildViewById(rootView, id);
      if (talkValueClose == null) {
        break missingId;
      }

      id = R.id.talk_value_enter;
      TextView talkValueEnter = ViewBindings.findChildViewById(rootView, id);
      if (talkValueEnter == null) {
        break missingId;
      }

      id = R.id.talk_value_enter_copy;
      TextView talkValueEnterCopy = ViewBindings.findChildViewById(rootView, id);
      if (talkValueEnterCopy == null) {
        break missingId;
      }

      id = R.id.talk_value_remove;
      TextView talkValueRemove = ViewBindings.findChildViewById(rootView, id);
      if (talkValueRemove == null) {
        break missingId;
      }

      id = R.id.talk_value_send;
      TextView talkValueSend = ViewBindings.findChildViewById(rootView, id);
      if (talkValueSend == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toast;
      // Looked up like any other TextView. The holder only keeps the reference and does not show,
      // hide or time anything.
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      RelativeLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_is_new;
      TextView tvIsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      id = R.id.vip_agree;
      ConstraintLayout vipAgree = ViewBindings.findChildViewById(rootView, id);
      if (vipAgree == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_enter;
      TextView vipEnter = ViewBindings.findChildViewById(rootView, id);
      if (vipEnter == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every local holds a non-null view of its
      // declared type.
      id = R.id.vipMain;
      ConstraintLayout vipMain = ViewBindings.findChildViewById(rootView, id);
      if (vipMain == null) {
        break missingId;
      }

      // Casts rootView again for the private root field. It is the same object as mainLayout, so
      // getRoot and mainLayout always agree.
      return new MethodFimeLayoutBinding((RelativeLayout) rootView, five, flagFour, flagOne,
          flagThree, flagTwo, four, homeBanner, ivBnh, ivCloseContent, key, keyAiLayout,
          keyBgTheme, keyLayout, keyLogo, layoutFlag, mainLayout, mainSetCheckedHelp,
          mainSetCheckedHi, mainSetGoChat, mainSetInput, moreClose, moreIvFive, moreIvFour,
          moreIvKey, moreIvOne, moreIvThree, moreIvTwo, moreIvValue, moreSet, one, progressbar,
          radioBtProtocolLoginMain, recycler, recyclerVip, rlIsNew, rlShowContent, rvContent,
          startTalkClose, startTalkMain, startTalkRemove, startTalkSend, subtitle, talkEnterHi,
          talkEnterMore, talkEnterVip, talkMain, talkShowValue, talkShowValueCopy,
          talkValueClose, talkValueEnter, talkValueEnterCopy, talkValueRemove, talkValueSend,
          three, title, toast, toastLayout, tvDes, tvIsNew, tvNo, tvYes, two, versionAgreement,
          vipAgree, vipClose, vipEnter, vipMain);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing
    // R.id.vipMain is reported as "com.galrovex.loverkeyboard:id/vipMain". The id always
    // comes from R, so the name lookup resolves for this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name described above.
    // NullPointerException is thrown even though no null was dereferenced, so a caller catching it
    // should read the message to learn which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
