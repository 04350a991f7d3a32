// Stand-in for the holder interface of the library code copied into app/holder/SingletonHolder
// (nothing in the app calls it, and the code names no members of it).
package app.holder;

public interface Holder<R> {
}
