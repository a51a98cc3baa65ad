// Stand-in for the maker's start-up flags: no remote service, so each flag is its default.
package remote

import flags.FlagWatcher

object StartFlags {
    fun onboardingFilesNeeded(): FlagWatcher.Flag = FlagWatcher.Flag("onboarding_files_needed", false)
}
