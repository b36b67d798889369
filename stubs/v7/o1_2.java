// Stand-in for a Firebase Crashlytics report part.
package v7;

public class o1_2 {
}
