// Stand-in for QMUI arch's first-fragment finder interface (the type of the generated
// <Activity>_FragmentFinder classes; QMUI arch is not served), under the name and members the
// code uses.
package app.finder;

public interface FragmentFinder {
    void attach();

    void detach();
}
