/*
 * Runs one level of a letter-guessing puzzle: onCreate loads the saved level and coin count
 * through SPref, shows the question from BankSoal.soal, and builds one answer column per letter of
 * BankSoal.jawaban plus twelve keypad buttons. Tapping a key moves its letter into the first empty
 * column and tapping a column sends it back, with each column's tag holding the index of the key
 * it came from. Once every column is filled, checkBenar compares the typed word with the answer
 * and showInfo saves the result and relaunches this activity for the next or the same level. Three
 * paid hints, each confirmed by a dialog, take coins from the same counter, and a share button
 * saves a screenshot after the storage permission check.
 */
package com.sylabex.app.ttscaklontong.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.utils.BankSoal;
import com.sylabex.app.ttscaklontong.utils.SPref;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Game extends BaseActivity {

    //GAME
    String soal,kunci;
    /**
     * level indexes BankSoal.soal and BankSoal.jawaban; jumlah_coin mirrors the saved
     * "jumlah_koin" value and is written back after every paid hint.
     */
    int level, jumlah_coin;
    /**
     * Hint prices in coins: skipping costs 5, hiding wrong keys costs 2 and revealing one letter
     * costs 1.
     */
    int harga_bantu_skip=5;
    int harga_bantu_hilangkan_huruf=2;
    int harga_bantu_tampilkan_huruf=1;
    TextView lblcoin;
    /**
     * kolom holds one button per answer letter; an empty text marks an unfilled column and the tag
     * holds the index of the keypad button that filled it.
     */
    Button[] kolom;
    /**
     * Twelve keypad buttons; a placed key is made INVISIBLE rather than removed, so the index
     * stored in a column tag stays valid for showing it again.
     */
    Button[] keypad;
    /**
     * Side of one square button in pixels, a seventh of the screen width, set in onCreate before
     * any button is built.
     */
    int w=0;
    /**
     * Request code matched in onRequestPermissionsResult to tell this storage request apart from
     * others.
     */
    private static final int REQUEST_PERMISSIONS=200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initAds and the findViewById calls below, because they
        // look up views inside it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);

        initAds();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example a 1080-pixel-wide screen gives w = 1080 / 7 = 154, so six keys with their
        // 5-pixel margins fit on one row.
        w=displayMetrics.widthPixels/7;

        ImageButton btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                playSound(0);
                showConfirmBack();
            }
        });


        // A fresh install starts at level 0 with 50 coins; the level saved here must lie inside
        // BankSoal.soal, as it is used directly as an array index.
        level = SPref.getPref(getApplicationContext(), "jumlah_level", 0);
        jumlah_coin=SPref.getPref(getApplicationContext(), "jumlah_koin", 50);

        // N bounds the random filler letters picked from BankSoal.alphabet.
        final int N = BankSoal.alphabet.length();
        kunci=BankSoal.jawaban[level];
        soal=BankSoal.soal[level];

        //SET LEVEL
        TextView lbltitle = findViewById(R.id.lbltitle);
        lbltitle.setText("Level " + (level + 1));

        //SET SOAL
         TextView lblsoal = findViewById(R.id.lblsoal);
        lblsoal.setText(soal);

        //SET KOIN
        lblcoin=findViewById(R.id.lblcoin);
        lblcoin.setText(""+jumlah_coin);

        //SET KOLOM
        final Random r = new Random();
        LinearLayout layout_kolom=findViewById(R.id.layout_kolom);
        keypad=new Button[12];
        // One column per character of the answer, so a seven-letter answer gets seven columns.
        kolom = new Button[kunci.length()];
        int i;
        for (i = 0; i < kolom.length; i++) {
            int wa;
            LinearLayout.LayoutParams p;

            // Long answers get narrower columns so the row still fits: with w = 154, a
            // seven-letter answer gives 154 - 38 = 116 pixels wide, eight or more give 154 - 51 =
            // 103, and six or fewer keep the full 154 square.
            if(kunci.length()>6 && kunci.length()<8){
                wa=w-(w/4);
                p=new LinearLayout.LayoutParams(wa, w);
            }
            else if(kunci.length()>6){
                wa=w-(w/3);
                p=new LinearLayout.LayoutParams(wa, w);
            }
            else{
                p=new LinearLayout.LayoutParams(w, w);
            }
            p.leftMargin = 5;
            p.rightMargin = 5;
            p.bottomMargin = 5;
            p.topMargin = 5;
            // The loop variable changes, so each listener captures its own final copy of the
            // index.
            final int ii=i;
            kolom[i]=new Button(this);
            kolom[i].setTextColor(Color.parseColor("#000000"));
            kolom[i].setTextSize(24);
            kolom[i].setBackgroundResource(R.drawable.button_selector_kolom);
            kolom[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KolomActionClick(ii);
                }
            });
            kolom[i].setLayoutParams(p);
            layout_kolom.addView(kolom[i]);
        }


        LinearLayout layout_keypad_top=findViewById(R.id.layout_keypad_top);
        LinearLayout layout_keypad_bottom=findViewById(R.id.layout_keypad_bottom);
        for (i = 0; i < keypad.length; i++) {
            final int ii=i;
            LinearLayout.LayoutParams p=new LinearLayout.LayoutParams(w, w);
            p.leftMargin = 5;
            p.rightMargin = 5;
            p.bottomMargin = 5;
            p.topMargin = 5;
            keypad[i]=new Button(this);
            keypad[i].setTextColor(Color.parseColor("#ffffff"));
            keypad[i].setTextSize(25);
            keypad[i].setBackgroundResource(R.drawable.button_selector_keypad);
            // Every key first gets a random letter; the answer's letters are laid over some of
            // them once the last key exists.
            keypad[i].setText(String.valueOf(BankSoal.alphabet.charAt(r.nextInt(N))).toUpperCase());
            keypad[i].setLayoutParams(p);
            keypad[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeypadActionClick(ii);
                }
            });

            // Keys 0 to 5 go in the top row and keys 6 to 11 in the bottom row.
            if(i<=5)
                layout_keypad_top.addView(keypad[i]);
            else
                layout_keypad_bottom.addView(keypad[i]);

            // Only after the last key is built can random key indexes be overwritten, so the
            // answer is planted here rather than before the loop.
            if(i==keypad.length-1){
                int x=0;
                ArrayList<Integer> numbers = new ArrayList<>();
                // Drawing distinct random indexes until there is one per answer letter places each
                // letter of the answer on its own key; the loop ends only once that many distinct
                // keys are found, so it relies on the answer having no more letters than the
                // twelve keys.
                while (numbers.size() < kunci.length()) {
                    int random = r.nextInt(keypad.length);
                    if (!numbers.contains(random)) {
                        numbers.add(random);
                        // x walks the answer in order, so answer letter x goes to the x-th
                        // distinct index drawn; the other keys keep their random filler letters.
                        keypad[random].setText(String.valueOf(kunci.charAt(x)).toUpperCase());
                        x++;
                    }
                }
            }
        }

        final ImageButton btnlompati_level = findViewById(R.id.btnlompat_level);
        // The last index is BankSoal.soal.length - 1; hiding the skip button there keeps
        // lompatiLevel from saving a level past the end of the bank.
        if (level >= (BankSoal.soal.length - 1)) {
            btnlompati_level.setVisibility(View.GONE); //last level, nothing to skip to
        }
        btnlompati_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each hint button opens the same kind of confirmation dialog that names the price
                // before any coins are spent.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Game.this);
                alertDialog.setTitle("Lompati Level");
                alertDialog.setIcon(R.drawable.ic_next);
                alertDialog.setMessage("Lompati level ini seharga " + harga_bantu_skip + " Coin.");
                alertDialog.setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The coin check happens inside lompatiLevel, after the user says
                                // yes, so a short balance shows a second dialog.
                                lompatiLevel(btnlompati_level);

                                dialog.cancel();
                            }
                        });
                alertDialog.setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog = alertDialog.create();
                dialog.setCanceledOnTouchOutside(false);

                // The window and the positive and negative buttons exist only once the dialog is
                // shown, so styling them must come after show().
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_blue);
                Button btnpositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                btnpositive.setTextColor(Color.YELLOW);
                Button btnnegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnnegative.setTextColor(Color.YELLOW);
            }
        });


        // Confirms and then calls hilangkan_3_huruf, which hides its own button after a successful
        // purchase.
        final ImageButton btnhilangkan_huruf = findViewById(R.id.btnhilangkan_huruf);

        btnhilangkan_huruf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Jumlah koin", "" + jumlah_coin);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Game.this);
                alertDialog.setTitle("Hilangkan 3 Huruf");
                alertDialog.setIcon(R.drawable.ic_boom);
                alertDialog.setMessage("Hilangkan 3 huruf seharga " + harga_bantu_hilangkan_huruf + " Coin.");
                alertDialog.setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                hilangkan_3_huruf(btnhilangkan_huruf);

                                dialog.cancel();
                            }

                        });
                alertDialog.setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                AlertDialog dialog = alertDialog.create();
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_blue);
                Button btnpositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                btnpositive.setTextColor(Color.YELLOW);
                Button btnnegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnnegative.setTextColor(Color.YELLOW);
            }
        });




        // Confirms and then calls tampilkan_huruf, which reveals one letter per purchase and
        // leaves its button visible.
        final ImageButton btntampilkan_huruf_awal= findViewById(R.id.btntampilkan_huruf_awal);

        btntampilkan_huruf_awal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Game.this);
                alertDialog.setTitle("Tampilkan Satu Huruf");
                alertDialog.setIcon(R.drawable.ic_awal);
                alertDialog.setMessage("Tampilkan satu huruf seharga " + harga_bantu_tampilkan_huruf + " Coin.");
                alertDialog.setPositiveButton("Ya",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tampilkan_huruf(btntampilkan_huruf_awal);

                                dialog.cancel();
                            }
                        });
                alertDialog.setNegativeButton("Tidak",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog = alertDialog.create();
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_blue);
                Button btnpositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                btnpositive.setTextColor(Color.YELLOW);
                Button btnnegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnnegative.setTextColor(Color.YELLOW);
            }
        });


        final ImageButton btnshare_soal= findViewById(R.id.btnshare_soal);

        // On devices where runtime permissions apply, the screenshot is taken at once only if
        // write access is already granted; otherwise it is left to onRequestPermissionsResult.
        btnshare_soal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the storage permission the screenshot waits for the user's answer.
                if(shouldAskPermissions() && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")!=PackageManager.PERMISSION_GRANTED){
                    askPermissions();
                }
                else
                    takeScreenshot();
            }
        });


    }

    /**
     * Hides up to three keys whose letter does not occur anywhere in the answer. This costs
     * harga_bantu_hilangkan_huruf coins, and the button is hidden so it can be used only once per
     * level.
     */
    void hilangkan_3_huruf(ImageButton btnhilangkan_3_huruf){
        // With too few coins only a notice is shown, and the coins, button and help counter stay
        // unchanged.
        if(jumlah_coin<harga_bantu_hilangkan_huruf){
            AlertDialog.Builder alert = new AlertDialog.Builder(Game.this);
            alert.setMessage("Jumlah coin anda tidak cukup!");
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            alert.show();
        }
        else{
            // The button is hidden before the coins are taken, so the hint can be bought only once
            // on this screen.
            btnhilangkan_3_huruf.setVisibility(View.INVISIBLE);

            // "jumlah_bantuan" counts hints bought across all levels and is increased by one per
            // purchase.
            int jumlah_bantuan = SPref.getPref(getApplicationContext(),"jumlah_bantuan" , 0);
            jumlah_bantuan +=1;
            SPref.setPref(getApplicationContext(), "jumlah_bantuan", jumlah_bantuan);

            jumlah_coin -=harga_bantu_hilangkan_huruf;
            SPref.setPref(getApplicationContext(), "jumlah_koin", jumlah_coin);
            lblcoin.setText(""+jumlah_coin);

            // l counts hidden keys and stops at three even when more keys carry letters outside
            // the answer.
            int l=0;
            for(int i=0;i<keypad.length;i++){
                for(int j=0;j<kunci.length();j++){
                    // A key is matched against every answer letter; finding one match ends the
                    // inner loop, so a key is hidden only when the last letter is reached with no
                    // match.
                    if(keypad[i].getText().toString().equalsIgnoreCase(""+kunci.charAt(j)))
                        break;
                    else if(j==kunci.length()-1){
                        // For example, with answer "KUDA" and wrong keys showing X, Z, Q and P in
                        // key order, X, Z and Q are hidden and P stays visible.
                        if(l<3) {
                            keypad[i].setVisibility(View.INVISIBLE);
                            l++;
                        }
                    }
                }
            }
        }
    }
    /**
     * Reveals one letter: it finds the first visible key, in key order, whose letter fits an empty
     * column at the same position in the answer, puts the correct letter there and hides that key.
     * Coins are taken only when a letter is actually placed, one price per call.
     */
    void tampilkan_huruf(ImageButton btntampilkan_huruf_awal){
        if(jumlah_coin>=harga_bantu_tampilkan_huruf){
            // The help counter is increased as soon as the coins suffice, before the search for a
            // letter to place.
            int jumlah_bantuan = SPref.getPref(getApplicationContext(),"jumlah_bantuan" , 0);
            jumlah_bantuan +=1;
            SPref.setPref(getApplicationContext(), "jumlah_bantuan", jumlah_bantuan);

            // k becomes 1 once a letter has been placed and ends the outer loop, so each purchase
            // fills at most one column.
            int i,k=0;
            for(i=0;i<keypad.length;i++){
                for(int j=0;j<kunci.length();j++){
                    if(keypad[i].getText().toString().equalsIgnoreCase(""+kunci.charAt(j))){
                        if(keypad[i].getVisibility()==View.VISIBLE){
                            // Only an empty column is filled, so letters the player already
                            // placed, right or wrong, are never overwritten.
                            if(kolom[j].getText().toString().equalsIgnoreCase("")) {
                                k=1;
                                if(kolom[j].getTag()!=null)
                                    keypad[Integer.parseInt(kolom[j].getTag().toString())].setVisibility(View.VISIBLE);
                                kolom[j].setText(""+kunci.charAt(j));
                                // Storing the key index as the tag lets KolomActionClick show this
                                // key again if the player clears the column.
                                kolom[j].setTag(""+i);
                                keypad[i].setVisibility(View.INVISIBLE);
                                jumlah_coin -=harga_bantu_tampilkan_huruf;
                                SPref.setPref(getApplicationContext(), "jumlah_koin", jumlah_coin);
                                lblcoin.setText(""+jumlah_coin);
                                break;
                            }
                        }
                    }
                }
                // Without this check the outer loop would go on to later keys and could place and
                // charge for more than one letter.
                if(k>=1)
                    break;
            }
            // checkBenar runs only when this scan reaches the last column without finding an empty
            // one, so revealing the final missing letter judges the answer immediately.
            for(i=0;i<kolom.length;i++){
                if(kolom[i].getText().toString().equalsIgnoreCase(""))
                    break;
                else if(i>=kolom.length-1){
                    checkBenar();
                }
            }

        }else{
            AlertDialog.Builder alert = new AlertDialog.Builder(Game.this);
            alert.setMessage("Jumlah coin anda tidak cukup!");
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            alert.show();
        }

    }
    /**
     * Buys the next level: after the coin check it saves level + 1 and the reduced coin count,
     * then restarts this activity, which reads both values back in onCreate.
     */
    void lompatiLevel(ImageButton btnlompati_level){
        if(jumlah_coin<harga_bantu_skip){
            AlertDialog.Builder alert = new AlertDialog.Builder(Game.this);
            alert.setMessage("Jumlah coin anda tidak cukup!");
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            alert.show();
        }
        else{
            // Hiding the button blocks a second tap while the new screen is being started.
            btnlompati_level.setVisibility(View.INVISIBLE);

            int jumlah_bantuan = SPref.getPref(getApplicationContext(),"jumlah_bantuan" , 0);
            jumlah_bantuan +=1;
            SPref.setPref(getApplicationContext(), "jumlah_bantuan", jumlah_bantuan);
            // Saving level + 1 is what moves the game on; the relaunched activity reads it back as
            // its level.
            SPref.setPref(getApplicationContext(), "jumlah_level", level+1);
            // Only the saved value is reduced, not the field, because this screen is finished
            // right after and the next one loads the coins again.
            SPref.setPref(getApplicationContext(), "jumlah_koin", jumlah_coin - harga_bantu_skip);
            // A new instance of this activity is started and the current one finished, so the next
            // level is built from scratch.
            Intent i = new Intent(Game.this, Game.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in, R.anim.none);
            finish();

        }
    }




    /**
     * Saves the whole window as a JPEG in the external storage root and hands the file to
     * shareScreenshot; any failure on the way is only printed and nothing is shared.
     */
    private void takeScreenshot() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH,0);
        Date date = mCalendar.getTime();
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss");
        String hour=mTimeFormat.format(date);
        String nowDate=mDateFormat.format(date);
        try {
            // Removing the dashes and colons from the date and time gives a digits-only name in
            // the pattern yyyyMMddHHmmss followed by .jpg, so two shots in the same second write
            // to the same file.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" +nowDate.replaceAll("-","")+hour.replaceAll(":","")+".jpg";

            View v1 = getWindow().getDecorView().getRootView();
            // The root view holds everything on the screen, so its drawing cache gives a bitmap of
            // the full window.
            v1.setDrawingCacheEnabled(true);
            // The bitmap is copied before the cache is disabled, since disabling the drawing cache
            // destroys the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);





            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the top of the JPEG scale from 0 to 100, and the stream is flushed
            // and closed before the file is shared.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            // The file is shared only if writing it threw nothing, because a failure jumps to the
            // catch block first.
            shareScreenshot(imageFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }
    /**
     * True on API 23 and above, the levels above LOLLIPOP_MR1 where dangerous permissions are
     * granted at run time.
     */
    protected boolean shouldAskPermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Requests both storage permissions in one call; the answer comes back in
     * onRequestPermissionsResult under REQUEST_PERMISSIONS.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }


    /**
     * Retakes the screenshot once the user answers the request sent by askPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Index 1 is WRITE_EXTERNAL_STORAGE, the second entry of the requested array; the length
        // check keeps an empty result, as when the request is interrupted, from being read, and a
        // denial does nothing.
        if(requestCode==REQUEST_PERMISSIONS && grantResults.length>1 && grantResults[1]==PackageManager.PERMISSION_GRANTED)
            takeScreenshot();
    }

    /**
     * Offers the saved JPEG to any app that accepts ACTION_SEND with an image/jpeg stream, through
     * a chooser titled with the game's question prompt.
     */
    private void shareScreenshot(File imageFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The file is passed as a file-scheme Uri built from its path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "Tanya Temanmu?"));
    }


    /**
     * Moves the tapped key's letter into the first empty column from the left, storing the key's
     * index as that column's tag and hiding the key.
     */
    void KeypadActionClick(int i){
        playSound(0);
        // If every column is already full, no column is found, the key stays visible and the
        // answer is simply judged again below.
        for(int j=0;j<kolom.length;j++){
            if(kolom[j].getText().toString().equalsIgnoreCase("")){
                kolom[j].setText(keypad[i].getText().toString().toUpperCase());
                // The tag lets KolomActionClick and tampilkan_huruf show this key again when the
                // column is cleared.
                kolom[j].setTag(""+i);
                keypad[i].setVisibility(View.INVISIBLE);
                break;
            }
        }
        // Only the last column is checked here; if an earlier column was cleared, checkBenar stops
        // at that gap and gives no verdict.
        if (!kolom[kolom.length-1].getText().toString().equalsIgnoreCase("")){
            checkBenar();
        }
    }

    /**
     * Clears a column and shows the key that filled it again. The tag is cleared too, so tapping
     * the empty column cannot show a key that has since been placed elsewhere.
     */
    void KolomActionClick(int i){
        playSound(0);
        kolom[i].setText("");
        if(kolom[i].getTag()!=null)
            keypad[Integer.parseInt(kolom[i].getTag().toString())].setVisibility(View.VISIBLE);
        kolom[i].setTag(null);
    }


    /**
     * Joins the column letters from left to right and stops at the first empty one, so showInfo is
     * called only when every column holds a letter.
     */
    void checkBenar(){
        int i;
        String jawaban="";
        for(i=0;i<kolom.length;i++){
            // Each column holds one letter, so the joined string has exactly the answer's length
            // when all columns are full.
            if(!kolom[i].getText().toString().equalsIgnoreCase(""))
                jawaban+=kolom[i].getText().toString();
            else
                break;
            // The comparison ignores case, so the uppercase column letters match an answer stored
            // in any case; for example "KUDA" typed against "kuda" counts as correct.
            if(i==kolom.length-1){
                if(kunci.equalsIgnoreCase(jawaban))
                    showInfo(0);
                else
                    showInfo(1);
            }
        }
    }


    /**
     * Shows the result dialog: status 0 means the answer was correct and anything else means it
     * was wrong. Each outcome shows its own buttons from the same inflated layout, and each button
     * saves counters and leaves this screen.
     */
    void showInfo(int status){
        View dialogview = getLayoutInflater().inflate(R.layout.view_info_game, null);
        AlertDialog.Builder alert= new AlertDialog.Builder(Game.this);
        // The dialog cannot be cancelled by back or an outside tap, so the player must pick one of
        // its buttons to go on.
        alert.setCancelable(false);
        alert.setView(dialogview);
        final AlertDialog dialog=alert.create();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog must be shown before its window background can be set, and the buttons are
        // looked up in the inflated view, not on the dialog.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_shape_green);

        final TextView lbltitle=dialogview.findViewById(R.id.lbltitle);
        // Status 0 comes from checkBenar only when the joined columns equal the answer.
        if(status==0){
            playSound(1);
            lbltitle.setText("BENAR");
            Button btnkirim = dialogview.findViewById(R.id.btnkirim);
            btnkirim.setVisibility(View.VISIBLE);
            btnkirim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens an external form in the browser; this activity stays on the result
                    // dialog underneath.
                    Intent browser =new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform?vc=0&c=0&w=1"));
                    startActivity(browser);
                }
            });
            Button btnlanjut = dialogview.findViewById(R.id.btnlanjut);
            btnlanjut.setVisibility(View.VISIBLE);
            btnlanjut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The correct-answer count is kept across all levels and raised once per
                    // solved level, when the player moves on.
                    int jumlah_benar = SPref.getPref(getApplicationContext(), "jumlah_benar", 0);
                    SPref.setPref(getApplicationContext(), "jumlah_benar", jumlah_benar + 1);
                    // Saving level + 1 before the relaunch is what makes the new screen load the
                    // next question.
                    SPref.setPref(getApplicationContext(), "jumlah_level", level + 1);
                    // When the solved level was the last in BankSoal.soal the score screen is
                    // opened instead; with a bank of 10 questions, solving level index 9 gives 10
                    // >= 10.
                    if ((level + 1) >= (BankSoal.soal.length)) {
                        //tampilkan score
                        Intent i = new Intent(Game.this, Score.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in, R.anim.none);
                        finish();
                    } else {
                        Intent i = new Intent(Game.this, Game.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in, R.anim.none);
                        finish();

                    }

                }
            });


        }
        else {
            // Any status other than 0 is treated as wrong.
            playSound(2);
            lbltitle.setText("SALAH");
            Button btncoba_lagi = dialogview.findViewById(R.id.btncoba_lagi);
            btncoba_lagi.setVisibility(View.VISIBLE);
            btncoba_lagi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The wrong-answer count is raised once per retry, and the saved level is left
                    // as it is.
                    int jumlah_salah = SPref.getPref(getApplicationContext(), "jumlah_salah", 0);
                    SPref.setPref(getApplicationContext(), "jumlah_salah", jumlah_salah+1);
                    // Relaunching at the same level rebuilds the columns and deals a new random
                    // keypad, so all placed letters are cleared.
                    Intent i = new Intent(Game.this, Game.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in, R.anim.none);
                    finish();
                }
            });
        }
    }

}
