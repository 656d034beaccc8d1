package com.sylabex.app.ttscaklontong.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.utils.SPref;

/**
 * Shared by every screen: short sounds, the back-key confirmation and the banner ad.
 */
public class BaseActivity extends Activity {

    SoundPool soundPool;
    /**
     * Loaded sounds by playSound's argument: 0 a tap, 1 a right answer, 2 a wrong one.
     */
    private int[] sounds;
    /**
     * Starts on, so every screen asks before leaving unless it calls setBack(false).
     */
    private boolean back = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At most three sounds play at once, one for each loaded sound.
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        // Keep this order. The position of each load is the index that playSound takes.
        sounds = new int[] {
                soundPool.load(this, R.raw.tap, 1),
                soundPool.load(this, R.raw.benar, 1),
                soundPool.load(this, R.raw.salah, 1)
        };
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }

    /**
     * Plays only when the sound toggle on Main is on, which it is not until the player turns it on.
     */
    void playSound(int sound) {
        if(SPref.getPref(getApplicationContext(), "sound_status", false)) {
            // An argument outside 0 to 2 throws ArrayIndexOutOfBoundsException, whether or not
            // sound is on.
            soundPool.play(sounds[sound], 1, 1, 0, 0, 1);
        }
    }

    /**
     * When on, the device back key asks before leaving this screen; when off, it works as usual.
     */
    void setBack(boolean back) {
        this.back = back;
    }

    @Override
    public void onBackPressed() {
        if(back) {
            showConfirmBack();
        } else {
            super.onBackPressed();
        }
    }

    void showConfirmBack() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Keluar?");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("Klik 'Ya' jika ingin keluar dari layar ini");
        alertDialog.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                // Called right after finish() so this screen slides out while the one beneath
                // stays still.
                overridePendingTransition(R.anim.none, R.anim.slide_out);
            }
        });
        alertDialog.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // "Tidak" only closes the dialog, and the screen stays.
                dialog.cancel();
            }
        });
        showStyled(alertDialog.create());
    }

    /**
     * Shows a dialog in the app's style: not closed by a tap outside, on round_shape_blue, with
     * yellow button texts. The styling waits for show(), before which there are no buttons.
     */
    void showStyled(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_blue);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.YELLOW);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.YELLOW);
    }

    /**
     * Call only after setContentView with a layout holding R.id.adView. Otherwise findViewById
     * gives null and loadAd throws.
     */
    void initAds() {
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

}
