/*
 * Screen launched with a JSON-serialized parameter map that picks one condition editor and seeds
 * it with existing selections. start writes the map into the "params_json" extra. Once the view
 * model exists, initData parses that extra, reads type, sourceType and datasource, and initializes
 * the SingleSourceViewModel with sourceType as an int. It then dispatches on type: "1" loads
 * brands keyed by integer, "2" and "3" load plain items as levels or prices, "4" loads range
 * items, and "5" opens city selection for a result. Any failure during this loading is caught and
 * printed, which leaves the screen open with nothing loaded.
 */
package com.ixratia.usedcar.flutterBridgeHandler.mvvm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.databinding.UsedCarActivityConditionBinding;
import com.ixratia.usedcar.home.bean.BrandSelectedItemBean;
import com.ixratia.usedcar.home.bean.MultSelectedItemBean;
import com.ixratia.usedcar.home.bean.SelectedItemBean;
import com.ixratia.usedcar.home.ui.SelectCityActivity;
import com.ixratia.usedcar.vehicleSource.viewmodels.SingleSourceViewModel;
import com.ixratia.zpack.core.BR;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConditionActivity extends BaseActivity<UsedCarActivityConditionBinding, SingleSourceViewModel> {

    /**
     * The try covers the whole load chain, so an exception anywhere below is only printed. This
     * includes a missing key (toString on null), a non-numeric sourceType, or a bad cast.
     */
    private void loadParamsAndInit() {
        try {
            String paramsJson = getIntent().getStringExtra("params_json");
            Map params = JSON.parseObject(paramsJson, Map.class);
            if (params != null) {
                String type = params.get("type").toString();
                String sourceType = params.get("sourceType").toString();
                // datasource is turned back into text and parsed again into its own map of
                // entries.
                String datasourceJson = params.get("datasource").toString();
                Map datasource = null;
                if(datasourceJson != null){
                    datasource = JSON.parseObject(datasourceJson,Map.class);
                }
                // Both type and sourceType must be non-empty; otherwise the view model is not
                // initialized and nothing loads.
                if (TextUtils.isEmpty(sourceType) || TextUtils.isEmpty(type)) return;
                loadConditions(type, sourceType,datasource);
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    private void loadConditions(String type, String sourceType,Map datasource) {
        // Integer.parseInt throws on non-numeric text, for example "a1", and that exception ends
        // up in loadParamsAndInit's catch.
        viewModel.init(new MutableLiveData<Boolean>(true), this, Integer.parseInt(sourceType), type);
        // The view model is already initialized before this switch. An unlisted type, such as "6",
        // therefore loads nothing, and "2" and "3" share one path that branches on type later.
        switch (type) {
            case "1":
                applyBrandSelection(datasource);
                break;
            case "2":
                applySelectedItems(type,datasource);
                break;
            case "3":
                applySelectedItems(type,datasource);
                break;
            case "4":
                applyMultSelectedItems(datasource);
                break;
            case "5":
                startActivityForResult(new Intent(ConditionActivity.this, SelectCityActivity.class), 1000);
                break;
        }
    }

    /**
     * Each key must be numeric text, so an entry like "7" -> {"id": "7"} becomes tmp[7] with id 7.
     * Null values are skipped, and absent fields keep the bean's defaults.
     */
    private void applyBrandSelection(Map datasource){
        if(datasource == null)return;
        if(viewModel == null)return;
        HashMap<Integer, BrandSelectedItemBean> tmp = new HashMap<>();
        Set<Map.Entry> entries =  datasource.entrySet();
        for(Map.Entry entry:entries){
            String key = (String) entry.getKey();
            Map value = (Map)entry.getValue();
            if(value != null){
                BrandSelectedItemBean mBrandSelectedItemBean = new BrandSelectedItemBean();
                if(value.containsKey("id")){
                    mBrandSelectedItemBean.setId(Integer.parseInt(value.get("id").toString()));
                }
                if(value.containsKey("name")){
                    mBrandSelectedItemBean.setName(value.get("name").toString());
                }
                // selectedStatus, timeStamp and parentId are cast directly, so they must already
                // be Boolean, Long and Integer. Any other type throws ClassCastException, which is
                // caught in loadParamsAndInit.
                if(value.containsKey("selectedStatus")){
                    mBrandSelectedItemBean.setSelectedStatus((Boolean) value.get("selectedStatus"));
                }
                if(value.containsKey("timeStamp")){
                    mBrandSelectedItemBean.setTimeStamp((Long)value.get("timeStamp"));
                }
                if(value.containsKey("parentId")){
                    mBrandSelectedItemBean.setParentId((Integer)value.get("parentId"));
                }
                tmp.put(Integer.parseInt(key),mBrandSelectedItemBean);
            }
        }
        viewModel.loadBrands(tmp);
    }

    /**
     * Keys stay as strings here; type decides where the built map goes: "2" goes to levels and "3"
     * goes to prices.
     */
    private void applySelectedItems(String type,Map datasource){
        if(datasource == null)return;
        if(viewModel == null)return;
        HashMap<String, SelectedItemBean> tmp = new HashMap<>();
        Set<Map.Entry> entries =  datasource.entrySet();
        for(Map.Entry entry:entries){
            String key = (String) entry.getKey();
            Map value = (Map)entry.getValue();
            if(value != null){
                SelectedItemBean mSelectedItemBean = new SelectedItemBean();
                if(value.containsKey("id")){
                    mSelectedItemBean.setId(value.get("id").toString());
                }
                if(value.containsKey("name")){
                    mSelectedItemBean.setName(value.get("name").toString());
                }
                if(value.containsKey("selectedStatus")){
                    mSelectedItemBean.setSelectedStatus((Boolean) value.get("selectedStatus"));
                }
                // timeStamp must already be a Long in the parsed map, as the cast allows no other
                // number type.
                if(value.containsKey("timeStamp")){
                    mSelectedItemBean.setTimeStamp((Long)value.get("timeStamp"));
                }
                tmp.put(key,mSelectedItemBean);
            }
        }
        if(TextUtils.equals(type, "2")){
            viewModel.loadLevels(tmp);
        }else if(TextUtils.equals(type, "3")){
            viewModel.loadPrices(tmp);
        }
    }

    /**
     * Like the plain items, but it also reads a start and end range through parseInt on their
     * text, plus a Boolean noMinMax flag.
     */
    private void applyMultSelectedItems(Map datasource){
        if(datasource == null)return;
        if(viewModel == null)return;
        HashMap<String, MultSelectedItemBean> tmp = new HashMap<>();
        Set<Map.Entry> entries =  datasource.entrySet();
        for(Map.Entry entry:entries){
            String key = (String) entry.getKey();
            Map value = (Map)entry.getValue();
            if(value != null){
                MultSelectedItemBean mMultSelectedItemBean = new MultSelectedItemBean();
                if(value.containsKey("id")){
                    mMultSelectedItemBean.setId(value.get("id").toString());
                }
                if(value.containsKey("name")){
                    mMultSelectedItemBean.setName(value.get("name").toString());
                }
                if(value.containsKey("selectedStatus")){
                    mMultSelectedItemBean.setSelectedStatus((Boolean) value.get("selectedStatus"));
                }
                if(value.containsKey("timeStamp")){
                    mMultSelectedItemBean.setTimeStamp((Long)value.get("timeStamp"));
                }
                // start and end accept numbers or numeric text, because both are converted to text
                // before parsing.
                if(value.containsKey("start")){
                    mMultSelectedItemBean.setStart(Integer.parseInt(value.get("start").toString()));
                }
                if(value.containsKey("end")){
                    mMultSelectedItemBean.setEnd(Integer.parseInt(value.get("end").toString()));
                }
                if(value.containsKey("noMinMax")){
                    mMultSelectedItemBean.setNoMinMax((Boolean) value.get("noMinMax"));
                }
                tmp.put(key,mMultSelectedItemBean);
            }
        }
        viewModel.loadMultiConditions(tmp);
    }

    /**
     * data is read back from the "params_json" extra by loadParamsAndInit.
     */
    public static void start(Context context,Map data) {
        Intent starter = new Intent(context, ConditionActivity.class);
        starter.putExtra("params_json",JSON.toJSONString(data));
        context.startActivity(starter);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same view model is returned across
     * configuration changes.
     */
    @Override
    public SingleSourceViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SingleSourceViewModel.class);
    }

    @Override
    public void initData() {
        // Loading calls into the view model, so without it nothing is parsed.
        if(viewModel == null)return;
        loadParamsAndInit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of city selection closes this screen too.
        if (resultCode == RESULT_CANCELED) {
            ConditionActivity.this.finish();
            return;
        }
        // 1000 matches the request code used when starting SelectCityActivity.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1000) {
                //选择城市
                viewModel.onCityResult(data);
            }
        }
    }

    @Override
    protected void initView() {
        // Sets dark status-bar content through both helpers, then hides the base screen's header
        // view.
        StatusBarHelper.setStatusBarMode(ConditionActivity.this, true);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        headerView.setVisibility(View.GONE);
    }

    @Override
    public int contentLayout() {
        return R.layout.used_car_activity_condition;
    }

}
