/*
 * Maps each activity class to a FragmentFinder and caches the answer. A finder is an instance of a
 * class named after the activity plus _FragmentFinder. When no such class exists, the superclass
 * is tried while it is still a QMUIFragmentActivity, and every other miss falls back to the no-op
 * NO_FINDER.
 */
package app.finder;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import java.util.HashMap;

public final class FragmentFinderRegistry {
    public static FragmentFinderRegistry instance;
    public static final FragmentFinder NO_FINDER = new FragmentFinder() {
        @Override
        public void attach() {

        }

        @Override
        public void detach() {

        }
    };

    public HashMap<Class<?>, FragmentFinder> finders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final FragmentFinder getFinder(Class<? extends QMUIFragmentActivity> cls) {
        FragmentFinder finder = finders.get(cls);
        if (finder != null) {
            return finder;
        }

        ClassLoader loader = ((Class<?>) cls).getClassLoader();
        // Returned uncached, so such a class is looked up again next time.
        if (loader == null) return null;

        // For a.b.MainActivity this is a.b.MainActivity_FragmentFinder, loaded by the same loader.
        String classname = cls.getName() + "_FragmentFinder";
        try {
            Class<?> clazz = loader.loadClass(classname);
            if (FragmentFinder.class.isAssignableFrom(clazz))
                finder = (FragmentFinder) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            Class<?> superclass = cls.getSuperclass();
            if (superclass != null && QMUIFragmentActivity.class.isAssignableFrom(superclass)) {
                finder = getFinder((Class<? extends QMUIFragmentActivity>) superclass);
            }
        } catch (IllegalAccessException | InstantiationException e) {
        }

        if (finder == null) {
            finder = NO_FINDER;
        }
        finders.put((Class<?>) cls, finder);
        return finder;
    }
}
