/*
 * Binds the emoji symbol list item: a RelativeLayout root that holds an EmojiTextView and a plain
 * TextView. Inflate hands off to bind, which looks up both children by ID under the root. It
 * builds the binding only when both are present, and otherwise throws an exception naming the
 * missing one.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewSymbolsEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiTextView gvSymbolsItem;

  @NonNull
  public final TextView tvSdbSymbolsItem;

  /**
   * The constructor is private, so instances exist only after bind has found both views.
   */
  private SdkItemRecyclerviewSymbolsEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView gvSymbolsItem, @NonNull TextView tvSdbSymbolsItem) {
    this.rootView = rootView;
    this.gvSymbolsItem = gvSymbolsItem;
    this.tvSdbSymbolsItem = tvSdbSymbolsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent set, the root is added to the
    // parent just after, once.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_symbols_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    // The labeled block gives one exit for any missing child: break skips the return and falls to
    // the error lines below with id still set. For example, if gv_symbols_item is found but
    // tv_sdb_symbols_item is not, id holds tv_sdb_symbols_item's ID when the block is left.
    missingId: {
      id = R.id.gv_symbols_item;
      EmojiTextView gvSymbolsItem = ViewBindings.findChildViewById(rootView, id);
      if (gvSymbolsItem == null) {
        break missingId;
      }

      id = R.id.tv_sdb_symbols_item;
      TextView tvSdbSymbolsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSdbSymbolsItem == null) {
        break missingId;
      }

      return new SdkItemRecyclerviewSymbolsEmojiBinding((RelativeLayout) rootView, gvSymbolsItem,
          tvSdbSymbolsItem);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
