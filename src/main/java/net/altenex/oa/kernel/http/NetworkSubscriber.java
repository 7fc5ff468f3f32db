/*
 * Subscriber base that screens each emitted item before it reaches the subclass. OA Response
 * objects that report failure go to the inherited error handling with their message. Successful
 * responses and all non-Response values go to onSuccess. The constructors only forward to
 * DefaultNetworkSubscriber.
 */
package net.altenex.oa.kernel.http;

import android.content.Context;
import android.support.annotation.NonNull;

import net.altenex.lib.base.http.DefaultNetworkSubscriber;
import net.altenex.lib.base.http.IErrorDialog;
import net.altenex.lib.base.http.MODE;
import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.oa.kernel.model.Response;

public abstract class NetworkSubscriber<T> extends DefaultNetworkSubscriber<T> {

    public NetworkSubscriber(@NonNull Context context) {
        super(context);
    }

    public NetworkSubscriber() {
        super();
    }

    public NetworkSubscriber(MODE mode) {
        super(mode);
    }

    public NetworkSubscriber(@NonNull IErrorDialog errorDialog) {
        super(errorDialog);
    }

    public NetworkSubscriber(@NonNull LoadingHelper loadingHelper) {
        super(loadingHelper);
    }

    @Override
    public void onNext(T t) {
        // Only Response instances get the success check; every other type goes straight to
        // onSuccess.
        if (t instanceof Response) {
            Response response = (Response) t;
            if (response.isSuccess()) {
                onSuccess(t);
            } else {
                // onSuccess is skipped here, so subclasses receive only items that passed or were
                // not Response objects.
                handlerException(false, response.getMsg());
            }
        } else {
            onSuccess(t);
        }
    }

    protected abstract void onSuccess(T t);
}
