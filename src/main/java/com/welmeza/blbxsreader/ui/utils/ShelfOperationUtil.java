/*
 * The local bookshelf and its backup on the app server. The shelf is a JSON array of books
 * ({"book_id", "name", "author"}) in the "shelf" SharedPreferences, one entry per book_id.
 * backupShelfBean uploads it to {server}/shelf and synchronizationShelfBean downloads the
 * server's copy; with check the two are merged, without it the target copy is replaced. Both run
 * on a background thread and report 100 on success and 0 on failure, on that thread.
 */
package com.welmeza.blbxsreader.ui.utils;

import android.app.Activity;
import android.content.Context;

import com.welmeza.blbxsreader.constant.Constant;
import com.welmeza.blbxsreader.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShelfOperationUtil {
    private static final String SHELF = "shelf";

    public static JSONArray getShelf(Context context) {
        try {
            return new JSONArray(context.getSharedPreferences(SHELF, Context.MODE_PRIVATE).getString(SHELF, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static void saveShelf(Context context, JSONArray shelf) {
        context.getSharedPreferences(SHELF, Context.MODE_PRIVATE).edit().putString(SHELF, shelf.toString()).apply();
    }

    public static boolean isOnShelf(Context context, String bookId) {
        return indexOf(getShelf(context), bookId) >= 0;
    }

    /** Adds the book unless a book with its book_id is already on the shelf. */
    public static void addBook(Context context, JSONObject book) {
        JSONArray shelf = getShelf(context);
        if (indexOf(shelf, book.optString("book_id")) < 0) {
            shelf.put(book);
            saveShelf(context, shelf);
        }
    }

    public static void backupShelfBean(final Activity activity, final boolean check, final OnBackupResult onBackupResult) {
        new Thread(() -> {
            try {
                String url = Constant.getServerUrl(activity) + "/shelf";
                JSONArray shelf = getShelf(activity);
                if (check) {
                    shelf = merge(new JSONArray(HttpUtils.request(url, null)), shelf);
                }
                HttpUtils.request(url, shelf.toString());
                onBackupResult.onResult(100);
            } catch (Exception e) {
                onBackupResult.onResult(0);
            }
        }).start();
    }

    public static void synchronizationShelfBean(final Activity activity, final boolean check, final OnBackupResult onBackupResult) {
        new Thread(() -> {
            try {
                JSONArray server = new JSONArray(HttpUtils.request(Constant.getServerUrl(activity) + "/shelf", null));
                saveShelf(activity, check ? merge(getShelf(activity), server) : server);
                onBackupResult.onResult(100);
            } catch (Exception e) {
                onBackupResult.onResult(0);
            }
        }).start();
    }

    /** The books of into, then those of from whose book_id into lacks. */
    private static JSONArray merge(JSONArray into, JSONArray from) throws JSONException {
        for (int i = 0; i < from.length(); i++) {
            if (indexOf(into, from.getJSONObject(i).optString("book_id")) < 0) {
                into.put(from.getJSONObject(i));
            }
        }
        return into;
    }

    private static int indexOf(JSONArray shelf, String bookId) {
        for (int i = 0; i < shelf.length(); i++) {
            if (bookId.equals(shelf.optJSONObject(i).optString("book_id"))) {
                return i;
            }
        }
        return -1;
    }

    public interface OnBackupResult {
        void onResult(int result);
    }
}
