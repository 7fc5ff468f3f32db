/*
 * Adds only a two-argument flushData overload to BillLibaryAdapter, so callers can pass a page
 * type along with the rows. Binding and injection come from the parent class and the @Inject
 * constructor.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;

/**
 * Rows of the to-follow (105) and today's off-library (104) lists: the same rows and taps as the
 * bill library's adapter.
 */
public class WaiteProcessAdapter extends BillLibaryAdapter {

    @Inject
    public WaiteProcessAdapter() {
    }

    /**
     * 刷新数据; the page type the fragment passes along changes nothing in a row.
     */
    public void flushData(int pageType, List<ResourcesListModel.PageSizeBean> pageSizeBean) {
        flushData(pageSizeBean);
    }
}
