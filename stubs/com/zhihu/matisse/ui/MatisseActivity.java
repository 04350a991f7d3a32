// Stand-in for the Matisse photo picker (com.zhihu.matisse, not served): the picker screen. It
// returns at once with up to "extra_max_selectable" of the supplied picks, or cancels.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(Matisse.EXTRA_MAX_SELECTABLE, 1);
        ArrayList<Uri> picked = new ArrayList<>(Matisse.supplied.subList(0, Math.min(max, Matisse.supplied.size())));
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
