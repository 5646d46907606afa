/*
 * Starts the app in Robolectric, its host here (not a test):
 *   Launcher [SomeActivity] [view_id ...]
 * opens the manifest's launcher activity (or the named one; the audio screens get a sample book
 * whose chapters are files under target/), taps the view ids in order (a shown dialog first),
 * waits for background work after each tap and prints each toast and the texts on screen. The app
 * server replacement runs meanwhile.
 */
package com.welmeza.blbxsreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welmeza.blbxsreader.ui.activity.AudioDownActivity;
import com.welmeza.blbxsreader.ui.activity.AudioInfoActivity;
import com.yeduxiaoshuo.ydxsreader.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Launcher extends AppTest {
    /**
     * Number of toasts already printed. show compares it with Robolectric's running count and
     * prints only the latest toast, even when several appeared since.
     */
    private int toastsShown;

    public static void main(String[] argv) {
        // a system property, since Robolectric loads this class again in its own class loader
        System.setProperty("launcher.args", String.join(" ", argv));
        // JUnitCore runs the single @Test method run under the Robolectric runner inherited from
        // AppTest, which also starts and stops the server.
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the run succeeded and 1 otherwise, so a calling script
        // can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(System.getProperty("launcher.args", "").trim().split("\\s+")));
        // An empty property splits into one empty string, and removing it leaves no arguments.
        // After trim, no other empty strings can occur.
        args.remove("");
        Intent intent;
        // A first argument ending in Activity is taken as a class in the ui.activity package and
        // leaves the rest as taps. For example, "AudioInfoActivity some_id" opens that screen and
        // then taps some_id. Every named activity gets the sample book extras, not only the audio
        // ones.
        if (!args.isEmpty() && args.get(0).endsWith("Activity")) {
            intent = new Intent().setClassName(app, "com.welmeza.blbxsreader.ui.activity." + args.remove(0));
            sampleBook(intent);
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        FragmentActivity activity = start(intent);
        // A supplier that never holds makes waitUntil run all 200 rounds, about 10 s. This gives
        // background work time to finish before the screen is printed.
        waitUntil(() -> false);
        show(activity);
        for (String id : args) {
            View root = dialogRoot(activity);
            // The id name is looked up by reflection on the generated R.id class, and an unknown
            // name throws NoSuchFieldException. The view is searched in a shown dialog if there is
            // one, otherwise in the whole window.
            View view = (root == null ? activity.getWindow().getDecorView() : root).findViewById(R.id.class.getField(id).getInt(null));
            if (view == null) {
                throw new IllegalArgumentException("no view " + id + " on screen");
            }
            System.out.println("> tap " + id);
            click(view);
            waitUntil(() -> false);
            // Robolectric does not start activities by itself. The intent the tap started is taken
            // here and built, and the new activity becomes the one that later taps act on.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                waitUntil(() -> false);
            }
            show(activity);
        }
    }

    private static FragmentActivity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must be explicit. Both the
        // named path and the launch intent set one.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + type.getSimpleName());
        // setup drives the activity to resume and makes it visible. The cast requires a
        // FragmentActivity, because dialogRoot walks its fragment manager.
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A book of three one-second chapters, files under target/, for the audio screens. */
    private static void sampleBook(Intent intent) throws Exception {
        String[] titles = {"Chapter 1", "Chapter 2", "Chapter 3"};
        String[] urls = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // The path is relative to the working directory. Each chapter is rewritten on every
            // run as 8000 zero bytes.
            File file = new File("target/sample-audio/" + (i + 1) + ".mp3").getAbsoluteFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[8000]);
            // The chapter URLs are file: URIs, so the audio screens need no server to fetch them.
            urls[i] = file.toURI().toString();
        }
        intent.putExtra(AudioDownActivity.BOOK_ID, "sample-1").putExtra(AudioDownActivity.BOOK_NAME, "Sample audio book")
                .putExtra(AudioInfoActivity.AUTHOR, "A. Writer")
                .putExtra(AudioInfoActivity.DESCRIPTION, "A sample audio book of three short chapters, read aloud for trying the audio screens of the app.")
                .putExtra(AudioDownActivity.CHAPTER_TITLES, titles).putExtra(AudioDownActivity.CHAPTER_URLS, urls);
    }

    /** The decor view of the top shown dialog, or null. */
    private static View dialogRoot(FragmentActivity activity) {
        // A plain Dialog that Robolectric recorded last is checked first. Then the first
        // DialogFragment, in fragment-manager order, whose dialog is showing is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private void show(FragmentActivity activity) {
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + lastToast());
        }
        System.out.println("screen:");
        texts(activity.getWindow().getDecorView());
        View dialog = dialogRoot(activity);
        if (dialog != null) {
            System.out.println("dialog:");
            texts(dialog);
        }
    }

    private static void texts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty texts are printed, in
        // depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
