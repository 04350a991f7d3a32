// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): QMUIFragmentActivity, an
// activity that hosts QMUIFragments in one container. intentOf names the first fragment (and its
// arguments); without one the class's @DefaultFirstFragment is shown.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

public abstract class QMUIFragmentActivity extends QMUIActivity {
    public static final String QMUI_INTENT_DST_FRAGMENT_NAME = "qmui_intent_dst_fragment_name";
    public static final String QMUI_INTENT_FRAGMENT_ARG = "qmui_intent_fragment_arg";
    private static final String KEY_CONTAINER_ID = "qmui_fragment_container_id";

    private int containerId;

    public static Intent intentOf(Context context, Class<? extends QMUIFragmentActivity> activity,
                                  Class<? extends QMUIFragment> fragment) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(QMUI_INTENT_DST_FRAGMENT_NAME, fragment.getName());
        return intent;
    }

    public static Intent intentOf(Context context, Class<? extends QMUIFragmentActivity> activity,
                                  Class<? extends QMUIFragment> fragment, Bundle args) {
        Intent intent = intentOf(context, activity, fragment);
        if (args != null) intent.putExtra(QMUI_INTENT_FRAGMENT_ARG, args);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // performTranslucent is empty in this stub, so the status bar keeps the theme's look;
        // QMUI's default makes it translucent.
        performTranslucent();
        containerId = savedInstanceState != null ? savedInstanceState.getInt(KEY_CONTAINER_ID) : View.generateViewId();
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState != null) return;
        QMUIFragment first = createFirstFragment();
        if (first != null) {
            first.setArguments(getIntent().getBundleExtra(QMUI_INTENT_FRAGMENT_ARG));
            startFragment(first);
        }
    }

    private QMUIFragment createFirstFragment() {
        try {
            String name = getIntent().getStringExtra(QMUI_INTENT_DST_FRAGMENT_NAME);
            if (name != null) {
                return (QMUIFragment) Class.forName(name).getDeclaredConstructor().newInstance();
            }
            DefaultFirstFragment first = getClass().getAnnotation(DefaultFirstFragment.class);
            return first == null ? null : first.value().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the first fragment of " + getClass().getName(), e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    public int getContextViewId() {
        return containerId;
    }

    /** Replaces the shown fragment and puts it on the back stack; returns the commit id. */
    public int startFragment(QMUIFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        // Commits with no enter or exit animation, where QMUI's startFragment applies the
        // fragment's transition animations, which slide by default.
        return getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Hook for subclasses that change the status bar. */
    protected void performTranslucent() {
    }
}
