/*
 * Passes posted event objects to subscribers that asked for their class, through one process-wide
 * instance. Each subscription is stored under the activity that made it, so unsubscribe for that
 * activity disposes all of them together. Consumers receive events on the Android main thread.
 */
package app.rxbus;

import com.ixratia.zpack.core.app.ZPackRootActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public class EventBus {
    /**
     * Serialized PublishSubject, so post may be called from several threads at once, and
     * subscribers see only events posted after they subscribe.
     */
    private Subject subject;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile EventBus instance;
    /**
     * Maps each activity to the CompositeDisposable holding all its subscriptions.
     */
    private HashMap disposables = new HashMap();


    protected EventBus() {
        subject = PublishSubject.create().toSerialized();
    }
    /**
     * Creates the activity's group on its first subscription and adds to that group afterwards.
     */
    private void addDisposable(ZPackRootActivity zPackRootActivity, Disposable disposable){
       CompositeDisposable compositeDisposable = (CompositeDisposable) disposables.get(zPackRootActivity);
       if(compositeDisposable == null){
           compositeDisposable = new CompositeDisposable();
           disposables.put(zPackRootActivity,compositeDisposable);
       }
       compositeDisposable.add(disposable);

    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void subscribe2( ZPackRootActivity app , Class type, Consumer onNext) {
        Disposable disposable = eventsOfType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
        addDisposable(app, disposable);
    }

    /**
     * Same as getInstance.
     */
    public static EventBus getDefault() {
        return getInstance();
    }

    /**
     * Same as subscribe2.
     */
    public void subscribe(ZPackRootActivity app, Class type, Consumer onNext) {
        subscribe2(app, type, onNext);
    }

    /**
     * Same as subscribe2.
     */
    public <T> void register(ZPackRootActivity app, Class<T> type, Consumer<T> onNext) {
        subscribe2(app, type, onNext);
    }

    /**
     * Same as unsubscribe.
     */
    public void unregister(ZPackRootActivity app) {
        unsubscribe(app);
    }

    public void unsubscribe(ZPackRootActivity app) {
        CompositeDisposable compositeDisposable = (CompositeDisposable) disposables.get(app);
        if( compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // A disposed CompositeDisposable disposes anything added to it later, so removing the
        // entry lets the next subscribe start a fresh group.
        disposables.remove(app);
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        // An event with no matching subscriber is dropped.
        subject.onNext(event);
    }


    // 返回指定类型的观测者对象
    public Observable eventsOfType(Class type) {
        // ofType passes only events that are instances of type, so subscribing to a superclass
        // also receives events of its subclasses.
        return subject.ofType(type);
    }



}
