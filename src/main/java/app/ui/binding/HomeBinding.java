/*
 * Gives typed access to the home screen layout, which is rooted in a CoordinatorLayout. It covers
 * the add-entry floating button with its menu card and scrim, three headed sections with dividers
 * and layouts, the bottom navigation, a content container and the toolbar. inflate builds the
 * layout, and bind resolves each child by id; bind can also be applied to a root obtained some
 * other way. All fields are final and set once by the private constructor, so a binding always
 * refers to one view tree. Any absent child makes bind throw rather than return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class HomeBinding implements ViewBinding {
  /**
   * Stored privately and exposed through getRoot; coordinatorLayout refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addEntryFab;

  @NonNull
  public final CardView addEntryFabMenu;

  @NonNull
  public final FrameLayout addEntryFabMenuScrim;

  @NonNull
  public final MaterialDivider asNeededDoseDivider;

  @NonNull
  public final TextView asNeededDoseHeading;

  @NonNull
  public final LinearLayout asNeededDoseLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  /**
   * Not searched for: bind fills it with the cast root, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialDivider routineDoseDivider;

  @NonNull
  public final TextView routineDoseHeading;

  @NonNull
  public final LinearLayout routineDoseLayout;

  @NonNull
  public final TextView symptomsOnlyHeading;

  @NonNull
  public final LinearLayout symptomsOnlyLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: bind is the only caller and passes arguments in field order. Adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private HomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addEntryFab, @NonNull CardView addEntryFabMenu,
      @NonNull FrameLayout addEntryFabMenuScrim, @NonNull MaterialDivider asNeededDoseDivider,
      @NonNull TextView asNeededDoseHeading, @NonNull LinearLayout asNeededDoseLayout,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialDivider routineDoseDivider,
      @NonNull TextView routineDoseHeading, @NonNull LinearLayout routineDoseLayout,
      @NonNull TextView symptomsOnlyHeading, @NonNull LinearLayout symptomsOnlyLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addEntryFab = addEntryFab;
    this.addEntryFabMenu = addEntryFabMenu;
    this.addEntryFabMenuScrim = addEntryFabMenuScrim;
    this.asNeededDoseDivider = asNeededDoseDivider;
    this.asNeededDoseHeading = asNeededDoseHeading;
    this.asNeededDoseLayout = asNeededDoseLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.routineDoseDivider = routineDoseDivider;
    this.routineDoseHeading = routineDoseHeading;
    this.routineDoseLayout = routineDoseLayout;
    this.symptomsOnlyHeading = symptomsOnlyHeading;
    this.symptomsOnlyLayout = symptomsOnlyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so addView is never reached.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CoordinatorLayout rather than parent. A
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen children are looked up in field order, each storing its id first. The first absent
    // one is reported, and the rest are never checked. For example, if only routineDoseHeading and
    // toolbar are absent, the message names routineDoseHeading.
    missingId: {
      id = R.id.addEntryFab;
      ExtendedFloatingActionButton addEntryFab = ViewBindings.findChildViewById(rootView, id);
      if (addEntryFab == null) {
        break missingId;
      }

      id = R.id.addEntryFabMenu;
      CardView addEntryFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (addEntryFabMenu == null) {
        break missingId;
      }

      id = R.id.addEntryFabMenuScrim;
      FrameLayout addEntryFabMenuScrim = ViewBindings.findChildViewById(rootView, id);
      if (addEntryFabMenuScrim == null) {
        break missingId;
      }

      id = R.id.asNeededDoseDivider;
      MaterialDivider asNeededDoseDivider = ViewBindings.findChildViewById(rootView, id);
      if (asNeededDoseDivider == null) {
        break missingId;
      }

      id = R.id.asNeededDoseHeading;
      TextView asNeededDoseHeading = ViewBindings.findChildViewById(rootView, id);
      if (asNeededDoseHeading == null) {
        break missingId;
      }

      id = R.id.asNeededDoseLayout;
      LinearLayout asNeededDoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (asNeededDoseLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // container is an ordinary child found by its id, unlike the root-typed coordinatorLayout.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs after container is found, so a root of another type throws
      // ClassCastException only when the first eight lookups succeed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.routineDoseDivider;
      MaterialDivider routineDoseDivider = ViewBindings.findChildViewById(rootView, id);
      if (routineDoseDivider == null) {
        break missingId;
      }

      id = R.id.routineDoseHeading;
      TextView routineDoseHeading = ViewBindings.findChildViewById(rootView, id);
      if (routineDoseHeading == null) {
        break missingId;
      }

      id = R.id.routineDoseLayout;
      LinearLayout routineDoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (routineDoseLayout == null) {
        break missingId;
      }

      id = R.id.symptomsOnlyHeading;
      TextView symptomsOnlyHeading = ViewBindings.findChildViewById(rootView, id);
      if (symptomsOnlyHeading == null) {
        break missingId;
      }

      id = R.id.symptomsOnlyLayout;
      LinearLayout symptomsOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (symptomsOnlyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast root fills both rootView and coordinatorLayout.
      return new HomeBinding((CoordinatorLayout) rootView, addEntryFab, addEntryFabMenu,
          addEntryFabMenuScrim, asNeededDoseDivider, asNeededDoseHeading, asNeededDoseLayout,
          bottomNavigationView, container, coordinatorLayout, routineDoseDivider,
          routineDoseHeading, routineDoseLayout, symptomsOnlyHeading, symptomsOnlyLayout, toolbar);
    }
    // getResourceName gives the id's full resource name, so the message identifies the layout id
    // rather than the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
