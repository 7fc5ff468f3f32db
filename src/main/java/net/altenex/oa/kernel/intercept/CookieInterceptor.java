/*
 * OkHttp interceptor that lets each request proceed, then reads the response body to detect an
 * expired login. When the parsed OA code is 1030 or -1030, it closes all activities, removes
 * stored user info and routes to the login screen with a message. The original response is
 * returned in every case.
 */
package net.altenex.oa.kernel.intercept;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;

import net.altenex.lib.base.ActivityManager;
import net.altenex.lib.core.android.Logger;
import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.kernel.utils.RouterManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CookieInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        // 解析response，检查登录是否过期
        ResponseBody responseBody = response.body();
        // Requests the whole body into the source's buffer so it can be read here without being
        // consumed for later readers.
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        String responseStr = null;
        // UTF-8 is the fallback; a charset declared in the Content-Type header overrides it.
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // Reading from a clone leaves the buffered bytes intact, so the caller still receives the
        // full body.
        responseStr = buffer.clone().readString(charset);

        try {
            net.altenex.oa.kernel.model.Response oaResponse = JSON.parseObject(responseStr, net.altenex.oa.kernel.model.Response.class);

            // Both signs of the code are treated as expiry. Any other code, or a null parse
            // result, leaves the session as it is.
            if (oaResponse != null && (oaResponse.getCode() == -1030 || oaResponse.getCode() == 1030)) {
                ActivityManager.getInstance().finishAll();
                UserUtils.removeUserInfo();
                RouterManager.getService().routeToLogin("登录已过期，请重新登录");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("CookieInterceptor", "JSON解析失败");
        }
        return response;
    }
}
