// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): QMUIFragment, a fragment
// that builds its view once in z() and gives it back whenever it is shown again, starts further
// fragments on its QMUIFragmentActivity's back stack, pops (or finishes the activity) on back,
// exchanges effects through an activity-scoped registry and runs tasks once it is resumed.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.qmuiteam.qmui.arch.effect.a_2;
import com.qmuiteam.qmui.arch.effect.c_2;
import com.qmuiteam.qmui.arch.effect.QMUIFragmentEffectRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIFragment extends Fragment {
    private final List<Runnable> afterResumed = new ArrayList<>();
    private View view;

    /** Builds this fragment's view (onCreateView without arguments, under the name the code uses). */
    protected abstract View z();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = z();
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof QMUIFragmentActivity) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    y();
                }
            });
        }
    }

    /** Back pressed (under the name the code uses): pops the back stack. */
    protected void y() {
        popBackStack();
    }

    /** popBackStack under the other name the code calls. */
    public void B() {
        popBackStack();
    }

    /** Pops this activity's back stack, or finishes the activity at its first fragment. */
    public void popBackStack() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    /** Shows fragment on the host QMUIFragmentActivity's back stack; -1 on any other host. */
    public int startFragment(QMUIFragment fragment) {
        if (!(getActivity() instanceof QMUIFragmentActivity)) return -1;
        return ((QMUIFragmentActivity) getActivity()).startFragment(fragment);
    }

    public <T extends a_2> void registerEffectHandler(LifecycleOwner owner, c_2<T> handler) {
        effectRegistry().register(owner, handler);
    }

    public <T extends a_2> void notifyEffect(T effect) {
        effectRegistry().notifyEffect(effect);
    }

    private QMUIFragmentEffectRegistry effectRegistry() {
        return new ViewModelProvider(requireActivity()).get(QMUIFragmentEffectRegistry.class);
    }

    /** Runs the task now if resumed, else at the next onResume. Main thread only. */
    public void runAfterResumed(Runnable task) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("runAfterResumed must be called on the main thread");
        }
        if (isResumed()) {
            task.run();
        } else {
            afterResumed.add(task);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Runnable> tasks = new ArrayList<>(afterResumed);
        afterResumed.clear();
        for (Runnable task : tasks) task.run();
    }

    /** The view's lifecycle; in a QMUIFragmentPagerAdapter only the current page reaches RESUMED. */
    public LifecycleOwner getLazyViewLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public boolean isVisibleToUser() {
        Fragment f = this;
        while (f != null) {
            if (!f.isResumed() || f.isHidden()) return false;
            f = f.getParentFragment();
        }
        return true;
    }
}
