/*
 * Model base that reports request outcomes by storing each error, failure response, loading event
 * and error tip event in its own ObservableField, so bound views or observers can react to the new
 * value. The fields are marked transient, so Java serialization of a model skips them. onCleared
 * has no cleanup to do.
 */
package app.viewmodel2;

import androidx.databinding.ObservableField;

import com.ixratia.zpack.core.mapi.event.ErrorTipEvent;
import com.ixratia.zpack.core.mapi.event.LoadingEvent;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mvvm.IModel;

/**
 * 最基础
 *
 */
public class BaseModel implements IModel {
    public transient ObservableField<ErrorTipEvent> errorTipEvent = new ObservableField<>();
    public transient ObservableField<LoadingEvent> loadingEvent = new ObservableField<>();
    public transient ObservableField<Response> failureResponse = new ObservableField<>();
    public transient ObservableField<Throwable> errorThrowable = new ObservableField<>();

    @Override
    public void onCleared() {

    }

    @Override
    public void error(Throwable throwable) {
        // Each call replaces the previous value, so observers only ever see the latest throwable.
        this.errorThrowable.set(throwable);
    }

    @Override
    public void failure(Response response) {
        this.failureResponse.set(response);
    }

    @Override
    public void loadingEvent(LoadingEvent loadingEvent) {
        this.loadingEvent.set(loadingEvent);
    }

    @Override
    public void errorTipEvent(ErrorTipEvent errorTipEvent) {
        this.errorTipEvent.set(errorTipEvent);
    }
}
