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

    public <T extends Effect> void register(LifecycleOwner owner, QMUIFragmentEffectHandler<T> handler) {
        Registration r = new Registration(owner, handler);
        registrations.add(r);
        owner.getLifecycle().addObserver(r);
    }

    public void notifyEffect(Effect effect) {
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
        final QMUIFragmentEffectHandler handler;
        final List<Effect> pending = new ArrayList<>();

        Registration(LifecycleOwner owner, QMUIFragmentEffectHandler handler) {
            this.owner = owner;
            this.handler = handler;
        }

        @SuppressWarnings("unchecked")
        boolean accepts(Effect effect) {
            try {
                return handler.shouldHandleEffect(effect);
            } catch (ClassCastException e) {
                return false; // an effect of another type
            }
        }

        @SuppressWarnings("unchecked")
        void deliver(Effect effect) {
            handler.handleEffect(effect);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                List<Effect> waiting = new ArrayList<>(pending);
                pending.clear();
                for (Effect e : waiting) deliver(e);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                registrations.remove(this);
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
