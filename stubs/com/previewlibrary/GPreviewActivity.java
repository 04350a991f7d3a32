// Stand-in for previewlibrary (com.previewlibrary, not served): a full-screen black pager of the
// "imagePaths" items, one page per item built from the fragment class in "className", opened at
// "position", with a dot or "n/m" indicator ("type"). It opens and closes without animation.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    private ArrayList<Parcelable> items;
    private GPreviewBuilder.IndicatorType type;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra("imagePaths");
        if (items == null) items = new ArrayList<>();
        type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra("type");
        Class<?> pageClass = (Class<?>) getIntent().getSerializableExtra("className");
        final Class<?> fragmentClass = pageClass == null ? BasePhotoFragment.class : pageClass;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                try {
                    Fragment f = (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
                    Bundle args = new Bundle();
                    args.putParcelable(BasePhotoFragment.KEY_ITEM, items.get(position));
                    f.setArguments(args);
                    return f;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Opens straight at the page, with no zoom from the thumbnail; the library's activity
        // animates each image out of its IThumbViewInfo bounds, which nothing here reads.
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        if (items.size() < 2) {
            indicator.setText("");
        } else if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((position + 1) + "/" + items.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < items.size(); i++) dots.append(i == position ? '\u25CF' : '\u25CB');
            indicator.setText(dots);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with no transition, whereas the library animates the current image back into its
        // thumbnail's bounds before finishing.
        overridePendingTransition(0, 0);
    }
}
