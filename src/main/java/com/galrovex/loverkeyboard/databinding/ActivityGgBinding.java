/*
 * Holds typed references to the views of the activity_gg layout, so callers can reach them without
 * looking up ids again. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or calls bind directly on a view tree that already exists. bind
 * looks up each required child by id and throws at the first one it cannot find. Otherwise it
 * passes every view to the private constructor, so a returned binding never holds a null view. All
 * fields are final, so a binding keeps pointing at the views it was bound to even if the tree
 * changes later.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.img.round.RoundedImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot(). Instances are
 * created only by bind, because the constructor is private.
 */
public final class ActivityGgBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is returned by getRoot() and is the same
   * object as layoutView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView copyOne;

  @NonNull
  public final ImageView copyTwo;

  @NonNull
  public final TextView dialogCommentContent;

  @NonNull
  public final TextView dialogCommentSend;

  @NonNull
  public final ConstraintLayout flagFour;

  @NonNull
  public final ConstraintLayout flagOne;

  @NonNull
  public final RelativeLayout flagThree;

  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final ConstraintLayout keyAiLayout;

  @NonNull
  public final ImageView keyBgTheme;

  @NonNull
  public final RoundedImageView keyLogo;

  /**
   * Holds the view with id R.id.layout. The field is named layout_2 while the constructor
   * parameter and the local in bind are named layout2, but all three refer to that one view.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RadioGroup layoutFlag;

  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Not found by id: bind assigns the root view itself here, so layoutView == getRoot() always
   * holds.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final RelativeLayout linearComment;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RadioButton mainSetCheckedHelp;

  @NonNull
  public final RadioButton mainSetCheckedHi;

  @NonNull
  public final RadioButton mainSetInput;

  /**
   * Bound from R.id.message_text_; the field name drops that id's trailing underscore.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView one;

  /**
   * The lookup result is assigned to a BaseRecyclerView, so if the view with id recycler is of
   * another class, bind fails with ClassCastException rather than returning.
   */
  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ConstraintLayout sendMsgLayout;

  @NonNull
  public final ConstraintLayout softLayout;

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
  public final TextView title;

  @NonNull
  public final TextView two;

  private ActivityGgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarLeft,
      @NonNull ImageView avatarRight, @NonNull LinearLayout back, @NonNull ImageView copyOne,
      @NonNull ImageView copyTwo, @NonNull TextView dialogCommentContent,
      @NonNull TextView dialogCommentSend, @NonNull ConstraintLayout flagFour,
      @NonNull ConstraintLayout flagOne, @NonNull RelativeLayout flagThree,
      @NonNull RelativeLayout flagTwo, @NonNull ConstraintLayout keyAiLayout,
      @NonNull ImageView keyBgTheme, @NonNull RoundedImageView keyLogo, @NonNull LinearLayout layout2,
      @NonNull RadioGroup layoutFlag, @NonNull RelativeLayout layoutOne,
      @NonNull RelativeLayout layoutView, @NonNull RelativeLayout linearComment,
      @NonNull RelativeLayout mainLayout, @NonNull RadioButton mainSetCheckedHelp,
      @NonNull RadioButton mainSetCheckedHi, @NonNull RadioButton mainSetInput,
      @NonNull TextView messageText, @NonNull TextView one, @NonNull BaseRecyclerView recycler,
      @NonNull ConstraintLayout sendMsgLayout, @NonNull ConstraintLayout softLayout,
      @NonNull ImageView talkEnterHi, @NonNull ImageView talkEnterMore, @NonNull TextView talkEnterVip,
      @NonNull ConstraintLayout talkMain, @NonNull TextView talkShowValue,
      @NonNull TextView talkShowValueCopy, @NonNull ImageView talkValueClose,
      @NonNull TextView talkValueEnter, @NonNull TextView talkValueEnterCopy,
      @NonNull TextView talkValueRemove, @NonNull TextView talkValueSend, @NonNull TextView title,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.back = back;
    this.copyOne = copyOne;
    this.copyTwo = copyTwo;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
    this.flagFour = flagFour;
    this.flagOne = flagOne;
    this.flagThree = flagThree;
    this.flagTwo = flagTwo;
    this.keyAiLayout = keyAiLayout;
    this.keyBgTheme = keyBgTheme;
    this.keyLogo = keyLogo;
    this.layout_2 = layout2;
    this.layoutFlag = layoutFlag;
    this.layoutOne = layoutOne;
    this.layoutView = layoutView;
    this.linearComment = linearComment;
    this.mainLayout = mainLayout;
    this.mainSetCheckedHelp = mainSetCheckedHelp;
    this.mainSetCheckedHi = mainSetCheckedHi;
    this.mainSetInput = mainSetInput;
    this.messageText = messageText;
    this.one = one;
    this.recycler = recycler;
    this.sendMsgLayout = sendMsgLayout;
    this.softLayout = softLayout;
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
    this.title = title;
    this.two = two;
  }

  /**
   * Returns the RelativeLayout given to bind, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params for the root from its XML attributes, so the container the caller later adds it
   * to decides them.
   */
  @NonNull
  public static ActivityGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's layout params are built for that
   * container. attachToRoot is false, so inflate returns the layout root rather than parent, and
   * attaching happens explicitly below. When attachToParent is true, parent must be non-null,
   * since addView is then called on it.
   */
  @NonNull
  public static ActivityGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gg, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the inflated view is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree, for example one set with setContentView, provided the root is a
   * RelativeLayout and contains every required id. A missing child gives NullPointerException; a
   * root or child of the wrong class gives ClassCastException.
   */
  @NonNull
  public static ActivityGgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in this
      // order is reported. For example, if both back and title are missing, the message names
      // back.
      id = R.id.avatar_left;
      ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copyOne;
      ImageView copyOne = ViewBindings.findChildViewById(rootView, id);
      if (copyOne == null) {
        break missingId;
      }

      id = R.id.copyTwo;
      ImageView copyTwo = ViewBindings.findChildViewById(rootView, id);
      if (copyTwo == null) {
        break missingId;
      }

      id = R.id.dialogCommentContent;
      TextView dialogCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentContent == null) {
        break missingId;
      }

      id = R.id.dialog_comment_send;
      TextView dialogCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentSend == null) {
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

      // The same R.id.layout lookup appears in ActivityGgThreeBinding, which also stores it as
      // layout2/layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_flag;
      RadioGroup layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // The root is cast here, after the seventeen lookups above. So a missing id among those is
      // reported first, and a root that is not a RelativeLayout throws ClassCastException only
      // once those have all passed.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.linear_comment;
      RelativeLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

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

      id = R.id.main_set_input;
      RadioButton mainSetInput = ViewBindings.findChildViewById(rootView, id);
      if (mainSetInput == null) {
        break missingId;
      }

      id = R.id.message_text_;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sendMsgLayout;
      ConstraintLayout sendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.soft_layout;
      ConstraintLayout softLayout = ViewBindings.findChildViewById(rootView, id);
      if (softLayout == null) {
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

      id = R.id.talkValueEnter;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView argument, so rootView and layoutView end up as the same object.
      return new ActivityGgBinding((RelativeLayout) rootView, avatarLeft, avatarRight, back,
          copyOne, copyTwo, dialogCommentContent, dialogCommentSend, flagFour, flagOne, flagThree,
          flagTwo, keyAiLayout, keyBgTheme, keyLogo, layout2, layoutFlag, layoutOne, layoutView,
          linearComment, mainLayout, mainSetCheckedHelp, mainSetCheckedHi, mainSetInput, messageText,
          one, recycler, sendMsgLayout, softLayout, talkEnterHi, talkEnterMore, talkEnterVip,
          talkMain, talkShowValue, talkShowValueCopy, talkValueClose, talkValueEnter,
          talkValueEnterCopy, talkValueRemove, talkValueSend, title, two);
    }
    // id still holds the last id tried, which is the missing one. getResourceName returns
    // "package:type/entry", for example "com.galrovex.loverkeyboard:id/avatar_left" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId shares its name with the block label; Java keeps labels and
    // variables apart, so they do not clash. If only title is absent, the message reads "Missing
    // required view with ID: com.galrovex.loverkeyboard:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
