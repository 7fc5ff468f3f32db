/*
 * Interceptor that adds authentication and client-identifying headers to every outgoing request
 * before passing it on.
 */
package net.altenex.oa.kernel.intercept;

import java.io.IOException;

import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.kernel.account.UserUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        // The token comes from UserUtils. The session cookie value and the machine number come
        // from preferences and default to an empty string and "unknown".
        return chain.proceed(chain.request().newBuilder().addHeader("token", UserUtils.getToken())
                .addHeader("authorize", "cloudmanage-android")
                .addHeader("channel", "app")
                .addHeader("Cookie", "FblockSession=" + PreferencesHelper.getString("FblockSession", ""))
                .addHeader("machineNo", PreferencesHelper.getString("machineNo", "unknown"))
                .build());
    }
}
