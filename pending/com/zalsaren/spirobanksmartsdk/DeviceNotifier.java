/*
 * Fires the device listener's onDeviceReady callback at most once, and the flag is set even when
 * no listener is attached.
 */
package com.zalsaren.spirobanksmartsdk;

class DeviceNotifier
{
  DeviceNotifier(Device initDevice)
  {
    this.device = initDevice;
  }

  void notifyOnce()
  {
    if (!notified)
    {
      notified = true;
      if (device.listener != null) device.listener.onDeviceReady(device);
    }
  }

  private boolean notified;
  private final Device device;
}
