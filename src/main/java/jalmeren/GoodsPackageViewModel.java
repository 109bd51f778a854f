/*
 * Drives one package card in a vehicle-source list. bindEntity copies a GoodsPackageItemEntity
 * into LiveData fields, starts a countdown that rewrites the hour, minute and second text on every
 * tick, and builds at most four picture view models. Clicks and touches go back to
 * PackageSourceViewModel, which either confirms the package after a login check or opens its
 * detail page.
 */
package jalmeren;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.vehicleSource.data.GoodsPackageItemEntity;
import com.ixratia.usedcar.vehicleSource.data.PackageSourcePicItemEntity;
import com.ixratia.usedcar.vehicleSource.viewmodels.PackageSourceViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import observables.BindingAction;
import observables.BindingCommand;
import utils.ListUtils;

public class GoodsPackageViewModel extends ItemViewModel<PackageSourceViewModel> {
    /**
     * Upper bound on pictures shown; when there are more vehicles than this, the last picture
     * shown carries the count of the remaining vehicles.
     */
    private final int PACKAGE_PIC_DISPLAY_MAX_NUM = 4;
    private CountdownTimerHelper countDownTimer;
    public MutableLiveData<GoodsPackageItemEntity> goodsEntity = new MutableLiveData<>();
    public MutableLiveData<String> hoursText = new MutableLiveData<>();
    public MutableLiveData<String> minutesText = new MutableLiveData<>();
    public MutableLiveData<String> secondsText = new MutableLiveData<>();
    /**
     * Starts hidden, so no countdown appears before bindEntity decides.
     */
    public MutableLiveData<Integer> countdownVisible = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> distributionPriceVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasVehiclesVisible = new MutableLiveData<>();
    public MutableLiveData<List<PackageSourcePicViewModel>> picItems = new MutableLiveData<>();
    public ItemBinding<PackageSourcePicViewModel> picItemBinding = ItemBinding.of(BindingIds.viewModel,R.layout.item_goods_package_pic_list);
    public BindingCommand onFirstAction;
    public BindingCommand onSecondAction;
    public View.OnTouchListener touchListener;

    public GoodsPackageViewModel(PackageSourceViewModel goodsPackageViewModel, GoodsPackageItemEntity entity) {
        super(goodsPackageViewModel);
        onFirstAction = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(goodsEntity.getValue()!= null){
                    viewModel.checkLoginAndConfirm(goodsEntity.getValue());
                }
            }
        });
        onSecondAction = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(goodsEntity.getValue()!= null){
                    viewModel.openPackageDetail(goodsEntity.getValue());
                }
            }
        });
        // Opens the detail when the finger lifts but returns false, leaving the event unconsumed
        // so the view's own touch handling still runs.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && goodsEntity.getValue() != null) {
                    viewModel.openPackageDetail(goodsEntity.getValue());
                }
                return false;
            }
        };
        this.itemType = 6;
        // Runs after the commands exist. It uses setValue, so the constructor must run on the main
        // thread.
        bindEntity(entity);
    }

    private void bindEntity(GoodsPackageItemEntity entity){
        if(entity == null){
            return;
        }
        goodsEntity.setValue(entity);

        // A missing or zero countdown hides the timer block, and any other value shows it.
        if(entity.getCountDownSeconds() == null ||  entity.getCountDownSeconds() == 0){
            countdownVisible.setValue(View.GONE);
        }else {
            countdownVisible.setValue(View.VISIBLE);
            // The timer is created once per view model and only for positive seconds, so a
            // negative value shows the block without ticking. For example, 90 seconds becomes a
            // 90000 ms timer that ticks every 1000 ms.
            if(countDownTimer == null && entity.getCountDownSeconds()>0){
                countDownTimer = new CountdownTimerHelper(entity.getCountDownSeconds()*1000, 1000);
                countDownTimer.start();
            }
        }

        if(TextUtils.isEmpty(entity.getDistributionPrice())){
            distributionPriceVisible.setValue(View.GONE);
        }else {
            distributionPriceVisible.setValue(View.VISIBLE);
        }

        // True whenever the count is non-zero, negative counts included.
        hasVehiclesVisible.setValue(entity.getVehicleCount()!=0);

        if(!ListUtils.isListEmpty(entity.getPicList())){
            // With more than four vehicles, only the first four pictures at most are bound, and
            // the fourth carries the overflow count. With 10 vehicles and 6 pictures, four are
            // bound and the fourth shows the plus text followed by 6. With only 3 pictures, no
            // count appears. With four vehicles or fewer, every picture is bound.
            List<PackageSourcePicViewModel> picViewModels = new ArrayList<>();
            //大于四 走逻辑
            if(entity.getVehicleCount()>PACKAGE_PIC_DISPLAY_MAX_NUM){
                //多的不要，只要取前面四个
                for(int i=0; i<PACKAGE_PIC_DISPLAY_MAX_NUM && i<entity.getPicList().size(); i++){
                    PackageSourcePicItemEntity picEntity = new PackageSourcePicItemEntity(entity.getPicList().get(i)
                            ,false,"");
                    if(i == PACKAGE_PIC_DISPLAY_MAX_NUM-1){
                        picEntity.setShowNum(true);
                        picEntity.setNum(viewModel.getString(R.string.vehicle_source_package_pic_num_plus)
                                +(entity.getVehicleCount()-PACKAGE_PIC_DISPLAY_MAX_NUM));
                    }
                    picViewModels.add(new PackageSourcePicViewModel(viewModel, picEntity));
                    if(i == PACKAGE_PIC_DISPLAY_MAX_NUM-1){
                        break;
                    }
                }
            }else {
                //直接绑定图片
                for(String url : entity.getPicList()){
                    PackageSourcePicItemEntity picEntity = new PackageSourcePicItemEntity(url
                            ,false,"");
                    picViewModels.add(new PackageSourcePicViewModel(viewModel, picEntity));
                }
            }
            // The list is posted rather than set, so it reaches observers on a later main-thread
            // pass. An empty or missing picture list leaves picItems unset.
            picItems.postValue(picViewModels);
        }
    }

    /**
     * Counts down in whole seconds and formats the remaining time into the three text fields.
     */
    public class CountdownTimerHelper extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private CountdownTimerHelper(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 3725000 ms left gives 3725 s, so hours "01", minutes 125/60 = "02" and
            // seconds "05"; hours of 100 or more show all their digits.
            long data = millisUntilFinished/1000;
            long hr = data/3600; //时
            String hour;
            if(hr >0){
                hour = hr<10 ? ("0" + hr) : String.valueOf(hr);
            }else {
                hour = "00";
            }
            hoursText.setValue(hour);

            long min = data%3600/60; //分
            String min_c = min <10 ?("0"+min):String.valueOf(min);
            minutesText.setValue(min_c);

            long sec = data%60; //秒
            String sec_c = sec <10 ?("0"+sec):String.valueOf(sec);
            secondsText.setValue(sec_c);
        }

        @Override
        public void onFinish() {
            // The text fields keep whatever the last tick wrote.
            cancel();
        }
    }
}
