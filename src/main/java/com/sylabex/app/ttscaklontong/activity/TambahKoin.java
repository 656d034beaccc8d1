/*
 * Coin screen that fills its ListView with four fixed strings through TambahKoinAdapter.
 */
package com.sylabex.app.ttscaklontong.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.sylabex.app.ttscaklontong.R;
import com.sylabex.app.ttscaklontong.adapter.TambahKoinAdapter;

public class TambahKoin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_koin);

        // The adapter receives this array directly, so the list always shows these four rows.
        String[] values = new String[] { "Sample 1", "Sample 2", "Sample 3", "Sample 4" };

        ListView listView = findViewById(R.id.listview);
        TambahKoinAdapter adapter = new TambahKoinAdapter(values);
        listView.setAdapter(adapter);
    }

}
