/*
 * Robolectric tests of the audio book info screen. It is opened with book id b1, a name, an
 * author, a description and two chapter titles, but no chapter URLs. One test reads the header,
 * opens and closes the description, and adds the book to the shelf. The other checks that the
 * download button starts the chapter screen with the same titles and that back finishes the
 * activity.
 */
package com.welmeza.blbxsreader.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welmeza.blbxsreader.AppTest;
import com.welmeza.blbxsreader.ui.utils.ShelfOperationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AudioInfoActivityTest extends AppTest {
    private AudioInfoActivity open() {
        Intent intent = new Intent(app, AudioInfoActivity.class).putExtra(AudioDownActivity.BOOK_ID, "b1")
                .putExtra(AudioDownActivity.BOOK_NAME, "Tales").putExtra(AudioInfoActivity.AUTHOR, "Ann")
                .putExtra(AudioInfoActivity.DESCRIPTION, "Long").putExtra(AudioDownActivity.CHAPTER_TITLES, new String[]{"One", "Two"});
        return Robolectric.buildActivity(AudioInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBookTogglesItsDescriptionAndAddsItToTheShelfOnce() throws Exception {
        AudioInfoActivity activity = open();
        assertEquals("Ann", activity.appBarText.get(1).getText().toString());
        // The chapter count is derived from the titles array, so two titles give "2 chapters".
        assertEquals("2 chapters", activity.appBarText.get(2).getText().toString());
        // desLayouts index 1 expands the full description and index 2 collapses it again, so the
        // test taps both in turn.
        click(activity.desLayouts.get(1));
        assertEquals(View.VISIBLE, activity.openDesLayout.getVisibility());
        click(activity.desLayouts.get(2));
        assertEquals(View.GONE, activity.openDesLayout.getVisibility());
        // Both add-to-shelf views are tapped, yet the shelf must hold one entry. So a second add
        // of the same book must not append a duplicate.
        click(activity.addShelfLayout.get(0));
        click(activity.addShelfLayout.get(1));
        assertEquals("On the shelf", activity.toolBarText.get(0).getText().toString());
        assertEquals(1, ShelfOperationUtil.getShelf(app).length());
        assertEquals("Tales", ShelfOperationUtil.getShelf(app).getJSONObject(0).getString("name"));
    }

    @Test
    public void downloadOpensTheChaptersAndBackFinishes() {
        AudioInfoActivity activity = open();
        click(activity.toolBarLayout.get(1));
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here and its extras are checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioDownActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new String[]{"One", "Two"}, started.getStringArrayExtra(AudioDownActivity.CHAPTER_TITLES));
        click(activity.toolBarLayout.get(0));
        assertTrue(activity.isFinishing());
    }
}
