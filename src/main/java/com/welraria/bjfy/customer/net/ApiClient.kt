/*
 * Builds the single Retrofit implementation of CustomerApiService, with Gson conversion, on first
 * use.
 */
package com.welraria.bjfy.customer.net

import com.welraria.bjfy.customer.net.api.CustomerApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The server address is a setting: the system property api.base.url, by default the backend
     * on this machine.
     */
    private val service: CustomerApiService by lazy {
        // Built lazily, so the property is read only once. Retrofit rejects a base URL that does
        // not end in a slash.
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8086/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomerApiService::class.java)
    }

    /**
     * JvmStatic lets Java call ApiClient.getInstance() without going through INSTANCE.
     */
    @JvmStatic
    fun getInstance(): CustomerApiService = service
}
