package app.bluetooth.propeller;

/**
 * Interface to handle sensor scanning.
 */
public interface ScannerController {

  void startScan();

  void stopScan();

  void restartScan();

  /**
   * Called after a sensor has been locked with lockSensor.
   */
  void connectLocked();

  /**
   * Read by ensureScanningStarted2 to decide whether startScan is needed.
   */
  boolean isScanning();
}
