/*
 * Controls upload of the device's movement track through the Baidu trace SDK, and switches it on
 * or off when an online-status broadcast arrives. getInstance stores the context and entity name
 * in static fields and calls initTrajectory. That method builds the Trace and LBSTraceClient and
 * registers a receiver for the status action. The receiver calls startTraceServer or
 * stopTraceServer. The shared listener then starts gathering once the trace start succeeds, and
 * stops gathering when the trace stops.
 */
package net.altenex.oa.visit.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;

/**
 * Description : 上传用户轨迹控制类<br>
 * Trace：轨迹服务<br>
 * LBSTraceClient：轨迹服务客户端<br>
 */

public class UploadTrajectoryManage {

    private static final long SERVER_ID = 0L;//鹰眼服务SERVER_ID
    /**
     * Passed to each new Trace, so it must be set by getInstance before initTrajectory runs.
     */
    private static String mEntityName = "";//当前设备的唯一标识
    /**
     * Must be an Activity: initTrajectory and unRegisterReceiver cast it to register and
     * unregister the receiver.
     */
    private static Context mContext;
    private static UploadTrajectoryManage mUploadTrajectoryManage;
    private static LBSTraceClient mTraceClient;
    private static Trace mTrace;
    /**
     * Holds only the receiver from the most recent initTrajectory call, which is the one
     * unRegisterReceiver removes.
     */
    private static MyBroadcastReceive receive;

    /**
     * 在线状态标识符
     */
    public final static String ONLINE_SATAUE_MARK = "online_sataue_mark";

    public static class MyBroadcastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // A missing extra defaults to 1, so an intent without the mark starts tracing.
            int mark = intent.getIntExtra(ONLINE_SATAUE_MARK, 1);
            // Marks 1 and 2 both start tracing and 0 stops it; any other value is ignored.
            if (mark == 1||mark==2) {

                startTraceServer();
            } else if (mark == 0) {

                stopTraceServer();
            }
        }
    }

    private UploadTrajectoryManage() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static UploadTrajectoryManage getInstance(Context context, String entityName) {
        // Each call replaces the stored context and entity name, even when the instance already
        // exists.
        mContext = context;
        mEntityName = entityName;
        if (null == mUploadTrajectoryManage) {
            mUploadTrajectoryManage = new UploadTrajectoryManage();
        }

        // Runs on every getInstance call. Each call replaces mTrace and mTraceClient and registers
        // one more receiver.
        initTrajectory();
        return mUploadTrajectoryManage;
    }


    /**
     * 监听回调
     */
    private static OnTraceListener myOnTraceListener = new OnTraceListener() {

        /**
         * 开始采集及上传服务回调，成功（0）后开始采集
         *
         * @param errorNo 0：开始采集及上传服务成功
         * @param errorMessage
         */
        @Override
        public void onStartTraceCallback(int errorNo, String errorMessage) {
            Log.d("start_server", errorMessage);

            // Gathering begins only after a start result of 0; any other code leaves the trace
            // running without gathering.
            if (errorNo == 0) {
                mTraceClient.startGather(myOnTraceListener);
            }

        }

        @Override
        public void onStopTraceCallback(int i, String s) {
            // Gathering is stopped whatever code the stop callback reports.
            mTraceClient.stopGather(myOnTraceListener);
        }

        @Override
        public void onInitBOSCallback(int i, String s) {

        }

        @Override
        public void onBindServiceCallback(int i, String s) {

        }


        @Override
        public void onPushCallback(byte b, PushMessage pushMessage) {

        }

        @Override
        public void onStartGatherCallback(int i, String s) {
            Log.d("start_gather", s);
        }

        @Override
        public void onStopGatherCallback(int i, String s) {
            Log.d("stop", s);
        }

    };

    /**
     * 初始化用户轨迹
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void initTrajectory() {
        //实例化轨迹服务
        mTrace = new Trace(SERVER_ID, mEntityName, false);
        //实例化轨迹服务客户端
        mTraceClient = new LBSTraceClient(mContext);
        //设置轨迹方案
        mTraceClient.setInterval(60, 180);

        // Only broadcasts with this action reach MyBroadcastReceive.
        IntentFilter filter = new IntentFilter("com.online.statue.change");

         receive = new MyBroadcastReceive();

        ((Activity) mContext).registerReceiver(receive, filter);


    }

    /**
     * 开启采集以及上传服务
     */

    public static void startTraceServer() {

        // Without the guard, a broadcast that arrives before initTrajectory would dereference a
        // null client; it is a no-op instead.
        if (null != mTraceClient) {
            mTraceClient.startTrace(mTrace, myOnTraceListener);
        }
    }


    /**
     * 关闭采集以及上传服务
     */
    public static void stopTraceServer() {
        if (null != mTraceClient) {
            mTraceClient.stopTrace(mTrace, myOnTraceListener);
        }
    }

    /**
     * 销毁广播监听
     */

    public void unRegisterReceiver(){

        // Unregisters only if initTrajectory has run at least once.
        if(receive!=null){
            ((Activity) mContext).unregisterReceiver(receive);
        }
    }
}
