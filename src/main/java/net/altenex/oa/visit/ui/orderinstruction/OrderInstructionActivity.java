/*
 * Shows one web page in a BaseWebView and closes when the back image is tapped. The route
 * annotation makes the screen reachable by its path, and nativeToOrderInstructionActivity builds
 * an explicit intent for direct starts. trySetupData uses mShowIntroduce, so the views must be
 * bound before it runs.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.view.BaseWebView;

@Route(path = "/visit/orderinstruction/f1/activity")
public class OrderInstructionActivity extends DaggerActivity implements OrderInstructionContract.IOrderInstructionView {

    @Inject
    OrderInstructionContract.IOrderInstructionPresenter mPresenter;

    @BindView(R.id.webview_show_introduce)
    BaseWebView mShowIntroduce;

    /**
     * Puts no extras in the intent, because the screen reads no arguments.
     */
    public static Intent nativeToOrderInstructionActivity(Context context) {
        Intent intent = new Intent(context, OrderInstructionActivity.class);
        return intent;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_order_instruction;
    }

    @Override
    protected void trySetupData(Bundle bundle) {
        // Loads the same fixed address on every setup and ignores the bundle.
        mShowIntroduce.loadUrl("http://wetest.qq.com/cube/?from=sem_bd_upa");
    }

    @OnClick(R.id.img_goback)
    void clickGoback() {
        finishActivity();
    }
}
