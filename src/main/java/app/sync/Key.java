/*
 * Identifies a synced item by id and revision. Equality and hashing use only those two fields, so
 * keys that differ only in name are equal.
 */
package app.sync;

public final class Key implements Cloneable {
    public int id;
    public String name;
    public int revision;

    public Key() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Key) {
            Key key = (Key) obj;
            return key.id == this.id && key.revision == this.revision;
        }
        return super.equals(obj);
    }

    /**
     * Example: id 2 and revision 3 hash to 31*2+3 = 65. This agrees with equals because both use
     * the same pair.
     */
    @Override
    public final int hashCode() {
        return 31 * this.id + this.revision;
    }

    public Key(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final Key clone() {
        Key key = new Key(this.id, this.name);
        key.revision = this.revision;
        return key;
    }
}
