/*
 * Wraps one package picture, choosing its placeholder drawable before exposing the picture entity.
 */
package jalmeren;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.vehicleSource.data.PackageSourcePicItemEntity;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import util.StringUtils;

public class PackageSourcePicViewModel extends BaseViewModel<PackageSourceViewModel> {
    public MutableLiveData<PackageSourcePicItemEntity> picEntity= new MutableLiveData<>();
    public MutableLiveData<Integer> placeholderIcon = new MutableLiveData<>();

    public PackageSourcePicViewModel(PackageSourceViewModel viewModel, PackageSourcePicItemEntity itemEntity) {
        super(viewModel);
        bindPic(itemEntity);
    }

    private void bindPic(PackageSourcePicItemEntity entity){
        if(entity == null){
            return;
        }
        // A non-empty URL pairs with the default icon and an empty one with the error icon; a null
        // entity leaves both fields unset.
        if(!StringUtils.isEmpty(entity.getUrl())){
            placeholderIcon.postValue(R.drawable.package_vehicle_source_default_icon);
        }else {
            placeholderIcon.postValue(R.drawable.package_vehicle_source_error_icon);
        }
        // picEntity uses setValue while the icon is posted, so observers can see the picture
        // before its placeholder.
        picEntity.setValue(entity);
    }
}
