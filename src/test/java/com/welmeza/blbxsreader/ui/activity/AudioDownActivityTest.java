/*
 * Robolectric tests of the chapter download screen. Each test opens it for book b1 with two
 * chapters whose URLs are file: URIs of small files in the app's cache dir. One test selects all,
 * taps download and checks that a chapter's bytes reach chapterFile and that the counters and the
 * bottom bars change. The other clears the selection first and checks that download then only
 * shows a toast and writes nothing.
 */
package com.welmeza.blbxsreader.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welmeza.blbxsreader.AppTest;
import com.yeduxiaoshuo.ydxsreader.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AudioDownActivityTest extends AppTest {
    private AudioDownActivity open() throws Exception {
        String[] urls = new String[2];
        for (int i = 0; i < urls.length; i++) {
            File source = new File(app.getCacheDir(), i + ".mp3");
            // Source i holds the bytes {i, 7}, so the copy of chapter 1 must read {1, 7}. That
            // tells the two downloads apart and shows the saved file is the right chapter, not
            // just any file.
            Files.write(source.toPath(), new byte[]{(byte) i, 7});
            urls[i] = source.toURI().toString();
        }
        Intent intent = new Intent(app, AudioDownActivity.class).putExtra(AudioDownActivity.BOOK_ID, "b1")
                .putExtra(AudioDownActivity.CHAPTER_TITLES, new String[]{"One", "Two"}).putExtra(AudioDownActivity.CHAPTER_URLS, urls);
        // setup runs the whole lifecycle to resume, so the adapter and head texts are filled
        // before the test reads them.
        return Robolectric.buildActivity(AudioDownActivity.class, intent).setup().get();
    }

    @Test
    public void selectAllDownloadsEveryChapterIntoTheAppFiles() throws Exception {
        AudioDownActivity activity = open();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        click(activity.findViewById(R.id.audio_catalog_down_checkBox_layout));
        assertEquals("2 selected", activity.headText.get(0).getText().toString());
        assertEquals("Cancel all", activity.audio_catalog_down_allChoose.getText().toString());
        // headText index 1 acts as the download button. waitUntil polls until index 2 reads "2
        // downloaded", for up to about 10 s, because the copying runs off the main thread.
        click(activity.headText.get(1));
        assertTrue(waitUntil(() -> activity.headText.get(2).getText().toString().equals("2 downloaded")));
        assertArrayEquals(new byte[]{1, 7}, Files.readAllBytes(activity.chapterFile(1).toPath()));
        assertEquals("0 selected", activity.headText.get(0).getText().toString());
        assertEquals(View.VISIBLE, activity.audio_catalog_down_yetall_down.getVisibility());
        assertEquals(View.GONE, activity.audio_catalog_down_noall_down.getVisibility());
    }

    @Test
    public void downloadWithNothingSelectedOnlyToasts() throws Exception {
        AudioDownActivity activity = open();
        click(activity.findViewById(R.id.audio_catalog_down_checkBox_layout));
        // A second tap on the same row clears the selection again. click idles the main looper
        // between the taps, so the second tap is not swallowed as a double tap.
        click(activity.findViewById(R.id.audio_catalog_down_checkBox_layout));
        assertEquals("Select all", activity.audio_catalog_down_allChoose.getText().toString());
        click(activity.headText.get(1));
        assertEquals(app.getString(R.string.audio_down_none), lastToast());
        // No file for chapter 0 may exist, which shows the empty download stopped before any
        // copying.
        assertFalse(activity.chapterFile(0).exists());
        assertEquals(View.VISIBLE, activity.audio_catalog_down_noall_down.getVisibility());
    }
}
