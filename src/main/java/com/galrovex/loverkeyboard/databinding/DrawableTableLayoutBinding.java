/*
 * Wraps the views of the drawable_table_layout resource so callers get typed references instead of
 * repeated id lookups. The inflate overloads build the view tree from the layout and hand it to
 * bind. bind looks up all nine text views under the root and stores them, with the root, in one
 * holder whose fields never change. bind can also be called directly on a tree inflated elsewhere.
 * Either way, every listed view must exist, or binding fails with an exception naming the first
 * missing id.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Inflates
 * {@link R.layout#drawable_table_layout}
 */
public final class DrawableTableLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pEStandardEndEventGrade;

  @NonNull
  public final AppCompatTextView pEStandardEndScoreValue;

  @NonNull
  public final AppCompatTextView pEStandardScore;

  @NonNull
  public final AppCompatTextView pEStandardTitle;

  @NonNull
  public final AppCompatTextView pEStandardValue;

  @NonNull
  public final AppCompatTextView pEStandardWeight;

  @NonNull
  public final AppCompatTextView publicTypeTabTxtOne;

  @NonNull
  public final AppCompatTextView publicTypeTabTxtThree;

  @NonNull
  public final AppCompatTextView publicTypeTabTxtTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DrawableTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pEStandardEndEventGrade,
      @NonNull AppCompatTextView pEStandardEndScoreValue,
      @NonNull AppCompatTextView pEStandardScore, @NonNull AppCompatTextView pEStandardTitle,
      @NonNull AppCompatTextView pEStandardValue, @NonNull AppCompatTextView pEStandardWeight,
      @NonNull AppCompatTextView publicTypeTabTxtOne,
      @NonNull AppCompatTextView publicTypeTabTxtThree,
      @NonNull AppCompatTextView publicTypeTabTxtTwo) {
    this.rootView = rootView;
    this.pEStandardEndEventGrade = pEStandardEndEventGrade;
    this.pEStandardEndScoreValue = pEStandardEndScoreValue;
    this.pEStandardScore = pEStandardScore;
    this.pEStandardTitle = pEStandardTitle;
    this.pEStandardValue = pEStandardValue;
    this.pEStandardWeight = pEStandardWeight;
    this.publicTypeTabTxtOne = publicTypeTabTxtOne;
    this.publicTypeTabTxtThree = publicTypeTabTxtThree;
    this.publicTypeTabTxtTwo = publicTypeTabTxtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static DrawableTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches afterwards only when asked, so bind always runs on the
   * new root. The parent still serves to build the root's layout params. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DrawableTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawable_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawableTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id set to
    // the first view that was not found. Checks run in field order: if the title and weight views
    // are both absent, the title's id is the one reported.
    missingId: {
      id = R.id.p_e_standard_end_event_grade;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches.
      AppCompatTextView pEStandardEndEventGrade = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardEndEventGrade == null) {
        break missingId;
      }

      id = R.id.p_e_standard_end_score_value;
      AppCompatTextView pEStandardEndScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardEndScoreValue == null) {
        break missingId;
      }

      id = R.id.p_e_standard_score;
      AppCompatTextView pEStandardScore = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardScore == null) {
        break missingId;
      }

      id = R.id.p_e_standard_title;
      AppCompatTextView pEStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardTitle == null) {
        break missingId;
      }

      id = R.id.p_e_standard_value;
      AppCompatTextView pEStandardValue = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardValue == null) {
        break missingId;
      }

      id = R.id.p_e_standard_weight;
      AppCompatTextView pEStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (pEStandardWeight == null) {
        break missingId;
      }

      id = R.id.public_type_tab_txt_one;
      AppCompatTextView publicTypeTabTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeTabTxtOne == null) {
        break missingId;
      }

      id = R.id.public_type_tab_txt_three;
      AppCompatTextView publicTypeTabTxtThree = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeTabTxtThree == null) {
        break missingId;
      }

      id = R.id.public_type_tab_txt_two;
      AppCompatTextView publicTypeTabTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeTabTxtTwo == null) {
        break missingId;
      }

      return new DrawableTableLayoutBinding((LinearLayout) rootView, pEStandardEndEventGrade,
          pEStandardEndScoreValue, pEStandardScore, pEStandardTitle, pEStandardValue,
          pEStandardWeight, publicTypeTabTxtOne, publicTypeTabTxtThree, publicTypeTabTxtTwo);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
