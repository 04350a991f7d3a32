// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): the activity-scoped
// registry of effect handlers. A handler whose owner is started gets an effect at once; otherwise
// the effect waits until the owner starts, and both go when the owner is destroyed.
package com.qmuiteam.qmui.arch.effect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class QMUIFragmentEffectRegistry extends ViewModel {
    private final List<Registration> registrations = new ArrayList<>();

    public <T extends a_2> void register(LifecycleOwner owner, c_2<T> handler) {
        Registration r = new Registration(owner, handler);
        registrations.add(r);
        owner.getLifecycle().addObserver(r);
    }

    public void notifyEffect(a_2 effect) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (!r.accepts(effect)) continue;
            if (r.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                r.deliver(effect);
            } else {
                r.pending.add(effect);
            }
        }
    }

    private final class Registration implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final c_2 handler;
        final List<a_2> pending = new ArrayList<>();

        Registration(LifecycleOwner owner, c_2 handler) {
            this.owner = owner;
            this.handler = handler;
        }

        @SuppressWarnings("unchecked")
        boolean accepts(a_2 effect) {
            try {
                return handler.d(effect);
            } catch (ClassCastException e) {
                return false; // an effect of another type
            }
        }

        @SuppressWarnings("unchecked")
        void deliver(a_2 effect) {
            handler.a(effect);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                List<a_2> waiting = new ArrayList<>(pending);
                pending.clear();
                for (a_2 e : waiting) deliver(e);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                registrations.remove(this);
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
