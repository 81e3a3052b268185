/*
 * Builds and caches the Retrofit service behind every API call. The service uses an OkHttp client
 * with a SignHeaderInterceptor, a converter that turns raw replies into HttpResponseBody ahead of
 * Gson, and a call adapter that hands each call out as an ApiObservable. getApi rebuilds the
 * service when baseUrl differs from the URL it was last built with.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the {@link ApiService}. The base URL is a setting: the field baseUrl, by default the system
 * property "moneytree.baseUrl" (the stand-in server on 127.0.0.1).
 */
public class ApiClient {

    /**
     * Assigning a new value takes effect on the next getApi call. Retrofit rejects a base URL that
     * does not end in a slash.
     */
    public static String baseUrl = System.getProperty("moneytree.baseUrl", "http://127.0.0.1:8080/");

    private static ApiService api;
    private static String apiBaseUrl;

    /**
     * Synchronized so that two threads cannot both see a stale cache and build the service twice;
     * apiBaseUrl remembers which URL the cached service was built for.
     */
    public static synchronized ApiService getApi() {
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignHeaderInterceptor()).build();
            // Converter factories are tried in the order they are added. BodyConverterFactory is
            // therefore offered each body type first, and Gson only gets the types it returns null
            // for.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new BodyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ApiObservableCallAdapterFactory())
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    public static ApiService getInstance() {
        return getApi();
    }

    /**
     * Reads a raw reply into {@link HttpResponseBody}, which every observer's body type
     * (ResponseBody, HttpResponseBody) accepts. Entity replies go on to Gson.
     */
    static final class BodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only a plain Class that is ResponseBody or a subtype matches. Parameterized and
            // other types get null and fall through to Gson.
            if (type instanceof Class && ResponseBody.class.isAssignableFrom((Class<?>) type)) {
                return body -> new HttpResponseBody(body.string());
            }
            return null;
        }
    }

    /**
     * Hands a call out as an {@link ApiObservable}: each subscription runs the call once; a reply
     * that is not HTTP 2xx is an error.
     */
    static final class ApiObservableCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the return type, so it
            // tries the next adapter factory.
            if (getRawType(returnType) != ApiObservable.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiObservable<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiObservable<Object> adapt(Call<Object> call) {
                    return new ApiObservable<Object>() {
                        @Override
                        protected void subscribeActual(Observer2<? super Object> observer) {
                            // The call is cloned for each subscription because a Retrofit Call can
                            // execute only once; cloning lets the same ApiObservable be subscribed
                            // again.
                            Call<Object> running = call.clone();
                            observer.onSubscribe(new Disposable() {
                                @Override
                                public void dispose() {
                                    running.cancel();
                                }

                                @Override
                                public boolean isDisposed() {
                                    return running.isCanceled();
                                }
                            });
                            Response<Object> response;
                            try {
                                // execute runs synchronously on whatever thread subscribes. A
                                // cancel made through dispose, like a network failure, surfaces as
                                // the exception caught below.
                                response = running.execute();
                            } catch (Exception e) {
                                observer.onError(e);
                                return;
                            }
                            if (response.isSuccessful()) {
                                // Each subscriber gets at most one item, followed by completion.
                                observer.onNext(response.body());
                                observer.onComplete();
                            } else {
                                observer.onError(new IOException("HTTP " + response.code()));
                            }
                        }
                    };
                }
            };
        }
    }
}
