// Stand-in for the maker's base library com.viterbi.common: JSON requests over OkHttp + Gson as Observables.
package com.viterbi.common.api;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiWrapper {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return call(client, new Request.Builder().url(url).get().build());
    }

    public Observable<Object> commonRequest_post_object_onHeader(String url, Object body, Interceptor interceptor) {
        OkHttpClient c = client.newBuilder().addInterceptor(interceptor).build();
        return call(c, new Request.Builder().url(url).post(RequestBody.create(gson.toJson(body), JSON)).build());
    }

    private Observable<Object> call(OkHttpClient c, Request request) {
        return Observable.fromCallable(() -> {
            try (Response response = c.newCall(request).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("请求失败(" + response.code() + ")");
                }
                Object result = gson.fromJson(text, Object.class);
                if (result == null) {
                    throw new IllegalStateException("返回数据为空");
                }
                return result;
            }
        });
    }
}
