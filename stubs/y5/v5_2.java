// Stand-in for the Play services measurement event scheduler: the service S and
// its worker b0().
package y5;

public class v5_2 {
    public a4_2 S;

    /** The worker that runs measurement tasks. */
    public v5_2 b0() {
        return this;
    }

    /** Runs a task on the worker. */
    public void u(Runnable task) {
        // Runs the task at once on the calling thread; Play services queues it on its own worker
        // thread.
        task.run();
    }
}
