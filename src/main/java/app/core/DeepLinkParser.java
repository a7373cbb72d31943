/*
 * Turns an event URI string into an Intent. buildIntent picks a handling by the URI scheme, and
 * for the app's own schemes hands an empty Intent to routeDeepLink. routeDeepLink reads path
 * segments (the value after keys such as "users", "plans" and "events") and the "action", "mid"
 * and other query parameters to choose a target activity and its extras. routeDeepLink fills in
 * the Intent it is given instead of returning one, so buildIntent must create it first and return
 * it afterwards. Inside routeDeepLink, a later check can overwrite the class set by an earlier one
 * unless the earlier branch returns.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.lorrobex.LorroBexActivity;
import com.welnemex.android.ui.lorrobex.LorroBexType;
import com.welnemex.android.ui.bottomnav.BottomNavigationTab;
import com.welnemex.android.ui.bottomnav.HomeActivity;
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity;
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity;
import com.welnemex.android.ui.dorvaza.telnolin.destinations.DorvazaHowPropellerWorksActivity;
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsActivity;
import com.welnemex.android.ui.devices.sensor.basics.SensorBasicsFlowViewModel;
import com.welnemex.android.ui.devices.sensor.config.SensorConfigActivity;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.android.ui.devices.sensor.sync.FlowMode;
import com.welnemex.android.ui.devices.sensor.sync.DraraTorActivity;
import com.welnemex.android.ui.enrollment.takehome.telnolin.destinations.HowPropellerWorksActivity;
import com.welnemex.android.ui.reports.ReportsActivity;
import com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoActivity;
import com.welnemex.android.ui.zalsaren.ZalsarenActivity;
import com.welnemex.android.ui.dallatro.DallaTroActivity;
import com.welnemex.android.util.ContentPreviewCardInfo;
import com.welnemex.data.user.model.enums.SensorModel;
import com.welnemex.datautil.CardId;
import com.welnemex.datautil.EventId;
import com.welnemex.datautil.MedicationId;
import com.welnemex.datautil.UserId;
import com.welnemex.util.sensor.SensorMac;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class DeepLinkParser {
    /**
     * Returns the segment right after the first occurrence of key. For example, [users, 42, plans]
     * gives "42" for "users", and gives "" for "plans" because it is the last element. An absent
     * key also gives "". If the key repeats, only its first match counts.
     */
    public static String getSegmentAfter(List<String> pathSegments, String key) {
        if (pathSegments.contains(key)) {
            int index = pathSegments.indexOf(key);
            int size = pathSegments.size();
            return size > index + 1 ? pathSegments.get(index + 1) : "";
        }

        return "";
    }

    /**
     * Gives the segment after "lt", or "" when there is none; it returns null only if reading the
     * path segments throws.
     */
    public static String getLocationToken(Uri uri) {
        try {
            return getSegmentAfter(uri.getPathSegments(), "lt");
        } catch (Exception e) {
            return null;
        }
    }

    public static String getBaseUri(Uri uri) {
        try {
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getEncodedAuthority())
                    .build()
                    .toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a missing parameter to "" so callers can compare with equals without a null check; a
     * parameter that is present but empty also yields "".
     */
    public static String getQueryParameterOrEmpty(Uri uri, String name) {
        String queryParameter = uri.getQueryParameter(name);
        return queryParameter == null ? "" : queryParameter;
    }

    /**
     * Accepts only a URI whose host starts with "links." and whose first path segment is "t" with
     * at least one more segment after it, and returns the full string unchanged. For example, a
     * path of /t/abc passes but /t alone fails. Anything else, or any exception while reading,
     * gives null.
     */
    public static String getValidatedUri(Uri uri) {
        try {
            String host = uri.getHost();
            if (host != null && host.startsWith("links.")) {
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments.size() > 1 && Objects.equals(pathSegments.get(0), "t")) {
                    return uri.toString();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scheme matching ignores case because of the lower-casing below. A "tel" URI opens the dialer
     * with the URI as data, http and https get a VIEW intent, the app schemes go to routeDeepLink,
     * and any other scheme targets defaultActivity. A URI with no scheme, such as a bare path,
     * also falls back to defaultActivity. cardId, userId and takeHomeFlow are used only by
     * routeDeepLink.
     */
    public static Intent buildIntent(Context context, UserId userId, String eventUri, CardId cardId, Class<? extends Activity> defaultActivity, Boolean takeHomeFlow) {
        Timber.d("Parsing action event: eventUri=%s, cardId=%s", eventUri, cardId);
        Intent intent = new Intent();
        Uri uri = Uri.parse(eventUri);
        String scheme = uri.getScheme();
        if (scheme != null) {
            String normalizedScheme = scheme.toLowerCase();
            // -1 stays for any scheme not listed and so reaches the default branch of the second
            // switch.
            int target = -1;
            switch (normalizedScheme) {
                case "tel":
                    target = 0;
                    break;
                case "propeller":
                case "healthapp": // the app-link scheme that DeepLinkHandlerActivity hands on
                    target = 1;
                    break;
                case "market":
                    target = 2;
                    break;
                case "https":
                    target = 3;
                    break;
                case "http":
                    target = 4;
                    break;
            }
            switch (target) {
                case 0:
                    intent = new Intent("android.intent.action.DIAL");
                    intent.setData(uri);
                    break;
                case 1:
                    // The intent is returned exactly as routeDeepLink leaves it, so when no route
                    // matches it has no component or action set.
                    routeDeepLink(context, userId, uri, cardId, intent, takeHomeFlow);
                    break;
                case 2:
                    // market links are returned as an empty intent
                    break;
                case 3:
                case 4:
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    break;
                default:
                    intent = new Intent(context, defaultActivity);
                    break;
            }
        } else {
            Timber.d("Bad Uri resorting to defaultActivity");
            // Reuses the empty intent created above and only sets its class.
            intent.setClass(context, defaultActivity);
        }
        return intent;
    }

    /**
     * Works in a fixed order. A "preview" first segment is handled on its own. Otherwise the user
     * and plan extras are set, and then the action parameter and path segments are tested in
     * sequence. Branches that return stop all further routing; those that don't let later matching
     * checks replace the class or action chosen earlier.
     */
    private static void routeDeepLink(Context context, UserId userId, Uri uri, CardId cardId, Intent intent, Boolean takeHomeFlow) {
        List<String> pathSegments = uri.getPathSegments();
        // Preview links need non-empty values after "spaces", "environments" and "entries". For
        // example, /preview/spaces/s1/environments/e1/entries/x9?action=card opens HomeActivity on
        // the HOME tab with a ContentPreviewCardInfo. Any other action, or a missing id, leaves
        // the intent untouched.
        if (pathSegments.size() > 0 && pathSegments.get(0).equals("preview")) {
            String spaceId = getSegmentAfter(pathSegments, "spaces");
            String environmentId = getSegmentAfter(pathSegments, "environments");
            String entryId = getSegmentAfter(pathSegments, "entries");
            if (TextUtils.isEmpty(spaceId) || TextUtils.isEmpty(environmentId) || TextUtils.isEmpty(entryId)) {
                Timber.w("Invalid preview link: spaceId=%s, environmentId=%s, entryId=%s", spaceId, environmentId, entryId);
                return;
            }
            String action = getQueryParameterOrEmpty(uri, "action");
            if (action.equals("card")) {
                ContentPreviewCardInfo contentPreviewCardInfo = new ContentPreviewCardInfo(spaceId, environmentId, entryId);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("showTab", BottomNavigationTab.HOME.toString());
                intent.putExtra("contentPreviewCardInfo", contentPreviewCardInfo);
                intent.addFlags(67108864);
                return;
            }
            Timber.w("Invalid preview link action: action=%s", action);
            return;
        }
        // Kept as a raw string so it can be rewrapped in a new CardId for the known-triggers
        // screen further down.
        String cardIdValue = cardId == null ? null : cardId.getValue();
        String userIdSegment = getSegmentAfter(pathSegments, "users");
        // A missing "users" segment leaves targetUserId null, which disables every route below
        // that needs a target user.
        UserId targetUserId = TextUtils.isEmpty(userIdSegment) ? null : new UserId(userIdSegment);
        if (!TextUtils.isEmpty(userIdSegment)) {
            intent.putExtra("arg_user_id", userIdSegment);
        }
        String planId = getSegmentAfter(pathSegments, "plans");
        // Without a "plans" segment, the default becomes HomeActivity on the TREATMENTS tab, which
        // later branches may overwrite. With a plan, only the plan id extra is added and no class
        // is chosen here.
        if (TextUtils.isEmpty(planId)) {
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("showTab", BottomNavigationTab.TREATMENTS.toString());
            intent.addFlags(67108864);
        } else {
            intent.putExtra("arg_plan_id", planId);
        }
        String medicationCode = getQueryParameterOrEmpty(uri, "mid");
        // The "mid" parameter, when present, becomes both an extra and the MedicationId that the
        // medication-specific routes require.
        MedicationId medicationId = TextUtils.isEmpty(medicationCode) ? null : new MedicationId(medicationCode);
        if (!TextUtils.isEmpty(medicationCode)) {
            intent.putExtra("arg_medication_code", medicationCode);
        }
        // This branch always returns, but it opens ZalsarenActivity only with a target user;
        // otherwise the intent keeps the default class or plan-only state set above.
        if (hasAction(uri, "start-fvc")) {
            if (targetUserId != null) {
                intent.setClass(context, ZalsarenActivity.class);
                intent.putExtras(ZalsarenActivity.buildArguments(targetUserId));
                return;
            }
            return;
        } else if (hasAction(uri, "add-medication")) {
            // The three AddSensorActivity routes differ only in actionType, and they carry the
            // signed-in userId rather than the user taken from the path.
            intent.putExtra("arg_authenticated_user_id", userId);
            intent.putExtra("actionType", AddSensorActivity.ActionType.ADD_MEDICATION);
            intent.setClass(context, AddSensorActivity.class);
            return;
        } else if (hasAction(uri, "add-sensor")) {
            intent.putExtra("arg_authenticated_user_id", userId);
            intent.putExtra("actionType", AddSensorActivity.ActionType.ADD_SENSOR);
            intent.setClass(context, AddSensorActivity.class);
            return;
        } else if (hasAction(uri, "edit-schedule")) {
            intent.putExtra("arg_authenticated_user_id", userId);
            intent.putExtra("actionType", AddSensorActivity.ActionType.EDIT_SCHEDULE);
            intent.setClass(context, AddSensorActivity.class);
            return;
        } else if (hasAction(uri, "quiet-sensor") && targetUserId != null) {
            intent.putExtras(DraraTorActivity.createSyncBundle(FlowMode.Resync.INSTANCE, targetUserId, userId));
            intent.setClass(context, DraraTorActivity.class);
        }
        // This also falls through. The two sync routes pass the same target user and signed-in
        // user to createSyncBundle and differ only in FlowMode.
        if (hasAction(uri, "first-sync") && targetUserId != null) {
            intent.putExtras(DraraTorActivity.createSyncBundle(FlowMode.FirstSync.INSTANCE, targetUserId, userId));
            intent.setClass(context, DraraTorActivity.class);
        }
        if (hasAction(uri, "set-refill-reminder")) {
            intent.setClass(context, RenriVexActivity.class);
            // RenriVexActivity is chosen even when the user or medication is missing; in that case
            // it gets no arguments bundle.
            if (!(targetUserId == null || medicationId == null)) {
                intent.putExtras(RenriVexActivity.buildArgs(targetUserId, medicationId, cardId));
            }
            return;
        } else if (hasAction(uri, "edit-reminder-sounds")) {
            // The "mac" parameter must parse as a SensorMac. If it, the user or the medication is
            // missing, the branch returns with the earlier default class left in place.
            SensorMac mac = SensorMac.parseOrNull(getQueryParameterOrEmpty(uri, "mac"));
            if (!(targetUserId == null || medicationId == null || mac == null)) {
                intent.setClass(context, SensorConfigActivity.class);
                intent.putExtras(SensorConfigActivity.buildArguments(targetUserId, medicationId, mac, cardId));
                return;
            }
            return;
        } else if (hasAction(uri, "about-sensor")) {
            if (!(targetUserId == null || medicationId == null)) {
                intent.setClass(context, SensorBasicsActivity.class);
                intent.putExtras(SensorBasicsActivity.createArgs(targetUserId, medicationId, null, SensorBasicsFlowViewModel.StartDestination.SENSOR_BASICS));
                return;
            }
            return;
        } else if (pathSegments.contains("adherence")) {
            intent.setClass(context, HomeActivity.class);
            intent.putExtra("selectedTab", 2);
            intent.putExtra("showTab", BottomNavigationTab.TIMELINE.toString());
            intent.addFlags(67108864);
            return;
        } else if (pathSegments.contains("reports")) {
            // Reports open only with both a "generate" segment and a target user; otherwise the
            // branch returns with the earlier default.
            if (pathSegments.contains("generate") && targetUserId != null) {
                intent.putExtras(ReportsActivity.argsBundle(targetUserId));
                intent.setClass(context, ReportsActivity.class);
                return;

            }
            return;
        } else if (pathSegments.contains("events")) {
            // Both dates must parse in ISO local-date form (year-month-day). A parse failure is
            // logged and leaves that date null, which sends the link to the TIMELINE tab instead
            // of DallaTroActivity.
            if (hasAction(uri, "weekly-rescue-use")) {
                String startDateText = getQueryParameterOrEmpty(uri, "startDate");
                String endDateText = getQueryParameterOrEmpty(uri, "endDate");
                LocalDate startDate = null;
                LocalDate endDate = null;
                try {
                    startDate = LocalDate.parse(startDateText, DateTimeFormatter.ISO_LOCAL_DATE);
                } catch (Exception e) {
                    Timber.d("Error parsing start date %s", startDateText);
                }
                try {
                    endDate = LocalDate.parse(endDateText, DateTimeFormatter.ISO_LOCAL_DATE);
                } catch (Exception e) {
                    Timber.d("Error parsing end date %s", endDateText);
                }
                if (targetUserId == null || medicationId == null || startDate == null || endDate == null) {
                    intent.setClass(context, HomeActivity.class);
                    intent.putExtra("showTab", BottomNavigationTab.TIMELINE.toString());
                    intent.addFlags(67108864);
                    return;
                }
                intent.setClass(context, DallaTroActivity.class);
                intent.putExtras(DallaTroActivity.createArgs(targetUserId, medicationId, cardId, startDate, endDate));
                return;
            }
            // Takes the segment after "events" as the event id. Without that id or a target user,
            // only the tab extra and flag are added, so the class stays whatever was set earlier.
            String eventId = getSegmentAfter(pathSegments, "events");
            if (targetUserId == null || TextUtils.isEmpty(eventId)) {
                intent.putExtra("showTab", BottomNavigationTab.TIMELINE.toString());
                intent.addFlags(67108864);

            } else {
                // createArgs receives the signed-in user first and the path user second.
                intent.putExtras(LorroBexActivity.createArgs(userId, targetUserId, new LorroBexType.EditEvent(new EventId(eventId))));
                intent.setClass(context, LorroBexActivity.class);
            }

        }
        // Clears any class chosen earlier, so the settings action picks the screen.
        if (pathSegments.contains("phone") && hasAction(uri, "open-location-settings")) {
            intent.setComponent(null);
            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        }
        // Falls through like the sync routes, so the add-medication-usage and later checks still
        // run afterwards.
        if (hasAction(uri, "input-known-triggers") && targetUserId != null) {
            intent.setClass(context, InputFenleZoActivity.class);
            intent.putExtras(InputFenleZoActivity.buildArguments(targetUserId, cardIdValue != null ? new CardId(cardIdValue) : null));
        }
        // Without a medication id, this opens the TIMELINE tab with shouldLaunchTimelineAddEvent
        // set. With a medication id it also needs a target user; otherwise it returns with the
        // earlier class unchanged.
        if (hasAction(uri, "add-medication-usage")) {
            if (medicationId == null) {
                intent.setClass(context, HomeActivity.class);
                intent.putExtra("showTab", BottomNavigationTab.TIMELINE.toString());
                intent.putExtra("shouldLaunchTimelineAddEvent", true);
                intent.addFlags(67108864);

            } else if (targetUserId != null) {
                intent.putExtras(LorroBexActivity.createArgs(userId, targetUserId, new LorroBexType.AddEvent.MedicationEvent(medicationId)));
                intent.setClass(context, LorroBexActivity.class);
            }
            return;
        } else if (hasAction(uri, "set-next-refill-reminder")) {
            intent.setClass(context, RenriVexActivity.class);
            if (!(targetUserId == null || medicationId == null)) {
                intent.putExtras(RenriVexActivity.buildArgs(targetUserId, medicationId, cardId));
            }
            return;
        }
        if (hasAction(uri, "how-propeller-works")) {
            Bundle arguments;
            // Chooses the take-home variant, given the signed-in user, the DOLPHIN model and the
            // card, or the other variant, which gets only an analytics flow. The Boolean is
            // unboxed here, so it must not be null when this action is present.
            if (takeHomeFlow) {
                intent.setClass(context, HowPropellerWorksActivity.class);

                arguments = HowPropellerWorksActivity.bundleArgs(userId, SensorModel.DOLPHIN, cardId, new FlowAnalytics.TakeHomeFlow());
            } else {
                intent.setClass(context, DorvazaHowPropellerWorksActivity.class);

                arguments = DorvazaHowPropellerWorksActivity.createBundle(new FlowAnalytics.EvviTix());
            }

            intent.putExtras(arguments);

        }
        // refill and refill-type both open CyleNixFlowActivity and differ only in RefillType.
        // Arguments are added only when both the user and the medication are known.
        if (hasAction(uri, "refill")) {
            intent.setClass(context, CyleNixFlowActivity.class);
            if (targetUserId != null && medicationId != null) {
                intent.putExtras(CyleNixFlowActivity.toBundle(targetUserId, medicationId, cardId, CyleNixFlowActivity.RefillType.TYPE_30_DAY));
            }
        }
        if (hasAction(uri, "refill-type")) {
            intent.setClass(context, CyleNixFlowActivity.class);
            if (targetUserId != null && medicationId != null) {
                intent.putExtras(CyleNixFlowActivity.toBundle(targetUserId, medicationId, cardId, CyleNixFlowActivity.RefillType.TYPE_1_YEAR));
            }
        }
    }

    /**
     * Compares the whole "action" value exactly, so case and any extra text matter; a missing
     * parameter becomes "" and so never matches a non-empty action.
     */
    public static boolean hasAction(Uri uri, String action) {
        return action.equals(getQueryParameterOrEmpty(uri, "action"));
    }
}
