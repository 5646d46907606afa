/*
 * Connects SignRewardDialogFragment's layout views to its five fields and sends clicks on
 * size_layout and sign_reward_dialog_layout_gold to signRewardClick. The constructor must run on
 * the inflated layout. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.welmeza.blbxsreader.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yeduxiaoshuo.ydxsreader.R;

public class SignRewardDialogFragment_ViewBinding implements Unbinder {
  private SignRewardDialogFragment target;

  private View adButtonView;

  private View goldLayoutView;

  @UiThread
  public SignRewardDialogFragment_ViewBinding(final SignRewardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_reward_dialog_layout_title, "field 'signLayout'", LinearLayout.class);
    target.signTitle = Utils.findRequiredViewAsType(source, R.id.single_mode, "field 'signTitle'", TextView.class);
    target.signGold = Utils.findRequiredViewAsType(source, R.id.sign_reward_dialog_watchTv, "field 'signGold'", TextView.class);
    // size_layout is both the signWatchTv field and a click target, so it is looked up once and
    // then cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.size_layout, "field 'signWatchTv' and method 'signRewardClick'");
    target.signWatchTv = Utils.castView(view, R.id.size_layout, "field 'signWatchTv'", TextView.class);
    adButtonView = view;
    // Debouncing drops a click that follows too closely on another, which keeps a fast double tap
    // from starting the ad flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signRewardClick(p0);
      }
    });
    target.signBtnLayout = Utils.findRequiredViewAsType(source, R.id.sign_reward_dialog_layout, "field 'signBtnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_reward_dialog_layout_gold, "method 'signRewardClick'");
    goldLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signRewardClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRewardDialogFragment target = this.target;
    // The null target is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signLayout = null;
    target.signTitle = null;
    target.signGold = null;
    target.signWatchTv = null;
    target.signBtnLayout = null;

    // Only the two clickable views hold listeners that need removing.
    adButtonView.setOnClickListener(null);
    adButtonView = null;
    goldLayoutView.setOnClickListener(null);
    goldLayoutView = null;
  }
}
