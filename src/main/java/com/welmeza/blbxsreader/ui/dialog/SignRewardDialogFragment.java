/*
 * Shows a centered dialog with a sign-in result: a title, the award text and, when allowed, a
 * button that plays a reward ad. The constructor stores a SignPopBean. initView sizes the card
 * from the screen, and initData copies the bean into the views and decides whether the ad button
 * row shows. signRewardClick either just closes the dialog or, for a "video" action, closes it and
 * starts a reward ad. A verified reward is passed to AdHttp.advertVideoCallback, and the title in
 * its reply appears as a success toast.
 */
package com.welmeza.blbxsreader.ui.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmeza.blbxsreader.base.BaseDialogFragment;
import com.welmeza.blbxsreader.constant.Constant;
import com.welmeza.blbxsreader.model.SignPopBean;
import com.welmeza.blbxsreader.ui.bwad.AdHttp;
import com.welmeza.blbxsreader.ui.bwad.TTAdShow;
import com.welmeza.blbxsreader.ui.utils.ImageUtil;
import com.welmeza.blbxsreader.ui.utils.MyToash;
import com.welmeza.blbxsreader.utils.ScreenSizeUtils;
import com.yeduxiaoshuo.ydxsreader.R;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class SignRewardDialogFragment extends BaseDialogFragment {

    @BindView(R.id.sign_reward_dialog_layout_title)
    LinearLayout signLayout;
    @BindView(R.id.single_mode)
    TextView signTitle;
    @BindView(R.id.sign_reward_dialog_watchTv)
    TextView signGold;
    /**
     * Bound to size_layout, which is also the ad button handled in signRewardClick; initData puts
     * the bean's ad_button text on it.
     */
    @BindView(R.id.size_layout)
    TextView signWatchTv;
    @BindView(R.id.sign_reward_dialog_layout)
    LinearLayout signBtnLayout;

    /**
     * Null when built with the no-argument constructor; then initData leaves the views as the
     * layout defines them and the ad button click does nothing.
     */
    private SignPopBean signPopBean;

    public SignRewardDialogFragment() {
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_center_sign;
    }


    @Override
    public void initData() {
        if (signPopBean != null) {
            signTitle.setText(signPopBean.title);
            signGold.setText(signPopBean.award);
            // The ad row shows only if the bean has button text, Constant.isHasAd is true and
            // Constant.isCheck_status is false. Otherwise INVISIBLE hides the row but keeps its
            // space, so the card keeps its size.
            if (!TextUtils.isEmpty(signPopBean.ad_button) && Constant.isHasAd(b) && !Constant.isCheck_status(b)) {
                signBtnLayout.setVisibility(View.VISIBLE);
                signWatchTv.setText(signPopBean.ad_button);
            } else {
                signBtnLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        int width = ScreenSizeUtils.getInstance(b).getScreenWidth() - ImageUtil.dp2px(b, 100);
        // Height is the screen height divided by 2.6 and cut to an int; for example, a
        // 2340-pixel-high screen gives 900. Width is the screen width minus dp2px(100).
        int height = (int) (ScreenSizeUtils.getInstance(b).getScreenHeight() / 2.6);

        ViewGroup.LayoutParams layoutParams = signLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        signLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initInfo(String json) {

    }

    @OnClick({R.id.size_layout, R.id.sign_reward_dialog_layout_gold})
    public void signRewardClick(View view) {
        switch (view.getId()) {
            case R.id.size_layout:
                // With no bean or no action, the click does nothing and the dialog stays open; any
                // action other than "video" just closes it.
                if (this.signPopBean != null && this.signPopBean.action != null) {
                    // The dialog closes before the ad loads, so the whole ad flow runs after it is
                    // gone.
                    dismissAllowingStateLoss();
                    // A "video" action shows a reward ad and reports the sign-in reward when it is verified
                    if (this.signPopBean.action.equals("video")){
                        // The wait dialog covers the ad load and is closed in onReward before the
                        // result is checked.
                        WaitDialogUtils.showDialog(b, 1);

                        TTAdShow.loadRewardAd(b, 16, new TTAdShow.OnRewardVerify() {
                            @Override
                            public void onReward(boolean verified, String advertId) {
                                WaitDialogUtils.dismissDialog();
                                // Only a verified reward (verified true) moves on to report
                                // "sign-success".
                                if (verified){
                                    AdHttp.advertVideoCallback(b, "sign-success", new AdHttp.AdClick() {
                                        @Override
                                        public void adClick(String json) {
                                            // A reply that is not JSON or has no title shows no
                                            // toast, and parse errors are swallowed.
                                            try {
                                                JSONObject jsonObject = new JSONObject(json);
                                                if (jsonObject.has("title")){
                                                    MyToash.ToashSuccess(b, jsonObject.getString("title"));
                                                }
                                            } catch (JSONException ignored) {
                                            }
                                        }
                                    });

                                }
                            }
                        });

                    }
                }
                break;
            case R.id.sign_reward_dialog_layout_gold:
                // This view only closes the dialog.
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Stores the bean for initData to read later; a null bean leaves the dialog with its layout
     * defaults.
     */
    public SignRewardDialogFragment(FragmentActivity activity, SignPopBean signPopBean) {
        super(Gravity.CENTER, activity);
        this.signPopBean = signPopBean;


    }

}
