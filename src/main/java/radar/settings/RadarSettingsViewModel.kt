/*
 * Holds radar settings for the UI: setters launch writes in viewModelScope, getters block on the
 * repository read and supply a default when it gives null, and the mile setting is also published
 * through LiveData by toggleMileEnabled.
 */
package radar.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RadarSettingsViewModel(private val repository: DataStoreRepository) : ViewModel() {
    private val mileEnabled = MutableLiveData<Boolean>()

    // With flip false only the stored state is published; otherwise the stored state is flipped.
    fun toggleMileEnabled(flip: Boolean) = viewModelScope.launch {
        // Reads the stored value by blocking; with nothing stored it is false, so a flip writes
        // and publishes true.
        val state = isMileEnabled()
        when (flip) {
            false -> mileEnabled.value = state
            else -> {
                repository.setBoolean("MILE_ENABLED_KEY", !state)
                mileEnabled.value = !state
            }
        }
    }

    fun resetCountryCode() = viewModelScope.launch {
        repository.setBoolean("COUNTRY_CODE_KEY", false)
    }

    fun setFadeInFadeOut(value: Boolean) = viewModelScope.launch {
        repository.setBoolean("FADE_IN_FADE_OUT_KEY", value)
    }

    fun setVoiceWarning(value: Boolean) = viewModelScope.launch {
        repository.setBoolean("VOICE_WARNING_KEY", value)
    }

    /**
     * runBlocking holds the calling thread until the DataStore read returns.
     */
    fun isMileEnabled(): Boolean {
        return runBlocking {
            repository.getBoolean("MILE_ENABLED_KEY") ?: false
        }
    }

    fun getVolumeLevel(): Int {
        return runBlocking {
            // Volume defaults to 80 when unset or unreadable.
            repository.getInt("VOLUME_LEVEL_KEY") ?: 80
        }
    }

    fun isFadeInFadeOut(): Boolean {
        return runBlocking {
            repository.getBoolean("FADE_IN_FADE_OUT_KEY") ?: false
        }
    }

    fun getUiState(): LiveData<Boolean> {
        return mileEnabled
    }

    fun isCountryCodeEnabled(): Boolean {
        return runBlocking {
            // Defaults to true when unset, so after resetCountryCode stores false this returns
            // false.
            repository.getBoolean("COUNTRY_CODE_KEY") ?: true
        }
    }

    fun isVoiceWarningEnabled(): Boolean {
        return runBlocking {
            repository.getBoolean("VOICE_WARNING_KEY") ?: true
        }
    }

    fun setVolumeLevel(volumeLevel: Int) = viewModelScope.launch {
        repository.setInt("VOLUME_LEVEL_KEY", volumeLevel)
    }

    /**
     * Only sets the flag; toggleMileEnabled is the path that also updates the LiveData from
     * getUiState.
     */
    fun enableMileMode() = viewModelScope.launch {
        repository.setBoolean("MILE_ENABLED_KEY", true)
    }
}
