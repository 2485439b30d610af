package com.bralebex.raj_adhyayan.ApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on BASE_URL, which SplashScreen sets from the Firestore config.
 */
public class APIClient {

    /**
     * Static and mutable. getClient reads it on every call, so a change reaches only clients built
     * afterwards.
     */
    public static String BASE_URL = "https://content.example/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
