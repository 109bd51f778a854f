/*
 * Holds untyped ObservableField slots for a page's loading, error, toast, content visibility,
 * retry, page state and finish signals, and exposes all of them except pageState through final
 * getters for data binding. Of the shown methods, only showLoading writes to any slot: it wraps
 * its flag in a LoadingEvent on loadingEvent. Every other slot keeps its initial null unless a
 * caller sets it through the returned field.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import com.sz.renbeto.kotlinbase.mvvm.event.LoadingEvent;

import loading.LoadingCallback;

public class LoadingViewModel implements LoadingCallback {
  /**
   * Marked transient, so these fields are left out of Java serialization. They are untyped, so any
   * value can be set and observers must cast what they read.
   */
  private transient ObservableField loadingEvent = new ObservableField();
  private transient ObservableField errorMessage = new ObservableField();
  private transient ObservableField toastMessage = new ObservableField();
  private transient ObservableField contentVisible = new ObservableField();
  private transient ObservableField retryEvent = new ObservableField();
  private transient ObservableField pageState = new ObservableField();
  private transient ObservableField finishEvent = new ObservableField();

  public final ObservableField getContentVisible() {
    return this.contentVisible;
  }

  public final ObservableField getLoadingEvent() {
    return this.loadingEvent;
  }

  public final ObservableField getRetryEvent() {
    return this.retryEvent;
  }

  public final ObservableField getFinishEvent() {
    return this.finishEvent;
  }

  public final ObservableField getToastMessage() {
    return this.toastMessage;
  }

  public final ObservableField getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public void showLoading(boolean isLoading) {
    // A new LoadingEvent is created on each call. ObservableField only notifies when the stored
    // reference changes, so showing loading twice in a row still notifies observers both times.
    this.loadingEvent.set(new LoadingEvent(isLoading));
  }

  public final void reset() {
  }
}
