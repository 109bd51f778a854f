/*
 * Keeps a Handler whose reference back to WeakHandler is weak, so queued messages do not keep it
 * reachable, and dispatches each message to handleMessage2. A doubly linked list of CallbackNode
 * entries pairs runnables with WeakRunnable wrappers that unlink their node before running. The
 * list is headed by a sentinel with no runnable and guarded by one shared lock.
 */
package app.refresh2;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wrapper around a {@link Handler} whose internal handler only keeps a {@link WeakReference}
 * to this object.
 */
public class WeakHandler {
  private Lock lock = new ReentrantLock();

  /**
   * Each node owns its WeakRunnable and shares the list's lock, so unlinking from any thread stays
   * consistent with other list changes.
   */
  private static final class CallbackNode {
    final Runnable runnable;
    final WeakRunnable ref;
    CallbackNode next;
    CallbackNode prev;
    Lock lock;

    public CallbackNode(Lock lock, Runnable runnable) {
      this.runnable = runnable;
      this.lock = lock;
      ref = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
    }

    public WeakRunnable remove() {
      lock.lock();
      try {
        // The null checks cover the ends of the list; clearing both links afterwards makes a
        // second remove leave the list unchanged.
        if (prev != null) {
          prev.next = next;
        }
        if (next != null) {
          next.prev = prev;
        }
        prev = null;
        next = null;
      } finally {
        lock.unlock();
      }
      return ref;
    }
  }

  private static final class WeakRunnable implements Runnable {
    private final WeakReference runnableRef;
    private final WeakReference nodeRef;

    WeakRunnable(WeakReference runnableRef, WeakReference nodeRef) {
      this.runnableRef = runnableRef;
      this.nodeRef = nodeRef;
    }

    @Override
    public void run() {
      // Either referent may already be collected: the node is unlinked if still present, and the
      // task is skipped if the runnable is gone.
      Runnable runnable = (Runnable) runnableRef.get();
      CallbackNode nodeInstance = (CallbackNode) nodeRef.get();
      if (nodeInstance != null) {
        nodeInstance.remove();
      }
      if (runnable != null) {
        runnable.run();
      }
    }
  }
  final CallbackNode head = new CallbackNode(lock, null);

  /**
   * Final and null, so SafeHandler always falls through to handleMessage2.
   */
  private final Handler.Callback callback = null; // Hard referenced Callback instance

  private final SafeHandler handler = new SafeHandler(this); // Safe Handler instance.

  /**
   * Called for messages when no callback is set.
   */
  public void handleMessage2(Message msg) {
  }

  /**
   * Prevents {@link Handler} memory leak.
   */
  private static class SafeHandler extends Handler {
    private final WeakReference ref;

    /**
     * Uses Handler's no-argument constructor, so WeakHandler must be created on a thread that has
     * a Looper.
     */
    SafeHandler(WeakHandler handler) {
      ref = new WeakReference(handler);
    }

    @Override public void handleMessage(Message msg) {
      WeakHandler handler = (WeakHandler) ref.get();
      // Messages arriving after the WeakHandler has been collected are dropped.
      if (handler != null) {
        if (handler.callback != null) {
          handler.callback.handleMessage(msg);
        } else {
          handler.handleMessage2(msg);
        }
      }
    }
  }
}
