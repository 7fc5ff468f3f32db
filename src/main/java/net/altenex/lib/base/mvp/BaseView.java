/*
 * Implemented by BaseActivity, which answers fetchContext with itself and runs the toast and
 * loading calls on the UI thread.
 */
package net.altenex.lib.base.mvp;

import android.content.Context;
import android.content.Intent;

import io.reactivex.ObservableTransformer;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {

    Context fetchContext();

    Intent fetchIntent();

    /**
     * Ends the stream when the screen is destroyed.
     */
    <T> ObservableTransformer<T, T> bindLifecycle();

    void showToast(String message);

    /**
     * showLoading and dismissLoading may be called from any thread.
     */
    void showLoading();

    void dismissLoading();

    /**
     * BaseActivity implements this as a plain finish().
     */
    void finishActivity();
}
