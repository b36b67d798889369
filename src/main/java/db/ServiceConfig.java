/*
 * Holds one logger named "storage" that all the stores share.
 */
package db;

import java.util.logging.Logger;

/** Settings shared by the stores. */
public final class ServiceConfig {
    public static final Logger logger = Logger.getLogger("storage");
}
