/*
 * Presenter for the order-instruction screen that only holds an injected view and adds no
 * behavior.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import javax.inject.Inject;

public class OrderInstructionPresenter implements OrderInstructionContract.IOrderInstructionPresenter {
    @Inject
    OrderInstructionContract.IOrderInstructionView mView;
}
