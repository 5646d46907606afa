/*
 * Connects the views of ShelfBackupDialogFragment's layout to its fields and sends clicks on the
 * check row, the cancel view and the confirm view to onDialogBackupOnclick. The constructor looks
 * up every view, so it must run on the inflated layout. unbind reverses this work and may run only
 * once. The three clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.welmeza.blbxsreader.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yeduxiaoshuo.ydxsreader.R;

public class ShelfBackupDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already gone.
   */
  private ShelfBackupDialogFragment target;

  private View checkLayoutView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public ShelfBackupDialogFragment_ViewBinding(final ShelfBackupDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has another type, naming the field or
    // method in the message, so a layout change fails here instead of as a later null.
    target.layout = Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_shelf_backup_check_layout, "method 'onDialogBackupOnclick'");
    checkLayoutView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so one quick
    // double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogBackupOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_shelf_backup_cancel, "method 'onDialogBackupOnclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogBackupOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_shelf_backup_comfit, "method 'onDialogBackupOnclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogBackupOnclick(p0);
      }
    });
    // The views are listed in the order of the fragment's @BindViews, which fixes the indices
    // initView uses. The confirm view is both in this list and a click target. Required lookups
    // never yield null, so the filter keeps all four entries.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_title, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_info, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_comfit, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_check_tv, "field 'textViews'", TextView.class));
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_img, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dialog_shelf_backup_check_image, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfBackupDialogFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.textViews = null;
    target.imageViews = null;

    // Removing the listeners stops the views from holding a reference to the fragment through
    // their click handlers.
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
