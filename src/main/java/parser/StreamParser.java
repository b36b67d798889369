/*
 * Parses a DataStream asynchronously and hands the value back through a ResultFuture.
 */
package parser;

import async.DataStream;
import future.ResultFuture;

/** Turns the bytes of a stream into a value. */
public interface StreamParser {
    ResultFuture parse(DataStream stream);
}
