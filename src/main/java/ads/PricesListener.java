package ads;

/** The price listener of the billing helper under the name the entry screen uses. */
public interface PricesListener extends fb.f_2 {
}
