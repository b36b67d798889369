package o2;

/** Told the price of the product whose purchase flow the one-time offer launches. */
public interface c_2 extends f_2 {
}
