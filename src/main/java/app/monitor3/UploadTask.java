/*
 * Runnable that reads up to batchSize events from EventLogStore and skips those whose ids are
 * already pending in LocalEventCache. It posts the rest on RxBus in batches addressed by
 * FilterRule's simple name. Each batch's ids are marked pending before posting, which blocks
 * further uploads until MonitorClient's callbacks release them. The running flag comes from
 * UploadManager and lets only one task work at a time.
 */
package app.monitor3;

import app.log.Logger;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.event.rxbus.RxBus;
import event.log.EventLogStore;
import q1.FilterRule;
import r1.EventMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class UploadTask implements Runnable {

    private static int batchSize = 400;

    private String threadName;

    private AtomicBoolean running;

    UploadTask(String threadName, AtomicBoolean running) {
        this.threadName = threadName;
        this.running = running;
    }

    @Override
    public void run() {
        // compareAndSet lets only one task claim the flag; a second task scheduled meanwhile logs
        // and exits.
        if (running.compareAndSet(false, true)) {
            Logger.info(getClass().getSimpleName() + "::" + getThreadName() + " is running");
            List events = EventLogStore.getInstance().getTopEvents(batchSize);
            if (events.isEmpty()) {
                Logger.info(getClass().getSimpleName() + "::" + getThreadName() + " is stopped");
                running.set(false);
                return;
            }
            List msgs = new ArrayList();
            for (int index = 0; index < events.size(); index ++) {
                LocalEvent message = (LocalEvent) events.get(index);
                if (!LocalEventCache.getInstance().contains(message.getId())) {
                    msgs.add(message);
                    // && binds before ||, so a batch is flushed at index 19, 38, 57 and so on, or
                    // at the last index; with 45 new events this gives batches of 20, 19 and 6.
                    if (index > 0 && (index % 19 == 0) ||  index == events.size() - 1) {
                        // The batch is copied before msgs is cleared, so the posted list is not
                        // emptied by the next round.
                        List<LocalEvent> batch = new ArrayList<>(msgs);
                        msgs.clear();
                        for (LocalEvent m : batch) {
                            LocalEventCache.getInstance().add(m.getId());
                        }
                        RxBus.getInstance().post(EventMessage.create(
                                FilterRule.class.getSimpleName(), batch));
                    }
                }
            }
            Logger.info(getClass().getSimpleName() + "::" + getThreadName() + " is completed");
            running.set(false);
        } else {
            Logger.info(getClass().getSimpleName() + "::" + getThreadName() + " has been running");
        }
    }

    public String getThreadName() {
        return threadName;
    }

}
