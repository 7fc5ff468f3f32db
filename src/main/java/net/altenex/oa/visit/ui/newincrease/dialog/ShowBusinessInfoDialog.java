/*
 * Specializes TwoLevelListDialog for business types. It supplies the layout and overrides hooks
 * that name a parent, list its children, name a child and receive the final pair in picked. It
 * keeps no list state of its own, and only forwards the chosen pair to the registered listener, if
 * there is one.
 */
package net.altenex.oa.visit.ui.newincrease.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;
import net.altenex.oa.visit.view.TwoLevelListDialog;

/**
 * Picks a business in the left list and then one of its children in the right list; the pick is
 * reported through the object overload of OnSelectBusinessInforListener.
 */
public class ShowBusinessInfoDialog extends TwoLevelListDialog<BusinessInfoModel.BusinessInfosBean, BusinessInfoModel.BusinessInfosBean.ChildrenBean> {

    private OnSelectBusinessInforListener onSelectBusinessInforListener = null;

    public ShowBusinessInfoDialog(@NonNull Context context) {
        super(context, R.layout.visit_dialog_show_business_info);
    }

    @Override
    protected String parentName(BusinessInfoModel.BusinessInfosBean bean) {
        return bean.getBusinessName();
    }

    @Override
    protected List<BusinessInfoModel.BusinessInfosBean.ChildrenBean> children(BusinessInfoModel.BusinessInfosBean bean) {
        // Returns the list held by the model as is, with no copy and no null check.
        return bean.getChildren();
    }

    @Override
    protected String childName(BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean) {
        return childrenBean.getBusinessName();
    }

    @Override
    protected void picked(BusinessInfoModel.BusinessInfosBean bean, BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean) {
        // With no listener registered, the pick is dropped. Only the bean overload is called here,
        // so this class never calls the String overload.
        if (onSelectBusinessInforListener != null) {
            onSelectBusinessInforListener.onSelectBussinessInfor(bean, childrenBean);
        }
    }

    /**
     * Named like the city dialog's setter; it registers the business listener.
     */
    public void setOnSelectCityListener(OnSelectBusinessInforListener onSelectBusinessInforListener) {
        this.onSelectBusinessInforListener = onSelectBusinessInforListener;
    }

    public interface OnSelectBusinessInforListener {

        /**
         * Implementers must still provide this overload, although this dialog only calls the other
         * one.
         */
        void onSelectBussinessInfor(String bussinessInfor, String bussinessSub);

        void onSelectBussinessInfor(BusinessInfoModel.BusinessInfosBean bean, BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean);
    }
}
