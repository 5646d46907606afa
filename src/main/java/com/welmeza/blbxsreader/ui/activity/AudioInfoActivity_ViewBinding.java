/*
 * Fills the view fields of an AudioInfoActivity from its layout and sends clicks from nine views
 * to the activity's single onAudioInfoClick handler. Besides single fields, it builds nine ordered
 * view lists. Several ids appear both as a click target and as a list entry, so the same View
 * object is reachable two ways. Lookups mix this app's R ids with ids from the flexbox and
 * com.lihang R classes. unbind nulls every filled field, detaches all nine listeners and may only
 * be called once.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmeza.blbxsreader.ui.view.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.yeduxiaoshuo.ydxsreader.R;

public class AudioInfoActivity_ViewBinding implements Unbinder {
  private AudioInfoActivity target;

  /**
   * Each of these nine fields keeps a click-bound view so that unbind can remove its listener.
   */
  private View toolbarLayoutView;

  private View toolbarRightLayoutView;

  private View viewPagerView;

  private View addShelfLayoutView;

  private View decOpenLayoutView;

  private View decCloseLayoutView;

  private View toolbarBackView;

  private View appBarAuthorView;

  private View coordinatorLayoutView;

  @UiThread
  public AudioInfoActivity_ViewBinding(AudioInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioInfoActivity_ViewBinding(final AudioInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the found view is not
    // of the given class, so a layout change that drops or retypes one of these views fails here.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.sound_open_des, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.openDesLayout = Utils.findRequiredViewAsType(source, R.id.sound_open_des_image, "field 'openDesLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.sound_appBar_name, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sound_toolbar_share, "field 'toolbar'", Toolbar.class);
    // backgroundView, appTabLine, sound_appBar_cover_layout and sound_appBar_status_v use
    // findRequiredView with no class, so they are checked only for presence, not type.
    target.backgroundView = Utils.findRequiredView(source, R.id.audio_background_layout, "field 'backgroundView'");
    target.appBarBackground = Utils.findRequiredViewAsType(source, R.id.sound_dec_open_layout, "field 'appBarBackground'", FrameLayout.class);
    target.appTabLine = Utils.findRequiredView(source, R.id.public_recycleview, "field 'appTabLine'");
    target.toolBarRightLayout = Utils.findRequiredViewAsType(source, R.id.sound_toolbar_title, "field 'toolBarRightLayout'", LinearLayout.class);
    target.bookCover = Utils.findRequiredViewAsType(source, R.id.sound_appBar_layout, "field 'bookCover'", RoundImageView.class);
    target.sound_appBar_cover_layout = Utils.findRequiredView(source, R.id.sound_appBar_listener_num, "field 'sound_appBar_cover_layout'");
    target.sound_appBar_status_v = Utils.findRequiredView(source, R.id.sound_appBar_tabLayout, "field 'sound_appBar_status_v'");
    target.appBarContentLayout = Utils.findRequiredViewAsType(source, R.id.sound_appBar_cover_layout, "field 'appBarContentLayout'", LinearLayout.class);
    target.audioDecImage = Utils.findRequiredViewAsType(source, R.id.sound_toolBar_close_layout, "field 'audioDecImage'", ImageView.class);
    // This lookup uses an id from the com.lihang library's R class rather than the app's own.
    target.list_ad_view_layout = Utils.findRequiredViewAsType(source, com.lihang.R.id.list_item, "field 'list_ad_view_layout'", FrameLayout.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.sound_appBar_vip_layout, "field 'smartTabLayout'", SmartTabLayout.class);
    // The viewPager field comes from an id in the flexbox library's R class and must resolve to a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, com.google.android.flexbox.R.id.space_between, "field 'viewPager'", ViewPager.class);
    // All nine click bindings below call the same onAudioInfoClick with the clicked view, so the
    // handler can tell the sources apart only by that view's id.
    view = Utils.findRequiredView(source, R.id.sound_toolbar_layout, "method 'onAudioInfoClick'");
    toolbarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // sound_toolbar_right_layout is clicked here and is also toolBarLayout[0] below.
    view = Utils.findRequiredView(source, R.id.sound_toolbar_right_layout, "method 'onAudioInfoClick'");
    toolbarRightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // sound_viewPager is clicked here and also becomes toolBarLayout[1] below, cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.sound_viewPager, "method 'onAudioInfoClick'");
    viewPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // This view and the two dec open and close views after it reappear, in the same order, as
    // desLayouts[0], [1] and [2].
    view = Utils.findRequiredView(source, R.id.sound_toolbar_add_shelf_layout, "method 'onAudioInfoClick'");
    addShelfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_toolBar_dec_open_layout, "method 'onAudioInfoClick'");
    decOpenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_toolBar_dec_close_layout, "method 'onAudioInfoClick'");
    decCloseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // sound_toolbar_back and sound_appBar_author, the next two click targets, are also
    // addShelfLayout[0] and [1].
    view = Utils.findRequiredView(source, R.id.sound_toolbar_back, "method 'onAudioInfoClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_appBar_author, "method 'onAudioInfoClick'");
    appBarAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // sound_coordinator_layout is both a click target and appBarBackgroundLayout[1].
    view = Utils.findRequiredView(source, R.id.sound_coordinator_layout, "method 'onAudioInfoClick'");
    coordinatorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioInfoClick(p0);
      }
    });
    // listFilteringNull keeps the argument order and skips nulls; since every lookup here is
    // required, each list gets exactly one entry per id.
    target.appBarBackgroundLayout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_appbar_content_bg, "field 'appBarBackgroundLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_coordinator_layout, "field 'appBarBackgroundLayout'", LinearLayout.class));
    target.addShelfLayout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_back, "field 'addShelfLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_author, "field 'addShelfLayout'", LinearLayout.class));
    // toolBarText mixes a flexbox-library id at index 0 with two app ids at 1 and 2.
    target.toolBarText = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.google.android.flexbox.R.id.space_around, "field 'toolBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_down, "field 'toolBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_collection_num, "field 'toolBarText'", TextView.class));
    // toolBarImage pairs two ImageViews, and a layout that swaps either one for another widget
    // type fails the cast.
    target.toolBarImage = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_add_shelf_tv, "field 'toolBarImage'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_add_shelf_tv, "field 'toolBarImage'", ImageView.class));
    target.toolBarLayout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_right_layout, "field 'toolBarLayout'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_viewPager, "field 'toolBarLayout'", RelativeLayout.class));
    // appBarText has six TextViews, so code indexing it must stay within 0 to 5 and follow this id
    // order.
    target.appBarText = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_status, "field 'appBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_status_v, "field 'appBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_tab, "field 'appBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_sort, "field 'appBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_cover_iv, "field 'appBarText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_appBar_content_layout, "field 'appBarText'", TextView.class));
    // audioDesBgLayout and audioDec are two-entry lists whose indices 0 and 1 follow the argument
    // order.
    target.audioDesBgLayout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_add_shelf_iv, "field 'audioDesBgLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_toolBar_dec, "field 'audioDesBgLayout'", LinearLayout.class));
    target.desLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolbar_add_shelf_layout, "field 'desLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_toolBar_dec_open_layout, "field 'desLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_toolBar_dec_close_layout, "field 'desLayouts'", LinearLayout.class));
    target.audioDec = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sound_toolBar_dec_layout, "field 'audioDec'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sound_toolBar_close_bg_layout, "field 'audioDec'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the null check above makes a repeated unbind
    // throw instead of nulling fields twice.
    this.target = null;

    // Every field set in the constructor is nulled here, lists included, so code that runs after
    // unbind must not read them.
    target.coordinatorLayout = null;
    target.openDesLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.backgroundView = null;
    target.appBarBackground = null;
    target.appTabLine = null;
    target.toolBarRightLayout = null;
    target.bookCover = null;
    target.sound_appBar_cover_layout = null;
    target.sound_appBar_status_v = null;
    target.appBarContentLayout = null;
    target.audioDecImage = null;
    target.list_ad_view_layout = null;
    target.smartTabLayout = null;
    target.viewPager = null;
    target.appBarBackgroundLayout = null;
    target.addShelfLayout = null;
    target.toolBarText = null;
    target.toolBarImage = null;
    target.toolBarLayout = null;
    target.appBarText = null;
    target.audioDesBgLayout = null;
    target.desLayouts = null;
    target.audioDec = null;

    // Detaching listeners stops the anonymous handlers, which capture target, from keeping the
    // activity reachable through the views.
    toolbarLayoutView.setOnClickListener(null);
    toolbarLayoutView = null;
    toolbarRightLayoutView.setOnClickListener(null);
    toolbarRightLayoutView = null;
    viewPagerView.setOnClickListener(null);
    viewPagerView = null;
    addShelfLayoutView.setOnClickListener(null);
    addShelfLayoutView = null;
    decOpenLayoutView.setOnClickListener(null);
    decOpenLayoutView = null;
    decCloseLayoutView.setOnClickListener(null);
    decCloseLayoutView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    appBarAuthorView.setOnClickListener(null);
    appBarAuthorView = null;
    coordinatorLayoutView.setOnClickListener(null);
    coordinatorLayoutView = null;
  }
}
