/*
 * Runs a keyword search over vehicle listings and turns each response into rows for the shared
 * goods list. Typing only stores the keyword and updates an input flag, and clearing the text
 * empties the list; a load starts when the keyboard's search action fires or search is called. An
 * empty result becomes a single message row. The view model also reloads on resume if the login
 * state has changed since onCreate. Each command body is wrapped in a join point whose static part
 * is built once in the static initializer and is reported to ActivityTracker in a finally block.
 */
package com.ixratia.usedcar.home.viewmodels.vehiclelist;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sz.ucar.common.util.text.TextCheckUtils;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.aop.ActivityTracker;
import com.ixratia.usedcar.common.models.CommonVehicleSourceListModel;
import com.ixratia.usedcar.common.viewmodel.BaseVehicleListViewModel;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.home.data.VehicleListResponse;
import observables.BindingCommand;
import textinput.EditorEvents;
import com.ixratia.zpack.mvvm.viewmodel.ListItemViewModel;

import app.goods.viewmodel.GoodsItemViewModel;
import app.viewmodel.EmptyItemViewModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchVehicleListViewModel extends BaseVehicleListViewModel<CommonVehicleSourceListModel> {

    /**
     * True while the search text is non-empty and false once it is cleared. searchCommand posts
     * it, so observers get the value on the main thread.
     */
    public MutableLiveData<Boolean> hasInputLiveData = new MutableLiveData<>();


    public SearchVehicleListViewModel(@NonNull Application application, CommonVehicleSourceListModel repository) {
        super(application, repository);
    }

    /**
     * The keyword is set on the model before loadData runs, so a load that reads the keyword from
     * the model sees the new value.
     */
    public void search(String s) {
        model.setKeyword(s);
        loadData();
    }

    /**
     * 软件盘动作 搜索
     */
    public BindingCommand<EditorEvents.EditorActionEvent> editTextCommand = new BindingCommand<>(editTextAction -> {
        // The join point carries the editor event as its argument. afterExecution sits in the
        // finally block, so it is reported even if the body throws.
        JoinPoint joinPoint = Factory.makeJP(editTextJoinPoint, this, this, editTextAction);
        try {
            int imeAction = editTextAction.getActionId();
            String text = editTextAction.getText();
            // Only the search action is handled. Other editor actions such as next or done skip
            // straight to the tracking call.
            if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入车牌号/名称");
                }
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The soft-input toggle is tried only while the input method reports itself
                // active.
                if (imm.isActive()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

                }
                // As in search, the keyword is stored before loading so the load uses the text
                // just submitted.
                model.setKeyword(text);
                loadData();
            }
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    });

    /**
     * 监听文本变化
     */
    public BindingCommand<String> searchCommand = new BindingCommand<>(s -> {
        JoinPoint joinPoint = Factory.makeJP(searchJoinPoint, this, this, s);
        try {
            // An empty text clears the list at once. A non-empty text only updates the flag and
            // keyword, and waits for the search action to load.
            if (TextCheckUtils.isEmpty(s)) {
                hasInputLiveData.postValue(false);
                clearVehicleList();
            } else {
                hasInputLiveData.postValue(true);
            }
            model.setKeyword(s);
        } finally {
            ActivityTracker.aspectOf().afterExecution(joinPoint);
        }
    });

    public void clearVehicleList() {
        // A new empty list replaces the rows, and the cart event is set to false at the same time.
        goodsList.postValue(new ArrayList<ListItemViewModel>());
        shoppingCartEvent.postValue(false);
    }

    /**
     * Login state captured in onCreate and compared in onResume to detect a login or logout made
     * while the screen was hidden.
     */
    private boolean savedFlag;

    @Override
    public void onCreate() {
        savedFlag = UsedCarApplication.getInstance().isLoggedIn();
    }

    @Override
    public void onResume() {
        // Example: the user is logged out at onCreate (false) and logs in elsewhere. On resume,
        // true != false, so the flag becomes true and the list reloads once; later resumes match
        // and do not reload.
        if (savedFlag != UsedCarApplication.getInstance().isLoggedIn()) {
            savedFlag = UsedCarApplication.getInstance().isLoggedIn();
            loadData();
        }
    }

    @Override
    protected void onVehicleListLoaded(VehicleListResponse response) {
        // The total text is shown as a toast only when the response carries one.
        if (!TextUtils.isEmpty(response.getTotalStr())){
            showToast(response.getTotalStr());
        }
        List<ListItemViewModel> itemViewModels = new ArrayList<>();
        ArrayList<GoodsItemModel> goodsList = response.getGoodsList();

        // A null or empty goods list yields exactly one EmptyItemViewModel row. The load-more
        // state is updated only when there are items.
        if (goodsList != null && goodsList.size() != 0) {
            for (GoodsItemModel item : goodsList) {
                GoodsItemViewModel viewModel = new GoodsItemViewModel(this, item, false, getListType());
                itemViewModels.add(viewModel);
            }

            updateLoadMoreState(response);
        } else {
            String message = getString(R.string.home_empty_search_vehicle_list);
            EmptyItemViewModel vm = new EmptyItemViewModel(this, message);
            itemViewModels.add(vm);
        }

        // The local goodsList shadows the field, hence this.goodsList. The whole row list is
        // replaced, not appended.
        this.goodsList.postValue(itemViewModels);

        // The loading event is fired only after the new rows have been posted.
        loadingEvent.call();
    }

    @Override
    public int getListType() {
        return 1;
    }


    //<editor-fold desc="埋点">
    private static JoinPoint.StaticPart editTextJoinPoint = null;
    private static JoinPoint.StaticPart searchJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds both static parts once when the class loads. Each command lambda passes its part to
     * Factory.makeJP on every run.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SearchVehicleListViewModel.java", SearchVehicleListViewModel.class);
        editTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$1", "com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel",
                        "textinput.EditorEvents$EditorActionEvent", "editTextAction", "", "void"), 48);
        searchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$new$0", "com.ixratia.usedcar.home.viewmodels.vehiclelist.SearchVehicleListViewModel",
                        "java.lang.String", "s", "", "void"), 38);
    }
    //</editor-fold>
}
