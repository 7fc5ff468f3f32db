/*
 * Shows the filter screen for resource customers: two tag groups (business type and order status)
 * and a date row, all driven by the injected presenter. trySetupData asks the presenter to load
 * its lists, and the presenter hands them back through showTypeOperation and showOrderStatus. Each
 * tag click and button press is forwarded to the presenter, which owns every selection flag and
 * calls the show methods again to redraw. The activity keeps no selection state of its own, so the
 * presenter's lists decide what is highlighted.
 */
package net.altenex.oa.visit.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.BaseStatusBean;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.XdBusinessBean;

/**
 * Describe：筛选资源客户筛选的页面
 */

public class ScreenInforActivity extends DaggerActivity implements ScreenInforContract.IScreenInforView {

    @BindView(R.id.tf_type_operation)
    TagFlowLayout mTfTypeOperation;
    @BindView(R.id.tf_order_status)
    TagFlowLayout mTfOrderStatus;
    @BindView(R.id.tv_show_selelct_time)
    TextView mTvShowSelectTime;


    /**
     * Set by the members injector in inject(); trySetupData and every click handler dereference
     * it, so it must be set before any of them runs.
     */
    @Inject
    ScreenInforContract.IScreenInforPresenter mPresenter;
    /**
     * Replaced by a new adapter on every show call, so each redraw rebuilds all tag views from the
     * current selection flags.
     */
    private TagAdapter operationAdapter;
    private TagAdapter orderStatusAdapter;
    private List<ConRegionsModel.Province> conRegions = new ArrayList<>();

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_screen_infor;
    }

    /**
     * Only builds the explicit intent; the chosen conditions come back through setResult, so the
     * caller has to start it for a result to receive them.
     */
    public static Intent nativeToScreenInforActivity(Context context) {

        return new Intent(context, ScreenInforActivity.class);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Starts the asynchronous load; both tag groups stay empty until the presenter's request
     * succeeds.
     */
    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        mPresenter.initArguments();
    }


    @OnClick(R.id.img_goback)
    void clickGoback() {
        finishActivity();
    }

    @OnClick(R.id.rl_select_time)
    void clickSelectTime() {
        mPresenter.selectTime();
    }

    @OnClick(R.id.tv_save_data)
    void clickSaveData() {
        mPresenter.saveScreenData();
    }

    @OnClick(R.id.tv_reset)
    void clickCancel() {
        mPresenter.resetScreen();
    }

    @Override
    public void showTypeOperation(List<XdBusinessBean> operationModels) {
        // The adapter is built over the presenter's own list, so a position here is an index into
        // that list and position 0 is the 全部 entry the presenter puts first.
        operationAdapter = new TagAdapter<XdBusinessBean>(operationModels) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, XdBusinessBean xdBusinessBean) {
                // Inflated without a parent; the tag flow layout places the returned view itself.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.visit_tagflow_type_operation, null, false);
                XdBusinessBean xd = xdBusinessBean;
                TextView tvShowTypeOperation = view.findViewById(R.id.tv_show_type_operation);
                tvShowTypeOperation.setText(xd.getBusinessName());
                // The highlight comes from the bean's flag, not from TagFlowLayout's own checked
                // state, so only the presenter decides which tags look selected.
                if (xd.isSelect()) {
                    tvShowTypeOperation.setBackground(getResources().getDrawable(R.drawable.visit_bg_screen_yellor));
                    tvShowTypeOperation.setTextColor(Color.parseColor("#ffa31a"));
                } else {
                    tvShowTypeOperation.setBackground(getResources().getDrawable(R.drawable.visit_bg_screen_grey));
                    tvShowTypeOperation.setTextColor(Color.parseColor("#000000"));
                }
                // The click only reports the position; the new look appears once the presenter
                // toggles the flag and calls showTypeOperation again.
                tvShowTypeOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.typeOperationClick(position);
                    }
                });
                return view;
            }
        };
        mTfTypeOperation.setAdapter(operationAdapter);
    }

    @Override
    public void showOrderStatus(List<BaseStatusBean> orderModels) {
        orderStatusAdapter = new TagAdapter<BaseStatusBean>(orderModels) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, BaseStatusBean o) {
                // Same tag layout and structure as the type tags, but it reads the status name and
                // flag and uses slightly different text colors.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.visit_tagflow_type_operation, null, false);
                BaseStatusBean xd = o;
                TextView tvShowTypeOperation = view.findViewById(R.id.tv_show_type_operation);
                tvShowTypeOperation.setText(xd.getStatusName());
                if (xd.isSelelct()) {
                    tvShowTypeOperation.setBackground(getResources().getDrawable(R.drawable.visit_bg_screen_yellor));
                    tvShowTypeOperation.setTextColor(Color.parseColor("#fd9933"));
                } else {
                    tvShowTypeOperation.setBackground(getResources().getDrawable(R.drawable.visit_bg_screen_grey));
                    tvShowTypeOperation.setTextColor(Color.parseColor("#333333"));
                }
                tvShowTypeOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.orderStatusClick(position);
                    }
                });
                return view;
            }
        };
        mTfOrderStatus.setAdapter(orderStatusAdapter);
    }

    /**
     * An empty year is how resetScreen asks for the placeholder; otherwise the three parts are
     * joined with hyphens in year-month-day order, with no padding added here.
     */
    @Override
    public void showTime(String year, String month, String day) {
        if (TextUtils.isEmpty(year)){
            mTvShowSelectTime.setText("请选择");
        }else {
            mTvShowSelectTime.setText(String.format(Locale.getDefault(),"%s-%s-%s",year,month,day));
        }

    }

}
