// Stand-in for the executor type the Play services Task listeners run on.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
