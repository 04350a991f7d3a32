// Stand-in for Play services' Continuation (tasks.Consumer in this code): work that runs on a
// completed Task and gives the next result.
package tasks;

public interface Consumer {
    Object apply(Task task) throws Exception;
}
