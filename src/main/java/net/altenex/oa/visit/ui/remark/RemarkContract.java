/*
 * Defines the calls between the remark screen and its presenter. The view shows a chosen time and
 * reacts to a successful save. The presenter reads the arguments, saves a remark and opens time
 * selection.
 */
package net.altenex.oa.visit.ui.remark;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;

public interface RemarkContract {

    interface IRemarkView extends BaseView {

        void showSelectTime(String year, String month, String day, String hour, String minute);

        void writeRemarkSuccess();
    }

    interface IRemarkPresenter extends BasePresenter {
        void initArguments();

        void saveRemarkInfo(String content);

        void getSelectTime();
    }
}
