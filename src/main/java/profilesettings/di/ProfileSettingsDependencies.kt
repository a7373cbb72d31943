package profilesettings.di

import profilesettings.ProfileSettingsViewModelFactory

/**
 * The profile settings screen's subcomponent; its fragments read the view model factory from here.
 */
interface ProfileSettingsDependencies {
    val viewModelFactory: ProfileSettingsViewModelFactory
}
