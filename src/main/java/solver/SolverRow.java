/*
 * Rows keep parallel arrays of variables and coefficients, grown by doubling, and stay registered
 * with every variable they mention through addToRow and removeFromRow. add merges or drops terms,
 * while updateFromFinalVariable and updateFromRow substitute a solved value or another row's
 * definition into this row, folding terms into constantValue.
 */
package solver;

import java.util.Arrays;

/**
 * A row of the linear system: a constant plus coefficients of variables. A row that defines a
 * variable reads {@code variable = constantValue + sum of value * variable}. The row is listed in
 * the rows of each variable it holds.
 */
public final class SolverRow {
  /** Coefficients closer to 0 than this are dropped with their variable. */
  private static final float EPSILON = 0.001f;

  /**
   * The variable this row defines, read from the definition row in updateFromRow; null when the
   * row defines none.
   */
  public SolverVariable variable = null;
  public float constantValue = 0;
  /**
   * Only the first currentSize entries are live; the arrays always grow together so an index names
   * a variable and its coefficient.
   */
  public SolverVariable[] variables = new SolverVariable[8];
  public float[] values = new float[8];
  public int currentSize = 0;

  /**
   * Adds {@code value} to the coefficient of {@code v}. A new variable gets this row in its rows;
   * when the sum comes to 0 the variable leaves the row, and the row leaves its rows.
   */
  public final void add(SolverVariable v, float value) {
    for (int i = 0; i < currentSize; i++) {
      if (variables[i] == v) {
        values[i] += value;
        // Example: a coefficient of 0.5 plus -0.4995 leaves 0.0005, inside EPSILON, so the term
        // and the row's registration with the variable both go.
        if (values[i] > -EPSILON && values[i] < EPSILON) {
          remove(v, true);
        }
        return;
      }
    }
    if (value > -EPSILON && value < EPSILON) {
      return;
    }
    // Both arrays double together, 8 to 16 and so on, keeping one index for a variable and its
    // value.
    if (currentSize >= variables.length) {
      variables = Arrays.copyOf(variables, variables.length * 2);
      values = Arrays.copyOf(values, values.length * 2);
    }
    variables[currentSize] = v;
    values[currentSize] = value;
    currentSize++;
    // Registration happens only for a term that was really stored, so a variable's rows match the
    // terms that hold it.
    v.addToRow(this);
  }

  /**
   * @return the coefficient of {@code v}, 0 when the row does not hold it.
   */
  public final float get(SolverVariable v) {
    for (int i = 0; i < currentSize; i++) {
      if (variables[i] == v) {
        return values[i];
      }
    }
    return 0;
  }

  /**
   * Takes {@code v} out of the row and returns its coefficient (0 when absent). The row leaves the
   * variable's rows only if {@code removeFromDefinition}; a variable that is walking its own rows
   * passes false and empties them itself.
   */
  private float remove(SolverVariable v, boolean removeFromDefinition) {
    for (int i = 0; i < currentSize; i++) {
      if (variables[i] == v) {
        float value = values[i];
        // shift the following terms down over the removed one
        for (int j = i; j < currentSize - 1; j++) {
          variables[j] = variables[j + 1];
          values[j] = values[j + 1];
        }
        currentSize--;
        // Clearing the freed slot drops the reference to the removed variable.
        variables[currentSize] = null;
        if (removeFromDefinition) {
          v.removeFromRow(this);
        }
        return value;
      }
    }
    return 0;
  }

  /**
   * Substitutes the final value of {@code variable}: its term moves into the constant.
   */
  public final void updateFromFinalVariable(SolverSystem system, SolverVariable variable,
                                            boolean removeFromDefinition) {
    float value = remove(variable, removeFromDefinition);
    // Example: a term 2 times x, with x computed as 3, adds 6 to the constant and leaves no x
    // term.
    constantValue += variable.computedValue * value;
  }

  /**
   * Replaces the variable that {@code definition} defines by the definition's terms and constant,
   * each times the coefficient the variable had here.
   */
  public final void updateFromRow(SolverSystem system, SolverRow definition,
                                  boolean removeFromDefinition) {
    float value = remove(definition.variable, removeFromDefinition);
    // Example: here 2 times y, with y defined as 1 + 3 times z, adds 2 to the constant and 6 times
    // z through add, which merges it with any existing z term.
    constantValue += definition.constantValue * value;
    for (int i = 0; i < definition.currentSize; i++) {
      add(definition.variables[i], definition.values[i] * value);
    }
  }
}
