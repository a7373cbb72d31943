/*
 * Inline Int wrapper whose companion exposes modes 1 and 2, keeping 3 private.
 */
package bandwidth

@JvmInline
value class BandwidthModes(private val value: Int) {

  companion object ModeAccessor {
    val modeOne: BandwidthModes = BandwidthModes(1)
    val modeTwo: BandwidthModes = BandwidthModes(2)
    private val modeThree: BandwidthModes = BandwidthModes(3)
  }
}
