/*
 * Provides a two-level region picker. This subclass supplies only the hooks TwoLevelListDialog
 * uses: display names for provinces and cities, each province's city list, and picked for the
 * final choice. It maps ConRegionsModel provinces and cities onto those hooks and forwards the
 * choice to one optional listener.
 */
package net.altenex.oa.visit.ui.contact.weidge;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.view.TwoLevelListDialog;

/**
 * Picks a province in the left list and then one of its cities in the right list. A picked city
 * is reported through both overloads of OnSelectCityListener, because each screen implements a
 * different one.
 */
public class AdministrativeDivisionDialog extends TwoLevelListDialog<ConRegionsModel.Province, ConRegionsModel.Province.City> {

    /**
     * Null until set. A pick made with no listener set is dropped.
     */
    private OnSelectCityListener onSelectCityListener = null;

    public AdministrativeDivisionDialog(@NonNull Context context) {
        super(context, R.layout.visit_dialog_administrative_division);
    }

    @Override
    protected String parentName(ConRegionsModel.Province province) {
        return province.getName();
    }

    @Override
    protected List<ConRegionsModel.Province.City> children(ConRegionsModel.Province province) {
        // Returns the province's child list directly, with no copy and no null check.
        return province.getConRegionChild();
    }

    @Override
    protected String childName(ConRegionsModel.Province.City city) {
        return city.getName();
    }

    @Override
    protected void picked(ConRegionsModel.Province province, ConRegionsModel.Province.City city) {
        // Both overloads run, the object form first, so a listener that implements both bodies
        // receives the same pick twice.
        if (onSelectCityListener != null) {
            onSelectCityListener.onSelectCity(province, city);
            onSelectCityListener.onSelectCity(province.getName(), city.getName());
        }
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and passing null turns
     * reporting off.
     */
    public void setOnSelectCityListener(OnSelectCityListener onSelectCityListener) {
        this.onSelectCityListener = onSelectCityListener;
    }

    public interface OnSelectCityListener {

        void onSelectCity(ConRegionsModel.Province province, ConRegionsModel.Province.City city);

        void onSelectCity(String province, String city);
    }
}
