/*
 * Holds the filter selections for the screen and turns them into comma-separated strings returned
 * to the caller. initArguments loads business types and order statuses, puts a synthetic 全部 entry
 * at index 0 of each list and selects it. The click handlers toggle flags in those same lists,
 * rebuild operationTypeId or resourcesStatus, and ask the view to redraw. selectTime records a
 * picked date, saveScreenData packs the three strings into a ScreenCondition result and closes the
 * screen, and resetScreen restores the initial selection.
 */
package net.altenex.oa.visit.ui.screen;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import cn.qqtheme.framework.picker.DatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.ResourceStateUseCase;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.BaseStatusBean;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.XdBusinessBean;
import net.altenex.oa.visit.ui.screen.model.ScreenCondition;

public class ScreenInforPresenter implements ScreenInforContract.IScreenInforPresenter {

    @Inject
    ScreenInforContract.IScreenInforView mView;
    @Inject
    ResourceStateUseCase resourceStateUseCase;
    /**
     * Shared with the view's tag adapters; after a successful load index 0 of each list is the 全部
     * entry, which both click handlers rely on.
     */
    private List<XdBusinessBean> operationModels = new ArrayList<>();
    private List<BaseStatusBean> orderModels = new ArrayList<>();
    /**
     * Both filter strings hold values joined by commas with no trailing comma, or are empty when
     * nothing is selected.
     */
    private String operationTypeId = "";//营业部类型ID
    private String resourcesStatus = "";//资源订单状态
    private String firstTime = "";//资源签约时间
    private boolean isNoFirstShow;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Extra key under which saveScreenData stores the ScreenCondition; the receiving side must
     * read the same key.
     */
    public static final String INTENT_ARGS_SCREEN_CONDITION = "screen_condition";//筛选的条件

    @Override
    public void initArguments() {

        // The request is tied to the view's lifecycle, runs on an io thread and is delivered on
        // the main thread, so the lists are changed on the UI thread.
        resourceStateUseCase.execute().compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<ResourceStatuListModel>>() {
                    @Override
                    public void onNext(Response<ResourceStatuListModel> resourceStatuListModelResponse) {
                        // A response that is not a success is ignored, leaving both lists empty
                        // and the tag groups blank.
                        if(resourceStatuListModelResponse.isSuccess()){
                            ResourceStatuListModel data = resourceStatuListModelResponse.getData();
                            // The synthetic entry gets no id; it never enters the joined strings,
                            // because the helpers skip selected entries and the click handlers
                            // deselect it before joining.
                            XdBusinessBean xdBusinessBean = new XdBusinessBean();
                            xdBusinessBean.setBusinessName("全部");
                            xdBusinessBean.setSelect(true);
                            operationModels.add(xdBusinessBean);
                            operationModels.addAll(data.getXdBusiness());
                            // Joins the ids of every entry not flagged selected; with only 全部
                            // selected in [全部, 3, 5] that gives "3,5".
                            operationTypeId = selectAllOperationType();
                            BaseStatusBean baseSatusBean = new BaseStatusBean();
                            baseSatusBean.setStatusName("全部");
                            baseSatusBean.setSelelct(true);
                            orderModels.add(baseSatusBean);
                            orderModels.addAll(data.getBaseStatus());
                            resourcesStatus = selctResourceStr();
                            mView.showTypeOperation(operationModels);
                            mView.showOrderStatus(orderModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the lists stay empty and no tags are shown.
                        Log.d("",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });






    }

    /**
     * Index 0 toggles everything: deselecting it sets the filter to an empty string, and selecting
     * it deselects all other entries and stores all their ids. Any other index turns 全部 off, flips
     * that entry and rebuilds the string from the selected ids, so deselecting the last chosen
     * entry also gives an empty string.
     */
    @Override
    public void typeOperationClick(int position) {
        if (position ==0){
            XdBusinessBean xdBusinessBean = operationModels.get(position);
            if (xdBusinessBean.isSelect()){
                xdBusinessBean.setSelect(false);
                operationTypeId = "";
                mView.showTypeOperation(operationModels);
            }else {
                // Clearing every flag first lets selectAllOperationType, which collects unselected
                // entries, pick up every real entry.
                for (XdBusinessBean xdBusinessBean1 : operationModels) {
                    if (xdBusinessBean1.isSelect()){
                        xdBusinessBean1.setSelect(false);
                    }
                }
                operationModels.get(position).setSelect(true);
                mView.showTypeOperation(operationModels);
                operationTypeId = selectAllOperationType();
            }

        }else {//从第二个开始点击
            XdBusinessBean firstBean = operationModels.get(0);
            if (firstBean.isSelect()){
                firstBean.setSelect(false);
            }
            XdBusinessBean xdBusinessBean = operationModels.get(position);
            //如果当前的是选中转态 点击后设置未选中状态
            if (xdBusinessBean.isSelect()){
                xdBusinessBean.setSelect(false);
            }else {//如果当前未选中 设置选中
                xdBusinessBean.setSelect(true);
            }
            mView.showTypeOperation(operationModels);
            //拼接选中的字符串
            int size = operationModels.size();
            StringBuilder stringBuilder = new StringBuilder();
            // Example: with [全部, 3, 5, 7] and 3 and 5 selected, the loop builds "3,5," because 5
            // is not at the last index.
            for (int i = 0; i < size ; i++) {
                XdBusinessBean xdBusinessBean1 = operationModels.get(i);
                if (xdBusinessBean1.isSelect()){
                    //如果是集合的最后一个元素不需要拼接逗号
                    if (i == size-1){
                        stringBuilder.append(operationModels.get(i).getId());
                    }else {
                        stringBuilder.append(operationModels.get(i).getId());
                        stringBuilder.append(",");
                    }
                }

            }
            // Strips the comma left when the last selected entry is not the last in the list,
            // turning "3,5," into "3,5".
            if (stringBuilder.toString().endsWith(",")){
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
            }
            operationTypeId = stringBuilder.toString();
        }


    }

    /**
     * 点击了全部按钮时 拼接集合里面未选中元素的id字段
     *
     */
    private String selectAllOperationType() {
        // Joins the ids of unselected entries, the inverse of the click loop; called while 全部 is
        // the selected entry, it returns every real id and leaves 全部 out.
        int size = operationModels.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size ; i++) {
            XdBusinessBean xdBusinessBean = operationModels.get(i);
            if (!xdBusinessBean.isSelect()){
                if (i ==size-1){
                    stringBuilder.append(operationModels.get(i).getId());
                }else {
                    stringBuilder.append(operationModels.get(i).getId());
                    stringBuilder.append(",");
                }
            }
        }
        if (stringBuilder.toString().endsWith(",")){
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        return stringBuilder.toString();
    }


    /**
     * Same rules as typeOperationClick, applied to the status list and joining getResourceStatus
     * values into resourcesStatus.
     */
    @Override
    public void orderStatusClick(int position) {
        if (position ==0){
            BaseStatusBean status = orderModels.get(position);
            //如果当前是选中的状态 需要设置为未选中状态 　并把resourcesStatus 设置为空
            if (status.isSelelct()){
                status.setSelelct(false);
                mView.showOrderStatus(orderModels);
                resourcesStatus = "";
            }else {
                for (BaseStatusBean orderModel : orderModels) {
                    if (orderModel.isSelelct()){
                        orderModel.setSelelct(false);
                    }
                }
                orderModels.get(position).setSelelct(true);
                mView.showOrderStatus(orderModels);
                //设置选中的全部机智点击完后的所有选中的字符串
                resourcesStatus = selctResourceStr();
            }

        }else {

            BaseStatusBean status = orderModels.get(0);
            if (status.isSelelct()){
                status.setSelelct(false);
            }
            BaseStatusBean orderModel = orderModels.get(position);
            //如果当前的是选中转态 点击后设置未选中状态
            if (orderModel.isSelelct()){
                orderModel.setSelelct(false);
            }else {//如果当前未选中 设置选中
                orderModel.setSelelct(true);
            }
            mView.showOrderStatus(orderModels);
            //拼接选中的字符串
            int size = orderModels.size();
            StringBuilder stringBuilder = new StringBuilder();
            // Example: with [全部, 1, 2] and only 2 selected, "2" is appended without a comma
            // because it sits at the last index.
            for (int i = 0; i < size ; i++) {
                BaseStatusBean baseSatusBean = orderModels.get(i);
                if (baseSatusBean.isSelelct()){
                    //如果是集合的最后一个元素不需要拼接逗号
                    if (i == size-1){
                        stringBuilder.append(orderModels.get(i).getResourceStatus());
                    }else {
                        stringBuilder.append(orderModels.get(i).getResourceStatus());
                        stringBuilder.append(",");
                    }
                }

            }
            if (stringBuilder.toString().endsWith(",")){
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
            }
            resourcesStatus = stringBuilder.toString();
        }

    }

    /**
     *  选择状态点击全部的时候返回全部的状态
     *
     */
    private String selctResourceStr() {
        // Mirror of selectAllOperationType for statuses: joins the status values of unselected
        // entries, skipping the selected 全部 entry.
        int size = orderModels.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size ; i++) {
            BaseStatusBean orderModel = orderModels.get(i);
            if(!orderModel.isSelelct()){
                if (i ==size-1){
                    stringBuilder.append(orderModels.get(i).getResourceStatus());
                }else {
                    stringBuilder.append(orderModels.get(i).getResourceStatus());
                    stringBuilder.append(",");
                }
            }

        }
        if (stringBuilder.toString().endsWith(",")){
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        return stringBuilder.toString();
    }


    @Override
    public void selectTime() {
        // The cast requires the view's context to be an Activity; the picker is shown over it and
        // limited to the fixed year range below.
        DatePicker picker = new DatePicker((Activity) mView.fetchContext(), 0);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2008, 1, 1);//开始范围
        picker.setRangeEnd(2030, 12, 31);//结束范围

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // firstTime is set only here and cleared by resetScreen, so saveScreenData returns
                // an empty string until a date is picked.
                isNoFirstShow = true;
                firstTime = String.format(Locale.getDefault(), "%s-%s-%s", year, month, day);
                mView.showTime(year, month, day);
            }
        });
        picker.show();

    }

    @Override
    public void saveScreenData() {
        // The three strings are sent as they are, with empty meaning that filter was never set or
        // was cleared; ScreenCondition must be storable as an intent extra.
        Intent intent = new Intent();
        ScreenCondition screenCondition = new ScreenCondition();
        screenCondition.setOperationTypeId(operationTypeId);
        screenCondition.setResourcesStatus(resourcesStatus);
        screenCondition.setFirstTime(firstTime);
        intent.putExtra(INTENT_ARGS_SCREEN_CONDITION,screenCondition);
        ((Activity) mView.fetchContext()).setResult(102,intent);
        // Finishing right after setResult delivers the result code and this intent to the activity
        // that started the screen.
        mView.finishActivity();
    }

    @Override
    public void resetScreen() {
        // Clears all three strings and redraws: the date row shows the placeholder and each tag
        // group shows only 全部 selected, while the stored strings stay empty until the next click.
        operationTypeId = "";
        resourcesStatus = "";
        firstTime = "";
        mView.showTime("","","");
        setXdAll();
        mView.showTypeOperation(operationModels);
        setOrderStatueAll();
        mView.showOrderStatus(orderModels);
    }

    private void setXdAll() {
        for (XdBusinessBean xdBusinessBean : operationModels) {
            if (xdBusinessBean.isSelect()){
                xdBusinessBean.setSelect(false);
            }
        }
        // Guards get(0) when loading never filled the list, as after a failed request.
        if(operationModels.size()==0){
            return;
        }
        XdBusinessBean xdBusinessBean = operationModels.get(0);
        xdBusinessBean.setSelect(true);
    }
    private void setOrderStatueAll() {
        for (BaseStatusBean orderModel : orderModels) {
            if (orderModel.isSelelct()){
                orderModel.setSelelct(false);
            }
        }
        if(orderModels.size()==0){
            return;
        }
        BaseStatusBean baseSatusBean = orderModels.get(0);
        baseSatusBean.setSelelct(true);
    }
}
