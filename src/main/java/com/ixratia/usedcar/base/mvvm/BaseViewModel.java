/*
 * Base view model that pairs a model with UI commands and one-shot events. It turns error tips
 * that the model publishes into toasts. Title changes and monitoring points go through a
 * CommonUIChangeLiveData that is built on first use and observed by the hosting screen. The dialog
 * base in this document observes getCommonUC().getMonitorEvent() and reports each MonitorEvent, so
 * monitor() calls only take effect once that observer is attached. The fragment helpers act
 * through getActivity() and do nothing when no activity is available.
 */
package com.ixratia.usedcar.base.mvvm;

import android.app.Application;

import androidx.annotation.AnimRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import observables.BindingCommand;

import java.util.Map;

import app.viewmodel2.BaseModel;

public class BaseViewModel<M extends BaseModel> extends ViewModel<M> {
    public BindingCommand finishCommand = new BindingCommand(this::finish);
    /**
     * Starts hidden: 8 is View.GONE.
     */
    public LiveDataVisibility errorViewVisible = new LiveDataVisibility(8);
    /**
     * Runs reloadData, which is empty here, so a retry bound to this command does nothing until a
     * subclass overrides reloadData.
     */
    public BindingCommand reLoadDataCommand = new BindingCommand(this::reloadData);
    private BaseViewModel.CommonUIChangeLiveData commonUC;

    public BaseViewModel(Application application, M model) {
        super(application, model);
        // 请求失败时 ResponseCallback 放进 model 的提示交给界面显示
        if (model != null) {
            // The callback fires on every change of errorTipEvent; a null value is skipped rather
            // than shown.
            model.errorTipEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    ErrorTipEvent event = model.errorTipEvent.get();
                    if (event != null) {
                        showToast(event.data);
                    }
                }
            });
        }
    }

    /**
     * Created on first use and reused afterwards, so every caller observes the same event holders.
     */
    public BaseViewModel.CommonUIChangeLiveData getCommonUC() {
        if (null == this.commonUC) {
            this.commonUC = new BaseViewModel.CommonUIChangeLiveData();
        }

        return this.commonUC;
    }

    /**
     * Returns the dimension in pixels, truncated as an offset, or 0 when no activity is attached.
     */
    public int getDimen(@DimenRes int dimenID) {
        if (this.getActivity() != null) {
            return this.getActivity().getResources().getDimensionPixelOffset(dimenID);
        }
        return 0;

    }

    /**
     * setValue is LiveData's main-thread setter, so every monitor overload must be called on the
     * main thread.
     */
    public void monitor(MonitorEvent monitorEvent) {
        (this.getCommonUC().getMonitorEvent()).setValue(monitorEvent);
    }

    /**
     * 上报统计点位
     *
     * @param monitorCode 点位编码
     */
    public void monitor(String monitorCode) {
        (this.getCommonUC().getMonitorEvent()).setValue(new MonitorEvent(monitorCode));
    }


    /**
     * 上报统计点位
     *
     * @param monitorCode   点位编码
     * @param monitorRemark 点位备注
     */
    public void monitor(String monitorCode, Object monitorRemark) {
        (this.getCommonUC().getMonitorEvent()).setValue(new MonitorEvent(monitorCode, monitorRemark));
    }


    /**
     * 上报点位的参数
     */
    public Map<String, Object> getOnPauseMonitorData() {
        // Subclasses override this to supply parameters; the base supplies none.
        return null;
    }

    /**
     * 在页面的 containerId 容器中显示 fragment，替换容器里原有的；tag 供 closeFragmentWithAnimation 找回
     */
    public void showFragmentByReplace(Fragment fragment, String tag, @IdRes int containerId) {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state; the change is then not kept if that state is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * 按 tag 移除 fragment，移除时播放 exitAnim；找不到时什么也不做
     */
    public void closeFragmentWithAnimation(String tag, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // Only the exit animation plays on removal; enterAnim is passed because
            // setCustomAnimations takes both.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(enterAnim, exitAnim)
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void reloadData() {
    }

    /**
     * The title appears only if the screen observes getCommonUC().getTitleEvent().
     */
    public void setTitle(CharSequence title) {
        (this.getCommonUC().getTitleEvent()).setValue(title);
    }

    /**
     * Holds the extra one-shot events; each one is created by its getter on first request.
     */
    public static final class CommonUIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent titleEvent;
        private SingleLiveEvent monitorEvent;

        public CommonUIChangeLiveData() {
        }

        /**
         * Reads the field directly, so it returns null until getMonitorEvent has run once.
         */
        static SingleLiveEvent monitorOf(CommonUIChangeLiveData eventData) {
            return eventData.monitorEvent;
        }

        static SingleLiveEvent titleOf(CommonUIChangeLiveData eventData) {
            return eventData.titleEvent;
        }

        private SingleLiveEvent ensureEvent(SingleLiveEvent event) {
            if (event == null) {
                event = new SingleLiveEvent();
            }
            return event;
        }

        public SingleLiveEvent getMonitorEvent() {
            // Stores the result back so later calls return the same instance that observers are
            // attached to.
            this.monitorEvent = ensureEvent(this.monitorEvent);
            return this.monitorEvent;
        }

        public SingleLiveEvent getTitleEvent() {
            this.titleEvent = ensureEvent(this.titleEvent);
            return this.titleEvent;
        }
    }
}
