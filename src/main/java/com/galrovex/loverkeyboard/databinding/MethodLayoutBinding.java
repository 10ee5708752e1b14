/*
 * Gives typed, non-null handles to the views of the method_layout resource so callers can reach
 * them without looking up ids themselves. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each expected id beneath the root in a fixed
 * order and stores every found view in the private constructor's final fields. The first id it
 * cannot find stops the lookups, and a NullPointerException naming that resource is thrown. The
 * root view itself must be a RelativeLayout, because bind casts it to that type both for the root
 * field and for mainLayout.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.pinyin.CandidateView;
import com.android.inputmethod.pinyin.CandidatesContainer;
import com.android.inputmethod.pinyin.SkbContainer;
import com.android.inputmethod.pinyin.SoftKeyboardView;
import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.bannergird.BannerGirdView;
import com.eltalor.view.img.round.RoundedImageView;

/**
 * Each field is final and is set once in the private constructor, so a binding is complete the
 * moment it exists and its references never change afterwards. The only ways to get an instance
 * are bind and the two inflate methods, and both inflate methods go through bind.
 */
public final class MethodLayoutBinding implements ViewBinding {
  /**
   * This holds the same RelativeLayout object that bind received as its argument. getRoot hands it
   * back, and mainLayout points to the very same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper alphaFloatable;

  /**
   * Two separate fields of type SoftKeyboardView, each matched to its own id. bind requires both
   * ids to be present beneath the root.
   */
  @NonNull
  public final SoftKeyboardView alphaView1;

  @NonNull
  public final SoftKeyboardView alphaView2;

  @NonNull
  public final ImageButton arrowLeftBtn;

  @NonNull
  public final ImageButton arrowRightBtn;

  @NonNull
  public final ViewFlipper candidateFlipper;

  /**
   * Two separate fields of type CandidateView, each filled from its own id lookup. bind requires
   * both to be found.
   */
  @NonNull
  public final CandidateView candidateView1;

  @NonNull
  public final CandidateView candidateView2;

  @NonNull
  public final CandidatesContainer candidatesContainer;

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

  @NonNull
  public final BannerGirdView homeBanner;

  @NonNull
  public final ConstraintLayout keyAiLayout;

  @NonNull
  public final ImageView keyBgTheme;

  @NonNull
  public final RoundedImageView keyLogo;

  @NonNull
  public final RadioGroup layoutFlag;

  /**
   * No lookup fills this field. bind assigns it by casting rootView directly, so it is identical
   * to getRoot() rather than a child view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton mainSetCheckedHelp;

  @NonNull
  public final RadioButton mainSetCheckedHi;

  @NonNull
  public final ImageView moreClose;

  @NonNull
  public final ImageView moreIvFive;

  @NonNull
  public final ImageView moreIvFour;

  @NonNull
  public final ImageView moreIvOne;

  @NonNull
  public final ImageView moreIvThree;

  @NonNull
  public final ImageView moreIvTwo;

  @NonNull
  public final ConstraintLayout moreSet;

  @NonNull
  public final RelativeLayout one;

  /**
   * This field is declared as a plain View, so any view class placed under this id is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View progressbar;

  /**
   * The declared type is CheckBox, so whatever bind finds under this id is cast to CheckBox when
   * it is assigned.
   */
  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  /**
   * Both recycler fields have type BaseRecyclerView but come from two different ids. A missing
   * recycler_vip is reported only after recycler has been found.
   */
  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final BaseRecyclerView recyclerVip;

  @NonNull
  public final SkbContainer skpLayout;

  @NonNull
  public final ConstraintLayout softLayout;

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
   * Private, so the only caller is bind, and it calls this only after every lookup has returned a
   * view. Arguments are positional and their order must follow the parameter list exactly.
   * Swapping two arguments of the same type, such as the two TextView ids, would compile without
   * error but wire the wrong views.
   */
  private MethodLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewFlipper alphaFloatable,
      @NonNull SoftKeyboardView alphaView1, @NonNull SoftKeyboardView alphaView2,
      @NonNull ImageButton arrowLeftBtn, @NonNull ImageButton arrowRightBtn,
      @NonNull ViewFlipper candidateFlipper, @NonNull CandidateView candidateView1,
      @NonNull CandidateView candidateView2, @NonNull CandidatesContainer candidatesContainer,
      @NonNull RelativeLayout five, @NonNull ConstraintLayout flagFour,
      @NonNull ConstraintLayout flagOne, @NonNull RelativeLayout flagThree,
      @NonNull RelativeLayout flagTwo, @NonNull RelativeLayout four, @NonNull BannerGirdView homeBanner,
      @NonNull ConstraintLayout keyAiLayout, @NonNull ImageView keyBgTheme,
      @NonNull RoundedImageView keyLogo, @NonNull RadioGroup layoutFlag,
      @NonNull RelativeLayout mainLayout, @NonNull RadioButton mainSetCheckedHelp,
      @NonNull RadioButton mainSetCheckedHi, @NonNull ImageView moreClose,
      @NonNull ImageView moreIvFive, @NonNull ImageView moreIvFour, @NonNull ImageView moreIvOne,
      @NonNull ImageView moreIvThree, @NonNull ImageView moreIvTwo, @NonNull ConstraintLayout moreSet,
      @NonNull RelativeLayout one, @NonNull View progressbar,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull BaseRecyclerView recycler,
      @NonNull BaseRecyclerView recyclerVip, @NonNull SkbContainer skpLayout,
      @NonNull ConstraintLayout softLayout, @NonNull ImageView startTalkClose,
      @NonNull ConstraintLayout startTalkMain, @NonNull TextView startTalkRemove,
      @NonNull TextView startTalkSend, @NonNull TextView subtitle, @NonNull ImageView talkEnterHi,
      @NonNull ImageView talkEnterMore, @NonNull TextView talkEnterVip,
      @NonNull ConstraintLayout talkMain, @NonNull TextView talkShowValue,
      @NonNull TextView talkShowValueCopy, @NonNull ImageView talkValueClose,
      @NonNull TextView talkValueEnter, @NonNull TextView talkValueEnterCopy,
      @NonNull TextView talkValueRemove, @NonNull TextView talkValueSend,
      @NonNull RelativeLayout three, @NonNull TextView title, @NonNull TextView toast,
      @NonNull RelativeLayout toastLayout, @NonNull RelativeLayout two,
      @NonNull TextView versionAgreement, @NonNull ConstraintLayout vipAgree,
      @NonNull ImageView vipClose, @NonNull TextView vipEnter, @NonNull ConstraintLayout vipMain) {
    // Plain one-to-one assignments with nothing checked. Non-null values are guaranteed by bind's
    // null checks, not by anything done here.
    this.rootView = rootView;
    this.alphaFloatable = alphaFloatable;
    this.alphaView1 = alphaView1;
    this.alphaView2 = alphaView2;
    this.arrowLeftBtn = arrowLeftBtn;
    this.arrowRightBtn = arrowRightBtn;
    this.candidateFlipper = candidateFlipper;
    this.candidateView1 = candidateView1;
    this.candidateView2 = candidateView2;
    this.candidatesContainer = candidatesContainer;
    this.five = five;
    this.flagFour = flagFour;
    this.flagOne = flagOne;
    this.flagThree = flagThree;
    this.flagTwo = flagTwo;
    this.four = four;
    this.homeBanner = homeBanner;
    this.keyAiLayout = keyAiLayout;
    this.keyBgTheme = keyBgTheme;
    this.keyLogo = keyLogo;
    this.layoutFlag = layoutFlag;
    this.mainLayout = mainLayout;
    this.mainSetCheckedHelp = mainSetCheckedHelp;
    this.mainSetCheckedHi = mainSetCheckedHi;
    this.moreClose = moreClose;
    this.moreIvFive = moreIvFive;
    this.moreIvFour = moreIvFour;
    this.moreIvOne = moreIvOne;
    this.moreIvThree = moreIvThree;
    this.moreIvTwo = moreIvTwo;
    this.moreSet = moreSet;
    this.one = one;
    this.progressbar = progressbar;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recycler = recycler;
    this.recyclerVip = recyclerVip;
    this.skpLayout = skpLayout;
    this.softLayout = softLayout;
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
    this.two = two;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipClose = vipClose;
    this.vipEnter = vipEnter;
    this.vipMain = vipMain;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater does not apply the
   * layout_ attributes set on the layout's root element. The caller then has to add the returned
   * root to a container itself.
   */
  @NonNull
  public static MethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, and binds the result. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   * Passing parent to the inflater, even without attaching, lets the root's layout parameters be
   * built for that parent type.
   */
  @NonNull
  public static MethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here and done by hand on the next lines instead. That way
    // the inflater returns the inflated root itself rather than the parent, and bind always
    // receives the layout's root view.
    View root = inflater.inflate(R.layout.method_layout, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs. If a required id is missing, the root is therefore
      // already inside parent when the NullPointerException is thrown.
      parent.addView(root);
    }
    // Every inflate call passes through this bind, so a layout missing any required id fails here
    // for both overloads.
    return bind(root);
  }

  /**
   * Resolves the 62 child ids in a fixed order and then builds the binding. rootView must be a
   * RelativeLayout, or a ClassCastException is thrown when bind reaches the mainLayout line.
   * Nothing is cached between calls, so each call repeats every lookup.
   */
  @NonNull
  public static MethodLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    // Each break from this labeled block skips the constructor call and lands on the error code
    // after the block. At that point id still holds the id whose lookup just failed, and that is
    // the one the message reports.
    missingId: {
      // id is set before each lookup so that a failure can name it later. The lookups follow the
      // order of the field names. For example, if both more_close and vip_close were absent, only
      // more_close would be reported, because its lookup comes first.
      id = R.id.alpha_floatable;
      // The return type is inferred from the variable being assigned. If the view found under this
      // id is not a ViewFlipper, the assignment throws ClassCastException instead of breaking to
      // the missing-id path.
      ViewFlipper alphaFloatable = ViewBindings.findChildViewById(rootView, id);
      if (alphaFloatable == null) {
        break missingId;
      }

      id = R.id.alpha_view1;
      SoftKeyboardView alphaView1 = ViewBindings.findChildViewById(rootView, id);
      if (alphaView1 == null) {
        break missingId;
      }

      id = R.id.alpha_view2;
      SoftKeyboardView alphaView2 = ViewBindings.findChildViewById(rootView, id);
      if (alphaView2 == null) {
        break missingId;
      }

      id = R.id.arrow_left_btn;
      ImageButton arrowLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftBtn == null) {
        break missingId;
      }

      id = R.id.arrow_right_btn;
      ImageButton arrowRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightBtn == null) {
        break missingId;
      }

      id = R.id.candidate_flipper;
      ViewFlipper candidateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (candidateFlipper == null) {
        break missingId;
      }

      id = R.id.candidate_view1;
      CandidateView candidateView1 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView1 == null) {
        break missingId;
      }

      id = R.id.candidate_view2;
      CandidateView candidateView2 = ViewBindings.findChildViewById(rootView, id);
      if (candidateView2 == null) {
        break missingId;
      }

      id = R.id.candidates_container;
      CandidatesContainer candidatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (candidatesContainer == null) {
        break missingId;
      }

      id = R.id.five;
      RelativeLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.flag_four;
      ConstraintLayout flagFour = ViewBindings.findChildViewById(rootView, id);
      if (flagFour == null) {
        break missingId;
      }

      id = R.id.flag_one;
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
      BannerGirdView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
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

      id = R.id.key_logo;
      RoundedImageView keyLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyLogo == null) {
        break missingId;
      }

      id = R.id.layout_flag;
      RadioGroup layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      // The root is cast here with no lookup, after layout_flag has been checked. So when an
      // earlier id is missing, its NullPointerException is raised before any ClassCastException
      // from a root of the wrong type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The lookups resume after the root cast. Because the root itself is not a lookup, a
      // RelativeLayout with no children still reaches this point only if the first twenty ids were
      // all found.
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
      // The lookup is typed as View, so this check fails only when the id is absent, never because
      // of the view's class.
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

      id = R.id.skp_layout;
      // The stored field is named skpLayout, while the type is SkbContainer and the id is
      // skp_layout. The match is made purely by resource id, so renaming the field would not
      // change which view is found.
      SkbContainer skpLayout = ViewBindings.findChildViewById(rootView, id);
      if (skpLayout == null) {
        break missingId;
      }

      id = R.id.soft_layout;
      ConstraintLayout softLayout = ViewBindings.findChildViewById(rootView, id);
      if (softLayout == null) {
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
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      // This id is written in camel case in R.id, unlike most ids here, and it must match the
      // layout exactly. The field name itself comes from the id spelling.
      RelativeLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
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

      id = R.id.vipMain;
      // This is the last of the 62 lookups. Reaching the return below means every id in the list
      // resolved to a view of its declared type.
      ConstraintLayout vipMain = ViewBindings.findChildViewById(rootView, id);
      if (vipMain == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so mainLayout and the root field refer to one
      // object. The arguments follow the constructor's declared order, one per field.
      return new MethodLayoutBinding((RelativeLayout) rootView, alphaFloatable, alphaView1,
          alphaView2, arrowLeftBtn, arrowRightBtn, candidateFlipper, candidateView1, candidateView2,
          candidatesContainer, five, flagFour, flagOne, flagThree, flagTwo, four, homeBanner,
          keyAiLayout, keyBgTheme, keyLogo, layoutFlag, mainLayout, mainSetCheckedHelp,
          mainSetCheckedHi, moreClose, moreIvFive, moreIvFour, moreIvOne, moreIvThree, moreIvTwo,
          moreSet, one, progressbar, radioBtProtocolLoginMain, recycler, recyclerVip, skpLayout,
          softLayout, startTalkClose, startTalkMain, startTalkRemove, startTalkSend, subtitle,
          talkEnterHi, talkEnterMore, talkEnterVip, talkMain, talkShowValue, talkShowValueCopy,
          talkValueClose, talkValueEnter, talkValueEnterCopy, talkValueRemove, talkValueSend, three,
          title, toast, toastLayout, two, versionAgreement, vipAgree, vipClose, vipEnter, vipMain);
    }
    // Runs only after a break. getResourceName gives the full resource name in package:type/entry
    // form, so the message names the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception rather than a null return or a partly filled
    // binding. Callers therefore never see a field that is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
