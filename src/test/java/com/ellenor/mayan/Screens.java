package com.ellenor.mayan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.Consumer;

/**
 * Test helper for screens that start one another: starts the app from its launcher, follows the
 * screens an activity opens and runs the pickers it starts for a result, as a user would.
 */
public final class Screens {

    private Screens() {
    }

    /** Launches the splash screen as the app starts and returns the intent of the screen it opens. */
    public static Intent startApp() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper's clock by 3 s so delayed work posted by the splash runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.waitUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The screen the intent names, created and shown. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A screen the app did not route to fails here rather than when it is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the activity opens the screen (skipping the pickers it opened before) and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent;
        do {
            // Intents for other screens, such as pickers, are taken and dropped until one for this
            // screen comes.
            Backend.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /** Runs the picker the caller last started for a result: the user acts on it, and its result goes back. */
    public static <T extends Activity> void pick(Activity caller, Class<T> picker, Consumer<T> user) {
        // The picker's intent is taken from the caller's queue of screens started for a result.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        T screen = open(picker, started.intent);
        user.accept(screen);
        // Hands the picker's result code and data to the caller, as its onActivityResult would get
        // them.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The row at the position of a list on the screen. */
    public static View row(Activity activity, int listId, int position) {
        // Idles so the list has laid out; a position not laid out has no holder, and the line
        // below throws.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
