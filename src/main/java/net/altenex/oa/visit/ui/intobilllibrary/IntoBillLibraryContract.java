/*
 * Pairs an empty view interface with an empty presenter interface for this screen; they add
 * nothing beyond BaseView and BasePresenter.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;

public interface IntoBillLibraryContract {
    interface IIntoBillLibraryView extends BaseView{

    }

    interface IIntoBillLibraryPresenter extends BasePresenter{

    }

}
