package net.altenex.oa.visit.ui.newincrease.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;

/**
 * Picks a business in the left list and then one of its children in the right list; the pick is
 * reported through the object overload of OnSelectBusinessInforListener.
 */
public class ShowBusinessInfoDialog extends AlertDialog {

    @BindView(R2.id.lv_select_parent)
    ListView mLvBusiness;
    @BindView(R2.id.lv_select_child)
    ListView mLvBusinessChild;

    private Context context = null;
    private OnSelectBusinessInforListener onSelectBusinessInforListener = null;
    private List<BusinessInfoModel.BusinessInfosBean> businessInfos = new ArrayList<>();
    private BusinessInfoModel.BusinessInfosBean businessInfo = null;
    private ArrayAdapter<String> businessAdapter;
    private ArrayAdapter<String> childAdapter;

    public ShowBusinessInfoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogSize();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_show_business_info, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);

        businessAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, new ArrayList<String>());
        childAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mLvBusiness.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvBusiness.setAdapter(businessAdapter);
        mLvBusinessChild.setAdapter(childAdapter);

        mLvBusiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showChildren(businessInfos.get(position));
            }
        });
        mLvBusinessChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean = businessInfo.getChildren().get(position);
                if (onSelectBusinessInforListener != null) {
                    onSelectBusinessInforListener.onSelectBussinessInfor(businessInfo, childrenBean);
                }
                dismiss();
            }
        });
    }

    /**
     * Fills the business list; views exist only after onCreate, so call this after show().
     */
    public void setViewContext(List<BusinessInfoModel.BusinessInfosBean> businessInfos) {
        this.businessInfos = businessInfos;
        businessInfo = null;
        List<String> names = new ArrayList<>();
        for (BusinessInfoModel.BusinessInfosBean bean : businessInfos) {
            names.add(bean.getBusinessName());
        }
        businessAdapter.clear();
        businessAdapter.addAll(names);
        mLvBusiness.clearChoices();
        childAdapter.clear();
    }

    /**
     * 显示业态下的子业态
     */
    private void showChildren(BusinessInfoModel.BusinessInfosBean bean) {
        businessInfo = bean;
        List<String> names = new ArrayList<>();
        for (BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean : bean.getChildren()) {
            names.add(childrenBean.getBusinessName());
        }
        childAdapter.clear();
        childAdapter.addAll(names);
        mLvBusinessChild.setSelection(0);
    }

    @OnClick(R2.id.tv_cancel_select)
    void clickCancelSelect() {
        dismiss();
    }

    /**
     * Named like the city dialog's setter; it registers the business listener.
     */
    public void setOnSelectCityListener(OnSelectBusinessInforListener onSelectBusinessInforListener) {
        this.onSelectBusinessInforListener = onSelectBusinessInforListener;
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }

    public interface OnSelectBusinessInforListener {

        void onSelectBussinessInfor(String bussinessInfor, String bussinessSub);

        void onSelectBussinessInfor(BusinessInfoModel.BusinessInfosBean bean, BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean);
    }
}
