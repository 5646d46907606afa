/*
 * Base of the tests and the launcher: runs in Robolectric with the app server replacement
 * started on a free port of this machine and the app's server setting pointed at it.
 */
package com.welmeza.blbxsreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.welmeza.blbxsreader.constant.Constant;
import com.welmeza.blbxsreader.server.AppServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AppServer(0);
        Constant.settings(app).edit().putString(Constant.SERVER_URL, "http://localhost:" + server.port()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the view and lets the main looper run, so that the next tap is not debounced. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main looper (its clock too) run until done holds, at most 10 s. */
    protected static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
