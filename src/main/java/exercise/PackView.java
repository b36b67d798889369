package exercise;

/**
 * The screen a PackController shows its pack on.
 */
public interface PackView {
}
