package com.garvonix.quizpower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Steps the tests take on the app's screens, as a user would. */
final class Screens {
    static final int[] OPTIONS = {R.id.tvOptionA, R.id.tvOptionB, R.id.tvOptionC, R.id.tvOptionD};

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the given one started last. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option showing the given answer, or, when not rightly, the first option that doesn't. */
    static void tapOption(Activity quiz, String answer, boolean rightly) {
        for (int id : OPTIONS) {
            if (text(quiz, id).equals(answer) == rightly) {
                quiz.findViewById(id).performClick();
                return;
            }
        }
    }
}
