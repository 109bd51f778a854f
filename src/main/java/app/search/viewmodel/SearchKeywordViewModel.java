/*
 * Keeps the vehicle search keyword history as one PreferenceStore string under
 * "KEY_SEARCH_VEHICLE", each keyword followed by the "KEY_SEARCH_SPLIT" separator. addHistory puts
 * a keyword at the front, moving it if already stored; loadHistory splits the string into
 * SearchKeyItem values for historyItems; clearHistory only empties the stored string, so
 * loadHistory must run again to refresh the list.
 */
package app.search.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.search.data.SearchKeyItem;

import prefs.PreferenceStore;
import app.viewmodel2.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchKeywordViewModel extends BaseModel {

    private final int maxHistorySize = 10;

    public ObservableField<List<SearchKeyItem>> historyItems = new ObservableField<>();

    /**
     * Prepends the keyword and writes back at most maxHistorySize entries; with 10 stored and a
     * new keyword the list holds 11 and the oldest is dropped.
     */
    private void saveHistory(List<String> historyList, String keyword) {
        historyList.add(0, keyword);
        StringBuilder saveBuilder = new StringBuilder();
        for (int i = 0; i < historyList.size() && i < maxHistorySize; i++) {
            saveBuilder.append(historyList.get(i));
            saveBuilder.append("KEY_SEARCH_SPLIT");
        }
        PreferenceStore.putString("KEY_SEARCH_VEHICLE", saveBuilder.toString());
    }

    public void clearHistory() {
        PreferenceStore.putString("KEY_SEARCH_VEHICLE", "");
    }

    public void loadHistory() {
        List<SearchKeyItem> historyItemList = new ArrayList<>();
        String history = PreferenceStore.getString("KEY_SEARCH_VEHICLE", "");
        // With empty storage historyItems is set to an empty list, so cleared keywords are no
        // longer shown.
        if(TextUtils.isEmpty(history)) {
            historyItems.set(historyItemList);
            return;
        }
        // split drops the trailing empty piece left by the final separator, so no blank item
        // appears.
        String[] historyArray = history.split("KEY_SEARCH_SPLIT");
        for(int i = 0; i < historyArray.length; i++) {
            historyItemList.add(new SearchKeyItem(historyArray[i]));
        }
        historyItems.set(historyItemList);
    }

    public void addHistory(String keyword) {
        String history = PreferenceStore.getString("KEY_SEARCH_VEHICLE", "");
        String newEntry = keyword + "KEY_SEARCH_SPLIT";
        if (TextUtils.isEmpty(history)) {
            PreferenceStore.putString("KEY_SEARCH_VEHICLE", newEntry);
        } else {
            String[] historyArray = history.split("KEY_SEARCH_SPLIT");
            List<String> historyList = new ArrayList<>(Arrays.asList(historyArray));
            // A repeated keyword is removed from its old place and rewritten at the front, so it
            // appears once.
            if (historyList.contains(keyword)) {
                int oldIndex = historyList.indexOf(keyword);
                historyList.remove(oldIndex);
                saveHistory(historyList, keyword);
            } else {
                // Below the limit the new entry is just prepended to the stored string; at the
                // limit saveHistory rebuilds it and drops the oldest.
                if (historyList.size() < maxHistorySize) {
                    PreferenceStore.putString("KEY_SEARCH_VEHICLE", newEntry + history);
                } else {
                    saveHistory(historyList, keyword);
                }
            }
        }
    }

}
