package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.p_2

import java.io.Serializable

/**
 * Each nested Flow builds its whole Module, Screen and Track tree eagerly when constructed. The
 * levels are inner classes, so each object holds its enclosing instance and reaches it through a
 * qualified this.
 */
class FlowAnalytics {

	class AokFlow : Flow("aok") {
		val aokModule: AokModule = AokModule()
		val contactSupportModule: ContactSupportModule = ContactSupportModule()

		/**
		 * Module receives this@AokFlow while AokFlow is still initializing. Properties initialize
		 * in declaration order, so contactSupportModule is still null when this module is built.
		 */
		inner class AokModule : Module(this@AokFlow, "aok") {
			val kvnrNumberScreen: KvnrNumberScreen = KvnrNumberScreen()
			val searchForProvidersScreen: SearchForProvidersScreen = SearchForProvidersScreen()
			val selectedProvidersScreen: SelectedProvidersScreen = SelectedProvidersScreen()

			inner class KvnrNumberScreen : Screen("kvnr_number") {
				// This is declared before the tracks, so it is initialized first. It pairs the
				// enclosing module with this screen.
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				val inputMalformedTrack: InputMalformedTrack = InputMalformedTrack()
				val notFoundTrack: NotFoundTrack = NotFoundTrack()

				inner class InputMalformedTrack : Track("input_malformed") {
					// Arguments are the enclosing module, the enclosing screen, the event category
					// ("error" here) and the trackName read from the Track superclass. The object
					// is built once with the track and reused on every access.
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@KvnrNumberScreen, "error", this.trackName)
				}
				inner class NotFoundTrack : Track("not_found") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@KvnrNumberScreen, "error", this.trackName)
				}
			}

			inner class SearchForProvidersScreen : Screen("search_for_providers") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				val providersFoundTrack: ProvidersFoundTrack = ProvidersFoundTrack()
				val cancelTrack: CancelTrack = CancelTrack()

				inner class ProvidersFoundTrack : Track("providers_found") {
					// Unlike the val properties, this builds a new FlowTrackProperty on every
					// call, so each event can carry its own value. The wrapper is Serializable,
					// but Java serialization of it fails at runtime if value is not itself
					// Serializable.
					fun buildSearchProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SearchForProvidersScreen, "search", this.trackName, trackProperty=SearchForProvidersProvidersFoundFlowTrackProperty(value = value))
				}
				inner class CancelTrack : Track("cancel") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SearchForProvidersScreen, "click", this.trackName)
				}
			}

			inner class SelectedProvidersScreen : Screen("selected_providers") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				val addedProvidersTrack: AddedProvidersTrack = AddedProvidersTrack()
				val removedProvidersTrack: RemovedProvidersTrack = RemovedProvidersTrack()
				val saveTrack: SaveTrack = SaveTrack()
				val searchForProvidersTrack: SearchForProvidersTrack = SearchForProvidersTrack()

				inner class AddedProvidersTrack : Track("added_providers") {
					// Added and removed selections share the "select" category. They differ in
					// track name and in which wrapper class carries the value.
					fun buildSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "select", this.trackName, trackProperty=SelectedProvidersAddedProvidersFlowTrackProperty(value = value))
				}
				inner class RemovedProvidersTrack : Track("removed_providers") {
					fun buildSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "select", this.trackName, trackProperty=SelectedProvidersRemovedProvidersFlowTrackProperty(value = value))
				}
				inner class SaveTrack : Track("save") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "click", this.trackName)
				}
				/**
				 * The track name "search_for_providers" is also a screen name in this module. The
				 * two are kept apart only by being a Track here and a Screen there.
				 */
				inner class SearchForProvidersTrack : Track("search_for_providers") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "click", this.trackName)
				}
			}
		}

		// Each of these puts its single value under the "value" key.
		data class SearchForProvidersProvidersFoundFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			/**
			 * apply writes into the caller's properties object and returns that same instance, not
			 * a copy.
			 */
			override fun addToProperties(properties: p_2): p_2 = properties.apply {
				k("value", value)
			}
		}

		data class SelectedProvidersAddedProvidersFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			override fun addToProperties(properties: p_2): p_2 = properties.apply {
				k("value", value)
			}
		}

		data class SelectedProvidersRemovedProvidersFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			override fun addToProperties(properties: p_2): p_2 = properties.apply {
				k("value", value)
			}
		}

		/**
		 * This module is attached to the same AokFlow instance as AokModule, so both report under
		 * the "aok" flow.
		 */
		inner class ContactSupportModule : Module(this@AokFlow, "contact_support") {
			val contactSupportScreen: ContactSupportScreen = ContactSupportScreen()

			inner class ContactSupportScreen : Screen("contact_support") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@ContactSupportModule, this)
				val callTrack: CallTrack = CallTrack()
				val chatTrack: ChatTrack = ChatTrack()
				val emailTrack: EmailTrack = EmailTrack()

				inner class CallTrack : Track("call") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
				inner class ChatTrack : Track("chat") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
				inner class EmailTrack : Track("email") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
			}
		}
	}
	class BluetoothTroubleshootingFlow : Flow("bluetooth_troubleshooting") {
		val bluetoothTroubleshootingModule: BluetoothTroubleshootingModule = BluetoothTroubleshootingModule()

		/**
		 * The flow, this module and one of its screens all use the name
		 * "bluetooth_troubleshooting". Only the level a name is passed at tells them apart.
		 */
		inner class BluetoothTroubleshootingModule : Module(this@BluetoothTroubleshootingFlow, "bluetooth_troubleshooting") {
			val bluetoothScanScreen: BluetoothScanScreen = BluetoothScanScreen()
			val bluetoothTroubleshootingScreen: BluetoothTroubleshootingScreen = BluetoothTroubleshootingScreen()
			val sensorConnectScreen: SensorConnectScreen = SensorConnectScreen()
			val shareDataScreen: ShareDataScreen = ShareDataScreen()
			val viewLogScreen: ViewLogScreen = ViewLogScreen()
			val viewReportScreen: ViewReportScreen = ViewReportScreen()

			inner class BluetoothScanScreen : Screen("bluetooth_scan") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val startScanTrack: StartScanTrack = StartScanTrack()
				val stopScanTrack: StopScanTrack = StopScanTrack()

				inner class StartScanTrack : Track("start_scan") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothScanScreen, "click", this.trackName)
				}
				inner class StopScanTrack : Track("stop_scan") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothScanScreen, "click", this.trackName)
				}
			}

			inner class BluetoothTroubleshootingScreen : Screen("bluetooth_troubleshooting") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val bluetoothScanTrack: BluetoothScanTrack = BluetoothScanTrack()
				val bluetoothSettingsTrack: BluetoothSettingsTrack = BluetoothSettingsTrack()
				val refreshSensorListTrack: RefreshSensorListTrack = RefreshSensorListTrack()
				val resetBluetoothTrack: ResetBluetoothTrack = ResetBluetoothTrack()
				val sensorConnectTrack: SensorConnectTrack = SensorConnectTrack()
				val shareDataTrack: ShareDataTrack = ShareDataTrack()

				inner class BluetoothScanTrack : Track("bluetooth_scan") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class BluetoothSettingsTrack : Track("bluetooth_settings") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class RefreshSensorListTrack : Track("refresh_sensor_list") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class ResetBluetoothTrack : Track("reset_bluetooth") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class SensorConnectTrack : Track("sensor_connect") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class ShareDataTrack : Track("share_data") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
			}

			inner class SensorConnectScreen : Screen("sensor_connect") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val failedDraraTorTrack: FailedDraraTorTrack = FailedDraraTorTrack()
				val sensorTrack: SensorTrack = SensorTrack()
				val sensorSyncedTrack: SensorSyncedTrack = SensorSyncedTrack()

				/**
				 * This screen mixes categories: failures use "error", the sensor tap uses "click"
				 * and completion uses "success".
				 */
				inner class FailedDraraTorTrack : Track("failed_sensor_sync") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "error", this.trackName)
				}
				inner class SensorTrack : Track("sensor") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "click", this.trackName)
				}
				inner class SensorSyncedTrack : Track("sensor_synced") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "success", this.trackName)
				}
			}

			inner class ShareDataScreen : Screen("share_data") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val sendEmailTrack: SendEmailTrack = SendEmailTrack()
				val viewLogTrack: ViewLogTrack = ViewLogTrack()
				val viewReportTrack: ViewReportTrack = ViewReportTrack()

				inner class SendEmailTrack : Track("send_email") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
				inner class ViewLogTrack : Track("view_log") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
				inner class ViewReportTrack : Track("view_report") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
			}

			// This screen and ViewReportScreen expose only their screen property and define no
			// tracks.
			inner class ViewLogScreen : Screen("view_log") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
			}
			inner class ViewReportScreen : Screen("view_report") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
			}
		}
	}
}
