// Stand-in for the immutable list of Play Billing's internals (obfuscated g7.e_2).
package g7;

import java.util.ArrayList;

public final class e_2 extends ArrayList<Object> {
}
