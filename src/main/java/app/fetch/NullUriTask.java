/*
 * A future that is already failed when created, with a NullPointerException naming uri.
 */
package app.fetch;

import future.BaseFuture;

public final class NullUriTask extends BaseFuture {
    public NullUriTask() {
        NullPointerException exc = new NullPointerException("uri");
        complete(exc, null, null);
    }
}
