/*
 * Wires OrderDetailActivity's views and click handlers: five fields are looked up from a source
 * view, and five views get listeners that call the activity's matching handler methods. tv_invalid
 * and tv_eliminate are both stored in fields and clickable. unbind reverses every step, clearing
 * the fields and detaching the listeners so the views no longer reference the activity.
 */
package net.altenex.oa.visit.ui.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    private View tvInvalidView;
    private View tvEliminateView;
    private View imgGobackView;
    private View tvDoorToDoorView;
    private View tvFollowUpView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches the whole window through its decor view, so the activity's content must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.mTablayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.tablayout_order_detail, "field 'mTablayoutOrderDetail'", TabLayout.class);
        target.mViewPagerOrderDetail = Utils.findRequiredViewAsType(source, R.id.viewpager_order_detail, "field 'mViewPagerOrderDetail'", ViewPager.class);
        target.mLlShowTalkBill = Utils.findRequiredViewAsType(source, R.id.ll_show_talk_bill, "field 'mLlShowTalkBill'", LinearLayout.class);
        View view;
        // The description names both the field and the method, so a missing-view error reports
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'mTvInvalid' and method 'clickInvalid'");
        // castView throws if the found view is not a LinearLayout.
        target.mTvInvalid = Utils.castView(view, R.id.tv_invalid, "field 'mTvInvalid'", LinearLayout.class);
        tvInvalidView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so after one
        // click, further clicks on any of these views are dropped until the main thread runs the
        // posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInvalid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'mTvEliminate' and method 'clickDocumentart'");
        target.mTvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'mTvEliminate'", LinearLayout.class);
        tvEliminateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDocumentart();
            }
        });
        // Views with a click handler but no activity field are kept only in this class's fields,
        // so unbind can still detach their listeners.
        view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickImgGoback'");
        imgGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImgGoback();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_door_to_door, "method 'clickDoorToDoor'");
        tvDoorToDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDoorToDoor();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow_up, "method 'clickFollowUp'");
        tvFollowUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFollowUp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of repeating the work.
        this.target = null;

        target.mTablayoutOrderDetail = null;
        target.mViewPagerOrderDetail = null;
        target.mLlShowTalkBill = null;
        target.mTvInvalid = null;
        target.mTvEliminate = null;

        // Each listener captures target, so removing it drops the view's path back to the
        // activity.
        tvInvalidView.setOnClickListener(null);
        tvInvalidView = null;
        tvEliminateView.setOnClickListener(null);
        tvEliminateView = null;
        imgGobackView.setOnClickListener(null);
        imgGobackView = null;
        tvDoorToDoorView.setOnClickListener(null);
        tvDoorToDoorView = null;
        tvFollowUpView.setOnClickListener(null);
        tvFollowUpView = null;
    }
}
