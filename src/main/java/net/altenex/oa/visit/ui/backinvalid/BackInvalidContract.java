/*
 * Declares the presenter and view interfaces of the reason screen; the view adds nothing beyond
 * BaseView.
 */
package net.altenex.oa.visit.ui.backinvalid;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;

public interface BackInvalidContract {

    interface IBackInvalidPresenter extends BasePresenter {
        void submtiInvalidReson(String reson);

        void initArguments();
    }

    interface IBackInvalidView extends BaseView {
    }
}
