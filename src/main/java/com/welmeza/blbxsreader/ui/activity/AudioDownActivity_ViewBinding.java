/*
 * Looks up the views of an AudioDownActivity layout by id, stores them in the activity's fields,
 * and routes clicks on three of them to the activity's onCatalogDownClick. Both constructors do
 * this work immediately, and the one-argument form searches the activity's window decor view. The
 * binding keeps the click-bound views in its own fields so that unbind can detach their listeners,
 * then nulls every field it filled in the activity. Every lookup is required, so a layout that
 * lacks any of these ids fails at bind time rather than later.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yeduxiaoshuo.ydxsreader.R;

public class AudioDownActivity_ViewBinding implements Unbinder {
  private AudioDownActivity target;

  /**
   * Held only so unbind can clear this view's click listener, and the same holds for the next two
   * fields.
   */
  private View anthologyView;

  private View checkBoxLayoutView;

  private View textClickView;

  @UiThread
  public AudioDownActivity_ViewBinding(AudioDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownActivity_ViewBinding(final AudioDownActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_audio_catalog_down_layout, "field 'layout'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.public_sns_topbar_layout, "field 'backImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_checkBox, "field 'checkBox'", CheckBox.class);
    // One lookup serves both the anthologyLayout field and the click handler, and castView then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.audio_catalog_down_anthology, "field 'anthologyLayout' and method 'onCatalogDownClick'");
    target.anthologyLayout = Utils.castView(view, R.id.audio_catalog_down_anthology, "field 'anthologyLayout'", LinearLayout.class);
    anthologyView = view;
    // Debouncing ignores further clicks until the main thread has processed the first one, so
    // rapid repeats reach onCatalogDownClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogDownClick(p0);
      }
    });
    target.audio_catalog_down_allChoose = Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_allChoose, "field 'audio_catalog_down_allChoose'", TextView.class);
    target.audio_catalog_down_yetall_down = Utils.findRequiredView(source, R.id.audio_catalog_down_yetall_down, "field 'audio_catalog_down_yetall_down'");
    target.audio_catalog_down_noall_down = Utils.findRequiredView(source, R.id.audio_catalog_down_noall_down, "field 'audio_catalog_down_noall_down'");
    view = Utils.findRequiredView(source, R.id.audio_catalog_down_checkBox_layout, "method 'onCatalogDownClick'");
    checkBoxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogDownClick(p0);
      }
    });
    // audio_catalog_down_text is bound twice: here as a click target, and below as the middle
    // entry of headText.
    view = Utils.findRequiredView(source, R.id.audio_catalog_down_text, "method 'onCatalogDownClick'");
    textClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogDownClick(p0);
      }
    });
    // headText holds, in order, the num, text and yetsize TextViews, so indices 0, 1 and 2 map to
    // those ids; listFilteringNull leaves out null entries.
    target.headText = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_num, "field 'headText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_text, "field 'headText'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.audio_catalog_down_yetsize, "field 'headText'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.backImg = null;
    target.recyclerView = null;
    target.checkBox = null;
    target.anthologyLayout = null;
    target.audio_catalog_down_allChoose = null;
    target.audio_catalog_down_yetall_down = null;
    target.audio_catalog_down_noall_down = null;
    target.headText = null;

    anthologyView.setOnClickListener(null);
    anthologyView = null;
    checkBoxLayoutView.setOnClickListener(null);
    checkBoxLayoutView = null;
    textClickView.setOnClickListener(null);
    textClickView = null;
  }
}
