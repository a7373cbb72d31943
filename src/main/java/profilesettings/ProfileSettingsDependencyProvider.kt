/*
 * Exposes the ProfileSettingsDependencies object to profile settings code.
 */
package profilesettings

import profilesettings.di.ProfileSettingsDependencies

interface ProfileSettingsDependencyProvider {

  val dependencies: ProfileSettingsDependencies
}
