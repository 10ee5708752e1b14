/*
 * Gives typed access to the keyboard container layout, whose ConstraintLayout root holds eleven
 * required views: two ViewFlippers, two SoftKeyboardViews, two arrow ImageButtons, two
 * CandidateViews, a CandidatesContainer, a background ImageView and an SkbContainer. inflate
 * builds the tree and delegates to bind. bind looks up each view by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding holds all
 * eleven references. The fields are final, so they point to the same views for the life of the
 * binding.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class SkbContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.alpha_floatable; like every field here except rootView, it is a view below
   * the root, not the root itself.
   */
  @NonNull
  public final ViewFlipper alphaFloatable;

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

  @NonNull
  public final CandidateView candidateView1;

  @NonNull
  public final CandidateView candidateView2;

  @NonNull
  public final CandidatesContainer candidatesContainer;

  @NonNull
  public final ImageView keyBgTheme;

  /**
   * Found under R.id.skp_layout; its type is the SkbContainer view class, not this binding.
   */
  @NonNull
  public final SkbContainer skpLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SkbContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper alphaFloatable, @NonNull SoftKeyboardView alphaView1,
      @NonNull SoftKeyboardView alphaView2, @NonNull ImageButton arrowLeftBtn,
      @NonNull ImageButton arrowRightBtn, @NonNull ViewFlipper candidateFlipper,
      @NonNull CandidateView candidateView1, @NonNull CandidateView candidateView2,
      @NonNull CandidatesContainer candidatesContainer, @NonNull ImageView keyBgTheme,
      @NonNull SkbContainer skpLayout) {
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
    this.keyBgTheme = keyBgTheme;
    this.skpLayout = skpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters from parent without
    // adding it; attaching is done by addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkbContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eleven lookups must succeed. Each search starts at rootView, so a view is found wherever
    // it sits below the root. Because id is set before each search, a break leaves it naming the
    // first missing view; if arrow_left_btn is absent, for example, the three earlier lookups
    // succeed, the seven later ones are skipped and the message names arrow_left_btn.
    missingId: {
      id = R.id.alpha_floatable;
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

      id = R.id.key_bg_theme;
      ImageView keyBgTheme = ViewBindings.findChildViewById(rootView, id);
      if (keyBgTheme == null) {
        break missingId;
      }

      id = R.id.skp_layout;
      SkbContainer skpLayout = ViewBindings.findChildViewById(rootView, id);
      if (skpLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SkbContainerBinding((ConstraintLayout) rootView, alphaFloatable, alphaView1,
          alphaView2, arrowLeftBtn, arrowRightBtn, candidateFlipper, candidateView1, candidateView2,
          candidatesContainer, keyBgTheme, skpLayout);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message,
    // and throws Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
