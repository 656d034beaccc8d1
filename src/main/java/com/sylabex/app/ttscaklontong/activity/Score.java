/*
 * Read-only score screen. onCreate reads five progress counters from SPref once and writes each
 * into its label, so the values are not refreshed while the screen stays open. The shared title
 * bar is relabelled "Score" and its coin area is hidden. The back button closes the screen with a
 * slide-out animation.
 */
package com.sylabex.app.ttscaklontong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.utils.SPref;

public class Score extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score);
        setBack(false);

        initAds();

        ImageButton btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(0);

                finish();

                overridePendingTransition(R.anim.none, R.anim.slide_out);
            }
        });

        TextView lbltitle = findViewById(R.id.lbltitle);
        lbltitle.setText("Score");
        // The coin total is already shown in its own label below, so the header coin area is
        // hidden.
        findViewById(R.id.layout_coin).setVisibility(View.GONE);

        int total_level = SPref.getPref(getApplicationContext(), "jumlah_level", 0);
        // The default of 50 matches the starting coins that Main's reset writes.
        int total_coin = SPref.getPref(getApplicationContext(), "jumlah_koin", 50);
        int total_benar = SPref.getPref(getApplicationContext(), "jumlah_benar", 0);
        int total_salah = SPref.getPref(getApplicationContext(), "jumlah_salah", 0);
        int total_bantuan = SPref.getPref(getApplicationContext(), "jumlah_bantuan", 0);

        TextView lbltotal_level = findViewById(R.id.lbltotal_level);
        // Concatenating with "" makes a String; passing the int itself to TextView.setText would
        // be taken as a string resource id.
        lbltotal_level.setText("" + total_level);

        TextView lbltotal_coin = findViewById(R.id.lbltotal_coin);
        lbltotal_coin.setText("" + total_coin);

        TextView lbltotal_benar = findViewById(R.id.lbltotal_benar);
        lbltotal_benar.setText("" + total_benar);

        TextView lbltotal_salah = findViewById(R.id.lbltotal_salah);
        lbltotal_salah.setText("" + total_salah);

        TextView lbltotal_bantuan = findViewById(R.id.lbltotal_bantuan);
        lbltotal_bantuan.setText("" + total_bantuan);
    }

}
