// Stand-in for the Play services TaskCompletionSource, under the name StepCalculator uses (the same as d6.j_2).
package tasks;

public final class TaskSource extends d6.j_2 {
}
