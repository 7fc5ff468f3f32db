/*
 * Pairs the viewer with its presenter in a single round trip: the view calls initArguments, and
 * the presenter answers with one showPictures call carrying everything the pager needs.
 */
package net.altenex.oa.visit.ui.viewpicture;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;

/**
 * Contract between the picture viewer and its presenter.
 */
public interface ViewBigPictureContract {

    interface IViewBigPictureView extends BaseView {

        /**
         * Shows the pictures, each path joined to hostUrl, starting at position.
         */
        void showPictures(String hostUrl, List<String> pictures, int position);
    }

    interface IViewBigPicturePresenter extends BasePresenter {

        /**
         * Reads the ViewPictureModel from the intent.
         */
        void initArguments();
    }
}
