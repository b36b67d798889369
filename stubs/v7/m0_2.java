// Stand-in for a Firebase Crashlytics report exception: type, reason, frames, cause, overflow count.
package v7;

public final class m0_2 {
    /**
     * Drops every argument, unlike the Crashlytics exception, which keeps them for the report.
     */
    public m0_2(String type, String reason, u1_2 frames, h1_2 cause, Integer overflowCount) {
    }
}
