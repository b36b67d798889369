// Stand-in for a Play services API call: j runs it on a client for a task.
package b5;

public interface l_2 {
    void j(c5.i_2 client, com.google.android.gms.tasks.TaskCompletionSource source);
}
