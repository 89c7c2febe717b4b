package com.veltaren.android.helper;

import android.content.SharedPreferences;

import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

public class SearchHelper {

  /**
   * Keeps at most three recent searches, most recent first; repeating a query moves it to the
   * front instead of adding it again.
   */
  public static void saveSearch(String query) {
    SharedPreferences sp = SecurePreferences.getInstance().getSharedPreferences();
    SharedPreferences.Editor editor = sp.edit();
    List<String> searchList = getRecentSearches();
    int index = searchList.indexOf(query);
    if (index > -1) {
      if (searchList.size() > 1) {
        String search = searchList.remove(index);
        searchList.add(0, search);
      }
    } else {
      // The list is full at three, so the oldest entry at the end is dropped to make room.
      if (searchList.size() == 3) {
        searchList.remove(searchList.size() - 1);
      }
      searchList.add(0, query);
    }
    // Slots past the new size are not removed, but the stored size keeps them from being read.
    for (int i = 0; i < searchList.size(); i++) {
      query = searchList.get(i);
      editor.putString("search_" + i, query);
    }
    editor.putInt("search_size", searchList.size());
    editor.apply();
  }

  /**
   * Returns entries in saved order; a slot that is missing comes back as null.
   */
  public static List<String> getRecentSearches() {
    SharedPreferences sp = SecurePreferences.getInstance().getSharedPreferences();
    List<String> searchList = new ArrayList<String>();
    int size = sp.getInt("search_size", 0);
    if (size == 0) {
      return searchList;
    }
    for (int i = 0; i < size; i++) {
      String search = sp.getString("search_" + i, null);
      searchList.add(search);
    }
    return searchList;
  }
}
