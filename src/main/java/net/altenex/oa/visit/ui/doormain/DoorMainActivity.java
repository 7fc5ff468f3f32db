/*
 * Runs the dispatch screen: four list fragments in a ViewPager under a TabLayout with custom tab
 * views, a side drawer with user details and menu actions, and a header of statistics. User
 * actions go to the injected presenter, which calls back through the view interface
 * (showStatisticalData, showUserInfor, stateModificateSuccess, permissionsCheck) to update the
 * screen. Online status moves in a loop: the popup reports a target status, which is kept in
 * modifyOnlineStatue, passed through a permission check where needed and sent to the presenter.
 * The confirmed status then lands in currentOnlineStatue, which gates further changes. RxBus
 * events switch tabs, reload lists or refresh the statistics, tied to the activity through
 * bindLifecycle.
 */
package net.altenex.oa.visit.ui.doormain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.lib.base.common.ToastyInstance;
import net.altenex.lib.base.imageloader.ImageConfiguration;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.doormain.adapter.ViewPagerAdapter;
import net.altenex.oa.visit.ui.doormain.dialog.UserStatusPopuwindow;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskFragment;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolFragment;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.TraceServerFailure;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserActivity;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionActivity;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.BaseDialog;

/**
 * 上门系统 调度页面
 */
public class DoorMainActivity extends DaggerActivity implements DoorMainContract.IDoorMainView, UserStatusPopuwindow.OnUserStatusListener, BaseDialog.OnBaseDialogConfirmListener {

    /**
     * 权限请求码
     */
    private static final int BAIDU_READ_PHONE_STATE = 101;

    /**
     * Created on the first status click that gets past the busy check and reused afterwards, so
     * its listener is set only once.
     */
    private UserStatusPopuwindow userStatusPopuwindow = null;

    /**
     * 今日已下架单
     */
    private WaiteProcessFragment todayOffLibraryFragment = null;

    /**
     * 新任务
     */
    private NewTaskFragment newTaskFragment = null;
    /**
     * 待跟进
     */
    private WaiteProcessFragment waiteProcessFragment = null;
    /**
     * 资源池
     */
    private ResourcePoolFragment resourcePoolFragment = null;
    /**
     * Logout confirmation dialog, built on first use by clickLogionOut with this activity as its
     * confirm listener.
     */
    private BaseDialog mBaseDialog = null;

    /**
     * 当前在线状态
     */
    private int currentOnlineStatue = -1;

    /**
     * 修改的在线状态
     */
    private int modifyOnlineStatue = -1;
    public static final String INTENT_ARGS_DOORMAIN_MODEL = "args_doormain";

    /**
     * Filled in by DoorMainActivity_MembersInjector; trySetupData calls it at once, so injection
     * must have happened by then.
     */
    @Inject
    DoorMainContract.IDoorMainPresenter mPresenter;

    @BindView(R.id.tabLayout_door_main)
    TabLayout mTabLayoutDoorMain;
    @BindView(R.id.viewpager_door_main)
    ViewPager mViewPagerDoorMain;
    @BindView(R.id.tv_online_time)
    TextView mTvOnlineTime;
    @BindView(R.id.tv_receipt)
    TextView mTvReceipt;
    @BindView(R.id.tv_access_amount)
    TextView mTvAccessAmount;
    @BindView(R.id.tv_phone_amount)
    TextView mPhoneAmount;

    @BindView(R.id.ll_change_online_staue)
    LinearLayout mChangeOnlineStatue;
    @BindView(R.id.img_user_statue_type)
    ImageView mImgUserStatueType;

    @BindView(R.id.dl_user_infor_view)
    DrawerLayout mDlUserInforView;
    @BindView(R.id.include_user_infor_view)
    View mUserInforView;
    @BindView(R.id.tv_user_online_status)
    TextView mTvUserOnlineStatus;
    @BindView(R.id.tv_vesion_code)
    TextView mTvVesionCode;
    @BindView(R.id.tv_hide_user_names)
    TextView mTvHideUserNames;
    @BindView(R.id.tv_hide_grade_name)
    TextView mTvHideGradeName;


    /**
     * The model travels as an intent extra, so LogionModel has to be Parcelable or Serializable
     * for putExtra to accept it.
     */
    public static Intent nativeToDoorMainActivity(Context context, LogionModel model) {
        Intent intent = new Intent(context, DoorMainActivity.class);
        intent.putExtra(INTENT_ARGS_DOORMAIN_MODEL, model);
        return intent;
    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The presenter reads its arguments first, and the four fragments are created before the
     * adapter, so the same instances back the tabs and are the ones reloaded later by
     * multClickItem and onActivityResult.
     */
    @Override
    protected void trySetupData(Bundle savedInstanceState) {

        //软键盘设置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //初始化参数
        mPresenter.initArguments();


        //注意该方法一定要在所有View加载完成后调用
        mTabLayoutDoorMain.post(new Runnable() {
            @Override
            public void run() {
                // Runs on a later pass of the main loop, once the tab strip has been laid out.
                BasicTools.setIndicator(mTabLayoutDoorMain, 15, 15);
            }
        });
        //添加内容
        todayOffLibraryFragment = WaiteProcessFragment.nativeToWaiteProcessFragmentFragment(WaiteProcessFragment.FRAGMENT_ARGS_TODAY_OFF_LIBARY);
        // The two WaiteProcessFragment pages differ only by the argument constant passed here.
        waiteProcessFragment = WaiteProcessFragment.nativeToWaiteProcessFragmentFragment(WaiteProcessFragment.FRAGMENT_ARGS_WAITE_PROCESS);
        newTaskFragment = NewTaskFragment.nativeToNewTaskFragmentFragment();
        resourcePoolFragment = ResourcePoolFragment.nativeToResourcePoolFragmentFragment();

        //初始化TabLayout
        String[] doorMainTitles = getResources().getStringArray(R.array.DoorMainTitle);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Adapter order fixes tab positions: 0 is today's off-library list, 1 new tasks, 2
        // follow-up and 3 the resource pool. The setCurrentItem(2) and setCurrentItem(0) calls in
        // multClickItem depend on this order.
        viewPagerAdapter.addFragment(todayOffLibraryFragment, doorMainTitles[0]);
        viewPagerAdapter.addFragment(newTaskFragment, doorMainTitles[1]);
        viewPagerAdapter.addFragment(waiteProcessFragment, doorMainTitles[2]);
        viewPagerAdapter.addFragment(resourcePoolFragment, doorMainTitles[3]);

        mViewPagerDoorMain.setAdapter(viewPagerAdapter);
        mTabLayoutDoorMain.setupWithViewPager(mViewPagerDoorMain);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) is non-null for each
        // i here, and the title array must have at least getCount() entries.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TabLayout.Tab itemTab = mTabLayoutDoorMain.getTabAt(i);
            itemTab.setCustomView(R.layout.visit_tablayout_item_view);
            View myCustomView = itemTab.getCustomView();
            TextView textView = myCustomView.findViewById(R.id.tab_text);
            // Tab 0 starts styled as selected (14sp, orange) because the pager opens on page 0;
            // the others get the unselected 13sp grey look, the same styles the listener applies
            // later.
            if (i == 0) {

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                textView.setSelected(true);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.base_black3));
            }
            textView.setText(doorMainTitles[i]);
        }

        //tablayout的监听
        mTabLayoutDoorMain.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab_text exists only inside the custom view set in the loop above, so every tab
                // must have received that layout.
                TextView CurrenTtab = tab.getCustomView().findViewById(R.id.tab_text);
                CurrenTtab.setSelected(true);
                CurrenTtab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                CurrenTtab.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                mViewPagerDoorMain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView CurrenTtab = tab.getCustomView().findViewById(R.id.tab_text);
                CurrenTtab.setSelected(false);
                CurrenTtab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                CurrenTtab.setTextColor(getResources().getColor(R.color.base_black3));
                mViewPagerDoorMain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //使用rxbus交互 事件
        RxBus.getInstance().toObservable(EventTransferModel.class).compose(this.<EventTransferModel>bindLifecycle()).subscribe(this::multClickItem);
        //通知 服务开启失败
        RxBus.getInstance().toObservable(TraceServerFailure.class).compose(this.<TraceServerFailure>bindLifecycle()).subscribe(this::traceServerFailure);
    }

    /**
     * 调整tab
     *
     * @param eventTransferModel
     */
    private void multClickItem(EventTransferModel eventTransferModel) {
        // Type 1 jumps to position 2 and reloads the follow-up list, 5 only refreshes the header
        // statistics, and 8 jumps to position 0 and reloads that list; any other type is ignored.
        switch (eventTransferModel.getEventType()) {
            case 1:
                mViewPagerDoorMain.setCurrentItem(2);
                waiteProcessFragment.onReloadData();
                break;

            /**
             * 点击调整统计数据
             */
            case 5:
                mPresenter.getCountData();

                break;
            case 8:
                mViewPagerDoorMain.setCurrentItem(0);
                todayOffLibraryFragment.onReloadData();
                break;
            default:
        }
    }

    /**
     * 服务开启失败
     *
     * @param traceServerFailure
     */
    public void traceServerFailure(TraceServerFailure traceServerFailure) {
        //开启失败 切换为离线状态
        mPresenter.changeStatue(0);
        // Shown after the presenter has been asked to switch to status 0, which showUserState
        // labels 离线 once the change is confirmed.
        showToast("服务开启失败");
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_door_main;
    }

    /**
     * 点击用户信息页面
     */
    @OnClick(R.id.tv_user_infor)
    void clickDoorUserInfor() {
        // Before the drawer covers the lists, each fragment is asked to hide its soft keyboard.
        mDlUserInforView.openDrawer(Gravity.START);
        hideSorftKeybody();
    }

    @OnClick(R.id.btn_logion_out)
    void clickLogionOut() {
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(DoorMainActivity.this);
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        // Content is set after show(); tag 6 is handed back to onBaseDialogClickConfirm, which
        // logs out only for that tag.
        mBaseDialog.setDialogContent(6, "提示", "确定要退出登录吗？");
    }

    //添加开发
    @OnClick(R.id.tv_add_developed)
    void clickAddDevelop() {
        // Both screens started from here share the lists' request code. onActivityResult therefore
        // tells the returning screen apart only by result code 103 or 104.
        startActivityForResult(NewIncreaseUserActivity.nativeToNewIncreaseUserActivity(this), WaiteProcessFragment.REQUEST_CODE);
    }

    @OnClick(R.id.ll_order_info)
    void clickBillLibary() {
        mDlUserInforView.closeDrawers();
        // The launch waits 180 ms so the drawer closes before the new screen opens. The current
        // status goes along as an extra, and the result comes back to onActivityResult under the
        // shared request code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivityForResult(IntoBillLibraryActivity.nativeToIntoBillLibrary(DoorMainActivity.this, currentOnlineStatue), WaiteProcessFragment.REQUEST_CODE);
            }
        }, 180);


    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.tv_clear_cache)
    void clickClearCache() {
        mPresenter.clearCache();
    }

    /**
     * 设置在线用户状态
     */
    @OnClick(R.id.ll_change_online_staue)
    void clickUserStatus() {
        // Status 2, labelled 忙碌, blocks the popup, so a change can only start from 0, 1 or the
        // initial -1.
        if (currentOnlineStatue == 2) {
            ToastyInstance.getInstance().showToast(this, "上门中无法修改状态");
            return;
        }
        if (userStatusPopuwindow == null) {
            userStatusPopuwindow = new UserStatusPopuwindow(DoorMainActivity.this);
            userStatusPopuwindow.setOnUserStatusListener(this);
        }
        userStatusPopuwindow.showAsDropDown(mChangeOnlineStatue);
    }

    //下单指引
    @OnClick(R.id.tv_order_instruction)
    void clickOrderInstruction() {
        mDlUserInforView.closeDrawers();
        // Same 180 ms delay as the bill library entry, but this screen is started without waiting
        // for a result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(OrderInstructionActivity.nativeToOrderInstructionActivity(DoorMainActivity.this));
            }
        }, 180);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A flush result refreshes the header counts and is forwarded to the follow-up list; the
        // second branch forwards to today's off-library list. Any other pair of codes is dropped
        // after super.
        if (requestCode == WaiteProcessFragment.REQUEST_CODE && resultCode == WaiteProcessFragment.WAITEPRESS_RESULT_FLUSH_LISTDATA) {
            mPresenter.getCountData();
            waiteProcessFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == WaiteProcessFragment.REQUEST_CODE && resultCode == WaiteProcessFragment.FRAGMENT_ARGS_TODAY_OFF_LIBARY) {
            todayOffLibraryFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onUserStatus(int ONLINE_STAUE) {
        // Stored before any check because the permission path finishes later, in permissionsCheck
        // or onRequestPermissionsResult, and both read the target back from here.
        modifyOnlineStatue = ONLINE_STAUE;
        //在修改 状态时需要检测权限
        switch (ONLINE_STAUE) {
            //下线时不需要检测权限
            case 0:
                // Going to 0 skips the permission check; 1 and 2 both go through
                // checkUserPermission. Other values change nothing but are still recorded above.
                mPresenter.changeStatue(ONLINE_STAUE);
                break;
            case 1:
                mPresenter.checkUserPermission();
                break;
            case 2:
                mPresenter.checkUserPermission();
                break;
            default:
        }

    }

    @Override
    public void showStatisticalData(CountDataModel countDataModel) {
        // A null model leaves every header field as it was.
        if (countDataModel == null) {
            return;
        }
        // An empty or null time length shows as 0H; for example "3.5" shows as 3.5H.
        mTvOnlineTime.setText(String.format(Locale.getDefault(), "%sH", TextUtils.isEmpty(countDataModel.getTimeLength()) ? "0" : countDataModel.getTimeLength()));
        mTvReceipt.setText(countDataModel.getAcceptCount());
        mTvAccessAmount.setText(countDataModel.getVisitCount());
        // %s turns any value into text, so a null count shows as "null".
        mPhoneAmount.setText(String.format(Locale.getDefault(), "%s", countDataModel.getOrderCount()));
        // The same icon is used while loading and after a failed load.
        ImageLoader.getInstance().display(countDataModel.getGradePicUrl(), mImgUserStatueType, new ImageConfiguration.Builder()
                .errorholder(R.mipmap.visit_icon_mark_load_fail)
                .placeholder(R.mipmap.visit_icon_mark_load_fail).build());
        // getSalesmanState must hold a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException and the status label is not updated.
        showUserState(Integer.valueOf(countDataModel.getSalesmanState()));
    }



    @Override
    public void showUserInfor(LogionModel userInfor, String versionName) {
        if (userInfor == null) {
            return;
        }
        mTvVesionCode.setText(String.format(Locale.getDefault(), "V %s", versionName));
        mTvHideUserNames.setText(userInfor.getName());
        mTvHideGradeName.setText(userInfor.getGradeName());


    }

    @Override
    public void stateModificateSuccess(int onlineStatues) {
        // Reached only when the presenter reports success, so the label and currentOnlineStatue
        // follow confirmed changes only.
        showUserState(onlineStatues);
    }

    private void showUserState(int onlineStatues) {
        // Stored even for unknown values. These leave the label unchanged but still feed the busy
        // check in clickUserStatus and the extra passed to IntoBillLibraryActivity.
        currentOnlineStatue = onlineStatues;
        switch (onlineStatues) {
            case 0:
                mTvUserOnlineStatus.setText("离线");
                break;
            case 1:
                mTvUserOnlineStatus.setText("在线");
                break;
            case 2:
                mTvUserOnlineStatus.setText("忙碌");
                break;
            default:
        }
    }

    /**
     * 隐藏各页面的软键盘
     */
    private void hideSorftKeybody() {
        waiteProcessFragment.hideSorftKeybody();
        newTaskFragment.hideSorftKeybody();
        resourcePoolFragment.hideSorftKeybody();
    }

    /**
     * Called back by the presenter after checkUserPermission, with the permissions the target
     * status needs.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void permissionsCheck(String[] permissions) {
        //检测权限
        if (hasPermission(DoorMainActivity.this, permissions)) {
            // When the permissions are already held (always so below API 23), the stored target
            // status is applied directly.
            // 低于23的版本直接修改状态
            mPresenter.changeStatue(modifyOnlineStatue);
        } else {
            // Only reached from API 23 on, where hasPermission can answer false.
            requestPermissions(permissions, BAIDU_READ_PHONE_STATE);
        }
    }

    /**
     * Checks two layers per permission: the app-op mode and the runtime grant. A permission with
     * no matching app op skips both checks, so an empty array, or one holding only such
     * permissions, yields true.
     */
    public boolean hasPermission(@NonNull Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (TextUtils.isEmpty(op)) {
                continue;
            }
            // noteProxyOp records the operation for this package and returns its mode;
            // MODE_IGNORED means the operation is switched off even if the permission itself is
            // granted.
            int result = AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName());
            //禁用了权限
            if (result == AppOpsManagerCompat.MODE_IGNORED) {
                return false;
            } else if (PermissionChecker.checkCallingOrSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                //权限拒绝
                return false;
            }
        }
        return true;
    }

    /**
     * 得到权限申请的结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result is checked, so later permissions in the same request do not
            // affect the outcome. An empty array, which Android returns when the request is
            // interrupted, leads to the settings prompt.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.changeStatue(modifyOnlineStatue);
            } else {
                //引导用户开启
                openAppDetails();
            }
        }
    }

    /**
     * 提示用户开启权限
     */
    private void openAppDetails() {
        // Offers to open this app's system settings page; cancelling only closes the dialog, and
        // the status stays as it was.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // These flags keep the settings screen out of this app's back stack and out of the
                // recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the base class teardown.
        mPresenter.onDestory();
        super.onDestroy();
    }

    @Override
    public void onBaseDialogClickConfirm(int tag) {
        // Only tag 6, the one clickLogionOut sets, triggers logout; any other tag is ignored.
        if (tag == 6) {
            mPresenter.logintOut();
        }
    }
}
