/*
 * Wires the monitoring event stream once. init creates and initializes an InterceptorChain, then
 * subscribes it to EventMessage events from RxBus, with delivery on the io scheduler. RxBus must
 * exist when init runs. Events posted before init are not seen.
 */
package bus;

import com.sz.ucar.common.monitor.event.rxbus.RxBus;

import app.log.Logger;
import app.monitor3.InterceptorChain;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import r1.EventMessage;

/**
 * 监控总线的订阅：RxBus 上的 EventMessage 在 io 线程交给拦截器链处理
 */
public class RxSetup {

    private static final RxSetup instance = new RxSetup();

    private boolean initialized;

    private RxSetup() {
    }

    public static RxSetup getInstance() {
        return instance;
    }

    public synchronized void init() {
        // The flag is checked and set under the instance lock, so repeated or concurrent init
        // calls subscribe only once.
        if (initialized) {
            return;
        }
        initialized = true;
        InterceptorChain chain = new InterceptorChain();
        chain.init();
        // observeOn hands events over one at a time in arrival order, so intercept never runs
        // concurrently for this subscription.
        RxBus.getInstance().toObservable(EventMessage.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        chain.intercept((EventMessage) o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An exception thrown by intercept also arrives here, and RxJava then ends
                        // the subscription. initialized stays true, so a later init does not
                        // subscribe again.
                        Logger.error("Monitor bus", throwable);
                    }
                });
    }
}
