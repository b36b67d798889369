// Stand-in for a Firebase Crashlytics report part (obfuscated v7.o1_2).
package v7;

public class o1_2 {
}
