/*
 * Subclasses implement onNext. onError sorts the failure by exception class into a message and a
 * network-or-server flag. handlerException then sends it to the first reporter present: the
 * loading helper, then the error dialog, then a toast when the mode is TOAST, otherwise the log.
 * Each constructor sets at most one of these, and the other fields keep their defaults.
 */
package net.altenex.lib.base.http;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.altenex.lib.base.ActivityManager;
import net.altenex.lib.base.common.ToastyInstance;
import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.lib.base.loading.Status;
import net.altenex.lib.core.android.Logger;

import retrofit2.HttpException;

/**
 * Observer for network calls: the subclass handles onNext, failures are turned into a Chinese
 * message and reported through the loading helper, the error dialog, or a toast, whichever was
 * given (a toast on the screen in front when nothing was).
 */
public abstract class DefaultNetworkSubscriber<T> implements Observer<T> {

    private static final String TAG = "DefaultNetworkSubscriber";

    /**
     * Null unless the Context constructor was used; the toast then falls back to ActivityManager's
     * current activity.
     */
    private Context context;
    private MODE mode = MODE.TOAST;
    private IErrorDialog errorDialog;
    private LoadingHelper loadingHelper;

    public DefaultNetworkSubscriber(@NonNull Context context) {
        this.context = context;
    }

    public DefaultNetworkSubscriber() {
    }

    public DefaultNetworkSubscriber(MODE mode) {
        this.mode = mode;
    }

    public DefaultNetworkSubscriber(@NonNull IErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    public DefaultNetworkSubscriber(@NonNull LoadingHelper loadingHelper) {
        this.loadingHelper = loadingHelper;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(TAG, String.valueOf(e));
        // Both exceptions mean the server was never reached, so they are reported with
        // networkError true, as is a timeout below.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            handlerException(true, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            handlerException(true, "网络连接超时，请稍后重试");
        } else if (e instanceof HttpException) {
            // A 500 response, for example, gives the fixed text followed by "(500)".
            handlerException(false, "服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JSONException) {
            handlerException(false, "数据解析失败");
        } else {
            // Any other failure shows its own message, or a fixed fallback when the message is
            // null.
            handlerException(false, e.getMessage() == null ? "请求失败" : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Reports a failure.
     *
     * @param networkError true when the server could not be reached (the loading helper then shows
     *                     its no-network view), false when it answered with an error
     */
    protected void handlerException(boolean networkError, String message) {
        // Order matters: mode defaults to TOAST, so the helper and dialog checks must come first,
        // or every failure would be toasted instead.
        if (loadingHelper != null) {
            loadingHelper.show(networkError ? Status.NETWORK : Status.ERROR, message);
        } else if (errorDialog != null) {
            errorDialog.show(message);
        } else if (mode == MODE.TOAST) {
            Context target = context != null ? context : ActivityManager.getInstance().currentActivity();
            // With neither a context nor an open activity there is nowhere to toast, so the
            // message is only logged.
            if (target != null) {
                ToastyInstance.getInstance().showToast(target, message);
            } else {
                Logger.e(TAG, message);
            }
        } else {
            Logger.e(TAG, message);
        }
    }
}
