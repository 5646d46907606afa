/*
 * Shows an audio book (from the Intent: AudioDownActivity's keys plus AUTHOR and DESCRIPTION):
 * its name, author, chapter count and description, which opens in full and closes again. The
 * book can be added once to the local shelf, and its chapters open in AudioDownActivity.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welmeza.blbxsreader.base.BaseActivity;
import com.welmeza.blbxsreader.ui.utils.ColorsUtil;
import com.welmeza.blbxsreader.ui.utils.ShelfOperationUtil;
import com.welmeza.blbxsreader.ui.view.RoundImageView;
import com.yeduxiaoshuo.ydxsreader.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The switch in onAudioInfoClick uses R.id values as case labels, which lint flags because those
 * ids may not be compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class AudioInfoActivity extends BaseActivity {
    /**
     * Extra keys for this screen alone; the book id, name and chapter titles come under
     * AudioDownActivity's keys, so the same Intent can be forwarded there unchanged.
     */
    public static final String AUTHOR = "author";
    public static final String DESCRIPTION = "description";

    @BindView(R.id.sound_open_des)
    CoordinatorLayout coordinatorLayout;
    /**
     * The full description panel; desLayouts toggle, open and close it.
     */
    @BindView(R.id.sound_open_des_image)
    LinearLayout openDesLayout;
    /**
     * Expanded again when the coordinator's content row is tapped.
     */
    @BindView(R.id.sound_appBar_name)
    AppBarLayout appBarLayout;
    @BindView(R.id.sound_toolbar_share)
    Toolbar toolbar;
    @BindView(R.id.audio_background_layout)
    View backgroundView;
    @BindView(R.id.sound_dec_open_layout)
    FrameLayout appBarBackground;
    @BindView(R.id.public_recycleview)
    View appTabLine;
    @BindView(R.id.sound_toolbar_title)
    LinearLayout toolBarRightLayout;
    @BindView(R.id.sound_appBar_layout)
    RoundImageView bookCover;
    @BindView(R.id.sound_appBar_listener_num)
    View sound_appBar_cover_layout;
    @BindView(R.id.sound_appBar_tabLayout)
    View sound_appBar_status_v;
    @BindView(R.id.sound_appBar_cover_layout)
    LinearLayout appBarContentLayout;
    @BindView(R.id.sound_toolBar_close_layout)
    ImageView audioDecImage;
    @BindView(com.lihang.R.id.list_item)
    FrameLayout list_ad_view_layout;
    @BindView(R.id.sound_appBar_vip_layout)
    SmartTabLayout smartTabLayout;
    @BindView(com.google.android.flexbox.R.id.space_between)
    ViewPager viewPager;
    @BindViews({R.id.sound_appbar_content_bg, R.id.sound_coordinator_layout})
    List<LinearLayout> appBarBackgroundLayout;
    /** Both add the book to the shelf. */
    @BindViews({R.id.sound_toolbar_back, R.id.sound_appBar_author})
    List<LinearLayout> addShelfLayout;
    /** 0 tells whether the book is on the shelf. */
    @BindViews({com.google.android.flexbox.R.id.space_around, R.id.sound_toolbar_down, R.id.sound_appBar_collection_num})
    List<TextView> toolBarText;
    @BindViews({R.id.sound_toolbar_add_shelf_tv, R.id.sound_add_shelf_tv})
    List<ImageView> toolBarImage;
    /** 0 goes back, 1 opens the download screen. */
    @BindViews({R.id.sound_toolbar_right_layout, R.id.sound_viewPager})
    List<RelativeLayout> toolBarLayout;
    /** 0 the name, 1 the author, 2 the number of chapters. */
    @BindViews({R.id.sound_appBar_status, R.id.sound_appBar_status_v, R.id.sound_appBar_tab, R.id.sound_appBar_sort, R.id.sound_appBar_cover_iv, R.id.sound_appBar_content_layout})
    List<TextView> appBarText;
    @BindViews({R.id.sound_toolbar_add_shelf_iv, R.id.sound_toolBar_dec})
    List<LinearLayout> audioDesBgLayout;
    /** 0 toggles the full description, 1 opens it, 2 closes it. */
    @BindViews({R.id.sound_toolbar_add_shelf_layout, R.id.sound_toolBar_dec_open_layout, R.id.sound_toolBar_dec_close_layout})
    List<LinearLayout> desLayouts;
    /** 0 the description in short, 1 in full. */
    @BindViews({R.id.sound_toolBar_dec_layout, R.id.sound_toolBar_close_bg_layout})
    List<TextView> audioDec;

    /**
     * Used both for the shelf lookup and as the book_id of the entry this screen adds.
     */
    private String bookId;

    @Override
    public int initContentView() {
        // t stays false, so BaseActivity leaves r and o null and sets up no top bar; s makes
        // onThemeChanged run after initData, and it must not use r or o.
        s = true;
        return R.layout.activity_audio_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra(AudioDownActivity.BOOK_ID);
        // The chapter titles are only counted here; the list itself is shown in AudioDownActivity.
        String[] chapters = intent.getStringArrayExtra(AudioDownActivity.CHAPTER_TITLES);
        appBarText.get(0).setText(intent.getStringExtra(AudioDownActivity.BOOK_NAME));
        appBarText.get(1).setText(intent.getStringExtra(AUTHOR));
        // A missing array counts as 0 chapters.
        appBarText.get(2).setText(getString(R.string.audio_chapter_count, chapters == null ? 0 : chapters.length));
        // The same text goes to the short and the full view; how much each shows is set by the
        // layout.
        audioDec.get(0).setText(intent.getStringExtra(DESCRIPTION));
        audioDec.get(1).setText(intent.getStringExtra(DESCRIPTION));
        showShelf();
    }

    private void showShelf() {
        // The null check matters because indexOf calls bookId.equals. Only the on-shelf state is
        // ever drawn; a book not on the shelf keeps the layout's default label and icons.
        if (bookId != null && ShelfOperationUtil.isOnShelf(a, bookId)) {
            toolBarText.get(0).setText(R.string.audio_on_shelf);
            toolBarImage.get(0).setImageResource(R.mipmap.book_read_down);
            toolBarImage.get(1).setImageResource(R.mipmap.book_read_down);
        }
    }

    @Override
    public void initInfo(String json) {

    }

    @OnClick({R.id.sound_toolbar_layout, R.id.sound_toolbar_right_layout, R.id.sound_viewPager, R.id.sound_toolbar_add_shelf_layout, R.id.sound_toolBar_dec_open_layout, R.id.sound_toolBar_dec_close_layout, R.id.sound_toolbar_back, R.id.sound_appBar_author, R.id.sound_coordinator_layout})
    public void onAudioInfoClick(View view) {
        switch (view.getId()) {
            case R.id.sound_toolbar_right_layout:
                finish();
                break;
            case R.id.sound_viewPager:
            case R.id.sound_toolbar_layout:
                // putExtras copies every extra of this Intent, chapter titles and URLs included,
                // which AudioDownActivity reads under the same keys.
                startActivity(new Intent(a, AudioDownActivity.class).putExtras(getIntent()));
                break;
            case R.id.sound_toolbar_add_shelf_layout:
                // The same panel that the next two cases open and close.
                openDesLayout.setVisibility(openDesLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.sound_toolBar_dec_open_layout:
                openDesLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.sound_toolBar_dec_close_layout:
                openDesLayout.setVisibility(View.GONE);
                break;
            case R.id.sound_toolbar_back:
            case R.id.sound_appBar_author:
                try {
                    // addBook skips a book whose book_id is already on the shelf, so repeated taps
                    // add it once; with org.json, put with a null value removes the key, so a
                    // missing author leaves no author field.
                    ShelfOperationUtil.addBook(a, new JSONObject().put("book_id", bookId)
                            .put("name", getIntent().getStringExtra(AudioDownActivity.BOOK_NAME))
                            .put("author", getIntent().getStringExtra(AUTHOR)));
                } catch (JSONException ignored) {
                }
                // Redraws the shelf label and icons once the book is saved.
                showShelf();
                break;
            case R.id.sound_coordinator_layout:
                // Opens the collapsed app bar again.
                appBarLayout.setExpanded(true);
                break;
        }
    }

    @Override
    public void onThemeChanged() {
        // Only the status bar and the page background follow the theme here.
        d(a);
        coordinatorLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(a));
    }
}
