/*
 * Presenter for the screen; it only holds an injected view reference and has no methods of its
 * own.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import javax.inject.Inject;

public class IntoBillLibraryPresenter implements IntoBillLibraryContract.IIntoBillLibraryPresenter {
    @Inject
    IntoBillLibraryContract.IIntoBillLibraryView mView;
}
