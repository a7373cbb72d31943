package profilesettingsinjection

import profilesettings.ProfileSettingsViewModelFactory

/**
 * The profile settings screens' graph for one signed-in user ([EnvironmentModule]).
 */
interface EnvironmentComponent {
    val profileSettingsViewModelFactory: ProfileSettingsViewModelFactory
}
