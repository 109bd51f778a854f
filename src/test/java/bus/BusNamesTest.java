/*
 * Checks that the bus facades resolve one name to one channel object: LiveDataBus, FlowBus and
 * EventChannels return the same instance for a name, and a value set before observing is
 * delivered. It also checks that a post through EventDispatcher reaches the rx EventBus stream
 * filtered by type.
 */
package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

/**
 * A value posted under one bus name reaches observers that use another name: the web page posts
 * "FAVOURITE_RESULT" through LiveDataBus and the favourites list reads it through FlowBus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BusNamesTest {

    @Test
    public void channelsUnderEveryNameAreOneAndKeepTheLastValue() {
        // assertSame demands the very same object, not merely an equal one.
        assertSame(LiveDataBus.getInstance().getChannel("FAVOURITE_RESULT"),
                FlowBus.getInstance().with("FAVOURITE_RESULT"));
        assertSame(LiveDataBus.getInstance().with("UPDATE_COLLECT_STATUS"),
                EventChannels.getInstance().channel("UPDATE_COLLECT_STATUS"));

        // Set before any observer exists. observeForever on LiveData delivers the current value at
        // once, which is why one value is already seen.
        LiveDataBus.getInstance().getChannel("FAVOURITE_RESULT").setValue(true);
        List<Object> seen = new ArrayList<>();
        Observer<Object> observer = seen::add;
        FlowBus.getInstance().with("FAVOURITE_RESULT").observeForever(observer);
        assertEquals(1, seen.size());
        assertEquals(true, seen.get(0));
        // Removed so the forever observer does not outlive the test on the shared channel.
        FlowBus.getInstance().with("FAVOURITE_RESULT").removeObserver(observer);
    }

    @Test
    public void eventsPostedThroughTheDispatcherReachTheRxBus() {
        TestObserver<Object> observer = new TestObserver<>();
        // Subscribed before posting, so only later posts are expected.
        app.rxbus.EventBus.getDefault().eventsOfType(String.class).subscribe(observer);
        EventDispatcher.getInstance().post("role changed");
        // Only the String is expected, so the Integer posted through AppEventBus must not appear
        // in the String-typed stream.
        AppEventBus.getInstance().post(42);
        observer.assertValues("role changed");
    }
}
