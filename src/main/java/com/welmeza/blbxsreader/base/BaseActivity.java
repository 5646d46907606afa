/*
 * Base of the app's screens. onCreate applies the theme, sets the layout that initContentView
 * returns and binds it with Butter Knife. When the subclass sets t, the included top bar gets the
 * title p and its back icon finishes the activity. Then initView and initData run, and
 * onThemeChanged when the subclass sets s.
 */
package com.welmeza.blbxsreader.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.welmeza.blbxsreader.ui.utils.ColorsUtil;
import com.welmeza.blbxsreader.utils.LanguageUtil;
import com.welmeza.blbxsreader.utils.SystemUtil;
import com.yeduxiaoshuo.ydxsreader.R;

public abstract class BaseActivity extends AppCompatActivity {
    public AppCompatActivity a;
    /** t: the layout has the public top bar; s: call onThemeChanged after initData. */
    public boolean t, s;
    /** String id of the top bar title. */
    public int p;
    /** The top bar and its title. */
    public View r;
    public TextView o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(SystemUtil.getTheme(this));
        super.onCreate(savedInstanceState);
        a = this;
        setContentView(initContentView());
        ButterKnife.bind(this);
        if (t) {
            r = findViewById(R.id.public_sns_topbar);
            o = findViewById(R.id.public_sns_topbar_title);
            if (p != 0) {
                o.setText(LanguageUtil.getString(this, p));
            }
            findViewById(R.id.public_sns_topbar_layout).setOnClickListener(v -> finish());
        }
        initView();
        initData();
        if (s) {
            onThemeChanged();
        }
    }

    /** Colours the status bar like the screen's background. */
    public void d(Activity activity) {
        activity.getWindow().setStatusBarColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
    }

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo(String json);

    public abstract void onThemeChanged();
}
