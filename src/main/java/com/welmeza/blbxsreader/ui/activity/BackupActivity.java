/*
 * Shows two rows, one to back up the shelf and one to synchronize it, and each row opens a
 * ShelfBackupDialogFragment that reports a confirm flag and a check flag. On confirmation a wait
 * dialog appears and ShelfOperationUtil runs the operation. Its callback closes the dialog and
 * shows a success or failure toast on the UI thread. Synchronization also posts a
 * ShelfBackupRefresh event to other subscribers. onThemeChanged recolors the bound views from
 * ColorsUtil, addressing them by their index in the Butter Knife lists.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.welmeza.blbxsreader.base.BaseActivity;
import com.welmeza.blbxsreader.eventbus.ShelfBackupRefresh;
import com.welmeza.blbxsreader.ui.dialog.ShelfBackupDialogFragment;
import com.welmeza.blbxsreader.ui.dialog.WaitDialogUtils;
import com.welmeza.blbxsreader.ui.utils.ColorsUtil;
import com.welmeza.blbxsreader.ui.utils.MyToash;
import com.welmeza.blbxsreader.ui.utils.ShelfOperationUtil;
import com.welmeza.blbxsreader.ui.utils.StatusBarUtil;
import com.welmeza.blbxsreader.utils.LanguageUtil;
import com.welmeza.blbxsreader.utils.SystemUtil;
import com.yeduxiaoshuo.ydxsreader.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BackupActivity extends BaseActivity {
    @BindView(R.id.activity_backup_layout)
    LinearLayout layout;
    /**
     * The order fixes the indices used in onThemeChanged: 0 is public_sns_topbar_layout, 1 the
     * backups icon, 2 the synchronization icon.
     */
    @BindViews({
            R.id.public_sns_topbar_layout,
            R.id.activity_backup_backups_iv,
            R.id.activity_backup_synchronization_iv
    })
    List<ImageView> imageViews;
    /**
     * Index 0 is the backups row and 1 is the synchronization row; both are also the click targets
     * of onBackupClick.
     */
    @BindViews({
            R.id.activity_backup_backups_layout,
            R.id.activity_backup_synchronization_layout
    })
    List<RelativeLayout> relativeLayouts;
    @BindView(R.id.public_recycleview)
    View line;
    /**
     * Index 0 is the backups title and 1 is the synchronization title.
     */
    @BindViews({
            R.id.activity_backup_backups_title,
            R.id.activity_backup_synchronization_title
    })
    List<TextView> textViews;

    @Override
    public int initContentView() {
        t = true;
        s = true;
        p = R.string.BackupActivity_title;
        return R.layout.activity_backup;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNullRefresh() {

    }

    @Override
    public void initInfo(String url) {

    }

    @OnClick({
            R.id.activity_backup_backups_layout,
            R.id.activity_backup_synchronization_layout
    })
    @SuppressLint("NonConstantResourceId")
    public void onBackupClick(View view) {
        // The dialog's second argument picks its mode: 1 for the backups row and 2 for the
        // synchronization row. Otherwise both branches follow the same flow.
        switch (view.getId()) {
            case R.id.activity_backup_backups_layout:
                new ShelfBackupDialogFragment(a, 1, new ShelfBackupDialogFragment.OnShelfBackupDialogListener() {

                    @Override
                    public void onComfit(boolean comfit, boolean check) {
                        // Nothing runs when the dialog closes without confirming, and check is
                        // passed unchanged to the shelf operation.
                        if (comfit) {
                            WaitDialogUtils.showDialog(a, 1);
                            // backupShelfBean reports an int code through OnBackupResult rather
                            // than returning a value, so the flow continues in onResult.
                            ShelfOperationUtil.backupShelfBean(a, check, new ShelfOperationUtil.OnBackupResult() {
                                @Override
                                public void onResult(final int result) {
                                    // The wait dialog is closed directly in the callback, before
                                    // switching to the UI thread for the toast.
                                    WaitDialogUtils.dismissDialog();

                                    // runOnUiThread makes the toast run on the main thread
                                    // whichever thread onResult arrives on.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A result of 100 counts as success, and any other
                                            // value shows the failure toast.
                                            if (result == 100) {
                                                MyToash.ToashSuccess(a, LanguageUtil.getString(a, R.string.BackupActivity_backups_success));
                                            } else {
                                                MyToash.ToashError(a, LanguageUtil.getString(a, R.string.BackupActivity_backups_fail));
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }).show(getSupportFragmentManager(), "ShelfBackupDialogFragment");
                break;
            case R.id.activity_backup_synchronization_layout:
                new ShelfBackupDialogFragment(a, 2, new ShelfBackupDialogFragment.OnShelfBackupDialogListener() {
                    @Override
                    public void onComfit(boolean comfit, boolean check) {
                        if (comfit) {
                            WaitDialogUtils.showDialog(a, 1);
                            ShelfOperationUtil.synchronizationShelfBean(a, check, new ShelfOperationUtil.OnBackupResult() {
                                @Override
                                public void onResult(final int result) {
                                    WaitDialogUtils.dismissDialog();
                                    // Unlike backup, synchronization posts
                                    // ShelfBackupRefresh(true) on every result, success or
                                    // failure, before the toast.
                                    EventBus.getDefault().post(new ShelfBackupRefresh(true));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (result == 100) {
                                                MyToash.ToashSuccess(a, LanguageUtil.getString(a, R.string.BackupActivity_synchronization_success));
                                            } else {
                                                MyToash.ToashError(a, LanguageUtil.getString(a, R.string.BackupActivity_synchronization_fail));
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                }).show(getSupportFragmentManager(), "ShelfBackupDialogFragment");
                break;
        }
    }

    @Override
    public void onThemeChanged() {
        // Applies the theme and status-bar fitting for the current dark-mode state before
        // recoloring; fitsSystemWindows is set only when the app is not in dark mode.
        a.setTheme(SystemUtil.getTheme(a));
        StatusBarUtil.setFitsSystemWindows(a, !SystemUtil.isAppDarkMode(a));

        d(a);
        // Rows get the white-or-black background, icons and titles get the white-or-black font
        // color, and the line view gets the line color.
        layout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(a));
        relativeLayouts.get(0).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(a));
        relativeLayouts.get(1).setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(a));
        r.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(a));
        ColorsUtil.setTintColor(imageViews.get(0), ColorsUtil.getFontWhiteOrBlackColor(a));
        ColorsUtil.setTintColor(imageViews.get(1), ColorsUtil.getFontWhiteOrBlackColor(a));
        ColorsUtil.setTintColor(imageViews.get(2), ColorsUtil.getFontWhiteOrBlackColor(a));
        o.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(a));
        textViews.get(0).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(a));
        textViews.get(1).setTextColor(ColorsUtil.getFontWhiteOrBlackColor(a));
        line.setBackgroundColor(ColorsUtil.getAppLineBgColor(a));
    }
}
