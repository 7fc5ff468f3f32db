/*
 * Shows one order's details in a dialog: code, name, price, creation time, plus the order's nodes
 * listed through a RecyclerView adapter. onCreate sizes the window, inflates the layout, binds the
 * views and creates the adapter, so setContentText only works once the dialog has been created,
 * typically after show(). Tapping the close image dismisses the dialog.
 */
package net.altenex.oa.visit.ui.orderdetail.weidge;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforDetailAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;
import net.altenex.oa.visit.utils.BasicTools;

public class OrderInforDetailDialog extends AlertDialog {

    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.tv_business_balance)
    TextView mTvBusinessBalance;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.recycle_order_progress)
    RecyclerView mRecycleOrderProgress;

    private Context context;
    /**
     * Created in onCreate and null before it; setContentText relies on it being set.
     */
    OrderInforDetailAdapter orderInforDetailAdapter;


    public OrderInforDetailDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getWindow()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Runs after setLayout, so the 80% width set here replaces the MATCH_PARENT width from
        // above.
        setDialogSize();

        View inflate = LayoutInflater.from(context).inflate(R.layout.visit_dialog_order_infor_detail, null, false);
        setContentView(inflate);

        // Binding against the inflated view fills the @BindView fields and attaches the close
        // click handler.
        ButterKnife.bind(this, inflate);

        orderInforDetailAdapter = new OrderInforDetailAdapter();

        mRecycleOrderProgress.setLayoutManager(new LinearLayoutManager(context));
        mRecycleOrderProgress.setAdapter(orderInforDetailAdapter);
    }

    @OnClick(R.id.img_cancel_dialog)
    void clickCancelDialog(){
        dismiss();
    }

    public void setContentText(OrderListInforModel.OrdersBean ordersBean) {
        // A null or empty code shows as an empty string rather than the text null.
        mTvOrderNumber.setText(TextUtils.isEmpty(ordersBean.getCode()) ? "": String.valueOf(ordersBean.getCode()));
        mTvBusinessName.setText(ordersBean.getName());
        // Prefixes the price with the ￥ sign: a price of 12.5 shows as ￥12.5.
        mTvBusinessBalance.setText(String.format(Locale.getDefault(),"￥%s",ordersBean.getPrice()));
        mTvOrderTime.setText(BasicTools.dateFormatter(ordersBean.getCreateTime()));

        // Hands the order's node list to the progress adapter.
        orderInforDetailAdapter.flushData(ordersBean.getOrderNode());
    }

    /**
     * Width comes from the display's pixel width: on a 1080-pixel screen, 1080 × 0.8 = 864, and
     * the int cast drops any fraction.
     */
    private void setDialogSize() {
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.8d);
        getWindow().setAttributes(attributes);
    }
}
