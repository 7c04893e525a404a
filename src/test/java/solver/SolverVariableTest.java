/*
 * Unit test of SolverVariable's bookkeeping. A variable keeps the rows that hold it in rows,
 * counted by numColumns. Fixing its value folds the coefficient times the value into each row's
 * constant, substituting a definition rewrites every row through it, and adding a row twice lists
 * it once.
 */
package solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SolverVariableTest {
  /**
   * JUnit builds a fresh instance per test, so each test gets new variables with empty row lists.
   */
  private final SolverSystem system = new SolverSystem();
  private final SolverVariable x = new SolverVariable(1);
  private final SolverVariable y = new SolverVariable(1);
  private final SolverVariable z = new SolverVariable(1);

  @Test
  public void setFinalValue_substitutesValueIntoEveryRowHoldingIt() {
    SolverRow row = new SolverRow(); // 1 + 2x + y
    row.constantValue = 1;
    row.add(x, 2);
    row.add(y, 1);
    SolverRow other = new SolverRow(); // -x
    other.add(x, -1);

    // The row becomes 1 + 2·3 = 7 with y untouched, other becomes −1·3 = −3, and x drops out of
    // both, so its count is 0.
    x.setFinalValue(system, 3);

    assertEquals(7, row.constantValue, 0);
    assertEquals(0, row.get(x), 0);
    assertEquals(1, row.get(y), 0);
    assertEquals(-3, other.constantValue, 0);
    assertEquals(0, x.numColumns);
  }

  @Test
  public void updateReferencesWithNewDefinition_replacesVariableByDefinitionTerms() {
    SolverRow definition = new SolverRow(); // x = 4 + 5y
    definition.variable = x;
    definition.constantValue = 4;
    definition.add(y, 5);
    SolverRow row = new SolverRow(); // 1 + 2x + y + 3z
    row.constantValue = 1;
    row.add(x, 2);
    row.add(y, 1);
    row.add(z, 3);
    SolverRow cancelling = new SolverRow(); // 2x - 10y
    cancelling.add(x, 2);
    cancelling.add(y, -10);

    // The row becomes 1 + 2·4 = 9, y gets 1 + 2·5 = 11 and z stays 3. In the cancelling row, y
    // gets −10 + 2·5 = 0 and is removed, leaving the constant 8 and no terms.
    x.updateReferencesWithNewDefinition(system, definition);

    // 9 + 11y + 3z, and 8 with y gone
    assertEquals(9, row.constantValue, 0);
    assertEquals(0, row.get(x), 0);
    assertEquals(11, row.get(y), 0);
    assertEquals(3, row.get(z), 0);
    assertEquals(8, cancelling.constantValue, 0);
    assertEquals(0, cancelling.currentSize);
    // y stays in the definition and in the row, at index 1, but not in the cancelling row.
    assertEquals(2, y.numColumns);
    assertSame(row, y.rows[1]);
    assertEquals(0, x.numColumns);
  }

  @Test
  public void addToRow_listsRowOnceAndGrowsPast16() {
    SolverRow first = new SolverRow();
    x.addToRow(first);
    x.addToRow(first);
    assertEquals(1, x.numColumns);

    for (int i = 0; i < 16; i++) {
      x.addToRow(new SolverRow());
    }
    assertEquals(17, x.numColumns);
    assertSame(first, x.rows[0]);
  }
}
