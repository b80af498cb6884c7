/*
 * Brings up a local shop server, runs the launcher under Robolectric through JUnitCore from main,
 * and reports what renders. Running the test from main rather than from a build's test runner lets
 * the server exist before the test starts, with its url in the teststore.server system property.
 * After the home lists fill, rows and print walk the view tree to count list rows and dump visible
 * text.
 */
package com.example.administrator.teststore;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

/**
 * The host of the README's start command, not a test case: it starts the stand-in shop server on
 * 127.0.0.1, points the app at it, runs the launcher activity under Robolectric (standing in for a
 * device), prints what the home screen shows and saves a screenshot as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppHost {
    /**
     * The first argument, if given, is parsed as the port handed to ShopServer.start, otherwise 0
     * is passed; a non-numeric argument throws NumberFormatException before anything starts.
     */
    public static void main(String[] args) throws Exception {
        ShopServer server = ShopServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        // This must be set before runClasses, since the test, and so the activity, only runs
        // inside that call.
        System.setProperty("teststore.server", server.url());
        System.out.println("stand-in shop server at " + server.url());
        Result result = JUnitCore.runClasses(AppHost.class);
        // Failures are printed as stack traces rather than rethrown, so the server is still
        // stopped below.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        // The exit status is 0 only when the whole run passed and 1 otherwise, so a calling script
        // can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Robolectric's setup() takes the activity through create, start and resume before it is
        // returned.
        Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The home tab fills from the server's replies, which arrive on the main looper.
        for (int i = 0; i < 300 && rows(root) < 3; i++) {
            // Each pass runs the queued main-looper work, then sleeps 10 ms to let replies arrive.
            // The 300 passes cap the wait at roughly 3 seconds, after which it goes on and prints
            // whatever has arrived.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle flushes work posted by the last replies before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(root, "");
        // The decor view must already be laid out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // Creates target if it is missing; the relative path resolves against the working
        // directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Sums the item counts of every RecyclerView with an adapter in the subtree, nested lists
     * included. For example, a 10-row list whose rows hold a 2-row list gives 12.
     */
    private static int rows(View view) {
        int rows = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += rows(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Prints depth-first, skipping invisible and gone views along with their children. A
     * RecyclerView prints as its row count and indents what lies under it by two spaces, and
     * TextViews with empty text are left out.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            System.out.println(indent + "[list: " + rows(view) + " rows]");
            indent += "  ";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
