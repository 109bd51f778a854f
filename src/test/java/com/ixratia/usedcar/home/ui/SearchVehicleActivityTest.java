/*
 * Drives the vehicle search screens under Robolectric against a local StandInBackend. One test
 * opens SearchVehicleActivity with a keyword and reads the first row of its list. The other tests
 * go from the routed search page to SearchResultActivity, wait for the auction tab to show
 * vehicles, and open the search page again from the title. Robolectric does not deliver activity
 * results by itself, so the tests hand the second search page's result back with receiveResult.
 * The backend's calls() log and a wrapped list handler show which requests were sent and with
 * which keyword.
 */
package com.ixratia.usedcar.home.ui;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.ui.AuctionVehicleListFragment;
import com.ixratia.usedcar.databinding.ActivitySearchLayoutBinding;
import com.ixratia.usedcar.databinding.ActivitySearchResultLayoutBinding;
import com.ixratia.usedcar.search.ui.SearchResultActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import standin.backend.ApiHandler;
import standin.backend.StandInBackend;

/**
 * The older vehicle search screen, opened with a keyword: it lists the stand-in's vehicles whose
 * name holds the keyword; and the search from the auction home with its results page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class SearchVehicleActivityTest {

    /**
     * A new backend is started for each test, so calls() and any handler set with handle() are
     * scoped to that test.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        // Routes the app's API to this backend. The After method clears the property, the key
        // refresh and the dynamic key, then stops the backend.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void keywordListsTheMatchingVehicles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchVehicleActivity.class);
        // SearchVehicleActivity reads its keyword from the vehicle_key_word extra.
        intent.putExtra("vehicle_key_word", "朗逸");
        SearchVehicleActivity activity = Robolectric.buildActivity(SearchVehicleActivity.class, intent).setup().get();

        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // Exactly one item is expected, so the wait also fails if vehicles without the keyword are
        // listed.
        Screens.waitForIdle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(backend.calls().contains("resource/ucapi/app/goods/list"));
        // A RecyclerView creates its child views only during layout, so without this measure and
        // layout getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list.getChildAt(0)).contains("朗逸"));
    }

    /**
     * The auction home's search (SEARCH_RESULT_FROM 5) shows the results on the auction tab; a new
     * keyword typed from the results page sends one list request, with that keyword.
     */
    @Test
    public void aNewKeywordOnTheResultPageSendsOneListRequestWithIt() throws Exception {
        // Both the recorded keywords and the delegation below apply only to requests for this
        // path.
        String path = "resource/ucapi/app/auction/goods/list";
        // the stand-in's own answer to the list, handed each request once its keyword is noted
        ApiHandler[] answer = new ApiHandler[1];
        // The instance is not kept; its override only stores the handler passed for path, so
        // answer[0] is set only when handle is called with that path while the object is being
        // built.
        new StandInBackend() {
            @Override
            public void handle(String name, ApiHandler handler) {
                if (path.equals(name)) {
                    answer[0] = handler;
                }
            }
        };
        // A copy-on-write list lets the test read keywords while backend calls are still adding to
        // it.
        List<String> keywords = new CopyOnWriteArrayList<>();
        // Notes each request's keyWord parameter and then returns the answer of the captured
        // handler, so the listed vehicles stay the same while every keyword is counted.
        backend.handle(path, call -> {
            keywords.add(call.params.getString("keyWord"));
            return answer[0].handle(call);
        });
        Bundle from = new Bundle();
        from.putInt("SEARCH_RESULT_FROM", 5);
        search(Screens.open("/usedcar/search/carlist", from), "大众");
        // The search started SearchResultActivity without running it. The started intent is taken
        // from the application and launched here.
        Activity results = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.waitForIdle(() -> auctionTab(results).contains("迈腾"));
        // One request, carrying the first keyword, proves that opening the results sent no extra
        // list requests.
        assertEquals(Arrays.asList("大众"), keywords);

        ActivitySearchResultLayoutBinding bar = DataBindingUtil.findBinding(results.findViewById(R.id.search_result_tab));
        // Tapping the title opens the search page again. Its intent is collected from the results
        // activity, so the result can later be routed back with receiveResult.
        bar.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(results).getNextStartedActivity();
        // the first keyword is listed under 历史搜索; 清空 clears and hides it
        Activity searchAgain = Screens.start(again);
        ActivitySearchLayoutBinding page = DataBindingUtil.findBinding(searchAgain.findViewById(R.id.search_cl));
        // The history list must show exactly one entry, namely the keyword searched on the first
        // page.
        Screens.waitForIdle(() -> page.resultList.getAdapter() != null && page.resultList.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(Screens.layOut(searchAgain)).containsAll(Arrays.asList("历史搜索", "清空")));
        page.cancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.searchBar.getVisibility());
        search(searchAgain, "丰田");
        // Copies the second page's result code and intent into the results activity, as if the
        // search page had closed.
        shadowOf(results).receiveResult(again, shadowOf(searchAgain).getResultCode(), shadowOf(searchAgain).getResultIntent());
        // Waits for both the second request and its vehicles, because the request alone does not
        // mean the tab has been redrawn.
        Screens.waitForIdle(() -> keywords.size() > 1 && auctionTab(results).contains("凯美瑞"));
        // Exactly two entries show that the new keyword sent one request, not one per tab or per
        // refresh.
        assertEquals(Arrays.asList("大众", "丰田"), keywords);
        assertEquals("丰田", bar.titleText.getText().toString());
        // The vehicles of the first keyword must be gone, so the tab was replaced and not appended
        // to.
        assertFalse(auctionTab(results).contains("迈腾"));
    }

    /** The results page made again (as when the phone turns) lists a new keyword on the auction tab it shows. */
    @Test
    public void aNewKeywordOnTheResultPageMadeAgainListsOnTheShownTab() throws Exception {
        Bundle from = new Bundle();
        from.putInt("SEARCH_RESULT_FROM", 5);
        search(Screens.open("/usedcar/search/carlist", from), "大众");
        // A controller, unlike a bare activity, can recreate the results page later in this test.
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.waitForIdle(() -> auctionTab(controller.get()).contains("迈腾"));
        // recreate destroys the activity and builds a new one from saved state; controller.get()
        // then returns the new instance, so results refers to the rebuilt page.
        controller.recreate();
        Activity results = controller.get();
        Screens.waitForIdle(() -> auctionTab(results).contains("迈腾"));

        ActivitySearchResultLayoutBinding bar = DataBindingUtil.findBinding(results.findViewById(R.id.search_result_tab));
        bar.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(results).getNextStartedActivity();
        // Skips the second search page and returns RESULT_OK with the keyword in the
        // SEARCH_KEYWORD extra, the same shape the results page accepts from the search page.
        shadowOf(results).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("SEARCH_KEYWORD", "丰田"));
        Screens.waitForIdle(() -> auctionTab(results).contains("凯美瑞"));
        assertTrue(auctionTab(results).contains("凯美瑞"));
        // Only the fragment now attached counts, so old vehicles must not remain on the tab the
        // rebuilt page shows.
        assertFalse(auctionTab(results).contains("迈腾"));
    }

    /** Types the keyword on the search page and presses the keyboard's search key. */
    private static Activity search(Activity page, String keyword) {
        ActivitySearchLayoutBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.search_cl));
        binding.searchInput.setText(keyword);
        // Sends the keyboard's search action to the input, as pressing the search key would.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the work queued on the main looper, so the activity start or list update caused by
        // the search has happened before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String auctionTab(Activity results) {
        // Lays out the page first, so list items exist when their texts are read.
        Screens.layOut(results);
        // Takes the first AuctionVehicleListFragment among the attached fragments and returns the
        // string form of its texts, so contains() matches any text inside it.
        for (Fragment tab : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (tab instanceof AuctionVehicleListFragment) {
                return Screens.texts(tab.getView()).toString();
            }
        }
        // With no auction tab the result is empty; contains() then stays false and the waits keep
        // waiting.
        return "";
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            // Any TextView, including buttons, counts as a leaf. A trailing space keeps the texts
            // of neighbouring views apart.
            return ((android.widget.TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        // Views that are neither a TextView nor a ViewGroup add nothing.
        return all.toString();
    }

    /**
     * Returns the view itself or its first matching descendant, depth-first in child order, or
     * null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
