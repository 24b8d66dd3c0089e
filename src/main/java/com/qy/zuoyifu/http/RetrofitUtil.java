/*
 * Builds the app's single API client once and hands out a proxy over it. A call on the proxy runs
 * the matching Retrofit method. If that method returns an Observable, CHECK_STATE is mapped on, so
 * a reply with a failing State arrives as onError. On the wire, each request passes the
 * host-rewriting interceptor first and then HeaderInterceptor, in the order they are added.
 */
package com.qy.zuoyifu.http;

import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.IApiService;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.ErrorCode;
import com.qy.zuoyifu.http.exception.ServerException;
import com.qy.zuoyifu.http.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * 描述：网络请求. One Retrofit IApiService at UrlConstant's API_HOST, over OkHttp with
 * HeaderInterceptor, Gson and RxJava 1, handed out behind a proxy that checks every reply.
 */
public class RetrofitUtil {

    /**
     * Host of the two absolute URLs in IApiService. When the zuoyifu.host setting is present,
     * requests to it go to that backend instead, path unchanged.
     */
    private static final String ABSOLUTE_API_HOST = "www.api-host.example";

    /**
     * Created lazily by getInstance.
     */
    private static RetrofitUtil instance;

    private IApiService mProxy;

    /**
     * A reply whose State is not SUCCESS never reaches onNext: it becomes ServerException(State,
     * Message), which ExceptionEngine turns into an ApiException carrying that code and message.
     */
    private static final Func1<Object, Object> CHECK_STATE = new Func1<Object, Object>() {
        @Override
        public Object call(Object reply) {
            // Replies that are not ApiModel pass through unchecked.
            if (reply instanceof ApiModel) {
                ApiModel model = (ApiModel) reply;
                if (model.getState() != ErrorCode.SUCCESS) {
                    // Throwing inside map ends the stream with this error instead of emitting the
                    // reply.
                    throw new ServerException(model.getState(), model.getMessage());
                }
            }
            return reply;
        }
    };

    private RetrofitUtil() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read on every request, so a HOST changed after the client is built still
                        // applies; null leaves requests as they are.
                        String host = UrlConstant.getInstance().HOST;
                        if (host != null && ABSOLUTE_API_HOST.equals(request.url().host())) {
                            HttpUrl to = HttpUrl.parse(host);
                            // Path and query come from the original URL, and only scheme, host and
                            // port are replaced. The port falls back to the scheme's default when
                            // HOST names none.
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(to.scheme())
                                    .host(to.host())
                                    .port(to.port())
                                    .build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new HeaderInterceptor())
                .build();

        // Retrofit requires this base URL to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.getInstance().API_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        final IApiService service = retrofit.create(IApiService.class);

        mProxy = (IApiService) Proxy.newProxyInstance(IApiService.class.getClassLoader(),
                new Class<?>[]{IApiService.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        Object result;
                        try {
                            // Every method, including those inherited from Object, runs on the
                            // real service.
                            result = method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            // Rethrows the service's own exception so callers never see the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // Non-Observable results are returned without the State check.
                        if (result instanceof Observable) {
                            return ((Observable<?>) result).map(CHECK_STATE);
                        }
                        return result;
                    }
                });
    }

    /**
     * Synchronized so concurrent first calls still build only one instance.
     */
    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) {
            instance = new RetrofitUtil();
        }
        return instance;
    }

    public IApiService getProxy() {
        return mProxy;
    }
}
