/*
 * Drives the Main menu under Robolectric and checks where each button leads. It also checks what
 * those targets (Game, Score, TambahKoin) show when built from the started intent. Tests rely on
 * stored values starting unset, then write the counters they need. clickDialog is shared with
 * GameTest.
 */
package com.sylabex.app.ttscaklontong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.utils.BankSoal;
import com.sylabex.app.ttscaklontong.utils.SPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with the test object, before a test body writes stored values, so Main must read them
     * when a button is tapped, not when created.
     */
    private final Main main = Robolectric.buildActivity(Main.class).setup().get();

    /**
     * Returns the started intent, or null when the tap only opened a dialog.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * For buttons started with startActivityForResult; unwraps the intent from the recorded
     * request.
     */
    private Intent clickForResult(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * Taps a button of the latest dialog, then idles the main looper so work posted from the click
     * runs before the asserts.
     */
    static void clickDialog(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mulaiOpensGameAtStoredLevel() {
        SPref.setPref(context, "jumlah_level", 3);
        Intent intent = click(R.id.btnmulai);
        assertEquals(Game.class.getName(), intent.getComponent().getClassName());

        Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
        // The stored level is 0-based: level 3 shows "Level 4" and question soal[3].
        assertEquals("Level 4", ((TextView) game.findViewById(R.id.lbltitle)).getText().toString());
        assertEquals(BankSoal.soal[3], ((TextView) game.findViewById(R.id.lblsoal)).getText().toString());
    }

    @Test
    public void mulaiAfterLastLevelShowsEnding() {
        SPref.setPref(context, "jumlah_level", BankSoal.soal.length);
        // A level equal to soal.length means every question is solved. No activity starts; the
        // Tamat dialog shows instead, and Ya closes it.
        assertNull(click(R.id.btnmulai));
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("Tamat", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scoreShowsStoredCountersAndBackCloses() {
        SPref.setPref(context, "jumlah_level", 7);
        SPref.setPref(context, "jumlah_benar", 6);
        SPref.setPref(context, "jumlah_salah", 2);
        SPref.setPref(context, "jumlah_bantuan", 3);
        Intent intent = click(R.id.btnscore);
        Score score = Robolectric.buildActivity(Score.class, intent).setup().get();

        int[] ids = { R.id.lbltotal_level, R.id.lbltotal_coin, R.id.lbltotal_benar, R.id.lbltotal_salah, R.id.lbltotal_bantuan };
        // Coins show 50 though none were stored here, so an unset coin count displays as 50.
        String[] shown = { "7", "50", "6", "2", "3" };
        for(int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) score.findViewById(ids[i])).getText().toString());
        }
        // Score's own back button finishes at once, with no confirmation.
        score.findViewById(R.id.btnback).performClick();
        assertTrue(score.isFinishing());
    }

    @Test
    public void coinButtonOpensTambahKoinWithFourRows() {
        Intent intent = click(R.id.btnbeli);
        TambahKoin tambahKoin = Robolectric.buildActivity(TambahKoin.class, intent).setup().get();
        ListView list = tambahKoin.findViewById(R.id.listview);
        // One row per string: four rows, the last reading "Sample 4".
        assertEquals(4, list.getChildCount());
        assertEquals("Sample 4", ((TextView) list.getChildAt(3)).getText().toString());
    }

    @Test
    public void ulangiResetsOnlyOnYa() {
        SPref.setPref(context, "jumlah_level", 9);
        SPref.setPref(context, "jumlah_koin", 3);
        SPref.setPref(context, "jumlah_salah", 4);

        click(R.id.btnulangi);
        // Tidak leaves every stored value as it was.
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(9, SPref.getPref(context, "jumlah_level", 0));

        click(R.id.btnulangi);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // Ya resets level and misses to 0 and coins to 50.
        assertEquals(0, SPref.getPref(context, "jumlah_level", -1));
        assertEquals(50, SPref.getPref(context, "jumlah_koin", -1));
        assertEquals(0, SPref.getPref(context, "jumlah_salah", -1));
    }

    @Test
    public void soundButtonFlipsStatusIconAndPlaying() {
        ImageButton sound = main.findViewById(R.id.btnsound_status);
        ShadowSoundPool pool = shadowOf(main.soundPool);
        // Sound starts off because sound_status is unset and playSound reads it as false.
        assertEquals(R.drawable.ic_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());

        sound.performClick();
        assertTrue(SPref.getPref(context, "sound_status", false));
        assertEquals(R.drawable.ic_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // The toggle tap itself plays nothing; the next button tap plays the tap sound.
        assertFalse(pool.wasResourcePlayed(R.raw.tap));
        click(R.id.btnscore);
        assertTrue(pool.wasResourcePlayed(R.raw.tap));

        sound.performClick();
        // Plays from earlier are cleared, so only the tap made while sound is off is checked.
        pool.clearPlayed();
        assertFalse(SPref.getPref(context, "sound_status", true));
        assertEquals(R.drawable.ic_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        click(R.id.btnscore);
        assertFalse(pool.wasResourcePlayed(R.raw.tap));
    }

    @Test
    public void shareMoreAppsAndFavoriteStartTheirIntents() {
        Intent chooser = clickForResult(R.id.btnshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends text holding this app's details link. More apps and favorite open VIEW
        // intents for a developer page and for that details page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.sylabex.app.ttscaklontong"));

        Intent more = clickForResult(R.id.btnmore_app);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("/store/apps/developer?"));

        Intent favorite = clickForResult(R.id.btnfavorite);
        assertEquals(Intent.ACTION_VIEW, favorite.getAction());
        assertTrue(favorite.getDataString().contains("details?id=com.sylabex.app.ttscaklontong"));
    }

    @Test
    public void backKeyLeavesMainWithoutAsking() {
        // Unlike Game, Main's back key leaves without any confirmation dialog.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
