/*
 * Pairs a category name with the list of packs shown under it, both set once at construction.
 */
package ads;

import java.util.ArrayList;

public final class CategoryGroup {
    public final String name;
    public final ArrayList packs;

    public CategoryGroup(String name, ArrayList packs) {
        this.name = name;
        this.packs = packs;
    }
}
