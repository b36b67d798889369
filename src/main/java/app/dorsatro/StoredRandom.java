/*
 * Supplies a Random kept in a LocalStorage. The stored object is null-checked and then cast, so
 * storage must hold a java.util.Random.
 */
package app.dorsatro;

import app.checks.NullChecks;
import app.storage.LocalStorage;

import java.util.Random;

public final class StoredRandom extends RandomBase {
    public final LocalStorage storage = new LocalStorage(12);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        NullChecks.checkExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
