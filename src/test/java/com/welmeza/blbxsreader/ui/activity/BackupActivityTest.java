package com.welmeza.blbxsreader.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.welmeza.blbxsreader.AppTest;
import com.yeduxiaoshuo.ydxsreader.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BackupActivityTest extends AppTest {
    private BackupActivity startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BackupActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(BackupActivity.class, launch).setup().get();
    }

    private static int background(View view) {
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

        activity.findViewById(R.id.public_sns_topbar_layout).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeTakesTheDarkColours() {
        RuntimeEnvironment.setQualifiers("night");
        BackupActivity activity = startApp();
        assertEquals(0xFF121212, background(activity.layout));
        assertEquals(0xFF222222, background(activity.relativeLayouts.get(1)));
        assertEquals(0xFFEEEEEE, activity.o.getCurrentTextColor());
        assertEquals(0xFF333333, background(activity.line));
    }
}
