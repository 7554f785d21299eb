/*
 * Checks that the home screen's quiz button starts player.
 */
package gartenia.komang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class myactivityTest {

    @Test
    public void quizButtonOpensFirstQuizScreen() {
        myactivity home = Robolectric.setupActivity(myactivity.class);

        // Clicks the btn_kuis button from the main layout.
        home.findViewById(R.id.btn_kuis).performClick();

        assertEquals(player.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
