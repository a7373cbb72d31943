package profilesettings

import profilesettingsinjection.EnvironmentComponent

/**
 * Implemented by whatever can hand out the profile settings dependency graph.
 */
interface ProfileSettingsDependencyProvider {

  val dependencies: EnvironmentComponent
}
