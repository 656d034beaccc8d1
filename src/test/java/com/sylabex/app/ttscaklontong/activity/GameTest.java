/*
 * Drives the Game screen under Robolectric and checks the outcome of answering, clearing columns,
 * each paid help, sharing and going back. Each test first writes the stored level and coins, then
 * builds a Game. It plays by tapping visible keypad buttons, columns and dialog buttons. It reads
 * the outcome from three places: the counters SPref stores, the latest dialog, and the activity
 * Game started next. The tests and Game share the app's SharedPreferences, so counters written by
 * one side are read by the other.
 */
package com.sylabex.app.ttscaklontong.activity;

import static com.sylabex.app.ttscaklontong.activity.MainTest.clickDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Index of the final question; game(LAST, …) places the player on it.
     */
    private static final int LAST = BankSoal.soal.length - 1;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes level and coins before buildActivity().setup() creates the activity, so the new Game
     * starts from them. Each call builds a separate Game.
     */
    private Game game(int level, int coins) {
        SPref.setPref(context, "jumlah_level", level);
        SPref.setPref(context, "jumlah_koin", coins);
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    private int pref(String key) {
        // -1 means nothing was ever stored under the key, which helpsWithTooFewCoinsTakeNothing
        // relies on.
        return SPref.getPref(context, key, -1);
    }

    private static String next(Game game) {
        // getNextStartedActivity returns null when nothing was started, so this then fails with a
        // NullPointerException.
        return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps, for each letter, a key that shows it and is still visible. */
    private static void type(Game game, String letters) {
        // Letters are upper-cased, and the first visible matching key wins. A letter with no
        // visible key is skipped silently. Tapped keys hide, so a repeated letter needs a second
        // key.
        for(char c : letters.toUpperCase().toCharArray()) {
            for(Button key : game.keypad) {
                if(key.getVisibility() == View.VISIBLE && key.getText().toString().equals("" + c)) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String verdict() {
        // Reads the title label inside the latest dialog's own layout, where the result dialog
        // shows BENAR or SALAH.
        return ((TextView) dialog().findViewById(R.id.lbltitle)).getText().toString();
    }

    @Test
    public void rightAnswerShowsBenarAndLanjutOpensNextLevel() {
        Game game = game(0, 50);
        type(game, BankSoal.jawaban[0]);
        // Five columns are joined here, so the first answer must be five letters long.
        assertEquals(BankSoal.jawaban[0], game.kolom[0].getText().toString() + game.kolom[1].getText()
                + game.kolom[2].getText() + game.kolom[3].getText() + game.kolom[4].getText());
        assertEquals("BENAR", verdict());

        // Lanjut counts a right answer, moves the stored level up by one and restarts Game on it.
        dialog().findViewById(R.id.btnlanjut).performClick();
        assertEquals(1, pref("jumlah_benar"));
        assertEquals(1, pref("jumlah_level"));
        assertEquals(Game.class.getName(), next(game));
    }

    @Test
    public void lanjutAfterLastLevelOpensScore() {
        Game game = game(LAST, 50);
        type(game, BankSoal.jawaban[LAST]);
        dialog().findViewById(R.id.btnlanjut).performClick();
        // The level becomes soal.length, one past the last index, and Score opens instead of
        // another Game.
        assertEquals(BankSoal.soal.length, pref("jumlah_level"));
        assertEquals(Score.class.getName(), next(game));
    }

    @Test
    public void wrongAnswerShowsSalahAndCobaLagiCountsIt() {
        Game game = game(0, 50);
        // This counts as wrong only while jawaban[0] does not read the same backwards.
        type(game, new StringBuilder(BankSoal.jawaban[0]).reverse().toString());
        assertEquals("SALAH", verdict());
        assertEquals(View.GONE, dialog().findViewById(R.id.btnlanjut).getVisibility());

        dialog().findViewById(R.id.btncoba_lagi).performClick();
        assertEquals(1, pref("jumlah_salah"));
        // Coba lagi counts the miss but keeps level 0, so the same question comes back.
        assertEquals(0, pref("jumlah_level"));
        assertEquals(Game.class.getName(), next(game));
    }

    @Test
    public void tappingFilledColumnEmptiesItAndShowsItsKey() {
        Game game = game(0, 50);
        type(game, "B");
        // A filled column's tag holds the keypad index of the key that filled it, and that key is
        // hidden.
        Button key = game.keypad[Integer.parseInt(game.kolom[0].getTag().toString())];
        assertEquals(View.INVISIBLE, key.getVisibility());

        game.kolom[0].performClick();
        assertEquals("", game.kolom[0].getText().toString());
        assertEquals(View.VISIBLE, key.getVisibility());

        // Refilling the first column with the second column's key, then tapping the empty second
        // column, must not show that key again.
        type(game, game.kunci.substring(0, 2));
        Button second = game.keypad[Integer.parseInt(game.kolom[1].getTag().toString())];
        game.kolom[0].performClick();
        game.kolom[1].performClick();
        // With columns 0 and 1 both empty, the tapped key goes to the first empty one, column 0.
        second.performClick();
        assertEquals(second.getText(), game.kolom[0].getText());
        game.kolom[1].performClick();
        // Column 1's tag still names this key, yet tapping an empty column must not bring it back.
        assertEquals(View.INVISIBLE, second.getVisibility());
    }

    @Test
    public void skipCostsFiveCoinsAndIsHiddenOnLastLevel() {
        Game game = game(0, 50);
        game.findViewById(R.id.btnlompat_level).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, pref("jumlah_level"));
        // Skipping costs five coins (50 becomes 45) and adds one to the help counter.
        assertEquals(45, pref("jumlah_koin"));
        assertEquals(1, pref("jumlah_bantuan"));
        assertEquals(Game.class.getName(), next(game));

        // A Game built on the last level hides skip, since there is no next level.
        assertEquals(View.GONE, game(LAST, 50).findViewById(R.id.btnlompat_level).getVisibility());
    }

    @Test
    public void removeLettersHidesThreeKeysNotInAnswer() {
        Game game = game(0, 50);
        int notInAnswer = 0;
        for(Button key : game.keypad) {
            // Counts keys whose letter is not in kunci; these are the only keys the help may hide.
            if(!game.kunci.contains(key.getText())) notInAnswer++;
        }
        game.findViewById(R.id.btnhilangkan_huruf).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);

        int hidden = 0;
        for(Button key : game.keypad) {
            if(key.getVisibility() != View.VISIBLE) {
                hidden++;
                assertFalse(game.kunci.contains(key.getText()));
            }
        }
        // At most three wrong letters are hidden, fewer if the keypad has fewer. This help costs
        // two coins, 50 becoming 48.
        assertEquals(Math.min(3, notInAnswer), hidden);
        assertEquals(48, pref("jumlah_koin"));
        assertEquals(1, pref("jumlah_bantuan"));
    }

    @Test
    public void showLetterFillsOneColumnCorrectly() {
        Game game = game(0, 50);
        game.findViewById(R.id.btntampilkan_huruf_awal).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);

        int filled = 0;
        for(int i = 0; i < game.kolom.length; i++) {
            if(game.kolom[i].getText().length() > 0) {
                filled++;
                // The revealed letter lands in the column at its own index in kunci.
                assertEquals("" + game.kunci.charAt(i), game.kolom[i].getText().toString());
            }
        }
        // Exactly one column is filled, for one coin.
        assertEquals(1, filled);
        assertEquals(49, pref("jumlah_koin"));
        assertEquals(1, pref("jumlah_bantuan"));
    }

    @Test
    public void helpsWithTooFewCoinsTakeNothing() {
        Game game = game(0, 0);
        for(int id : new int[] { R.id.btnlompat_level, R.id.btnhilangkan_huruf, R.id.btntampilkan_huruf_awal }) {
            game.findViewById(id).performClick();
            clickDialog(AlertDialog.BUTTON_POSITIVE);
            // With zero coins, Ya on each help opens this refusal instead of charging.
            assertEquals("Jumlah coin anda tidak cukup!", shadowOf(dialog()).getMessage().toString());
        }
        assertEquals(0, pref("jumlah_koin"));
        assertEquals(0, pref("jumlah_level"));
        // The help counter was never written, so it reads -1; the first column also stays empty.
        assertEquals(-1, pref("jumlah_bantuan"));
        assertEquals("", game.kolom[0].getText().toString());
    }

    @Test
    public void shareQuestionWritesJpegAndSharesIt() {
        Game game = game(0, 50);
        // The write permission is granted up front, because the JPEG checked below must exist on
        // storage.
        shadowOf(game.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        game.findViewById(R.id.btnshare_soal).performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        // The stream Uri's path is opened as a file and must name a non-empty .jpg.
        File image = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(image.getName().endsWith(".jpg"));
        assertTrue(image.length() > 0);
    }

    @Test
    public void backAsksFirst() {
        Game game = game(0, 50);
        game.findViewById(R.id.btnback).performClick();
        // Tidak on showConfirmBack's dialog keeps Game open. The device back key then asks the
        // same question, and Ya finishes the activity.
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        game.onBackPressed();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
