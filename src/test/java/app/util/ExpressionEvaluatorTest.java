/*
 * Checks ExpressionEvaluator's precedence, parentheses, leading minus and left-to-right
 * evaluation, with each result given as a double string. A bad expression must give null, must not
 * leave state behind for the next call, and main must print a number.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ExpressionEvaluatorTest {

    @Test
    public void evaluatesWithPrecedenceAndParentheses() {
        ExpressionEvaluator evaluator = new ExpressionEvaluator();
        assertEquals("7.0", evaluator.evaluate("1+2*3"));
        assertEquals("9.0", evaluator.evaluate("(1+2)*3"));
        // 8-2-3 gives 3 and not 9, so subtraction groups from the left, and 8/2/2 gives 2 in the
        // same way.
        assertEquals("3.0", evaluator.evaluate("8-2-3"));
        assertEquals("2.0", evaluator.evaluate("8/2/2"));
        assertEquals("-6.0", evaluator.evaluate("-2*(4-1)"));
    }

    @Test
    public void aBadExpressionGivesNoResultNotAPreviousOrPartialOne() {
        ExpressionEvaluator evaluator = new ExpressionEvaluator();
        assertNull(evaluator.evaluate(""));
        assertEquals("5.0", evaluator.evaluate("2+3"));
        // An unclosed parenthesis, a trailing operator and an unknown name each give null.
        assertNull(evaluator.evaluate("2*(3"));
        assertNull(evaluator.evaluate("1+"));
        assertNull(evaluator.evaluate("1+x"));
        // The same evaluator still gives correct results after several failures.
        assertEquals("5.0", evaluator.evaluate("2+3"));
    }

    @Test
    public void mainPrintsTheResultOfItsExpression() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ExpressionEvaluator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // a number, not the null of a failed evaluation
        Double.parseDouble(printed.toString().trim());
    }
}
