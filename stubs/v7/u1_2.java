// Stand-in for a Firebase Crashlytics report part.
package v7;

public class u1_2 {
}
