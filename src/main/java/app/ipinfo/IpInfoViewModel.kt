/*
 * Exposes a read-only LiveData over a private MutableLiveData and fills it from IpApiClient's
 * asynchronous call. The callback posts the parsed body, so observers receive it on the main
 * thread.
 */
package app.ipinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridatro.model.IpApiModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The country of the device's public IP, looked up once per fetchIpInfo. A failed lookup leaves the
 * value unset.
 */
class IpInfoViewModel : ViewModel() {

    private val liveData = MutableLiveData<IpApiModel>()

    fun getLiveData(): LiveData<IpApiModel> = liveData

    fun fetchIpInfo() {
        IpApiClient.api.getIpInfo().enqueue(object : Callback<IpApiModel> {
            override fun onResponse(call: Call<IpApiModel>, response: Response<IpApiModel>) {
                // A response with no body, such as an HTTP error, posts nothing.
                response.body()?.let { liveData.postValue(it) }
            }

            override fun onFailure(call: Call<IpApiModel>, t: Throwable) {
            }
        })
    }
}
