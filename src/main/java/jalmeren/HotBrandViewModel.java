/*
 * Backs a hot-brand chip on the vehicle source page. A click records a brand-click event with the
 * brand name, then opens the search results for that brand in the current city.
 */
package jalmeren;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.home.bean.HotBrandBean;
import com.ixratia.usedcar.search.ui.SearchResultActivity;
import com.ixratia.usedcar.vehicleSource.viewmodels.VehicleSourceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import java.util.HashMap;

import location.CityManager;
import observables.BindingCommand;

public class HotBrandViewModel extends BaseViewModel<VehicleSourceViewModel> {
    public MutableLiveData<HotBrandBean> brandBean= new MutableLiveData<>();
    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    public BindingCommand clickCommand;

    public HotBrandViewModel(VehicleSourceViewModel viewModel, HotBrandBean brand) {
        super(viewModel);
        this.clickCommand = new BindingCommand(this::onBrandClick);
        this.brandBean.postValue(brand);
        this.selected.setValue(false);
    }


    private void onBrandClick(){
        Bundle bdl = new Bundle();
        // Reads the brand posted in the constructor, which is readable only after the main thread
        // has applied it.
        HotBrandBean brand = brandBean.getValue();

        HashMap<String, Object> appsflyer_param = new HashMap<>();
        appsflyer_param.put("title ", brand.getBrandName());
        viewModel.monitor("XQ_ToBSale_Special_Brand_Click", appsflyer_param);

        //进入品牌搜索结果页面
        bdl.putString("SEARCH_KEYWORD", brand.getBrandName());
        // The search page receives the brand name as its keyword, the current city from
        // CityManager, and SEARCH_RESULT_FROM set to 2.
        bdl.putSerializable("SEARCH_RESULT_CITY"
                , CityManager.getInstance().getCurrentCity());
        bdl.putInt("SEARCH_RESULT_FROM"
                , 2);
        viewModel.startActivity(SearchResultActivity.class, bdl);
    }
}
