package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Stand-in for androidx.databinding:viewbinding's helper (see ViewBinding): the lookup the generated
 * bind methods use.
 */
public final class ViewBindings {
  private ViewBindings() {
  }

  /**
   * Finds the view with the given id among the descendants of rootView, not rootView itself:
   * each child subtree is searched in order. Returns null when rootView is not a ViewGroup or no
   * descendant has the id.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
