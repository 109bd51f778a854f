/*
 * Shows a two-wheel bottom dialog for picking a province and then one of its cities, and reports
 * the pair to a RegionSelectListener on confirm. Callers set the province list with setProvinces,
 * may preselect ids with setSelectedIds, register a listener, then call show. The dialog then
 * calls back onCreated, which builds both wheel adapters and restores the preselected positions.
 * Turning the province wheel calls updateCities, which swaps the city adapter and the shared
 * cities field that onClick reads from.
 */
package app.cityselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.datepicker.TextWheelAdapter;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SzBottomDialog;
import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.mine.data.AptitudeCityItem;
import com.ixratia.usedcar.mine.data.AptitudeProvinceItem;
import com.thirdparty.spinnerwheel.AbstractWheel;
import com.thirdparty.spinnerwheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份 - 城市 选择器
 */
public class ProvinceCityPicker implements SzBottomDialog.BottomDialogViewListener, View.OnClickListener {
    /**
     * Position of the preselected province in provinces, or -1 when none matched; restoreSelection
     * finds it and onCreated uses it to place the province wheel.
     */
    private int provinceIndex = -1;

    public interface RegionSelectListener {
        void onRegionSelected(AptitudeProvinceItem province, AptitudeCityItem city);
    }

    private RegionSelectListener listener;
    /**
     * Raw list whose elements are cast to AptitudeProvinceItem wherever they are read; it must be
     * set through setProvinces before show.
     */
    private ArrayList provinces;
    private FragmentManager fragmentManager;
    /**
     * Created lazily by show and set back to null by onClick, so opening the picker after a button
     * press builds a new dialog.
     */
    private SzBottomDialog dialog;

    /**
     * City list of the province whose cities are on the city wheel; onClick indexes it with the
     * city wheel's position.
     */
    private List<AptitudeCityItem> cities;
    private WheelVerticalView provinceWheel, cityWheel;
    private Context context;
    private int cityIndex = -1;
    private String title = "";
    /**
     * Display names fed to the province adapter, refilled from provinces on each onCreated.
     */
    private ArrayList provinceNames;
    /**
     * Ids to preselect; onCreated restores nothing unless both this and selectedProvinceId are
     * nonzero.
     */
    private int selectedCityId;
    private int selectedProvinceId;

    public ProvinceCityPicker(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    private SzBottomDialog createDialog(FragmentManager fragmentManager) {
        return new SzBottomDialog.BottomDialogBuilder(fragmentManager)
                .setLayoutRes(R.layout.date_picker_dialog_layout)
                .setDialogCancelable(true)
                .setDimEnabled(true)
                .setViewCreatedListener(this)
                .build();
    }

    // 已保存的省市ID 在 省份列表中的位置
    private void restoreSelection() {
        // Linear scan by id; e.g. province ids 11, 12, 13 with selectedProvinceId 12 give
        // provinceIndex 1.
        for(int i=0; i<provinces.size(); i++) {
            AptitudeProvinceItem province = (AptitudeProvinceItem)provinces.get(i);
            if(province.getProvinceId() == selectedProvinceId) {
                provinceIndex = i;
                break;
            }
        }
        // With no matching province the cities are not searched at all.
        if(provinceIndex == -1) return;
        AptitudeProvinceItem selectedProvince = (AptitudeProvinceItem)provinces.get(provinceIndex);
        List<AptitudeCityItem> cities = selectedProvince.getCityList();
        // Cities are searched only inside the matched province; e.g. city ids 120, 121 with
        // selectedCityId 121 give cityIndex 1, and no match leaves cityIndex as it was.
        for(int i=0; i<cities.size(); i++) {
            AptitudeCityItem city = cities.get(i);
            if(city.getCityId() == selectedCityId) {
                cityIndex = i;
                break;
            }
        }
    }

    @Override
    public void onCreated(AbstractSzDialog dialog, View view) {
        // Runs once the dialog view from createDialog's layout exists; both buttons route to
        // onClick.
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        provinceWheel = (WheelVerticalView) view.findViewById(R.id.wheel_item_1);
        cityWheel  = (WheelVerticalView) view.findViewById(R.id.wheel_item_2);
        if(!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.title_view)).setText(title);
        }
        final TextWheelAdapter provinceAdapter = new TextWheelAdapter(context, R.layout.province_city_picker);
        final TextWheelAdapter cityAdapter = new TextWheelAdapter(context, R.layout.province_city_picker);
        if(provinceNames == null) provinceNames = new ArrayList();
        if(cities == null) cities = new ArrayList();
        // With no province list the method returns before any adapter is attached, leaving both
        // wheels empty.
        if(provinces == null) return;
        provinceNames.clear();
        for (AptitudeProvinceItem province : (ArrayList<AptitudeProvinceItem>)provinces){
           provinceNames.add(province.getProvinceName());
        }
        if(selectedProvinceId !=0 && selectedCityId!=0)
            restoreSelection();
        provinceAdapter.setItems(provinceNames);
        // Starts from the first province's cities, so provinces must hold at least one item or
        // get(0) throws.
        this.cities= ((AptitudeProvinceItem) provinces.get(0)).getCityList();
        ArrayList cityItems = new ArrayList( this.cities != null ? this.cities.size() : 0);
        for (AptitudeCityItem cityItem:this.cities){
            cityItems.add(cityItem.getCityName());
        }

        cityAdapter.setItems(cityItems);
        /**
         * 城市列表随省份更新
         */
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> updateCities(wheel,oldValue,newValue));
        provinceWheel.setViewAdapter(provinceAdapter);
        cityWheel.setViewAdapter(cityAdapter);
        // The changing listener is registered before the province position is set, and the city
        // position is set after it, so any change notification from setCurrentItem swaps in that
        // province's cities before cityIndex is applied.
        if(provinceIndex == -1)
            provinceWheel.setCurrentItem(0);
        else
            provinceWheel.setCurrentItem(provinceIndex);
        if(cityIndex == -1)
            cityWheel.setCurrentItem(0);
        else
            cityWheel.setCurrentItem(cityIndex);
        provinceWheel.setVisibleItems(3);
        cityWheel.setVisibleItems(3);
    }

    /**
     * Rebuilds the city adapter from the province at newValue and returns the city wheel to its
     * first row, so a city position never carries over from another province.
     */
    private void updateCities(AbstractWheel wheel, int oldValue, int newValue){
        final TextWheelAdapter cityAdapter = new TextWheelAdapter(context, R.layout.province_city_picker);
        this.cities= ((AptitudeProvinceItem) provinces.get(newValue)).getCityList();
        ArrayList cityItems = new ArrayList( this.cities != null ? this.cities.size() : 0);
        for (AptitudeCityItem cityItem:this.cities){
            cityItems.add(cityItem.getCityName());
        }
        cityAdapter.setItems(cityItems);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
    }
    public void setSelectedIds(int provinceId, int cityId){
        this.selectedProvinceId = provinceId;
        this.selectedCityId = cityId;
    }
    public void show() {
        // The same dialog is reused until a button press clears it.
        if(dialog == null)
            dialog = createDialog(fragmentManager);
        dialog.display();
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog; clearing the field makes the next show build a fresh one
        // and rerun onCreated.
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Any clicked view other than cancel counts as confirm; the province comes from provinces
        // and the city from cities, each at its wheel's current position.
        if(view.getId() != R.id.cancel && listener != null) {
            listener.onRegionSelected((AptitudeProvinceItem) provinces.get(provinceWheel.getCurrentItem() ), cities.get(cityWheel.getCurrentItem()));

        }
    }

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }
    public void setProvinces(ArrayList provinces){
        this.provinces = provinces;
    }
}
