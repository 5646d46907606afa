/*
 * Robolectric tests of the bookshelf backup screen, reached through the manifest's launcher
 * intent. They check the texts and the theme colours in light and night mode. They drive the
 * confirm dialog against the in-memory server that AppTest starts. Backing up sends the local
 * shelf and synchronizing pulls the stored one, with the keep toggle choosing between merging and
 * replacing. Helpers set the local shelf and read back its previous ids, and run one dialog
 * through to the toast it ends in.
 */
package com.welmeza.blbxsreader.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welmeza.blbxsreader.AppTest;
import com.welmeza.blbxsreader.ui.utils.ShelfOperationUtil;
import com.yeduxiaoshuo.ydxsreader.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BackupActivityTest extends AppTest {
    private BackupActivity startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to BackupActivity, so this fails if the manifest's
        // launcher activity changes.
        assertEquals(BackupActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(BackupActivity.class, launch).setup().get();
    }

    private static int background(View view) {
        // The cast requires each checked background to be a plain ColorDrawable. A shape or other
        // drawable would throw ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void startShowsTheBackupScreenInTheThemeColoursAndBackFinishes() {
        BackupActivity activity = startApp();
        assertEquals("Bookshelf backup", ((TextView) activity.findViewById(R.id.public_sns_topbar_title)).getText().toString());
        assertTrue(activity.findViewById(R.id.activity_backup_backups_layout).isShown());
        assertTrue(activity.findViewById(R.id.activity_backup_synchronization_layout).isShown());
        assertEquals("Back up the bookshelf", activity.textViews.get(0).getText().toString());
        assertEquals("Synchronize the bookshelf", activity.textViews.get(1).getText().toString());
        assertEquals(0xFFF2F2F2, background(activity.layout));
        assertEquals(0xFFFFFFFF, background(activity.relativeLayouts.get(0)));
        assertEquals(0xFF333333, activity.o.getCurrentTextColor());
        assertEquals(0xFF333333, activity.textViews.get(1).getCurrentTextColor());

        activity.findViewById(R.id.public_sns_topbar_layout).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeTakesTheDarkColours() {
        // Robolectric's night qualifier sets the night bit of uiMode, the bit
        // SystemUtil.isAppDarkMode tests. It has to be set before the activity is built.
        RuntimeEnvironment.setQualifiers("night");
        BackupActivity activity = startApp();
        assertEquals(0xFF121212, background(activity.layout));
        assertEquals(0xFF222222, background(activity.relativeLayouts.get(1)));
        assertEquals(0xFFEEEEEE, activity.o.getCurrentTextColor());
        assertEquals(0xFF333333, background(activity.line));
    }

    /** Opens the row's dialog, sets its keep toggle, taps the button and returns the toast it ends in. */
    private String dialog(BackupActivity activity, int row, boolean keep, int button) throws Exception {
        click(activity.findViewById(row));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShelfBackupDialogFragment");
        // The dialog must not be cancelable, so only its own buttons close it.
        assertFalse(dialog.isCancelable());
        View view = dialog.requireView();
        if (!keep) {
            // One tap on the check row turns keep off, so the toggle is expected to start on.
            click(view.findViewById(R.id.dialog_shelf_backup_check_layout));
            assertEquals(R.mipmap.camera, shadowOf(((android.widget.ImageView) view.findViewById(R.id.dialog_shelf_backup_check_image)).getDrawable()).getCreatedFromResId());
        }
        // The toast count is taken before the button tap, so only a toast caused by this tap
        // counts. After cancel no toast comes, so waitUntil spends its full 10 s and null is
        // returned.
        int toasts = ShadowToast.shownToastCount();
        click(view.findViewById(button));
        // The fragment must be gone right after the tap, before any background request has
        // finished.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ShelfBackupDialogFragment"));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.shownToastCount() > toasts ? lastToast() : null;
    }

    private String shelf(String books) throws Exception {
        JSONArray shelf = ShelfOperationUtil.getShelf(app);
        // The ids are joined into a JSON array: "B,A" becomes [{"book_id":"B"},{"book_id":"A"}],
        // and "" becomes []. The old shelf is read before saving, so the return value is the shelf
        // as it was before this call.
        ShelfOperationUtil.saveShelf(app, new JSONArray(books.isEmpty() ? "[]" : "[{\"book_id\":\"" + books.replace(",", "\"},{\"book_id\":\"") + "\"}]"));
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < shelf.length(); i++) {
            ids.append(i > 0 ? "," : "").append(shelf.getJSONObject(i).getString("book_id"));
        }
        return ids.toString();
    }

    @Test
    public void backupAndSynchronizationMergeWhenKeptAndReplaceOtherwise() throws Exception {
        BackupActivity activity = startApp();
        int backup = R.id.activity_backup_backups_layout, sync = R.id.activity_backup_synchronization_layout, ok = R.id.dialog_shelf_backup_comfit;
        // Trace: shelf A is backed up with keep, so the server holds A. Local B is synchronized
        // with keep, which gives B,A locally. Local C is backed up without keep, which replaces
        // the server's copy with C. Local D is then synchronized without keep and is replaced by
        // C.
        shelf("A");
        assertEquals("Bookshelf backed up", dialog(activity, backup, true, ok));
        shelf("B");
        assertEquals("Bookshelf synchronized", dialog(activity, sync, true, ok));
        assertEquals("B,A", shelf("C"));
        assertEquals("Bookshelf backed up", dialog(activity, backup, false, ok));
        shelf("D");
        assertEquals("Bookshelf synchronized", dialog(activity, sync, false, ok));
        assertEquals("C", shelf(""));
    }

    @Test
    public void serverDownFailsAndCancelDoesNothing() throws Exception {
        BackupActivity activity = startApp();
        shelf("A");
        // Cancel must neither toast nor change the shelf, with keep on or off.
        assertNull(dialog(activity, R.id.activity_backup_backups_layout, true, R.id.dialog_shelf_backup_cancel));
        assertNull(dialog(activity, R.id.activity_backup_synchronization_layout, false, R.id.dialog_shelf_backup_cancel));
        assertEquals("A", shelf("A"));
        // Once the server is stopped the requests fail. The failure toasts are the only outcome,
        // and the local shelf stays A.
        server.stop();
        assertEquals("Backup failed", dialog(activity, R.id.activity_backup_backups_layout, true, R.id.dialog_shelf_backup_comfit));
        assertEquals("Synchronization failed", dialog(activity, R.id.activity_backup_synchronization_layout, true, R.id.dialog_shelf_backup_comfit));
        assertEquals("A", shelf(""));
    }
}
