// Stand-in for the outside library qr.Plugin.DicFan (served by no registry, NOTES decision 5):
// the operator precedence table that ExpressionEvaluator consults.
package qr.Plugin.DicFan;

public class CALCULATE_MODE {

	/**
	 * Compares the operator on top of the stack with the current one: '>' the top one is applied
	 * first, '<' the current one is pushed, '=' the current one closes the top one ("(" by ")",
	 * the starting '#' by the closing '#').
	 */
	public static char compare(char current, char top) {
		if ((top == '(' && current == ')') || (top == '#' && current == '#')) {
			return '=';
		}
		if (top == '(' && current == '#') {
			throw new IllegalArgumentException("unclosed (");
		}
		if (top == '#' && current == ')') {
			throw new IllegalArgumentException("unmatched )");
		}
		if (current == '(' || top == '(') {
			return '<';
		}
		if (current == ')' || current == '#') {
			return '>';
		}
		return rank(top) >= rank(current) ? '>' : '<';
	}

	private static int rank(char op) {
		switch (op) {
			case '#':
				return 0;
			case '+':
			case '-':
				return 1;
			case '*':
			case '/':
				return 2;
		}
		throw new IllegalArgumentException("unknown operator " + op);
	}
}
