// Stand-in for the arguments of a Play services task (taskargs.TaskArgs in this code).
package taskargs;

public final class TaskArgs {
}
