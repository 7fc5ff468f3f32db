package net.altenex.oa.visit.ui.contact.weidge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;

/**
 * Picks a province in the left list and then one of its cities in the right list. A picked city
 * is reported through both overloads of OnSelectCityListener, because each screen implements a
 * different one.
 */
public class AdministrativeDivisionDialog extends AlertDialog {

    @BindView(R2.id.lv_select_parent)
    ListView mLvProvince;
    @BindView(R2.id.lv_select_child)
    ListView mLvCity;

    private Context context = null;
    private OnSelectCityListener onSelectCityListener = null;
    private List<ConRegionsModel.Province> provinces = new ArrayList<>();
    private ConRegionsModel.Province province = null;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;

    public AdministrativeDivisionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogSize();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_administrative_division, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);

        provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, new ArrayList<String>());
        cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mLvProvince.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvProvince.setAdapter(provinceAdapter);
        mLvCity.setAdapter(cityAdapter);

        mLvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCities(provinces.get(position));
            }
        });
        mLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConRegionsModel.Province.City city = province.getConRegionChild().get(position);
                if (onSelectCityListener != null) {
                    onSelectCityListener.onSelectCity(province, city);
                    onSelectCityListener.onSelectCity(province.getName(), city.getName());
                }
                dismiss();
            }
        });
    }

    /**
     * Fills the province list; views exist only after onCreate, so call this after show().
     */
    public void setViewContext(List<ConRegionsModel.Province> conRegions) {
        provinces = conRegions;
        province = null;
        List<String> names = new ArrayList<>();
        for (ConRegionsModel.Province conRegion : conRegions) {
            names.add(conRegion.getName());
        }
        provinceAdapter.clear();
        provinceAdapter.addAll(names);
        mLvProvince.clearChoices();
        cityAdapter.clear();
    }

    /**
     * 显示省份下的城市
     */
    private void showCities(ConRegionsModel.Province province) {
        this.province = province;
        List<String> names = new ArrayList<>();
        for (ConRegionsModel.Province.City city : province.getConRegionChild()) {
            names.add(city.getName());
        }
        cityAdapter.clear();
        cityAdapter.addAll(names);
        mLvCity.setSelection(0);
    }

    @OnClick(R2.id.tv_cancel_select)
    void clickCancelSelect() {
        dismiss();
    }

    public void setOnSelectCityListener(OnSelectCityListener onSelectCityListener) {
        this.onSelectCityListener = onSelectCityListener;
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }

    public interface OnSelectCityListener {

        void onSelectCity(ConRegionsModel.Province province, ConRegionsModel.Province.City city);

        void onSelectCity(String province, String city);
    }
}
