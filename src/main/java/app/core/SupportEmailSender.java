/*
 * Opens an email app addressed to support, with a body describing the device and the app version.
 * sendSupportEmail packs the subject and body into a mailto URI. sendEmailWithLog passes them as
 * intent extras and appends log lines to the body. Both start the activity from the application
 * context and show a toast when no email app is installed.
 */
package app.core;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.asthmapolis.mobile.R;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.datautil.UserId;

import java.util.List;
import java.util.Locale;

public class SupportEmailSender {

  private final Context context;
  private final AppPreferenceStorage support;

  public SupportEmailSender(Application application, AppPreferenceStorage support) {
    this.context = application.getApplicationContext();
    this.support = support;
  }

  private String buildBodyWithLog(UserId userId, List<String> logFile) {
      // Uses the default locale, unlike buildBody, and calls userId.getValue() directly, so userId
      // must not be null here.
      String version = String.format(Locale.getDefault(), "Propeller UID: %s\nPhone Make/Model: %s - %s\nPlatform: android\nOS Version: %s\nApp Version: %s (%d)\n\n", userId.getValue(), DeviceUtils.getBrand(), DeviceUtils.getModel(), DeviceUtils.getRelease(), DeviceUtils.getVersionName(), DeviceUtils.getVersionCode());

      StringBuilder logFileContents = new StringBuilder();

      for (String line : logFile) {
        // Each log line ends with the platform line separator, and an empty list leaves only the
        // header.
        logFileContents.append(line).append(System.lineSeparator());
      }

      return version + logFileContents.toString();
  }

  private String buildBody(UserId userId) {
    // A null id leaves the UID value blank.
    String uidString = userId == null ? "" : userId.getValue();
    String template = "Propeller UID: %s\nPhone Make/Model: %s - %s\n" +
      "Platform: android\nOS Version: %s\nApp Version: %s (%d)\n\n-----  %s  -----\n\n\n";
    // Locale.US keeps the %d version code in ASCII digits whatever the device locale is.
    return String.format(Locale.US, template, uidString, DeviceUtils.getBrand(),
      DeviceUtils.getModel(), DeviceUtils.getRelease(), DeviceUtils.getVersionName(),
      DeviceUtils.getVersionCode(), context.getString(R.string.supportEmailBodySnippet));
  }

  public void sendSupportEmail(UserId userId) {
    String subject = context.getString(R.string.supportEmailSubject);
    String body = buildBody(userId);
    String template = "mailto:%s?subject=%s&body=%s";
    // The subject and body are percent-encoded so that characters such as &, ? and newlines stay
    // inside their query values. The address is inserted as it is.
    String uriData = String.format(template, support.getSupportEmail(), Uri.encode(subject), Uri.encode(body));
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
    emailIntent.setData(Uri.parse(uriData));
    // The context is the application context, which needs NEW_TASK to start an activity.
    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(emailIntent);
    } catch (ActivityNotFoundException ignored) {
      Toast.makeText(context, R.string.supportEmailEmailAppNotFound, Toast.LENGTH_SHORT).show();
    }
  }

  public void sendEmailForUserId(String uidString) {
    // A non-null string is wrapped in a UserId and null is passed through, which buildBody renders
    // as a blank id.
    sendSupportEmail(uidString != null ? new UserId(uidString) : null);
  }

  public void sendEmailWithLog(UserId userId, List<String> logFile) {
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      emailIntent.setData(Uri.parse("mailto:"));
      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{support.getSupportEmail()});
      emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.aboutScreenBluetoothEmailSubject));
      emailIntent.putExtra(Intent.EXTRA_TEXT, buildBodyWithLog(userId, logFile));
      emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      try {
          context.startActivity(emailIntent);
      } catch (ActivityNotFoundException ignored) {
          Toast.makeText(context, R.string.supportEmailEmailAppNotFound, Toast.LENGTH_SHORT).show();
      }
  }
}
