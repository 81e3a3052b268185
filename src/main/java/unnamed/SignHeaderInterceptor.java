/*
 * OkHttp interceptor that adds authentication and signing headers to each request. The headers are
 * the stored token, a timestamp, a signature over a salt plus that timestamp, a device id, the app
 * name and a fixed version. The timestamp is the local clock plus a time offset read from
 * preferences.
 */
package unnamed;

import com.lormelin.moneytree.AppMoneyTree;
import com.lormelin.moneytree.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器，动态添加参数
 */
public class SignHeaderInterceptor implements Interceptor {

  @Override public Response intercept(Chain chain) throws IOException {
    String token = AppPreferences.getToken(AppMoneyTree.instance);
    long timestamp = System.currentTimeMillis() + Long.parseLong(AppPreferences.getTimeCut(AppMoneyTree.instance));
    String time = String.valueOf(timestamp);
    String signString = "SIGN_SALT_PLACEHOLDER" + time;
    // The signature uses the same time string sent in the timestamp header, so the two must stay
    // in step.
    String sign = SignUtils.generateSign(signString, 32);
    String uniqueCode = DeviceInfoUtil.getUniqueId(AppMoneyTree.instance);
    //加具体的参数
    Request request = chain.request()
        .newBuilder()
        .header("Authorization",token)
        .header("sign",sign)
        .header("timestamp",time)
        .header("uniqueCode", uniqueCode)
        .header("appName", AppMoneyTree.instance.getResources().getString(R.string.app_name_moneytree))
        .header("appVersion", String.valueOf(101))
        .build();
    Response originalResponse = chain.proceed(request);
    return originalResponse;
  }
}
