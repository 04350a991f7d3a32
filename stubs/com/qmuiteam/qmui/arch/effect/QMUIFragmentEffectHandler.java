// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): a handler of effects of
// type T, registered through QMUIFragment.registerEffect.
package com.qmuiteam.qmui.arch.effect;

public abstract class QMUIFragmentEffectHandler<T extends Effect> {
    public abstract boolean shouldHandleEffect(T effect);

    public abstract void handleEffect(T effect);
}
