package com.welrivo.base.common;

import okhttp3.Interceptor;

public class OkhttpHeaderInterceptor {
    // Adds the JSON headers of the ID-photo request.
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Content-Type", "application/json; charset=utf-8")
            .header("Accept", "application/json")
            .build());
}
