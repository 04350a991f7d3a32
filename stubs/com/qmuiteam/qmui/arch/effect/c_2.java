// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): the effect handler under the
// names the code uses (c_2; d = should it handle the effect, a = handle it), registered through
// QMUIFragment.registerEffectHandler.
package com.qmuiteam.qmui.arch.effect;

public abstract class c_2<T extends a_2> {
    public abstract boolean d(T effect);

    public abstract void a(T effect);
}
