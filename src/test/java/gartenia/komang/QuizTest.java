/*
 * Walks the nineteen quiz screens, from player to ambilkanbulan, under Robolectric. The screens
 * are opened through StartApp.controller, and each one's clip is read from its private lagu field.
 * The tests check that a right answer stops the clip and opens the next screen, that a wrong
 * answer shows a retry dialog, that the last screen shows a win dialog, that the back key needs
 * two presses, and that each clip is rewound after it plays and released when its screen closes.
 */
package gartenia.komang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** The quiz screens in chain order, each with its clip and its right title. */
    private static final Class<?>[] CHAIN = {
        player.class, kukuruyuk.class, keretaapi.class, kelinciku.class, kasihibu.class,
        kapalapi.class, janganmarah.class, gelangsipatu.class, empatsehat.class,
        duamatasaya.class, burungkutilang.class, burungkakaktua.class, bintangkecil.class,
        bermainll.class, banguntidur.class, balonku.class, anakkambing.class,
        anakindonesia.class, ambilkanbulan.class,
    };
    /**
     * Index i of CHAIN, CLIPS and RIGHT all describe the same screen, so the three arrays must
     * keep the same order and length.
     */
    private static final int[] CLIPS = {
        R.drawable.playanglayang, R.drawable.pkukuruyuk, R.drawable.pkeretaapiku,
        R.drawable.pkelinciku, R.drawable.pkasihibu, R.drawable.pkapalapi,
        R.drawable.pjanganmarah, R.drawable.pgelangsipatugelang,
        R.drawable.pempatsehatlimasempurna, R.drawable.pduamatasaya,
        R.drawable.pburungkutilang, R.drawable.pburungkakaktua, R.drawable.pbintangkecil,
        R.drawable.pbermainlayanglayang, R.drawable.pbanguntidur, R.drawable.pbalonkuadalima,
        R.drawable.panakkambingsaya, R.drawable.panakindonesia, R.drawable.pambilkanbulanbu,
    };
    private static final String[] RIGHT = {
        "Layang-Layang", "kukuruyuk", "Kereta Api", "Kelinciku", "Kasih Ibu", "Kapal Api",
        "Jangan Marah", "Gelang Sipatu Gelang", "4 Sehat 5 Sempurna", "Dua Mata Saya",
        "Burung Kutilang", "Burung Kakak Tua", "Bintang Kecil", "Bermain Layang-layang",
        "Bangun Tidur", "Balonku", "Anak Kambing Saya", "Anak Indonesia", "Ambilkan Bulan Bu",
    };
    /**
     * Only these four answer buttons are searched by button().
     */
    private static final int[] BUTTONS = {R.id.a, R.id.b, R.id.c, R.id.d};

    @Before
    public void registerClips() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int id : CLIPS) {
            // Opening the shipped clip first makes a clip missing from res/ fail the test.
            assertTrue(resources.openRawResourceFd(id).getLength() > 0);
            // Each clip is registered under the resource URI the screens play it from, with a 1000
            // ms duration and no preparation delay, so prepare finishes at once and playback ends
            // after one simulated second.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://gartenia.komang/" + id),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /**
     * Starts at player only and reaches each later screen through the intent the previous one
     * fires, so the test also checks that the chain links in CHAIN's order.
     */
    @Test
    public void rightTitleStopsTheClipAndOpensTheNextScreen() throws Exception {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), player.class));
        for (int i = 0; i < CHAIN.length; i++) {
            assertSame(CHAIN[i], screen.getClass());
            ShadowMediaPlayer clip = shadowOf(clip(screen));
            assertEquals(CLIPS[i], clip.getSourceResId());
            assertEquals(State.STARTED, clip.getState());

            button(screen, RIGHT[i], true).performClick();

            assertEquals(State.STOPPED, clip.getState());
            // The last screen opens no next screen; its win dialog is checked in
            // lastRightTitleShowsTheWinDialogWhoseOkOpensHome.
            if (i + 1 < CHAIN.length) {
                assertTrue(screen.isFinishing());
                // getNextStartedActivity takes the intent the click fired, and the next pass
                // checks that it names CHAIN[i + 1].
                screen = open(shadowOf(screen).getNextStartedActivity());
            }
        }
    }

    /**
     * Each screen is opened directly, and its first button that does not hold the right title is
     * clicked. The screen must stay open behind a dialog that cannot be cancelled, and Ok must
     * start that same screen again.
     */
    @Test
    public void wrongTitleShowsTheRetryDialogWhoseOkReopensTheScreen() throws Exception {
        for (int i = 0; i < CHAIN.length; i++) {
            Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), CHAIN[i]));
            button(screen, RIGHT[i], false).performClick();

            AlertDialog dialog = dialog("Ups.. Tebakan Salah!", "Coba Lagi yuk!");
            assertFalse(screen.isFinishing());
            assertEquals(CHAIN[i].getName(), pressOk(dialog, screen));
        }
    }

    /**
     * On ambilkanbulan the right title must stop the clip and show the win dialog, and its Ok must
     * open myactivity.
     */
    @Test
    public void lastRightTitleShowsTheWinDialogWhoseOkOpensHome() throws Exception {
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), ambilkanbulan.class));
        MediaPlayer clip = clip(screen);

        button(screen, "Ambilkan Bulan Bu", true).performClick();

        assertEquals(State.STOPPED, shadowOf(clip).getState());
        AlertDialog dialog = dialog("KAMU BERHASIL", "SELAMAT!");
        assertEquals(myactivity.class.getName(), pressOk(dialog, screen));
    }

    @Test
    public void firstBackOnlyWarnsAndSecondCloses() throws Exception {
        for (Class<?> type : CHAIN) {
            Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), type));
            // Clears toasts left by earlier screens, so the count of one below counts only this
            // screen's warning.
            ShadowToast.reset();

            pressBack(screen);
            assertEquals(1, ShadowToast.shownToastCount());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Tekan Kembali"));
            assertFalse(screen.isFinishing());

            pressBack(screen);
            assertTrue(type.getName(), screen.isFinishing());
        }
    }

    /**
     * Because the registered duration is 1000 ms, idling one second plays each clip to its end.
     * The screen must then leave it PREPARED at position 0 so that start works again. Tearing the
     * activity down must leave the player in END, which means it was released.
     */
    @Test
    public void finishedClipIsRewoundAndClosingTheScreenReleasesIt() throws Exception {
        for (Class<?> type : CHAIN) {
            ActivityController<? extends Activity> controller = StartApp.controller(
                    new Intent(RuntimeEnvironment.getApplication(), type));
            MediaPlayer clip = clip(controller.get());

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(type.getName(), State.PREPARED, shadowOf(clip).getState());
            assertEquals(0, clip.getCurrentPosition());
            clip.start();
            assertTrue(clip.isPlaying());

            controller.pause().stop().destroy();
            assertEquals(type.getName(), State.END, shadowOf(clip).getState());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        return StartApp.controller(intent).get();
    }

    /**
     * getDeclaredField looks only at the screen class itself, so every screen must declare its own
     * MediaPlayer field named lagu.
     */
    private static MediaPlayer clip(Activity screen) throws ReflectiveOperationException {
        Field field = screen.getClass().getDeclaredField("lagu");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    /** The first of the buttons a-d whose title is, or with right false is not, the given one. */
    private static Button button(Activity screen, String title, boolean right) {
        for (int id : BUTTONS) {
            Button button = (Button) screen.findViewById(id);
            // Comparing the match against right lets one loop serve both cases: with right false
            // and title "Kapal Api", the first button whose text differs is returned.
            if (title.contentEquals(button.getText()) == right) {
                return button;
            }
        }
        // Four buttons without a match mean the layout lacks the expected title, or holds only
        // that title.
        throw new AssertionError("no button for " + title + " on " + screen.getClass().getName());
    }

    private static AlertDialog dialog(String title, String message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(title, shadow.getTitle().toString());
        assertEquals(message, shadow.getMessage().toString());
        // Requires a dialog that back or an outside tap cannot dismiss, so Ok is the only way to
        // go on.
        assertFalse(((ShadowDialog) shadow).isCancelable());
        return dialog;
    }

    /** Presses the dialog's Ok; the screen must close. Returns the class of the screen it opens. */
    private static String pressOk(AlertDialog dialog, Activity screen) {
        // The dialog's Ok is its neutral button.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog's button click reaches its listener through a message on the main looper, so
        // nothing finishes or starts until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static void pressBack(Activity screen) {
        // Both a down and an up event are sent, because the Activity starts tracking the back key
        // on key down and acts on key up.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
