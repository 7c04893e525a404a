package solver;

/**
 * The linear system the rows and variables belong to. The row updates take it as the system they
 * work in; they need nothing else from it.
 */
public final class SolverSystem {
}
