/*
 * Gives the help settings screen typed, non-null access to its nine HelpSettingsItemView rows
 * under a ScrollView root. A caller either uses inflate, which builds
 * R.layout.help_settings_fragment and passes the new root to bind, or calls bind alone on a tree
 * inflated elsewhere. bind fetches the rows by id in field order and throws at the first one it
 * cannot find, so an instance exists only when all nine were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.settings.help.HelpSettingsItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpSettingsFragmentBinding
  implements ViewBinding {

  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HelpSettingsItemView bluetoothTroubleshootingItemView;

  @NonNull
  public final HelpSettingsItemView callSupportItemView;

  @NonNull
  public final HelpSettingsItemView ceMarkItemView;

  @NonNull
  public final HelpSettingsItemView chatWithSupportItemView;

  @NonNull
  public final HelpSettingsItemView copyrightItemView;

  @NonNull
  public final HelpSettingsItemView emailSupportItemView;

  @NonNull
  public final HelpSettingsItemView faqsItemView;

  @NonNull
  public final HelpSettingsItemView openSourceLicensesItemView;

  @NonNull
  public final HelpSettingsItemView supportCenterItemView;

  /**
   * Private so that bind is the only caller. The nine row arguments share one type, so swapping
   * two of them here or in the call at the end of bind would still compile but bind the wrong
   * rows.
   */
  private HelpSettingsFragmentBinding(ScrollView rootView,
      HelpSettingsItemView bluetoothTroubleshootingItemView,
      HelpSettingsItemView callSupportItemView, HelpSettingsItemView ceMarkItemView,
      HelpSettingsItemView chatWithSupportItemView, HelpSettingsItemView copyrightItemView,
      HelpSettingsItemView emailSupportItemView, HelpSettingsItemView faqsItemView,
      HelpSettingsItemView openSourceLicensesItemView,
      HelpSettingsItemView supportCenterItemView) {
    this.rootView = rootView;
    this.bluetoothTroubleshootingItemView = bluetoothTroubleshootingItemView;
    this.callSupportItemView = callSupportItemView;
    this.ceMarkItemView = ceMarkItemView;
    this.chatWithSupportItemView = chatWithSupportItemView;
    this.copyrightItemView = copyrightItemView;
    this.emailSupportItemView = emailSupportItemView;
    this.faqsItemView = faqsItemView;
    this.openSourceLicensesItemView = openSourceLicensesItemView;
    this.supportCenterItemView = supportCenterItemView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout parameters. Attaching
   * is done by hand afterwards, so bind always receives the layout's own root rather than parent.
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static HelpSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView and each id must name a HelpSettingsItemView; otherwise a cast
   * throws ClassCastException.
   */
  @NonNull
  public static HelpSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.bluetoothTroubleshootingItemView;
      HelpSettingsItemView bluetoothTroubleshootingItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTroubleshootingItemView == null) {
        break missingId;
      }

      id = R.id.callSupportItemView;
      HelpSettingsItemView callSupportItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (callSupportItemView == null) {
        break missingId;
      }

      id = R.id.ceMarkItemView;
      HelpSettingsItemView ceMarkItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (ceMarkItemView == null) {
        break missingId;
      }

      id = R.id.chatWithSupportItemView;
      HelpSettingsItemView chatWithSupportItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (chatWithSupportItemView == null) {
        break missingId;
      }

      id = R.id.copyrightItemView;
      HelpSettingsItemView copyrightItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (copyrightItemView == null) {
        break missingId;
      }

      id = R.id.emailSupportItemView;
      HelpSettingsItemView emailSupportItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (emailSupportItemView == null) {
        break missingId;
      }

      id = R.id.faqs_item_view;
      HelpSettingsItemView faqsItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (faqsItemView == null) {
        break missingId;
      }

      id = R.id.openSourceLicensesItemView;
      HelpSettingsItemView openSourceLicensesItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicensesItemView == null) {
        break missingId;
      }

      id = R.id.supportCenterItemView;
      HelpSettingsItemView supportCenterItemView = (HelpSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (supportCenterItemView == null) {
        break missingId;
      }

      return new HelpSettingsFragmentBinding((ScrollView) rootView, bluetoothTroubleshootingItemView,
          callSupportItemView, ceMarkItemView, chatWithSupportItemView, copyrightItemView,
          emailSupportItemView, faqsItemView, openSourceLicensesItemView, supportCenterItemView);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:type/name
    // string. If callSupportItemView is missing, id was set to R.id.callSupportItemView just
    // before the check, and only that name is reported even when later rows are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
