/*
 * Shows queued ToastItems one at a time through a single ToastConfig, driven by main-looper
 * messages. Message 1 shows the head of the queue and schedules message 2. Message 2 removes that
 * head and either loops back to 1 or stops. The running flag marks an active cycle, so
 * startShowing posts only once per cycle.
 */
package app.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import toaster.CustomToast;
import toaster.ToastConfig;
import toaster.ToastMessage.ToastItem;

public class ToastQueue extends Handler {

	private ToastConfig toastView;
	private volatile Queue<ToastItem> queue;
	private volatile boolean running;
	private ToastItem current;

	public ToastQueue(ToastConfig toast) {
		super(Looper.getMainLooper());
		this.toastView = toast;
		// Holds at most three items.
		this.queue = new ArrayBlockingQueue<>(3);
	}

	public void enqueue(ToastItem item) {
		try {
			// An item that is null or already queued (by equals) is ignored.
			if (item == null || queue == null || (!queue.isEmpty()&&queue.contains(item))){
				return;
			}

			// When the queue is full, poll drops the head and the new item takes the freed slot.
			if (!queue.offer(item)) {
				queue.poll();
				queue.offer(item);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * 清除所有队列消息
	 */
	public void cancelAll() {
		if (this.running) {
			this.running = false;
			queue.clear();
			this.toastView.cancel();
		}
	}

	/**
	 * Re-adds the last shown item, which enqueue skips if it is null or still queued, then
	 * restarts the cycle if it has stopped.
	 */
	public void requeueCurrent() {
		enqueue(this.current);
		startShowing();
	}

	// 开始显示，反复的吧队列中的每个Toast显示出来
	public void startShowing() {
		if (this.running) {
			return;
		}

		this.running = true;

		sendEmptyMessage(1);
	}

	@Override
	public void handleMessage(Message msg) {
		// 显示一个新的Toast
		switch (msg.what) {
		case 1:
			this.current = this.queue.peek();
			if (this.current != null) {
				this.toastView.setView(this.current.getView()).setGravity(Gravity.CENTER | Gravity.START);
				if(this.current.getType() == 0) {
					this.toastView.setText(this.current.getContent());
				}else{
					this.toastView.setTextRes(this.current.getContent());
				}

				this.toastView.show();
				sendEmptyMessageDelayed(2, getDelay(this.toastView.getDuration()));
			} else {
				this.running = false;
			}
			break;
		// 显示完后，移除一个Toast，显示下一个
		case 2:
			this.queue.poll();
			if (!this.queue.isEmpty()) {
				sendEmptyMessage(1);
			} else {
				this.running = false;
			}
			break;
		}
	}

	private long getDelay(int duration) {
		if (this.toastView instanceof CustomToast) {
			// Only a CustomToast waits: 1500 ms for duration 0, otherwise 3000 ms. Any other view
			// type moves on at once with a delay of 0.
			return duration == 0 ? 1500 : 3000;
		} else {
			return 0;
		}
	}

		public  boolean isShowing(){
			return this.running;
		}
}
