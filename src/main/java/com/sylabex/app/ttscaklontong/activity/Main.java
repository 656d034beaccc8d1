/*
 * Main menu screen. Each time the activity returns to the front, onResume re-binds the buttons and
 * re-reads the saved sound setting. The start button either opens Game or shows the finish dialog,
 * depending on the saved level count compared with the number of questions in BankSoal.soal. The
 * reset button writes fresh values into the same SPref keys that Score later reads. The share,
 * favourite and more-apps buttons hand the user to other apps with startActivityForResult, and
 * onActivityResult tells those launches apart by request code.
 */
package com.sylabex.app.ttscaklontong.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.utils.BankSoal;
import com.sylabex.app.ttscaklontong.utils.SPref;

public class Main extends BaseActivity {

    /**
     * Request codes for the three outside launches; they must stay distinct so onActivityResult
     * can tell which launch returned.
     */
    private int PICK_FAVORITE=0, PICK_SHARE=1, PICK_MORE_APP=2;
    /**
     * Mirrors the saved "sound_status" preference; it is loaded in onResume and flipped by the
     * sound button, so the field and the stored value stay equal.
     */
    boolean sound_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setBack(false);

        initAds();
    }

    @Override
    protected void onResume() {
        // Listeners and the sound icon are set here rather than in onCreate, so the preference is
        // read again each time the player comes back to this screen.
        super.onResume();

        Button btnmulai = findViewById(R.id.btnmulai);
        btnmulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                // A missing key reads as 0, so a fresh install starts from the first level.
                int jumlah_level = SPref.getPref(getApplicationContext(), "jumlah_level", 0);
                // With 123 questions, a saved value of 122 still opens Game, while 123 or more
                // shows the finish dialog instead.
                if(jumlah_level >= BankSoal.soal.length) {
                    showTamat();
                } else {
                    Intent i = new Intent(Main.this, Game.class);
                    startActivity(i);

                    // The new screen slides in while this one stays put.
                    overridePendingTransition(R.anim.slide_in, R.anim.none);
                }
            }
        });

        Button btnscore = findViewById(R.id.btnscore);
        btnscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                Intent i = new Intent(Main.this, Score.class);
                startActivity(i);

                overridePendingTransition(R.anim.slide_in, R.anim.none);
            }
        });

        Button btnbeli = findViewById(R.id.btnbeli);
        btnbeli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                Intent i = new Intent(Main.this, TambahKoin.class);
                startActivity(i);

                overridePendingTransition(R.anim.slide_in, R.anim.none);
            }
        });

        Button btnulangi = findViewById(R.id.btnulangi);
        btnulangi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                // Reset is guarded by a confirmation dialog, since it wipes all saved progress.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Main.this);
                alertDialog.setTitle("Ulangi dari awal?");
                alertDialog.setIcon(R.mipmap.ic_launcher);
                alertDialog.setMessage("Klik 'Ya' jika ingin ulangi dari awal");
                alertDialog.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The reset values (level 0, coins 50, the other counters 0) match the
                        // defaults Score uses when a key is missing, so a reset and a fresh
                        // install look the same.
                        SPref.setPref(getApplicationContext(), "jumlah_level", 0);
                        SPref.setPref(getApplicationContext(), "jumlah_koin", 50);
                        SPref.setPref(getApplicationContext(), "jumlah_benar", 0);
                        SPref.setPref(getApplicationContext(), "jumlah_salah", 0);
                        SPref.setPref(getApplicationContext(), "jumlah_bantuan", 0);

                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog dialog = alertDialog.create();
                // Only taps outside the dialog are blocked; the back key can still cancel it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                // The window background and the button colours are changed after show(), because
                // AlertDialog builds its window and buttons only when it is shown.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_blue);

                Button btnnegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnnegative.setTextColor(Color.YELLOW);

                Button btnpositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnpositive.setTextColor(Color.YELLOW);
            }
        });

        // Sound is off until the player turns it on.
        sound_status = SPref.getPref(getApplicationContext(), "sound_status", false);

        final ImageButton btnsound_status = findViewById(R.id.btnsound_status);
        if(sound_status) {
            btnsound_status.setImageResource(R.drawable.ic_sound_on);
        } else {
            btnsound_status.setImageResource(R.drawable.ic_sound_off);
        }
        btnsound_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                // Each tap flips the flag, swaps the icon and saves the new value at once, so the
                // next onResume restores the same state.
                if(sound_status) {
                    sound_status = false;
                    btnsound_status.setImageResource(R.drawable.ic_sound_off);
                    SPref.setPref(getApplicationContext(), "sound_status", sound_status);
                } else {
                    sound_status = true;
                    btnsound_status.setImageResource(R.drawable.ic_sound_on);
                    SPref.setPref(getApplicationContext(), "sound_status", sound_status);
                }
            }
        });

        ImageButton btnshare = findViewById(R.id.btnshare);
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");
                // Marks the share chooser so that it is cleared from the task if the task is
                // reset.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "TTS Cak Lontong");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.sylabex.app.ttscaklontong&hl=en");
                // Sends the store link as plain text through the system chooser titled "Bagikan?".
                startActivityForResult(Intent.createChooser(intent, "Bagikan?"), PICK_SHARE);
            }
        });

        ImageButton btnmore_app = findViewById(R.id.btnmore_app);
        btnmore_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                // Opens the store's developer page in whatever app handles this https link.
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en"));
                startActivityForResult(browser, PICK_MORE_APP);
            }
        });

        ImageButton btnfavorite = findViewById(R.id.btnfavorite);
        btnfavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sylabex.app.ttscaklontong&hl=en"));
                startActivityForResult(browser, PICK_FAVORITE);
            }
        });
    }

    /**
     * Tells the player that every level is finished. It has one button, which only closes it.
     */
    void showTamat() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Main.this);
        alertDialog.setTitle("Tamat");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("Selamat, semua level sudah selesai!");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        showStyled(alertDialog.create());
    }

    /**
     * Tells apart which of the three launches returned by comparing requestCode with the codes
     * above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FAVORITE) {

        } else if(requestCode == PICK_SHARE) {

        } else if(requestCode == PICK_MORE_APP) {

        }
    }

}
