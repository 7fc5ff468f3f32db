package net.altenex.oa.visit.ui.doormain.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.common.ToastyInstance;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * Rows of the to-follow (105) and today's off-library (104) lists, the twin of the bill library's
 * adapter: binds one PageSizeBean per row and reports button taps through five PublishSubjects.
 * Rows with resource status 7 only toast on tap and never emit.
 */
public class WaiteProcessAdapter extends RecyclerView.Adapter<WaiteProcessAdapter.ViewHolder> {

    private List<ResourcesListModel.PageSizeBean> resourcesListModels = null;
    /**
     * PublishSubject delivers only to observers subscribed at the time of the tap. Taps before
     * anyone subscribes are dropped.
     */
    private PublishSubject<ResourcesListModel.PageSizeBean> callPhoneSubject = PublishSubject.create();
    private PublishSubject<ResourcesListModel.PageSizeBean> jumpMapSubject = PublishSubject.create();
    private PublishSubject<ResourcesListModel.PageSizeBean> documentarySubject = PublishSubject.create();
    private PublishSubject<ResourcesListModel.PageSizeBean> doorToDoorSubject = PublishSubject.create();
    private PublishSubject<ResourcesListModel.PageSizeBean> enterDetailSubject = PublishSubject.create();

    private int pageType;

    @Inject
    public WaiteProcessAdapter() {
        // Starts empty so getItemCount returns 0 until the first flushData.
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_waite_process, parent, false);
        return new ViewHolder(view);
    }

    /**
     * View.setBackground below needs API 16, which is why the method is annotated.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must lie within the current list, as given by getItemCount.
        ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
        /**
         * 设置任务描述
         */
        holder.mTvTaskContent.setText(String.format(Locale.getDefault(), "%s（%s）",
                pageSizeBean.getBusinessName(), pageSizeBean.getBusinessCode()));

        /**
         * 获取客户性别
         */
        int customerSex = pageSizeBean.getCustomerSex();
        /**
         * 性别状态
         */
        if (customerSex == 0) {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "未知"));
        } else if (customerSex == 1) {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "男士"));
        } else if (customerSex == 2) {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "女士"));
        }
        /**
         * 当前上门记录id
         */
        String currentVisitId = pageSizeBean.getCurrentVisitId();
        /**
         * 资源状态
         */
        int resourcesStatus = pageSizeBean.getResourcesStatus();
        /**
         * 当前资源损失状态：1：今日损失资源
         */
        int isTodayLoss = pageSizeBean.getIsTodayLoss();
        /**
         * 判断CurrentVisitId是不是为空
         */
        if (!TextUtils.isEmpty(currentVisitId)) {
            /**
             * 当前有上门记录
             */
            holder.mLlProcessOrder.setVisibility(View.GONE);
            // A non-empty current visit id takes precedence over the today-loss and status 7
            // checks when choosing the button layout and badge.
            holder.mTvCancelDoor.setVisibility(View.VISIBLE);
            holder.mImgWetherSingBill.setVisibility(View.VISIBLE);
            holder.mLlProcessDoorTwo.setVisibility(View.GONE);
            holder.mTvMeArriveDoor.setVisibility(View.VISIBLE);
            /**
             * 上门状态
             */
            int visitState = pageSizeBean.getVisitState();
            // The two texts and the badge change only for visit states 1 and 2.
            if (visitState == 1) {
                /**
                 * 正在上门
                 */
                holder.mTvCancelDoor.setText("取消上门");
                holder.mTvMeArriveDoor.setText("我已到达");

                holder.mImgWetherSingBill.setBackground(holder.mImgWetherSingBill.getResources().
                        getDrawable(R.mipmap.visit_icon_dootodooring));
            } else if (visitState == 2) {
                holder.mTvCancelDoor.setText("下次跟进");
                holder.mTvMeArriveDoor.setText("我已成单");
                holder.mImgWetherSingBill.setBackground(holder.mImgWetherSingBill.getResources().
                        getDrawable(R.mipmap.visit_icon_talk_order));
            }
        } else {
            /**
             * 判断是不是今日损失的
             */
            if (isTodayLoss == 1) {
                /**
                 * 今日损失资源
                 */
                holder.mLlProcessOrder.setVisibility(View.VISIBLE);
                // The today-loss check comes before the status 7 check, so a row that is both gets
                // the today-loss badge.
                holder.mTvCancelDoor.setVisibility(View.GONE);
                holder.mLlProcessDoorTwo.setVisibility(View.VISIBLE);
                holder.mTvMeArriveDoor.setVisibility(View.GONE);
                holder.mImgWetherSingBill.setVisibility(View.VISIBLE);
                holder.mImgWetherSingBill.setBackground(holder.mImgWetherSingBill.getResources().
                        getDrawable(R.mipmap.visit_icon_today_off_libary));
            } else if (resourcesStatus == 7) {
                /**
                 * 无效 待审核
                 */
                holder.mImgWetherSingBill.setVisibility(View.VISIBLE);
                // Status 7 shows the same buttons as the normal flow but with a badge. The taps
                // are still blocked in initClickListener.
                holder.mLlProcessOrder.setVisibility(View.VISIBLE);
                holder.mTvCancelDoor.setVisibility(View.GONE);
                holder.mLlProcessDoorTwo.setVisibility(View.VISIBLE);
                holder.mTvMeArriveDoor.setVisibility(View.GONE);
                holder.mImgWetherSingBill.setBackground(holder.mImgWetherSingBill.getResources().
                        getDrawable(R.mipmap.visit_icon_resource_invalid));
            } else {
                /**
                 * 正常的流程
                 */
                holder.mLlProcessOrder.setVisibility(View.VISIBLE);
                holder.mTvCancelDoor.setVisibility(View.GONE);
                // The normal flow hides the badge. Every branch sets visibility explicitly because
                // holders are recycled between rows.
                holder.mImgWetherSingBill.setVisibility(View.GONE);
                holder.mLlProcessDoorTwo.setVisibility(View.VISIBLE);
                holder.mTvMeArriveDoor.setVisibility(View.GONE);
            }
        }

        // Status 1 shows the first time and the remaining minutes. Every other status hides the
        // first line and shows the lost time as the next follow-up time.
        if (resourcesStatus == 1) {
            holder.mTvTaskTimeOne.setVisibility(View.VISIBLE);
            holder.mTvTaskTimeOne.setText(BasicTools.dateFormatter(Long.valueOf(pageSizeBean.getFirstTime())));
            holder.mTvTaskTimeTwo.setTextColor(Color.parseColor("#FF301A"));
            holder.mTvTaskTimeTwo.setText(String.format(Locale.getDefault(), "剩余时间%s分钟", pageSizeBean.getLeftMinute()));
        } else {
            holder.mTvTaskTimeOne.setVisibility(View.GONE);
            holder.mTvTaskTimeTwo.setTextColor(Color.parseColor("#FF301A"));
            holder.mTvTaskTimeTwo.setText(String.format(Locale.getDefault(), "下次跟进时间：%s"
                    , BasicTools.dateFormatter(Long.valueOf(pageSizeBean.getLostTime()))));
        }
        /**
         * 设置任务地址
         */
        holder.mTvTaskLocation.setText(String.format(Locale.getDefault(), "%s",
                TextUtils.isEmpty(pageSizeBean.getVisitAddress()) ?
                        pageSizeBean.getVisitCityName() : pageSizeBean.getVisitAddress()));
        /**
         * 设置任务电话号码
         */
        holder.mTvTaskContactNumber.setText(TextUtils.isEmpty(pageSizeBean.getCustomerPhone()) ? "" :
                BasicTools.hiddenNumber(pageSizeBean.getCustomerPhone()));

        /**
         * 设置客户留言
         */
        holder.mTvTaskLeveMessage.setText(TextUtils.isEmpty(pageSizeBean.getMessage()) ?
                "客户暂无留言" : pageSizeBean.getMessage());

        /**
         * 点击监听
         */
        initClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        return resourcesListModels.size();
    }

    /**
     * 刷新数据
     */
    public void flushData(int pageType, List<ResourcesListModel.PageSizeBean> pageSizeBean) {
        // Replaces the whole list. A null argument makes addAll throw after the clear, which
        // leaves the list empty. notifyDataSetChanged redraws every row.
        this.pageType = pageType;
        resourcesListModels.clear();
        resourcesListModels.addAll(pageSizeBean);
        notifyDataSetChanged();
    }


    /**
     * 设置点击事件
     */
    private void initClickListener(final ViewHolder holder, final int position) {
        /**
         * 我联系他
         */
        holder.mImgCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
                // Status 7 rows show the toast instead of emitting. The same gate guards all five
                // taps.
                if (isInvalidAndExamine(pageSizeBean)) {

                    ToastyInstance.getInstance().showToast(holder.itemView.getContext(), "该资源反无效、审核中，无法操作");
                } else {

                    callPhoneSubject.onNext(pageSizeBean);
                }
            }
        });

        /**
         * 导航
         */
        holder.mImgLocaionPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
                if (isInvalidAndExamine(pageSizeBean)) {
                    ToastyInstance.getInstance().showToast(holder.itemView.getContext(), "该资源反无效、审核中，无法操作");
                } else {
                    jumpMapSubject.onNext(resourcesListModels.get(position));
                }
            }
        });

        /**
         * 跟单
         */
        holder.mDocumentary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
                if (isInvalidAndExamine(pageSizeBean)) {
                    ToastyInstance.getInstance().showToast(holder.itemView.getContext(), "该资源反无效、审核中，无法操作");
                } else {

                    documentarySubject.onNext(resourcesListModels.get(position));
                }
            }
        });

        /**
         * 上门
         */
        holder.mTvDoorToDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
                if (isInvalidAndExamine(pageSizeBean)) {
                    ToastyInstance.getInstance().showToast(holder.itemView.getContext(), "该资源反无效、审核中，无法操作");
                } else {
                    doorToDoorSubject.onNext(resourcesListModels.get(position));
                }
            }
        });

        /**
         * 点击进入详情
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
                if (isInvalidAndExamine(pageSizeBean)) {
                    ToastyInstance.getInstance().showToast(holder.itemView.getContext(), "该资源反无效、审核中，无法操作");
                } else {
                    enterDetailSubject.onNext(resourcesListModels.get(position));
                }
            }
        });
    }

    /**
     * 获取拨打电话被的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getCallPhoneSubject() {
        return callPhoneSubject;
    }

    /**
     * 跳转到地图的点击事件
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getJumpMapSubject() {
        return jumpMapSubject;
    }

    /**
     * 获取跟单点击事件的监听
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getDocumentarySubject() {
        return documentarySubject;
    }

    /**
     * 获取上门的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getDoorToDoorSubject() {
        return doorToDoorSubject;
    }

    /**
     * 获取item的点击进入详情事件
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getEnterDetailSubject() {
        return enterDetailSubject;
    }

    /**
     * 判断是不是无效待审核的资源
     */
    private boolean isInvalidAndExamine(ResourcesListModel.PageSizeBean pageSizeBean) {
        // Status 7 is the same value that picks the invalid badge in onBindViewHolder.
        return pageSizeBean.getResourcesStatus() == 7;
    }

    /**
     * ButterKnife fills the fields in the constructor, so they are non-null from then on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_content)
        TextView mTvTaskContent;
        @BindView(R.id.tv_task_time_one)
        TextView mTvTaskTimeOne;
        @BindView(R.id.tv_task_time_two)
        TextView mTvTaskTimeTwo;
        @BindView(R.id.tv_task_location)
        TextView mTvTaskLocation;
        @BindView(R.id.tv_task_contact)
        TextView mTvTaskContact;
        @BindView(R.id.tv_task_contact_number)
        TextView mTvTaskContactNumber;
        @BindView(R.id.tv_task_leve_message)
        TextView mTvTaskLeveMessage;
        @BindView(R.id.tv_door_to_door)
        LinearLayout mTvDoorToDoor;
        @BindView(R.id.tv_documentary)
        LinearLayout mDocumentary;
        @BindView(R.id.img_whether_signg_bill)
        ImageView mImgWetherSingBill;
        @BindView(R.id.img_location_position)
        LinearLayout mImgLocaionPosition;
        @BindView(R.id.img_call_phone)
        LinearLayout mImgCallPhone;
        @BindView(R.id.view_division_line)
        View mDivisionLine;
        @BindView(R.id.tv_cancel_door)
        TextView mTvCancelDoor;
        @BindView(R.id.ll_process_order)
        LinearLayout mLlProcessOrder;
        @BindView(R.id.ll_process_door_two)
        LinearLayout mLlProcessDoorTwo;
        @BindView(R.id.tv_me_arrive_door)
        TextView mTvMeArriveDoor;

        public ViewHolder(View itemView) {
            super(itemView);
            // Every id bound above must exist in visit_item_waite_process, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
