/*
 * Connects the views of BackupActivity's layout to its fields and sends clicks on the two rows to
 * onBackupClick.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yeduxiaoshuo.ydxsreader.R;

/**
 * Built with a BackupActivity and the view that holds its layout; unbind undoes every field and
 * listener set in the constructor.
 */
public class BackupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is why a second unbind throws.
   */
  private BackupActivity target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  private View backupsView;

  private View synchronizationView;

  @UiThread
  public BackupActivity_ViewBinding(BackupActivity target) {
    // Searches the window's decor view, so any view of the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupActivity_ViewBinding(final BackupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_backup_layout, "field 'layout'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.public_recycleview, "field 'line'");
    // This row is also element 0 of relativeLayouts: the same view takes the click and the
    // styling.
    view = Utils.findRequiredView(source, R.id.activity_backup_backups_layout, "method 'onBackupClick'");
    backupsView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls onBackupClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackupClick(p0);
      }
    });
    // The synchronization row, which is also element 1 of relativeLayouts.
    view = Utils.findRequiredView(source, R.id.activity_backup_synchronization_layout, "method 'onBackupClick'");
    synchronizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackupClick(p0);
      }
    });
    // The list order sets the indexes: 0 the top bar back icon, 1 the backup icon, 2 the
    // synchronization icon.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_layout, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_backup_backups_iv, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_backup_synchronization_iv, "field 'imageViews'", ImageView.class));
    // 0 the backup row, 1 the synchronization row.
    target.relativeLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activity_backup_backups_layout, "field 'relativeLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_backup_synchronization_layout, "field 'relativeLayouts'", RelativeLayout.class));
    // 0 the backup title, 1 the synchronization title.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activity_backup_backups_title, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.activity_backup_synchronization_title, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above catches any later call.
    this.target = null;

    target.layout = null;
    target.line = null;
    target.imageViews = null;
    target.relativeLayouts = null;
    target.textViews = null;

    // Removing the listeners stops the rows from keeping the activity reachable through them.
    backupsView.setOnClickListener(null);
    backupsView = null;
    synchronizationView.setOnClickListener(null);
    synchronizationView = null;
  }
}
