/*
 * Pairs the view and presenter interfaces of the follow-up screen. The activity implements
 * INextFollowupView and calls INextFollowupPresenter for each user action, and the presenter
 * reports back through the view methods.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import android.support.v7.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public interface NextFollowupContract {
    interface INextFollowupView extends BaseView{
        //由我成单或是下次跟进跳转进入该页面,根据从上个页面接收到的参数来加载数据显示在不同的地方
        void showInitData(ResourcesListModel.PageSizeBean item,int pageType);
        //展示选择时间
        void showSelectTime(String year,String month,String day,String time_hour,String time_minute);
        //添加图片
        void addPhoto();
        //删除图片
        void rmItem(LocalMedia localMedia);
    }
    /**
     * The activity's handlers push every form value in through these setters; commitFollowUpdata
     * takes no arguments, so submission relies on those stored values.
     */
    interface INextFollowupPresenter extends BasePresenter{
        //获取参数
        void initArgument();
        //得到图片适配器
        RecyclerView.Adapter getAdapter();
        //设置是否是规范成单
        void updataStandard(int index);
        //设置是否添加微信
        void updataWewatch(int index);
        //设置备注
        void setRemarkStr(String remarkStr);
        //弹出选择时间布局
        void getSelectTime();
        //设置选择的图片
        void setSelectList(List<LocalMedia> result);
        //设置加微信不加微信原因
        void setWechatReson(String wechatReson);
        /**
         * Current photo picks; addPhoto passes them to the gallery as its preselection.
         */
        List<LocalMedia> getSelectedItems();
        /**
        *@description 提交数据
        *@mothed  commitFollowUpdata
        */
        void commitFollowUpdata();

        /**
         * 删除图片
         * @param localMedia
         */
        void deletePhoto(LocalMedia localMedia);

    }

}
