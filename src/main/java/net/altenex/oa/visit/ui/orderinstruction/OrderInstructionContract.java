/*
 * Pairs the view and presenter interfaces for the order-instruction screen. Neither adds members
 * to its base MVP type.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;

public interface OrderInstructionContract {

    interface IOrderInstructionView extends BaseView {

    }

    interface IOrderInstructionPresenter extends BasePresenter {

    }
}
