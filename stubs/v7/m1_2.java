// Stand-in for a Firebase Crashlytics report part (obfuscated v7.m1_2).
package v7;

public class m1_2 {
}
