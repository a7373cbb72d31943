/*
 * Binds the fragment_zalsaren_find_spirometer layout: a LinearLayout root that must hold one
 * ListView. bind returns the binding when that list is found and otherwise throws, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.asthmapolis.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentZalsarenFindSpirometerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView listView;

  private FragmentZalsarenFindSpirometerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ListView listView) {
    this.rootView = rootView;
    this.layout = layout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalsarenFindSpirometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zalsaren_find_spirometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalsarenFindSpirometerBinding bind(@NonNull View rootView) {
    // layout is the root itself, cast up front. A root that is not a LinearLayout therefore throws
    // ClassCastException before the list lookup, and layout and getRoot() return the same object.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // With a single lookup, a break can only mean listView is missing, so the message always names
    // listView's id.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentZalsarenFindSpirometerBinding((LinearLayout) rootView, layout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
