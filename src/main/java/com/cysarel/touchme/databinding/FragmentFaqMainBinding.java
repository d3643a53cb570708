/*
 * Binds the fragment_faq_main layout: a FragmentHeader, a RecyclerView, and a TextInputEditText
 * with a TextInputLayout, all under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds the four views by id and constructs the binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFaqMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the class that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentHeader faqMainHeader;

  /**
   * No adapter or layout manager is set here; bind only finds the view.
   */
  @NonNull
  public final RecyclerView faqMainList;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  private FragmentFaqMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentHeader faqMainHeader, @NonNull RecyclerView faqMainList,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.faqMainHeader = faqMainHeader;
    this.faqMainList = faqMainList;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, and the parent then only
    // supplies LayoutParams. A true attachToParent needs a non-null parent for the addView that
    // follows.
    View root = inflater.inflate(R.layout.fragment_faq_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Checked in this order: if faq_main_list and searchInput were both missing, the break would
      // happen at faq_main_list, and only that id would be reported.
      id = R.id.faq_main_header;
      FragmentHeader faqMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqMainHeader == null) {
        break missingId;
      }

      id = R.id.faq_main_list;
      RecyclerView faqMainList = ViewBindings.findChildViewById(rootView, id);
      if (faqMainList == null) {
        break missingId;
      }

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

      // Cast to LinearLayout only after all four lookups succeed; any other root class throws
      // ClassCastException.
      return new FragmentFaqMainBinding((LinearLayout) rootView, faqMainHeader, faqMainList,
          searchInput, searchInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
