// Stand-in for Play services' task executor type (tasks.Executor in this code).
package tasks;

public interface Executor extends java.util.concurrent.Executor {
}
