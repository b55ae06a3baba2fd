/*
 * Robolectric tests that launch the app's home screen and follow each of its buttons: each tap is
 * checked for the intent it fires, the started activity is built from that intent, and its text or
 * audio controls are checked. startHome runs before every test; it fixes every decoded audio file
 * at 1000 ms with no preparation delay and opens the launcher activity. The helpers tap, open and
 * assertText carry a test from one screen to the next. The audio tests advance the main looper's
 * clock to move playback time, and they make the media player shadow assert on any call made in a
 * wrong state.
 */
package com.example.ziyarateashura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syraria.ziyarateashura.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A fresh home screen is built for each test by startHome, and the tests tap its buttons and
     * read the intents it records.
     */
    private Activity home;

    @Before
    public void startHome() throws Exception {
        // MediaInfo(1000, 0) makes every audio source report a 1000 ms duration and prepare with
        // no delay. Advancing the clock by 1000 ms therefore reaches the end of the recitation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The launch intent is resolved as a launcher would resolve it, so this depends on the
        // manifest's launcher entry; the first test then checks that it is MainActivity.
        home = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syraria.ziyarateashura"));
    }

    @Test
    public void startShowsFiveImageButtons() {
        assertEquals(MainActivity.class, home.getClass());
        // These are parallel arrays: the button at index i must show the drawable at index i. The
        // drawables' ConstantState matches when both were loaded from the same resource.
        int[] buttons = {R.id.imgbtn, R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.sharebtn};
        int[] images = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4, R.drawable.share4};
        for (int i = 0; i < buttons.length; i++) {
            ImageButton button = (ImageButton) home.findViewById(buttons[i]);
            assertTrue(button.isShown());
            assertSame(home.getDrawable(images[i]).getConstantState(), button.getDrawable().getConstantState());
        }
    }

    @Test
    public void ziyaratShowsTextAndPlaysPausesAndStops() throws Exception {
        ziyaratActivity screen = (ziyaratActivity) open(tap(home, R.id.imgbtn));
        assertText(screen, R.id.textView1, "Ziyarat e Ashura", "who gave their lives for al-Husayn, peace be on him.");
        // ASSERT makes any player call in a state where it is not allowed fail the test.
        shadowOf(screen.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        ImageButton play = (ImageButton) screen.findViewById(R.id.play);

        play.performClick();
        assertTrue(screen.player.isPlaying());
        assertSame(screen.getDrawable(R.drawable.pause).getConstantState(), play.getDrawable().getConstantState());
        // The shadow clock moves 300 ms while audio plays, so the pause that follows must leave
        // the position at exactly 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        play.performClick();
        assertFalse(screen.player.isPlaying());
        assertEquals(300, screen.player.getCurrentPosition());
        assertSame(screen.getDrawable(R.drawable.play).getConstantState(), play.getDrawable().getConstantState());
        // Resuming and then stopping while playing checks that stop pauses, rewinds to 0 and
        // brings back the play image.
        play.performClick();
        screen.findViewById(R.id.stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.player.isPlaying());
        assertEquals(0, screen.player.getCurrentPosition());
        assertSame(screen.getDrawable(R.drawable.play).getConstantState(), play.getDrawable().getConstantState());
    }

    @Test
    public void ziyaratStopBeforePlayEndOfRecitationAndBack() throws Exception {
        // The controller is kept so the test can later drive pause, stop and destroy, and then
        // check that the player was released.
        ActivityController<ziyaratActivity> controller =
                Robolectric.buildActivity(ziyaratActivity.class, tap(home, R.id.imgbtn)).setup();
        ziyaratActivity screen = controller.get();
        MediaPlayer player = screen.player;
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        ImageButton play = (ImageButton) screen.findViewById(R.id.play);

        // Tapping stop before any play exercises the isPlaying guard, because with ASSERT set, an
        // unguarded pause in the prepared state would fail here.
        screen.findViewById(R.id.stop).performClick();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());

        play.performClick();
        // 1000 ms is the whole duration set in startHome, so playback completes and the completion
        // listener must restore the play image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        assertSame(screen.getDrawable(R.drawable.play).getConstantState(), play.getDrawable().getConstantState());
        // Calling start from the completed state must play again.
        play.performClick();
        assertTrue(player.isPlaying());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // onBackPressed only marks the screen as finishing, so the lifecycle is driven to destroy
        // by hand. After that, the player must be in the END state that release leaves it in.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void alqamahShowsTheWholeSupplication() throws Exception {
        Activity screen = open(tap(home, R.id.imageButton1));
        assertEquals(alqamahActivity.class, screen.getClass());
        assertText(screen, R.id.alqamahtext, "Dua Alqamah", "and the mercy of Allah and His blessings.");
    }

    @Test
    public void aboutUsShowsItsText() throws Exception {
        Activity screen = open(tap(home, R.id.imageButton2));
        assertEquals(aboutusActivity.class, screen.getClass());
        assertText(screen, R.id.abouttext, "Salamun Alaikum,", "Email - info@developer-site.example");
    }

    @Test
    public void authenticityShowsTheWholeEssay() throws Exception {
        Activity screen = open(tap(home, R.id.imageButton3));
        assertEquals(authenticityActivity.class, screen.getClass());
        assertText(screen, R.id.authenticitytext, "Source: www.seratonline.com", "[66] Al-Irshad, pg 262.");
        String text = ((TextView) screen.findViewById(R.id.authenticitytext)).getText().toString();
        // This checks that a paragraph break survives as a blank line inside the text, not only at
        // its ends.
        assertTrue(text.contains("not criticized him.\n\nHere ends the study of the first chain"));
    }

    @Test
    public void shareOffersTheDownloadTextInAChooser() {
        // The share button fires a chooser, not the send intent itself; the send intent sits
        // inside the chooser as EXTRA_INTENT.
        Intent chooser = tap(home, R.id.sharebtn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Ziyarat e Ashura app with audio"));
    }

    @Test
    public void backFromAScreenLeavesTheHomeScreen() throws Exception {
        Activity screen = open(tap(home, R.id.imageButton2));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(home.isFinishing());
        // A flags value of 0 means the intent from home asks for no special task or back-stack
        // behaviour.
        assertEquals(0, tap(home, R.id.imageButton2).getFlags());
    }

    /**
     * tap clicks the view, idles the main looper so any posted work runs, then takes the next
     * intent the activity asked to start. getNextStartedActivity removes that intent, so each tap
     * sees only its own, and a tap that starts nothing fails the test.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; its class is loaded and checked to be an
        // Activity, and setup drives it through creation to a resumed, visible state.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The text is trimmed first because parsed HTML can carry whitespace at either end. The text
     * itself is the failure message, so a mismatch prints what was shown.
     */
    private static void assertText(Activity screen, int id, String first, String last) {
        String text = ((TextView) screen.findViewById(id)).getText().toString().trim();
        assertTrue(text, text.startsWith(first));
        assertTrue(text, text.endsWith(last));
    }
}
