/*
 * Shows a centered dialog that asks the user to confirm a shelf backup (type 1) or a shelf
 * synchronization (any other type), with a toggle for keeping the shelf. The three-argument
 * constructor stores the type and the listener and turns off cancelling. initView then sizes the
 * card and fills its texts and header icon according to the type. onDialogBackupOnclick flips the
 * toggle, or reports confirm or cancel to the listener and closes the dialog. The toggle state
 * isCheck is shared between the click handler and the confirm result.
 */
package com.welmeza.blbxsreader.ui.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.welmeza.blbxsreader.base.BaseDialogFragment;
import com.welmeza.blbxsreader.ui.utils.ColorsUtil;
import com.welmeza.blbxsreader.ui.utils.ImageUtil;
import com.welmeza.blbxsreader.ui.utils.MyShape;
import com.welmeza.blbxsreader.utils.LanguageUtil;
import com.welmeza.blbxsreader.utils.ScreenSizeUtils;
import com.yeduxiaoshuo.ydxsreader.R;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ShelfBackupDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_shelf_backup_layout)
    LinearLayout layout;
    /**
     * Order matters: indices 0 to 3 are the title, the info text, the confirm button and the
     * checkbox label, and initView reaches them only by these indices.
     */
    @BindViews({R.id.dialog_shelf_backup_title, R.id.dialog_shelf_backup_info, R.id.dialog_shelf_backup_comfit, R.id.dialog_shelf_backup_check_tv})
    List<TextView> textViews;
    /**
     * Index 0 is the header icon that initView sets; index 1 is the checkbox icon that the click
     * handler swaps.
     */
    @BindViews({R.id.dialog_shelf_backup_img, R.id.dialog_shelf_backup_check_image})
    List<ImageView> imageViews;

    /**
     * Only 1 selects the backup texts; 2 and every other value select the synchronization texts.
     */
    private int type = 2;
    private OnShelfBackupDialogListener listener = null;
    /**
     * Starts true and is sent as the second argument of onComfit when the user confirms.
     */
    private boolean isCheck = true;

    /**
     * Leaves type at 2 and listener null, so a dialog built this way shows the synchronization
     * texts and its buttons only dismiss it.
     */
    public ShelfBackupDialogFragment() {
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_shelf_backup;
    }

    @Override
    public void initView() {
        // Card width is the screen width minus dp2px(50); for example, a 1080-pixel screen with
        // dp2px returning 150 gives a 930-pixel card.
        int width = ScreenSizeUtils.getInstance(b).getScreenWidth() - ImageUtil.dp2px(b, 50);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
        layout.setBackground(MyShape.setMyshape(ImageUtil.dp2px(b, 10), ColorsUtil.getAppBgWhiteOrBlackColor(b)));
        if (type == 1) {
            textViews.get(0).setText(LanguageUtil.getString(b, R.string.BackupActivity_backups));
            textViews.get(1).setText(LanguageUtil.getString(b, R.string.BackupActivity_backups_info));
            textViews.get(2).setText(LanguageUtil.getString(b, R.string.app_cancel_select_all));
            textViews.get(3).setText(LanguageUtil.getString(b, R.string.BackupActivity_backup_save_shelf));
            imageViews.get(0).setImageResource(R.mipmap.icon_sign);
        } else {
            textViews.get(0).setText(LanguageUtil.getString(b, R.string.BackupActivity_synchronization));
            textViews.get(1).setText(LanguageUtil.getString(b, R.string.BackupActivity_synchronization_info));
            textViews.get(2).setText(LanguageUtil.getString(b, R.string.app_tips));
            textViews.get(3).setText(LanguageUtil.getString(b, R.string.BackupActivity_synchronization_save_shelf));
            imageViews.get(0).setImageResource(R.mipmap.icon_shuping);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo(String json) {

    }


    @OnClick({R.id.dialog_shelf_backup_check_layout, R.id.dialog_shelf_backup_cancel, R.id.dialog_shelf_backup_comfit})
    @SuppressLint("NonConstantResourceId")
    public void onDialogBackupOnclick(View view) {
        switch (view.getId()) {
            case R.id.dialog_shelf_backup_check_layout:
                // Toggle the "save shelf" checkbox state and its icon
                if (!isCheck) {
                    // Going from unchecked to checked shows book_read_down, and going from checked
                    // to unchecked shows camera.
                    imageViews.get(1).setImageResource(R.mipmap.book_read_down);
                } else {
                    imageViews.get(1).setImageResource(R.mipmap.camera);
                }
                isCheck = !isCheck;
                break;
            case R.id.dialog_shelf_backup_comfit:
                if (listener != null) {
                    // Confirm reports true together with the current toggle state.
                    listener.onComfit(true, isCheck);
                }
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_shelf_backup_cancel:
                if (listener != null) {
                    // Cancel reports false for both values, whatever the toggle shows.
                    listener.onComfit(false, false);
                }
                dismissAllowingStateLoss();

                break;
        }
    }

    public ShelfBackupDialogFragment(FragmentActivity activity, int type, OnShelfBackupDialogListener listener) {
        super(Gravity.CENTER, activity);
        // With back press and outside touches disabled, the dialog can only close through the
        // confirm or cancel button, and each of them calls the listener when one is set.
        setCancelable(false);
        this.type = type;
        this.listener = listener;
    }

    public interface OnShelfBackupDialogListener {
        /**
         * comfit tells confirm (true) from cancel (false); isCheck carries the toggle state on
         * confirm and is false on cancel.
         */
        void onComfit(boolean comfit, boolean isCheck);
    }
}
