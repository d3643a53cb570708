/*
 * Binds the search layout: inflate produces the view tree, and bind collects four required
 * children from it (an input field, its layout, a RecyclerView and a placeholder TextView) into
 * the final fields of one holder. bind checks the ids in the order written and throws on the first
 * absent one, so a returned binding always has every field set.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView searchResultPlaceholder;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull RecyclerView searchResultList, @NonNull TextView searchResultPlaceholder) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.searchResultList = searchResultList;
    this.searchResultPlaceholder = searchResultPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; without a parent, the
    // layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching, when asked, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.search_result_placeholder;
      TextView searchResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchResultPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a tree with another root type
      // throws ClassCastException even when all four children are found.
      return new FragmentSearchBinding((RelativeLayout) rootView, searchInput, searchInputLayout,
          searchResultList, searchResultPlaceholder);
    }
    // getResourceName yields a package:type/entry string such as package:id/search_result_list,
    // which the thrown message carries so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
