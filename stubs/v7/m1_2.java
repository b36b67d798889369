// Stand-in for a Firebase Crashlytics report part.
package v7;

public class m1_2 {
}
