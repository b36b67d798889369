// Stand-in for a Firebase Crashlytics report part (obfuscated v7.n1_2).
package v7;

public class n1_2 {
}
