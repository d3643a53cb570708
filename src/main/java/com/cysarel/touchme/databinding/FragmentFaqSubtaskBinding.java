/*
 * Wraps the fragment_faq_subtask layout so callers reach its header, task list, the list's
 * placeholder text and the search field through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up five required
 * children by id in a fixed order and builds the binding only when all of them are found. The
 * first absent child stops the lookup and becomes a NullPointerException naming that id's
 * resource. getRoot gives the view to place on screen.
 */
package com.cysarel.touchme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysarel.touchme.R;
import com.cysarel.touchme.customUI.FragmentHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only and never rebinds, so each instance stays tied to the one view tree it was
 * built from.
 */
public final class FragmentFaqSubtaskBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentHeader faqTaskHeader;

  @NonNull
  public final RecyclerView listOfTasks;

  @NonNull
  public final TextView listOfTasksPlug;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  private FragmentFaqSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentHeader faqTaskHeader, @NonNull RecyclerView listOfTasks,
      @NonNull TextView listOfTasksPlug, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.faqTaskHeader = faqTaskHeader;
    this.listOfTasks = listOfTasks;
    this.listOfTasksPlug = listOfTasksPlug;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached tree whose root layout parameters are not
    // built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, so the inflater returns the layout's
    // own root, and that root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_faq_subtask, parent, false);
    // If attachToParent is true, parent must not be null, because it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqSubtaskBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.faq_task_header;
      FragmentHeader faqTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqTaskHeader == null) {
        break missingId;
      }

      id = R.id.listOfTasks;
      RecyclerView listOfTasks = ViewBindings.findChildViewById(rootView, id);
      if (listOfTasks == null) {
        break missingId;
      }

      id = R.id.listOfTasksPlug;
      TextView listOfTasksPlug = ViewBindings.findChildViewById(rootView, id);
      if (listOfTasksPlug == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFaqSubtaskBinding((LinearLayout) rootView, faqTaskHeader, listOfTasks,
          listOfTasksPlug, searchInput, searchInputLayout);
    }
    // Example: if only listOfTasks is absent, id still holds R.id.listOfTasks after the header was
    // found, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
