// Stand-in for a Firebase Crashlytics report part.
package v7;

public class n1_2 {
}
