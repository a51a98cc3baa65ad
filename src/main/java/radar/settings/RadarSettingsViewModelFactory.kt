/*
 * Lets ViewModelProvider build RadarSettingsViewModel with a repository passed in.
 */
package radar.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RadarSettingsViewModelFactory(
    private val repository: DataStoreRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the result is cast to T unchecked.
        return RadarSettingsViewModel(repository) as T
    }
}
