// Stand-in for a Firebase Crashlytics report part (obfuscated v7.u1_2).
package v7;

public class u1_2 {
}
