package plugins;

/** A plugin registered with the fetch registry. */
public interface RequestPlugin {
}
