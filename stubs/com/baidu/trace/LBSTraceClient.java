package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.model.OnTraceListener;

/**
 * Stand-in for the Baidu trace SDK's LBSTraceClient, written for this project. No track is
 * gathered or uploaded: starting and stopping the trace service and the gathering succeed (status
 * 0), and the listener hears so on the main looper.
 */
public class LBSTraceClient {

    private static final int SUCCESS = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context and the intervals are ignored here, unlike the SDK, which binds its service and
     * gathers by them.
     */
    public LBSTraceClient(Context context) {
    }

    /** Gather and upload intervals in seconds. */
    public void setInterval(int gatherInterval, int packInterval) {
    }

    /**
     * Always reports success, and never calls onBindServiceCallback.
     */
    public void startTrace(Trace trace, final OnTraceListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTraceCallback(SUCCESS, "成功");
            }
        });
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTraceCallback(SUCCESS, "成功");
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(SUCCESS, "成功");
            }
        });
    }

    public void stopGather(final OnTraceListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopGatherCallback(SUCCESS, "成功");
            }
        });
    }
}
