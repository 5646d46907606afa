/*
 * Robolectric tests of the sign-in reward dialog, shown over a fresh BackupActivity from a
 * SignPopBean with a title, an award, an ad button text and an action. The ad row is hidden when
 * the ad text is null, when CHECK_STATUS is true or when HAS_AD is false. With the action video,
 * tapping the watch button closes the dialog and shows another dialog. That dialog closes once the
 * title returned by the server's /advert/video is toasted. Any other action, or the gold view,
 * only closes the dialog and makes no request.
 */
package com.welmeza.blbxsreader.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welmeza.blbxsreader.AppTest;
import com.welmeza.blbxsreader.constant.Constant;
import com.welmeza.blbxsreader.model.SignPopBean;
import com.welmeza.blbxsreader.ui.activity.BackupActivity;
import com.yeduxiaoshuo.ydxsreader.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignRewardDialogFragmentTest extends AppTest {
    private SignRewardDialogFragment show(String adButton, String action) {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        SignPopBean bean = new SignPopBean();
        bean.title = "Signed in";
        bean.award = "+10 gold";
        bean.ad_button = adButton;
        bean.action = action;
        SignRewardDialogFragment dialog = new SignRewardDialogFragment(activity, bean);
        dialog.show(activity.getSupportFragmentManager(), "sign");
        // executePendingTransactions makes show take effect at once, so the dialog's views are
        // bound when this helper returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void videoActionClosesPlaysTheAdAndToastsTheServerTitle() throws Exception {
        // The default settings let the ad row show, so no settings are written before this call.
        SignRewardDialogFragment dialog = show("Watch for more", "video");
        assertEquals("Signed in", dialog.signTitle.getText().toString());
        assertEquals("+10 gold", dialog.signGold.getText().toString());
        assertEquals(View.VISIBLE, dialog.signBtnLayout.getVisibility());
        click(dialog.signWatchTv);
        assertFalse(dialog.isAdded());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(waitUntil(() -> ShadowToast.shownToastCount() == 1));
        // The server keeps a count for each ad type and is new for each test. So "(1)" shows that
        // exactly one sign-success report was sent.
        assertEquals("Reward for sign-success received (1)", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adRowHidesUnlessAllowedAndOtherButtonsOnlyClose() throws Exception {
        // Each show builds a new activity, but the settings persist within the test. So each
        // following line changes a single condition from the line before.
        assertEquals(View.INVISIBLE, show(null, "video").signBtnLayout.getVisibility());
        Constant.settings(app).edit().putBoolean(Constant.CHECK_STATUS, true).commit();
        assertEquals(View.INVISIBLE, show("Watch", "video").signBtnLayout.getVisibility());
        Constant.settings(app).edit().putBoolean(Constant.CHECK_STATUS, false).putBoolean(Constant.HAS_AD, false).commit();
        assertEquals(View.INVISIBLE, show("Watch", "video").signBtnLayout.getVisibility());
        Constant.settings(app).edit().putBoolean(Constant.HAS_AD, true).commit();
        // With the action close, the watch tap only dismisses the dialog. The zero toasts at the
        // end show that no server call was made.
        SignRewardDialogFragment dialog = show("Watch", "close");
        click(dialog.signWatchTv);
        assertFalse(dialog.isAdded());
        dialog = show("Watch", "video");
        click(dialog.requireView().findViewById(R.id.sign_reward_dialog_layout_gold));
        assertFalse(dialog.isAdded());
        // A supplier that never holds gives any stray background request the full 10 s to toast
        // before the count is checked.
        waitUntil(() -> false);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
