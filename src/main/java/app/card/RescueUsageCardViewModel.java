package app.card;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.RescueUsageReportData;
import com.welnemex.data.event.enums.Trigger;

import org.threeten.bp.OffsetDateTime;

import java.util.Collections;
import java.util.List;

/**
 * Rescue use report card: one rescue event with its place, time, medication and triggers, parsed
 * from the card data. Without data the card still builds, with no location and no event id.
 */
public class RescueUsageCardViewModel extends CardBase {

	/** Zoom used when the event has a location but no precision. */
	private static final double DEFAULT_ZOOM = 15;
	private static final double MIN_ZOOM = 3;
	private static final double MAX_ZOOM = 17;

	private RescueUsageReportData reportData;

	public RescueUsageCardViewModel(final cards.Card card, final DataJsonHelper dataJsonHelper) {
		super(card);
		final JsonElement data = card.getData();
		if (data != null) {
			try {
				reportData = dataJsonHelper.fromJson(data, RescueUsageReportData.class);
			} catch (final Exception e) {
				timber.log.Timber.e(e, "Error parsing rescue usage report card data: %s", data);
			}
		}
	}

	/**
	 * Replaces the report data, as the sample data for screenshots does.
	 */
	public void setData(final RescueUsageReportData reportData) {
		this.reportData = reportData;
	}

	public String getEventId() {
		return reportData != null ? reportData.getEventId() : null;
	}

	public String getMedicationName() {
		return reportData != null ? reportData.getMedicationShortName() : null;
	}

	public OffsetDateTime getLastUseTime() {
		return reportData != null ? reportData.getEventDate() : null;
	}

	public List<Trigger> getTriggers() {
		return reportData != null ? reportData.getTriggers() : Collections.<Trigger>emptyList();
	}

	public boolean isEditable() {
		return reportData != null && reportData.getCanModify();
	}

	/**
	 * Null when either coordinate is missing.
	 */
	public LatLng getLocation() {
		if (reportData == null || reportData.getLatitude() == null || reportData.getLongitude() == null) {
			return null;
		}
		return new LatLng(reportData.getLatitude(), reportData.getLongitude());
	}

	/**
	 * Zoom at which a map about 256 dp wide spans four times the location precision (in meters),
	 * kept between MIN_ZOOM and MAX_ZOOM.
	 */
	public double getZoom() {
		final LatLng location = getLocation();
		final Double precision = reportData != null ? reportData.getLocationPrecision() : null;
		if (location == null || precision == null || precision <= 0) {
			return DEFAULT_ZOOM;
		}
		// 156543.03392 m per pixel at zoom 0 on the equator; 256 dp across, 4 precisions wide.
		final double metersAcross = 156543.03392 * Math.cos(Math.toRadians(location.latitude)) * 256;
		final double zoom = Math.log(metersAcross / (4 * precision)) / Math.log(2);
		return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
	}

	@Override
	public String getTypeKey() {
		return "rescueusagereport";
	}
}
