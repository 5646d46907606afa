/*
 * Lists the chapters of an audio book (from the Intent: BOOK_ID, BOOK_NAME, CHAPTER_TITLES,
 * CHAPTER_URLS) for download. Rows that are not downloaded yet can be selected one by one or all
 * at once; the download button saves each selected chapter's audio from its URL to
 * files/audio/<book id>/<chapter index> on a background thread.
 */
package com.welmeza.blbxsreader.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.welmeza.blbxsreader.base.BaseActivity;
import com.welmeza.blbxsreader.ui.utils.ColorsUtil;
import com.welmeza.blbxsreader.ui.utils.MyToash;
import com.welmeza.blbxsreader.utils.HttpUtils;
import com.yeduxiaoshuo.ydxsreader.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The switch in onCatalogDownClick uses R.id values as case labels, which lint flags because those
 * ids may not be compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class AudioDownActivity extends BaseActivity {
    /**
     * Intent keys, which AudioInfoActivity reuses so that it can forward its whole Intent here.
     */
    public static final String BOOK_ID = "book_id";
    public static final String BOOK_NAME = "book_name";
    /**
     * CHAPTER_TITLES and CHAPTER_URLS are parallel arrays: index i is chapter i's title, its URL
     * and the name of its file under the book's folder.
     */
    public static final String CHAPTER_TITLES = "chapter_titles";
    public static final String CHAPTER_URLS = "chapter_urls";

    @BindView(R.id.activity_audio_catalog_down_layout)
    RelativeLayout layout;
    @BindView(R.id.public_sns_topbar_layout)
    ImageView backImg;
    @BindView(R.id.audio_catalog_down_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.audio_catalog_down_checkBox)
    CheckBox checkBox;
    @BindView(R.id.audio_catalog_down_anthology)
    LinearLayout anthologyLayout;
    @BindView(R.id.audio_catalog_down_allChoose)
    TextView audio_catalog_down_allChoose;
    /**
     * Exactly one of this view and the next is visible: this one when every chapter is downloaded.
     */
    @BindView(R.id.audio_catalog_down_yetall_down)
    View audio_catalog_down_yetall_down;
    @BindView(R.id.audio_catalog_down_noall_down)
    View audio_catalog_down_noall_down;
    /**
     * 0 is the number of selected chapters, 1 the download button, 2 the number downloaded.
     */
    @BindViews({R.id.audio_catalog_down_num, R.id.audio_catalog_down_text, R.id.audio_catalog_down_yetsize})
    List<TextView> headText;

    /**
     * Names the folder under files/audio that holds this book's chapter files.
     */
    private String bookId;
    private String[] titles, urls;
    /**
     * Parallel to titles; refresh clears the entries of downloaded chapters, so a true entry
     * always marks a chapter still to fetch.
     */
    private boolean[] selected;
    /**
     * A single view type: each row is a plain CheckBox built in code, with no layout file.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox row = new CheckBox(parent.getContext());
            // The padding is in pixels, not dp.
            row.setPadding(0, 24, 0, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckBox row = (CheckBox) holder.itemView;
            // The download state is read from the file system on every bind, so rows reflect files
            // written since the last bind.
            boolean done = isDownloaded(position);
            row.setText(done ? getString(R.string.audio_chapter_done, titles[position]) : titles[position]);
            // Downloaded rows are disabled and shown checked, so they cannot be selected again.
            row.setEnabled(!done);
            row.setChecked(done || selected[position]);
            // The click flips selected[position] and refresh rebinds every row, so setChecked then
            // overwrites the CheckBox's own toggle with the stored state. For example, clicking
            // unselected row 3 sets selected[3] and adds one to the header count.
            row.setOnClickListener(v -> {
                selected[position] = !selected[position];
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            // urls is indexed by the same positions as titles.
            return titles.length;
        }
    };

    @Override
    public int initContentView() {
        // BaseActivity reads t, p and s only after this method returns, so setting them here takes
        // effect: the top bar is set up, titled audio_down_title, and onThemeChanged runs after
        // initData.
        t = true;
        s = true;
        p = R.string.audio_down_title;
        return R.layout.activity_audio_catalog_down;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra(BOOK_ID);
        titles = getIntent().getStringArrayExtra(CHAPTER_TITLES);
        urls = getIntent().getStringArrayExtra(CHAPTER_URLS);
        if (titles == null || urls == null) {
            // Both fall back to the same empty array, so the list is empty and the loops do
            // nothing; refresh then counts 0 of 0 downloaded and shows the all-downloaded view.
            titles = urls = new String[0];
        }
        selected = new boolean[titles.length];
        if (getIntent().hasExtra(BOOK_NAME)) {
            // o is the top bar title found by BaseActivity because t is true; the book name
            // replaces audio_down_title.
            o.setText(getIntent().getStringExtra(BOOK_NAME));
        }
        recyclerView.setAdapter(adapter);
        // The header counts are filled only here and after each change.
        refresh();
    }

    @Override
    public void initInfo(String json) {

    }

    public File chapterFile(int index) {
        // A chapter's file is named by its position in the Intent's arrays, so the same book sent
        // with its chapters in another order would map to other files.
        return new File(getFilesDir(), "audio/" + bookId + "/" + index);
    }

    private boolean isDownloaded(int index) {
        // Any existing file counts as downloaded, whatever its size.
        return chapterFile(index).exists();
    }

    /** Shows the selection and download state in the header, the rows and the select-all box. */
    private void refresh() {
        // For example, 5 chapters with 2 downloaded and 1 other selected give chosen 1 and
        // downloaded 2.
        int chosen = 0, downloaded = 0;
        for (int i = 0; i < titles.length; i++) {
            if (isDownloaded(i)) {
                downloaded++;
                selected[i] = false;
            } else if (selected[i]) {
                chosen++;
            }
        }
        headText.get(0).setText(getString(R.string.audio_selected, chosen));
        headText.get(2).setText(getString(R.string.audio_downloaded, downloaded));
        boolean all = downloaded == titles.length;
        audio_catalog_down_yetall_down.setVisibility(all ? View.VISIBLE : View.GONE);
        audio_catalog_down_noall_down.setVisibility(all ? View.GONE : View.VISIBLE);
        // Checked only when every chapter not yet downloaded is selected and at least one is: 5
        // chapters, 2 downloaded and 3 chosen give 3 + 2 == 5, so it is checked; with every
        // chapter downloaded chosen is 0 and it stays unchecked.
        checkBox.setChecked(chosen > 0 && chosen + downloaded == titles.length);
        audio_catalog_down_allChoose.setText(checkBox.isChecked() ? R.string.audio_cancel_select_all : R.string.audio_select_all);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.audio_catalog_down_anthology, R.id.audio_catalog_down_checkBox_layout, R.id.audio_catalog_down_text})
    public void onCatalogDownClick(View view) {
        switch (view.getId()) {
            case R.id.audio_catalog_down_anthology:
                // The chapter list opens and closes.
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.audio_catalog_down_checkBox_layout:
                // Select-all also marks downloaded chapters, but refresh clears those marks at
                // once.
                boolean select = !checkBox.isChecked();
                for (int i = 0; i < selected.length; i++) {
                    selected[i] = select;
                }
                refresh();
                break;
            case R.id.audio_catalog_down_text:
                // The indexes are taken on the main thread before the download starts, so rows
                // toggled during the download do not change this batch.
                final List<Integer> chosen = new ArrayList<>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        chosen.add(i);
                    }
                }
                // With nothing selected no thread is started.
                if (chosen.isEmpty()) {
                    MyToash.ToashError(a, getString(R.string.audio_down_none));
                    break;
                }
                // Keeps the network and file writes off the main thread.
                new Thread(() -> {
                    boolean failed = false;
                    // Chapters are fetched one after another; an IOException on one only sets
                    // failed, and the rest are still tried.
                    for (int i : chosen) {
                        try {
                            HttpUtils.download(urls[i], chapterFile(i));
                        } catch (IOException e) {
                            failed = true;
                        }
                    }
                    // A copy that the lambda below can capture.
                    final boolean fail = failed;
                    // Views are only touched on the main thread; refresh finds the new files,
                    // marks those rows done and clears their selection.
                    runOnUiThread(() -> {
                        refresh();
                        if (fail) {
                            MyToash.ToashError(a, getString(R.string.audio_down_fail));
                        }
                    });
                }).start();
                break;
        }
    }

    @Override
    public void onThemeChanged() {
        // d colours the status bar, and r and o are the top bar that BaseActivity bound because t
        // is true.
        d(a);
        layout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(a));
        r.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(a));
        o.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(a));
        // Tints the back icon to match the title.
        ColorsUtil.setTintColor(backImg, ColorsUtil.getFontWhiteOrBlackColor(a));
    }
}
