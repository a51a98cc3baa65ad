/*
 * Holds the application context and an optional override URL, and builds a fresh Retrofit IpApi
 * with a Gson converter on every read of api. While baseUrl is null, setAppContext must run before
 * the first read, or the lateinit context throws.
 */
package app.ipinfo

import android.content.Context
import com.bridatro.model.IpApiModel
import radar.R
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * Looks up the country of the device's public IP. The server is the setting ip_api_base_url,
 * unless baseUrl is set (tests set it to the server they start).
 */
object IpApiClient {

    private lateinit var appContext: Context

    /**
     * Volatile, so a value set on one thread is seen by the thread that reads api.
     */
    @Volatile
    var baseUrl: String? = null

    fun setAppContext(context: Context) {
        appContext = context.applicationContext
    }

    val api: IpApi
        get() = Retrofit.Builder()
            .baseUrl(baseUrl ?: appContext.getString(R.string.ip_api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IpApi::class.java)

    interface IpApi {
        @GET("json")
        fun getIpInfo(): Call<IpApiModel>
    }
}
