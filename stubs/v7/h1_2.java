// Stand-in for a Firebase Crashlytics report part (obfuscated v7.h1_2).
package v7;

public class h1_2 {
}
