package solver;

import java.util.Arrays;

/**
 * Represents the variables of the linear expressions/equations solved by the solver.
 */
public final class SolverVariable implements Comparable {
  public float[] values = new float[9];
  public float[] scratch = new float[9];
  public boolean inUse;
  public int strength = 0;
  public float computedValue;
  public boolean isFinalValue = false;
  public int id = -1;
  public int definitionId = -1;
  public int type;

  /**
   * Rows that reference this variable. Only the first numColumns entries are live, and the array
   * grows on demand.
   */
  public SolverRow [] rows = new SolverRow[16];
  public int numColumns = 0;
  public int usageInRowCount = 0;

  @Override
  public final String toString() {
    return new StringBuilder().append("").append(id).toString();
  }

  public SolverVariable(int type) {
    this.type = type;
  }

  /**
   * Adding a row that is already present does nothing. When the array is full, it doubles in size:
   * adding a 17th row grows it from 16 to 32 slots.
   */
  public final void addToRow(SolverRow row) {
    final int count = numColumns;
    for (int i = 0; i < count; i++) {
      if (rows[i] == row) {
        return;
      }
    }
    if (numColumns >= rows.length) {
      rows = Arrays.copyOf(rows, rows.length * 2);
    }
    rows[numColumns] = row;
    numColumns++;
  }

  /**
   * The later entries shift down by one, so the remaining rows keep their order. Removing a row
   * that is absent does nothing.
   */
  public final void removeFromRow(SolverRow row) {
    final int count = numColumns;
    for (int i = 0; i < count; i++) {
      if (rows[i] == row) {
        // shift the following rows down over the removed one
        for (int j = i; j < count - 1; j++) {
          rows[j] = rows[j + 1];
        }
        numColumns--;
        return;
      }
    }
  }

  public final void reset() {
    // Clears the ids, the computed value, the final flag, the row list, the usage count and the
    // scratch array, and sets the type to 5.
    this.type = 5;
    this.strength = 0;
    this.id = -1;
    this.definitionId = -1;
    this.computedValue = 0;
    this.isFinalValue = false;
    int count = numColumns;
    for (int i = 0; i < count; i++) {
      rows[i] = null;
    }
    numColumns = 0;
    usageInRowCount = 0;
    this.inUse = false;
    Arrays.fill(scratch, 0f);
  }

  @Override
  public final int compareTo(Object o) {
    // Orders variables by ascending id.
    return id - ((SolverVariable) o).id;
  }

  public final void setFinalValue(SolverSystem linearSystem, float value) {
    this.computedValue = value;
    this.isFinalValue = true;
    // The count is read before the loop and the list is emptied afterwards. Each row present at
    // the call is updated once and then dropped from this variable.
    int count = numColumns;
    this.definitionId = -1;
    for (int i = 0; i < count; i++) {
      rows[i].updateFromFinalVariable(linearSystem, this, false);
    }
    numColumns = 0;
  }

  /**
   * Each row that references this variable is updated from the new definition, and then the row
   * list is emptied, in the same pattern as setFinalValue.
   */
  public final void updateReferencesWithNewDefinition(SolverSystem system,
                                                      SolverRow definition) {
    int count = numColumns;
    for (int i = 0; i < count; i++) {
      rows[i].updateFromRow(system, definition, false);
    }
    numColumns = 0;
  }
}
