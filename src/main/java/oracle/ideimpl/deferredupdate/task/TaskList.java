/*
 * Turns named groups of comma-separated task descriptions into atomic tasks and runs them in order
 * as one unit. The constructor walks the map's keys in iteration order and appends one task per
 * valid description, so task order is key order and then list order within each key. executeAll
 * then performs each task through a single TaskStack, rolling back everything already performed if
 * one fails and committing only after all succeed.
 */
package oracle.ideimpl.deferredupdate.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ideimpl.deferredupdate.AbstractProgressMonitor;

/**
 * A list of atomic tasks to execute
 *
 */
public final class TaskList
{
    /**
     * Constructor.
     *
     * @param properties representing task names to string representations of
     * properties for these tasks.
     * @param tc task context
     */
    public TaskList(Map<String, List<String>> properties, TaskContext tc)
    {
        this.tasks = new ArrayList<AtomicTask>();

        // Keys other than the four names below are ignored, and so are their descriptions.
        for (String taskName : properties.keySet())
        {
            if (taskName.equals("DeinstallExtensionTask"))
            {
                createDeinstallExtensionTasks(properties.get(taskName));
            }
            else if (taskName.equals("InstallExtensionTask"))
            {
                createInstallExtensionTasks(properties.get(taskName));
            }
            else if (taskName.equals("ScheduleHookTask"))
            {
                createScheduleHookTasks(properties.get(taskName));
            }
            else if (taskName.equals("UpdateExtraInfo"))
            {
                createExtraInfoTasks(properties.get(taskName));
            }
        }
    }

    private void createDeinstallExtensionTasks(List<String> taskDescriptions)
    {
        for (String task : taskDescriptions)
        {
            String[] pieces = task.split(",");
            // Exactly two fields, id then version; "a.b,1.0" becomes a deinstall of a.b 1.0, while
            // "a.b,1.0,x" is dropped without notice.
            if (pieces.length == 2)
            {
                tasks.add(new DeinstallExtensionTask(pieces[0], pieces[1]));
            }
        }
    }

    private void createExtraInfoTasks(List<String> taskDescriptions)
    {
        for (String task : taskDescriptions)
        {
            // The whole line is passed on unsplit; CreateExtraInfoTask checks its own field count
            // when performed.
            tasks.add(new CreateExtraInfoTask(task));
        }
    }

    private void createInstallExtensionTasks(List<String> taskDescriptions)
    {
        for (String task : taskDescriptions)
        {
            String[] pieces = task.split(",");
            // Fields are id, version, a flag, then one or more update ids; "ext,2.0,true,u1,u2"
            // yields updateIds [u1, u2]. With split, trailing empty fields vanish, so
            // "ext,2.0,true," has only three pieces and is skipped.
            if (pieces.length >= 4)
            {
                List<String> updateIds = new ArrayList<String>();
                for (int x = 3; x < pieces.length; x++)
                {
                    updateIds.add(pieces[x]);
                }
                // Only the exact lower-case text "true" sets the flag; "TRUE" reads as false.
                tasks.add(new InstallExtensionTask(pieces[0], pieces[1], pieces[2].equals("true"),
                                                   updateIds));
            }
        }
    }

    private void createScheduleHookTasks(List<String> taskDescriptions)
    {
        for (String task : taskDescriptions)
        {
            String[] pieces = task.split(",");
            if (pieces.length == 3)
            {
                tasks.add(new ScheduleHookTask(pieces[0], pieces[1], pieces[2]));
            }
        }
    }

    /**
     * Iterate through the task list and execute each in turn.  If any task fails,
     * rollback all tasks performed so far.  Otherwise, commit all tasks.
     *
     * @throws TaskFailedException if the task did not complete successfully
     */
    public void executeAll(final TaskContext tc, final AbstractProgressMonitor mon)
        throws TaskFailedException
    {
        // Tasks report percent progress through the context, and this adapter forwards it to the
        // monitor as progress of the current step.
        tc.setProgress(new TaskProgress()
        {
            @Override
            public void setPercentProgress(double progress)
            {
                mon.setStepProgress(progress);
            }
        });
        mon.setMajorStepCount(tasks.size());
        TaskStack ts = new TaskStack();
        int step = 0;
        for (Iterator<AtomicTask> i = tasks.iterator(); i.hasNext(); )
        {
            try
            {
                // step is post-incremented here, so endStep(step - 1) closes the same index that
                // was started.
                mon.startStep(step++);
                ts.performTask(i.next(), tc);
                mon.endStep(step - 1);
            }
            catch (TaskFailedException tfe)
            {
                // Undoes every task this stack has performed so far, then rethrows; endStep is not
                // called for the failed step.
                ts.rollbackTasks(tc);
                throw tfe;
            }
        }
        ts.commitTasks(tc);
    }

    private List<AtomicTask> tasks = new ArrayList<AtomicTask>();
}
