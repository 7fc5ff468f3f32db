/*
 * Turns the viewer's intent extra into a single showPictures call.
 */
package net.altenex.oa.visit.ui.viewpicture;

import javax.inject.Inject;

import net.altenex.oa.visit.ui.orderdetail.model.ViewPictureModel;

/**
 * 查看大图 Presenter
 */
public class ViewBigPicturePresenter implements ViewBigPictureContract.IViewBigPicturePresenter {

    @Inject
    ViewBigPictureContract.IViewBigPictureView mView;

    @Override
    public void initArguments() {
        // This is null when the intent has no model under that key, which would fail on the next
        // line. Open the screen through nativeToViewBigPictureActivity.
        ViewPictureModel model = mView.fetchIntent().getParcelableExtra(ViewBigPictureActivity.INTENT_ARGS_VIEW_PICTURE);
        mView.showPictures(model.getHostUrl(), model.getViewPictures(), model.getPosition());
    }
}
